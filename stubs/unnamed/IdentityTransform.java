// Stand-in for a stdlib lambda class: INSTANCE maps each element to itself (the cast of
// map { it as T }); its numbered kinds are LabelFunction's.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityTransform implements Function1 {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    private IdentityTransform() {
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
