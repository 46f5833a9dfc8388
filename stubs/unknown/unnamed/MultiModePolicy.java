// Stand-in for an R8-merged lambda/policy class picked by kind (only kind 19 is built, by Defaults2).
package unnamed;

public final class MultiModePolicy {
    public final int kind;

    public MultiModePolicy(int kind) {
        this.kind = kind;
    }
}
