// Stand-in for androidx.compose.ui.Modifier.Node under its obfuscated name (s = isAttached).
package unnamed;

public abstract class e61 extends BaseNode {
    public boolean s;

    @Override
    public void onAttach() {
        s = true;
    }

    @Override
    public void onDetach() {
        s = false;
    }
}
