// Stand-in for the ComposeUiNode.Companion node-init updater under the name some files use.
package unnamed;

public interface Modifiers extends NodeUpdate {
}
