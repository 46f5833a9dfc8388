// Stand-in for kotlin.jvm.functions.Function4 under its renamed name QuadFunction.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface QuadFunction extends Function4 {
}
