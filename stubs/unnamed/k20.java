// Stand-in for kotlin.coroutines.CoroutineContext.Element under its obfuscated name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface k20 extends CoroutineContext.Element {
}
