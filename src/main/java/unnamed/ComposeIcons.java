package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's icons: the compose screen's navigation (close) icon, as an icon button's content. */
public final class ComposeIcons {
    public static final Function2 navigationIcon = (composer, changed) -> {
        IconComposables.icon(null, "Close", null, ThemeColors.text((Composer) composer), (Composer) composer, 48, 4);
        return Unit.INSTANCE;
    };
}
