// Compose stand-in: LocalContentColor as ObjectWrapper names it (the same local as ContentColorLocal.KEY).
package unnamed;

public final class ContentLocals {
    public static final CompositionKey key = ContentColorLocal.KEY;
}
