/*
 * An IOException whose message and cause go straight to the superclass.
 */
package unnamed;

import java.io.IOException;

public final class MailProtocolException extends IOException {

    public MailProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
