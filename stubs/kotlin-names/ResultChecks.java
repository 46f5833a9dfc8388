// Stand-in for kotlin.ResultKt.throwOnFailure under the renamed name ResultChecks.throwOnFailure.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }
}
