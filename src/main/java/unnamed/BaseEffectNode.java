/*
 * Declares an empty abstract base type whose members all come from ComposeUtils.
 */
package unnamed;

public abstract class BaseEffectNode extends ComposeUtils {
}
