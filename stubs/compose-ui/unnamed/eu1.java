// Stand-in for androidx.compose.foundation.gestures.ScrollScope under its obfuscated name.
package unnamed;

public interface eu1 {
    float scrollBy(float pixels);
}
