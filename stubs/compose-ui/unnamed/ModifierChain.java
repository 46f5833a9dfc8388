// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements, folded left to right.
package unnamed;

public interface ModifierChain {
    Object applyTo(BinaryFunction operation, Object initial);

    boolean evaluate(UnaryFunction predicate);

    default Modifier then(ModifierChain other) {
        if (other == EmptyModifier.INSTANCE) {
            return (Modifier) this;
        }
        return this == EmptyModifier.INSTANCE ? (Modifier) other : new CombinedModifier(this, other);
    }
}
