// Compose stand-in: androidx.compose.runtime.RememberObserver (start = onRemembered, cancel = onForgotten, stop = onAbandoned).
package unnamed;

public interface Restartable {
    void start();

    void cancel();

    void stop();
}
