/*
 * Continuation step that, when resumed, stores the result, sets the high flag bit and passes
 * itself to its owner's resume, returning that call's answer.
 */
package unnamed;

public final class DispatchRequest extends ContinuationBase {
   public final RequestDispatcher owner;
   public Object value;
   public int flags;

   public DispatchRequest(RequestDispatcher owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // sets the high bit of the flags
      this.flags = this.flags | Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
