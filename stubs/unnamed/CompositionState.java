// Stand-in for androidx.compose.foundation.text.TextPreparedSelectionState (the cached x position for vertical moves).
package unnamed;

public final class CompositionState {
    public Float composition;
}
