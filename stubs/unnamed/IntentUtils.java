// Stand-in for merged library statics: compose-ui SpannedExtensions.hasSpan and PointerEvent changedToUp/isOutOfBounds, the foundation row/column measure (nothing is measured in the Compose stand-in), and the item composable RestartComposableLambda restarts.
package unnamed;

import android.text.Spanned;

import java.util.List;

public final class IntentUtils {
    public static boolean hasSpan(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    public static boolean changedToUp(PointerInfo change) {
        return !change.isConsumed() && change.getPreviousPressed() && !change.getPressed();
    }

    // position and the padding pack x high and y low as float bits; size packs width and height
    // as ints. The padding widens the bounds on every side.
    public static boolean isOutOfBounds(PointerInfo change, long size, long extendedTouchPadding) {
        float x = Float.intBitsToFloat((int) (change.getPosition() >> 32));
        float y = Float.intBitsToFloat((int) change.getPosition());
        float padX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        float padY = Float.intBitsToFloat((int) extendedTouchPadding);
        return x < -padX || x > (int) (size >> 32) + padX || y < -padY || y > (int) size + padY;
    }

    public static MeasureResult layout(Object policy, int minWidth, int maxWidth, int minHeight, int maxHeight, int spacing, MeasureScope measureScope, List measurables, Placeable[] placeables, int count) {
        return measureScope.layout(minWidth, minHeight, null, null);
    }

    // Nothing in the app calls this item composable and its body is not there, so it
    // emits nothing.
    public static void render(Object state, Object content, Object modifier, boolean enabled, boolean selected, boolean expanded, Object onChange, Object trailingContent, Object composer, int changed) {
    }
}
