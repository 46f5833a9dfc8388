// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (Modifier.semantics(block): a row's custom accessibility actions).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifierKt {
    public static Modifier semantics(ModifierChain modifier, Function1 block) {
        return Clickables.semantics(modifier, block);
    }
}
