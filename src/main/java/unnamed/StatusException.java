package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Passes the Status to AuthorizationException and adds no state of its own.
 */
public final class StatusException extends AuthorizationException {
    public StatusException(Status status) {
        super(status);
    }
}
