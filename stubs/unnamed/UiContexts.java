// Stand-in for kotlinx.coroutines.Dispatchers (Main).
package unnamed;

public final class UiContexts {
    public static final MainUiContext main = new MainUiContext();

    private UiContexts() {
    }
}
