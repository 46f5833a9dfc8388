// Stand-in for Modifier.semantics(block) under its obfuscated name (a row's custom accessibility actions).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifierKt {
    public static Modifier a(ModifierChain modifier, Function1 block) {
        return Clickables.semantics(modifier, block);
    }
}
