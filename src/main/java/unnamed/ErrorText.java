package unnamed;

/** The error text shown for a failure. */
public final class ErrorText {
    public static String from(Throwable error) {
        return CarrierUtils.describeError(error);
    }

    public static String describe(Throwable error) {
        return from(error);
    }
}
