// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: Modifier.semantics(block).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Clickables {
    public static Modifier semantics(ModifierChain modifier, Function1 block) {
        return modifier.then(new SemanticsElement(false, block));
    }
}
