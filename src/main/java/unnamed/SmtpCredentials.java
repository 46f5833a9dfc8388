/*
 * Holds a username, a password and an access token as an immutable value whose equality, hash and
 * text form all cover the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SmtpCredentials {
   public final String username;
   public final String password;
   public final String accessToken;

   public SmtpCredentials(String username, String password, String accessToken, int defaults) {
      // Bit 2 of defaults replaces any passed password with an empty string, and bit 4 does the
      // same for accessToken. Defaults 6 clears both, and username is never defaulted.
      if ((defaults & 2) != 0) {
         password = "";
      }

      if ((defaults & 4) != 0) {
         accessToken = "";
      }

      // Any field still null after defaulting throws NullPointerException here, so every instance
      // holds three non-null strings, which equals and hashCode rely on.
      username.getClass();
      password.getClass();
      accessToken.getClass();
      this.username = username;
      this.password = password;
      this.accessToken = accessToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SmtpCredentials) {
            SmtpCredentials credentials = (SmtpCredentials)other;
            if (Intrinsics.areEqual(this.username, credentials.username) && this.password.equals(credentials.password) && this.accessToken.equals(credentials.accessToken)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int partial = BundleKeys.hashString(this.username.hashCode() * 31, 31, this.password);
      return this.accessToken.hashCode() + partial;
   }

   @Override
   public final String toString() {
      return BundleKeys.finish(BundleKeys.builderOf("SmtpCredentials(username=", this.username, ", password=", this.password, ", accessToken="), this.accessToken, ")");
   }
}
