// Stand-in for androidx.compose.ui.semantics.AppendedSemanticsElement: Modifier.semantics(mergeDescendants, block).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Equality here is identity, unlike the library element, which compares both fields.
 */
public final class SemanticsElement implements ConverterTarget, Modifier {
    public final boolean mergeDescendants;
    public final Function1 block;

    public SemanticsElement(boolean mergeDescendants, Function1 block) {
        this.mergeDescendants = mergeDescendants;
        this.block = block;
    }

    @Override
    public String toString() {
        return "semantics";
    }
}
