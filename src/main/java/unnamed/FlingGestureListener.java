/*
 * Turns fling gestures into single focus moves on a Compose view. GestureDetector calls onFling
 * with the fling velocities, and the listener reads the shared FlingFocusState for the view
 * holder, the consumed flag and the axis, then asks the view's focus owner to move focus. Every
 * callback that returns a value reports the event as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public final FlingFocusState state;

    public FlingGestureListener(FlingFocusState state) {
        this.state = state;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FlingFocusState detector = this.state;
        // viewHolder must be a ComposeViewHolder, or this cast throws ClassCastException.
        ComposeViewHolder view = (ComposeViewHolder) detector.viewHolder;
        // While consumed is set, flings are consumed without moving focus.
        if (detector.consumed) {
            return true;
        }
        // 1: horizontal flings move focus, 2: vertical flings move focus
        int axis = detector.axis;
        // Only the larger velocity component counts: with axis 1, f = -800 and f2 = 200 give
        // moveFocus(2, false), while equal magnitudes move nothing.
        if (axis == 1 && Math.abs(f) > Math.abs(f2)) {
            view.composeView.getFocusOwner().moveFocus(f > 0.0f ? 1 : 2, false);
            return true;
        }
        if (axis == 2 && Math.abs(f2) > Math.abs(f)) {
            view.composeView.getFocusOwner().moveFocus(f2 > 0.0f ? 1 : 2, false);
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
