// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (the handle's packed Offset now).
package unnamed;

public interface Clock {
    long now();
}
