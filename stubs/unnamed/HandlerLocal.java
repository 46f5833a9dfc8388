// Stand-in for the CompositionLocal a gesture node reads its handler from (none by default).
package unnamed;

public final class HandlerLocal {
    public static final CompositionLocal KEY = new CompositionLocal(null) {
    };
}
