// Stand-in for kotlinx.coroutines.flow.Flow under the renamed name FlowLabel.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowLabel extends Flow {
}
