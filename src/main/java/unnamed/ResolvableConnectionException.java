/*
 * Checked exception wrapping a connection outcome; construction fails the argument check unless
 * the outcome has a nonzero error code and a resolution.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
   public final ConnectionOutcome connectionResult;

   public ResolvableConnectionException(ConnectionOutcome connectionResult) {
      Checks.checkArgument("ResolvableConnectionException can only be created with a connection result containing a resolution.",
              connectionResult.errorCode != 0 && connectionResult.resolution != null);
      this.connectionResult = connectionResult;
   }
}
