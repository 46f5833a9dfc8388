/*
 * A one-method callback that draws content for a given type through a Composer with change flags.
 */
package unnamed;

public interface ComposeContentRenderer {
    void render(Object type, ComposableLambda content, Composer composer, int flags);
}
