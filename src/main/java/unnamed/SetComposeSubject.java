/*
 * Mutation carrying one string value, compared and hashed by that string alone; a null value makes
 * equals and hashCode throw.
 */
package unnamed;

public final class SetComposeSubject implements Mutation {
   public final String value;

   public SetComposeSubject(String value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any object that is not a SetComposeSubject, null included, compares unequal.
         return !(other instanceof SetComposeSubject) ? false : this.value.equals(((SetComposeSubject)other).value);
      }
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return BundleKeys.concat("SetComposeSubject(value=", this.value, ")");
   }
}
