// Stand-in for kotlinx.coroutines.ChildJob under its obfuscated name.
package unnamed;

import kotlinx.coroutines.ChildJob;

public interface au0 extends ChildJob {
}
