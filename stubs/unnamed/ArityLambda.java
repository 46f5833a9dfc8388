// Stand-in for kotlin.jvm.internal.Lambda under the renamed name ArityLambda.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
