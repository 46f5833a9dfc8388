// Stand-in for kotlin.ResultKt.throwOnFailure under the renamed name wh0.H.
package unnamed;

public final class wh0 {
    private wh0() {
    }

    public static void H(Object result) {
        Results.throwOnFailure(result);
    }
}
