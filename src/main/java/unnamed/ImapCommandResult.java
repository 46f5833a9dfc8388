/*
 * Value object pairing a list of untagged entries with a tagged text, where equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ImapCommandResult {
   public final ArrayList untagged;
   public final String taggedText;

   /**
    * The list is kept by reference, so later changes to it also change equality and hash.
    */
   public ImapCommandResult(String taggedText, ArrayList untagged) {
      this.untagged = untagged;
      this.taggedText = taggedText;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImapCommandResult)) {
         return false;
      } else {
         ImapCommandResult result = (ImapCommandResult)other;
         if (!this.untagged.equals(result.untagged)) {
            return false;
         } else {
            return this.taggedText.equals(result.taggedText);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hash is untagged's hash times 31 plus taggedText's hash, matching equals; a null field
      // makes equals and hashCode throw NullPointerException.
      return this.untagged.hashCode() * 31 + this.taggedText.hashCode();
   }

   @Override
   public String toString() {
      return "ImapCommandResult(untagged=" + this.untagged + ", taggedText=" + this.taggedText + ")";
   }
}
