// Stand-in for kotlin.Result / kotlin.ResultKt helpers (exceptionOrNull, throwOnFailure) that also know the app's Failure;
// Kotlin callers use its throwOnFailure, kotlin.ResultKt.throwOnFailure being internal to the stdlib there.
package unnamed;

public final class Results {
    private Results() {
    }

    /** A failed result is the library's Result.Failure or the app's Failure. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Results.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
