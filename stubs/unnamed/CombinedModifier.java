// Stand-in for androidx.compose.ui.CombinedModifier: outer then inner.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements Modifier {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedModifier(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object applyTo(Function2 operation, Object initial) {
        return inner.applyTo(operation, outer.applyTo(operation, initial));
    }

    @Override
    public boolean evaluate(Function1 predicate) {
        return outer.evaluate(predicate) && inner.evaluate(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer) && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        // Nested combinations print nested brackets here, whereas Compose flattens every element
        // into one bracketed, comma-separated list.
        return "[" + outer + ", " + inner + "]";
    }
}
