// Stand-in for androidx.compose.foundation.gestures.ScrollScope under its obfuscated name.
package unnamed;

public interface ScrollScope {
    float scrollBy(float pixels);
}
