// Stand-in for the ComposeUiNode.Companion node-init updater, the type of ComposeUiNode.init.
package unnamed;

public interface NodeInitUpdater extends NodeUpdate {
}
