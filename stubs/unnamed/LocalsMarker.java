// Stand-in for a static int read only to load its class (library type not determined).
package unnamed;

public final class LocalsMarker {
    public static final int value = 0;
}
