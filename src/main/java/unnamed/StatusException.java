package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Passes the Status to ApiStatusException and adds no state of its own.
 */
public final class StatusException extends ApiStatusException {
    public StatusException(Status status) {
        super(status);
    }
}
