/*
 * Transforms an Integer by mode: modes 0 and 1 scale by 0.24, truncating toward zero, and then
 * negate, while other modes only negate; negate picks which mode of each pair acts. The result is
 * always multiplied by factor.
 */
package unnamed;

public final class ModeScaler implements Transform {
   public final int mode;
   public final int factor;
   public final boolean negate;

   public ModeScaler(int factor, int mode, boolean negate) {
      this.mode = mode;
      this.factor = factor;
      this.negate = negate;
   }

   @Override
   public final Object invoke(Object it) {
      int value = (Integer) it;
      switch(this.mode) {
      case 0:
         if (!this.negate) {
            // Example: factor 2, negate false, input 10 gives (int) 2.4 = 2, then -2, then -4.
            value = (int) (value * 0.24F);
            value = -value;
         }
         break;
      case 1:
         if (this.negate) {
            value = (int) (value * 0.24F);
            value = -value;
         }
         break;
      case 2:
         if (!this.negate) {
            value = -value;
         }
         break;
      default:
         if (this.negate) {
            value = -value;
         }
      }

      return this.factor * value;
   }
}
