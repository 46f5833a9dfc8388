// Stand-in for kotlin.Result / kotlin.ResultKt helpers (exceptionOrNull, throwOnFailure) under the renamed name ResultUtils.
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return Results.exceptionOrNull(result);
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }
}
