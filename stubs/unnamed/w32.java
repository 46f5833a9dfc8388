// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface w32 extends FlowCollector {
}
