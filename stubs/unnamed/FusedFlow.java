// Stand-in for kotlinx.coroutines.flow.Flow under the renamed name FusedFlow.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FusedFlow extends Flow {
}
