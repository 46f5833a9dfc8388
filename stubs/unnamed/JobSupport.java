// Stand-in for kotlinx.coroutines.JobSupport as its completion nodes see it: the state and the offset of its state field.
package unnamed;

public class JobSupport extends kotlinx.coroutines.JobSupport {
    public static final long STATE_OFFSET = AtomicNode.offset(kotlinx.coroutines.JobSupport.class, "_state$volatile");

    public JobSupport(boolean active) {
        super(active);
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }
}
