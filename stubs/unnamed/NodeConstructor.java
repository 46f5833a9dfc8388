// Stand-in for ComposeUiNode.Companion.Constructor, the type of UiNodeOps.constructor (made by NodeMaker).
package unnamed;

public interface NodeConstructor extends NodeFactory {
}
