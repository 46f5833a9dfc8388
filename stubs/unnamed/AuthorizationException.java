// Stand-in for com.google.android.gms.common.api.ApiException (Play services comes as AARs only): a failed call with its Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public class AuthorizationException extends Exception {
    public final Status status;

    public AuthorizationException(Status status) {
        super(status.statusCode + ": " + (status.message != null ? status.message : ""));
        this.status = status;
    }
}
