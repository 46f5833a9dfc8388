// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its obfuscated name.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class o20 extends CoroutineDispatcher implements k20 {
}
