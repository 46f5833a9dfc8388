/*
 * Mutable holder for a flow's value, block, context, listener, handler and its completed, active
 * and cancelled flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowState {
    public Object value;
    public Function2 block;
    public FlowContext context;
    public boolean isCompleted;
    public boolean isActive;
    public Listener listener;
    public FlowHandler handler;
    public boolean isCancelled;
}
