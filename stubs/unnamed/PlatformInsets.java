// Stand-in for androidx.core.graphics.Insets.Api29Impl: the platform Insets.
package unnamed;

import android.graphics.Insets;

public final class PlatformInsets {
    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
