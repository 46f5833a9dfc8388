// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector as the app's collectors test for it.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface SafeCollector extends FlowCollector {
}
