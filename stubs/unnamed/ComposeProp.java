// Stand-in for kotlin.jvm.functions.Function2 under its renamed name ComposeProp.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeProp extends Function2 {
}
