// Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEventType.
package unnamed;

public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
