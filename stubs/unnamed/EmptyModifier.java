// Stand-in for androidx.compose.ui.Modifier.Companion: the empty modifier.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Object applyTo(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean evaluate(Function1 predicate) {
        return true;
    }

    @Override
    public Modifier then(ModifierChain other) {
        return (Modifier) other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
