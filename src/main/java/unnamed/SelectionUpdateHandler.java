/*
 * Callback that receives new layout Coordinates for an edited text field. It stores them on the
 * EditorState and its layout holder, and when enabled it refreshes toolbar and handle visibility
 * according to the current handle mode. It then reports the focused area and forwards the new
 * geometry to the platform input session. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionUpdateHandler implements Function1 {

    public final EditorState owner;
    public final boolean enabled;
    public final WindowInfoSource source;
    public final SyncOptions textController;
    public final TextFieldValue selectionBounds;
    public final OffsetMapper callback;

    public SelectionUpdateHandler(EditorState owner, boolean enabled, WindowInfoSource source, SyncOptions textController, TextFieldValue selectionBounds, OffsetMapper callback) {
        super();
        this.owner = owner;
        this.enabled = enabled;
        this.source = source;
        this.textController = textController;
        this.selectionBounds = selectionBounds;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        EditorState state = this.owner;
        MutableValue cursorVisibility = state.cursorHandleVisible;
        // The argument must be Coordinates. It is stored on the state before anything else, so the
        // layout holder and the later bounds queries all see the same object.
        Coordinates coordinates = state.coordinates = (Coordinates) value;
        LayoutHolder holder = state.getLayoutHolder();
        if (holder != null) {
            holder.innerCoordinates = coordinates;
        }

        if (this.enabled) {
            SelectionMode mode = state.getHandleMode();
            if (mode == SelectionMode.Selection) {
                // The toolbar is shown only when it was requested and the window has focus;
                // otherwise it is hidden, so a loss of window focus hides an open toolbar.
                if ((Boolean) state.toolbarRequested.getValue() && (Boolean) ((WindowInfoHolder) this.source).windowFocused.getValue()) {
                    this.textController.showToolbar();
                } else {
                    this.textController.hideToolbar();
                }

                boolean startVisible = TextHelpers.isHandleVisible(this.textController, true);
                state.startHandleVisible.setValue(startVisible);
                boolean endVisible = TextHelpers.isHandleVisible(this.textController, false);
                state.endHandleVisible.setValue(endVisible);
                // The cursor flag is set from whether the current selection is collapsed.
                cursorVisibility.setValue(TextRanges.isCollapsed(this.selectionBounds.selection));
            } else if (state.getHandleMode() == SelectionMode.Cursor) {
                // In Cursor mode only the cursor flag is refreshed and the start and end flags
                // keep their values; any other mode changes none of the flags.
                cursorVisibility.setValue(TextHelpers.isHandleVisible(this.textController, true));
            }

            TextFieldHelpers.notifyFocusedArea(state, this.selectionBounds, this.callback);
            LayoutHolder session = state.getLayoutHolder();
            if (session != null) {
                InputSession inputSession = state.inputSession;
                // The layout push needs a layout holder, an input session, focus, attached inner
                // coordinates and known outer coordinates; if any one is missing, the push is
                // skipped without notice.
                if (inputSession != null && state.hasFocus()) {
                    Coordinates inner = session.innerCoordinates;
                    if (inner != null && inner.isAttached()) {
                        Coordinates outer = session.outerCoordinates;
                        if (outer != null) {
                            LayoutResult layout = session.layout;
                            SelectionAnchorResolver resolver = new SelectionAnchorResolver(5, inner);
                            Bounds windowBounds = CoordinateHelpers.boundsInWindow(inner);
                            // The window bounds and the bounds relative to the outer coordinates
                            // are computed up front and passed to updateLayout together with the
                            // layout and the anchor resolver.
                            Bounds localBounds = inner.boundsOf(outer, false);
                            // Only the session that is still active receives the layout update
                            if (CoroutineUtils.areEqual((InputSession) inputSession.service.activeSession.get(), inputSession)) {
                                inputSession.platformSession.updateLayout(this.selectionBounds, this.callback, layout, resolver, windowBounds, localBounds);
                            }
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
