// Stand-in for androidx.compose.foundation.ScrollKt (rememberScrollState, Modifier.verticalScroll): the state is remembered, the element kept; nothing scrolls.
package unnamed;

public final class Scrolls {
    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ScrollState(0, 0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    public static Modifier verticalScroll(ModifierChain modifier, Object state, boolean enabled) {
        return modifier.then(new PlainElement("verticalScroll", enabled));
    }
}
