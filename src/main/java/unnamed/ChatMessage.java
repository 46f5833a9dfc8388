package unnamed;

/**
 * One message of a chat-completion request: its role ("system" or "user") and its text.
 */
public final class ChatMessage {
    public final String role;
    public final String content;

    public ChatMessage(String role, String content) {
        this.role = role;
        this.content = content;
    }
}
