package unnamed;

/**
 * A reply of the AI endpoint that the code cannot use.
 */
public final class AiException extends RuntimeException {
    public AiException(String message, Throwable cause) {
        super(message, cause);
    }
}
