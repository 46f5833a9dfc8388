/*
 * Returns a default value chosen by kind. Kinds 0 through 12 each return a fresh object, a static
 * INSTANCE or null, and any other kind throws IllegalStateException. perform keeps no state
 * between calls, so a new object is built on each call for the kinds that construct one.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ProviderFactory implements ActionRequest {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object perform() {
        // Kinds 2, 4, 7 and 8 return null, so callers of those kinds must accept a null result.
        switch (this.kind) {
            case 0:
                return new RippleConfiguration();
            case 1:
                return new BundleMapRenderer(new LinkedHashMap());
            case 2:
                return null;
            case 3:
                return new DefaultState(0);
            case 4:
                return null;
            case 5:
                return new Shapes();
            case 6:
                return new Dp(0.0F);
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                // Kinds 9 and 10 return static INSTANCE fields rather than new objects, so every
                // caller of those kinds gets the same reference.
                return SharedDefaults.INSTANCE;
            case 10:
                return FallbackDefaults.INSTANCE;
            case 11:
                return new ThemeHolder(null, null, null, null, null, null, null, 32767);
            case 12:
                return new Tokens(0);
            default:
                throw new IllegalStateException(
                        "Expedited WorkRequests require a Worker to provide an implementation for"
                                + " `getForegroundInfo()`");
        }
    }

    /**
     * Behaves like the one-argument constructor; the second parameter is not stored.
     */
    public ProviderFactory(int kind, Object ignored) {
        this.kind = kind;
    }
}
