// Stand-in for merged library statics: compose-ui SpannedExtensions.hasSpan.
package unnamed;

import android.text.Spanned;

public final class IntentUtils {
    public static boolean t(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }
}
