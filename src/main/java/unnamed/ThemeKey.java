/*
 * Value key pairing a Resources.Theme with a resource id. equals needs the themes to be equal
 * through areEqual and the ids to match. hashCode combines 31 times the theme hash with the id, in
 * line with equals. LOCAL_TYPOGRAPHY is a static LocalKey created from a ProviderFactory.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(new ProviderFactory(11));

    public final Resources.Theme theme;

    public final int resId;

    public ThemeKey(Resources.Theme theme, int resId) {
        this.theme = theme;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThemeKey)) {
            return false;
        }
        ThemeKey that = (ThemeKey) object;
        if (!CoroutineUtils.areEqual(this.theme, that.theme)) {
            return false;
        }
        return this.resId == that.resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId) + this.theme.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.resId, ')');
    }
}
