/*
 * Decides whether an existing resolved state can be kept for a new request or must be replaced. A
 * LiveState is kept and updated in place with a newly computed value when the request asks for
 * refresh. A ValueState is kept when the request is cached or seeded, not refreshing, and
 * ItemHolder.areEqual finds the newly computed value equal to the stored one. Otherwise a new
 * LiveState is built when refresh is set, or a new ValueState otherwise.
 */
package unnamed;

public abstract class StateResolver {
   public final StateSource source;

   public StateResolver(ValueProvider baseProvider) {
      this.source = new StateSource(baseProvider);
   }

   public ResolvedState getSource() {
      return this.source;
   }

   public final ResolvedState resolve(ResolveRequest request, ResolvedState current) {
      ResolvedState reused = null;
      if (current instanceof LiveState) {
         if (request.refresh) {
            LiveState live = (LiveState) current;
            reused = live;
            live.state.setValue(request.compute());
         }
      } else if (current instanceof ValueState) {
         if ((request.cached || request.seed != null) && !request.refresh) {
            Object computed = request.compute();
            ValueState valueState = (ValueState) current;
            if (ItemHolder.areEqual(computed, valueState.value)) {
               reused = valueState;
            }
         }
      }

      if (reused == null) {
         if (request.refresh) {
            // A null request policy falls back to StatePolicies.defaultPolicy.
            StatePolicy policy = request.policy == null ? StatePolicies.defaultPolicy : request.policy;
            return new LiveState(new PolicyBinding(request.seed, policy));
         }
         return new ValueState(request.compute());
      }
      return reused;
   }

   public abstract ResolveRequest createRequest(Object object);
}
