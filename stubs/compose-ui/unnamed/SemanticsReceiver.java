// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under the name some files use.
package unnamed;

public interface SemanticsReceiver extends MenuBuilder {
    default void set(MenuKey key, Object value) {
        addGroup(key, value);
    }
}
