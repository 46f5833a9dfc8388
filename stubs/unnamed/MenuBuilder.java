// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (addGroup = set).
package unnamed;

public interface MenuBuilder {
    void addGroup(MenuKey key, Object value);
}
