// Stand-in for kotlinx.coroutines.ChildHandle under its obfuscated name.
package unnamed;

import kotlinx.coroutines.ChildHandle;

public interface nu extends ChildHandle {
}
