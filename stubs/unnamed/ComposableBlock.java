// Stand-in for kotlin.jvm.functions.Function4 as the code's composable item content (scope, index, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposableBlock extends Function4 {
}
