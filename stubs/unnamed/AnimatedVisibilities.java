// Compose stand-in: androidx.compose.animation.AnimatedVisibility(visible) { content }: the content, in its scope, while visible (no animation runs).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilities {
    private AnimatedVisibilities() {
    }

    public static void visible(boolean visible, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 2090120592 : 2090120593);
        if (visible) content.invoke(ContentScope.INSTANCE, composer, 0);
        composer.endReplaceGroup();
    }
}
