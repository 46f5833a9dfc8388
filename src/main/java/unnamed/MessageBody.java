package unnamed;

import java.util.List;

/** A loaded message body: its header, plain text, optional HTML and attachments. */
public final class MessageBody {
    public final MessageInfo message;
    public final String text;
    public final String html;
    public final List attachments;
    // The header under the name the view model reads.
    public final MessageItem item;

    public MessageBody(MessageInfo message, String text, String html, List attachments) {
        this.message = message;
        this.text = text;
        this.html = html;
        this.attachments = attachments;
        this.item = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MessageBody)) return false;
        MessageBody b = (MessageBody) o;
        return message.equals(b.message) && text.equals(b.text) && java.util.Objects.equals(html, b.html) && attachments.equals(b.attachments);
    }

    @Override
    public final int hashCode() {
        return message.hashCode() * 31 + text.hashCode();
    }
}
