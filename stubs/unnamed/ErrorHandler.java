// Stand-in for the target of a bound handleError(Throwable) function reference.
package unnamed;

public interface ErrorHandler {
    void handleError(Throwable error);
}
