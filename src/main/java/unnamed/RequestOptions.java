/*
 * Mutable holder for an enabled flag, a timeout in milliseconds and a config.
 */
package unnamed;

public final class RequestOptions extends RangeUtils {
    public boolean enabled;
    public long timeoutMillis;
    public RequestConfig config;
}
