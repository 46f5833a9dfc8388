// Stand-in for ComposeUiNode.Companion.Constructor under the name some files use.
package unnamed;

public interface NodeConstructor extends NodeFactory {
}
