// Stand-in for kotlin.jvm.functions.Function4 under its renamed name QuaternaryFunction.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface QuaternaryFunction extends Function4 {
}
