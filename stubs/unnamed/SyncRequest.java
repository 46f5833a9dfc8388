// Stand-in for androidx.compose.foundation.text.TextDragObserver.
package unnamed;

public interface SyncRequest {
    void onPress(long startPoint, AdjustmentMode adjustment);

    void onRelease();

    void onStop();

    void onBegin();

    void onDrag(long delta);

    void onCancel();
}
