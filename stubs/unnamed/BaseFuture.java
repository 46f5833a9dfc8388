// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture's switch GENERATE_CANCELLATION_CAUSES.
package unnamed;

public final class BaseFuture {
    public static final boolean captureCauses = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
