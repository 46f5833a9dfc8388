// Stand-in for androidx.compose.ui.platform.TestTagKt (Q = Modifier.testTag).
package unnamed;

public final class pb2 {
    public static Modifier Q(ModifierChain modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }
}
