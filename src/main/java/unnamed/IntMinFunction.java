package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the two-int min. Arguments are read through Number.intValue, so a Long is
 * narrowed first.
 */
public final class IntMinFunction extends FunctionReferenceImpl
      implements Function2 {
   public static final IntMinFunction minInstance;

   public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Example: (7, 3) returns 3.
      return Math.min(((Number) first).intValue(), ((Number) second).intValue());
   }

   static {
      IntMinFunction instance = new IntMinFunction(2, PaddingUtils.class, "min", "min(II)I", 1);
      minInstance = instance;
   }
}
