// Stand-in for kotlin.ResultKt.throwOnFailure under the renamed name ResultKt.throwOnFailure.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }
}
