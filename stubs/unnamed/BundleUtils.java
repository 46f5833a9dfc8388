// Stand-in for Modifier.background, CompositionLocalProvider, androidx.core.os.bundleOf, listOf(single) and requireView, reached under one name.
package unnamed;

import android.os.Bundle;
import android.view.View;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class BundleUtils {
    public static Modifier background(ModifierChain modifier, long color, Shape shape) {
        return DrawModifiers.background(modifier, color, shape);
    }

    public static void provideValues(ProvidedValue value, Function2 content, Composer composer, int changed) {
        composer.provide(new ProvidedValue[] {value}, content, changed);
    }

    /** Content typed as a slot lambda gets no scope or index of its own. */
    public static void provideValues(ProvidedValue value, ComposableBlock content, Composer composer, int changed) {
        provideValues(value, (Function2) (c, flags) -> content.invoke(null, null, c, flags), composer, changed);
    }

    public static void provideValues(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.provide(values, content, changed);
    }

    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Hands back the node's stored host without any check, whereas Compose's requireView throws
     * when the node is not attached to an owner.
     */
    public static View asView(BaseNode node) {
        return node.host;
    }

    public static Bundle bundleOf(ConfigSource[] pairs) {
        return ModifierUtils.bundleOf(pairs);
    }
}
