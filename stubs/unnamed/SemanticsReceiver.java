// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package unnamed;

public interface SemanticsReceiver extends MenuBuilder {
    default void set(MenuKey key, Object value) {
        addGroup(key, value);
    }
}
