// The result a launched effect returns (its disposal has nothing to undo).
package unnamed;

public final class LaunchedEffectResult {
    public final int kind;

    public LaunchedEffectResult(int kind) {
        this.kind = kind;
    }

    public void dispose() {
    }
}
