// Stand-in for androidx.compose.ui.node.ModifierNodeElement under the name some elements extend.
package unnamed;

public abstract class NodeElement2 extends ElementBase {
}
