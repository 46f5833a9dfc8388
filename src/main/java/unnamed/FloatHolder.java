/*
 * Serializable, mutable box for one float that prints as the float's text.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
   public float value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
