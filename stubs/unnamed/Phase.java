// Stand-in for the pass / node-kind constants of node traversal (PointerEventPass Initial, Main, Final).
package unnamed;

public enum Phase {
    Initial,
    MAIN,
    Final
}
