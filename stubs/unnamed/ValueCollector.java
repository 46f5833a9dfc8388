// Stand-in for kotlinx.coroutines.flow.FlowCollector under a renamed name.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector {
}
