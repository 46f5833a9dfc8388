// Compose stand-in: androidx.compose.material3.SurfaceKt.Surface: a Surface node holding its content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, Object border, Function2 content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-513881741);
        // shape, colours, elevation and border are ignored; only the node and its content are
        // made.
        MaterialNodes.open(composer, "Surface", modifier);
        content.invoke(composer, 0);
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                surface(modifier, shape, color, contentColor, tonalElevation, border, content, (Composer) c, RuntimeHelpers.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
