// Stand-in for kotlin.jvm.internal.Reflection's factory holder (its factory field is private there).
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionFactoryHolder {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionFactoryHolder() {
    }
}
