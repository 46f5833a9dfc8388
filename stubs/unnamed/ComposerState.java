// Compose stand-in: androidx.compose.runtime.Composer as the lazy-list and restart lambdas name it (implemented by Composer).
package unnamed;

public interface ComposerState {
    boolean shouldRun(int forced, boolean parametersChanged);

    void skipToGroupEnd();
}
