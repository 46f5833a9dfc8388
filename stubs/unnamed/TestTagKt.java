// Stand-in for androidx.compose.ui.platform.TestTagKt (Modifier.testTag).
package unnamed;

public final class TestTagKt {
    public static Modifier testTag(ModifierChain modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }
}
