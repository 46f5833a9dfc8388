/*
 * Coroutine body with two jobs chosen by label, both driven by one timestamp. Label 0 receives a
 * BufferOwner as its receiver, which create stores in stateFlow, and advances that owner's buffer
 * from its current position with the timestamp. Label 1 is built around a MutableState and
 * replaces its value with a new TimestampHolder for the timestamp. invoke always makes a fresh
 * instance through create, runs it, and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateUpdateContinuation extends SuspendLambda
      implements Function2 {
   public final int label;
   public final long timestamp;
   /**
    * Holds the BufferOwner for label 0 or the MutableState for label 1.
    */
   public Object stateFlow;

   public StateUpdateContinuation(long timestamp, Continuation continuation) {
      super(2, continuation);
      this.label = 0;
      this.timestamp = timestamp;
   }

   public StateUpdateContinuation(MutableState mutableState, long timestamp, Continuation continuation) {
      super(2, continuation);
      this.label = 1;
      this.stateFlow = mutableState;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.label) {
         case 0 -> {
            BufferOwner owner = (BufferOwner) receiver;
            ((StateUpdateContinuation) this.create((Continuation) continuation, owner)).invokeSuspend(unit);
            return unit;
         }
         default -> {
            CoroutineScope scope = (CoroutineScope) receiver;
            ((StateUpdateContinuation) this.create((Continuation) continuation, scope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      switch (this.label) {
         case 0 -> {
            StateUpdateContinuation continuation = new StateUpdateContinuation(this.timestamp, completion);
            continuation.stateFlow = value;
            return continuation;
         }
         default -> {
            return new StateUpdateContinuation((MutableState) this.stateFlow, this.timestamp, completion);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      long timestamp = this.timestamp;
      switch (this.label) {
         case 0 -> {
            Preconditions.throwOnFailure(result);
            StateBuffer buffer = ((BufferOwner) this.stateFlow).buffer;
            buffer.advance(buffer.position, timestamp, 1);
            return unit;
         }
         default -> {
            MutableState state = (MutableState) this.stateFlow;
            Preconditions.throwOnFailure(result);
            // A non-null current value is cleared first, so the state passes through null before
            // holding the new holder; a null value is left alone.
            if ((TimestampHolder) state.getValue() != null) {
               state.setValue(null);
            }

            state.setValue(new TimestampHolder(timestamp));
            return unit;
         }
      }
   }
}
