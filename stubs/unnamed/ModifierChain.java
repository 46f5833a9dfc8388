// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements, folded left to right.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ModifierChain {
    Object applyTo(Function2 operation, Object initial);

    boolean evaluate(Function1 predicate);

    default Modifier then(ModifierChain other) {
        if (other == EmptyModifier.INSTANCE) {
            return (Modifier) this;
        }
        return this == EmptyModifier.INSTANCE ? (Modifier) other : new CombinedModifier(this, other);
    }
}
