// Stand-in for kotlin.jvm.functions.Function4 under its renamed name ComposableBlock.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposableBlock extends Function4 {
}
