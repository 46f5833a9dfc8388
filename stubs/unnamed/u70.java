// Stand-in for kotlinx.coroutines.DisposableHandle under its obfuscated name.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface u70 extends DisposableHandle {
}
