// Stand-in for the config RequestOptions holds (library type not determined).
package unnamed;

public final class RequestConfig {
}
