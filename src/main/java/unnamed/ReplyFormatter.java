package unnamed;

/** Turns a refused SMTP reply into the error text shown to the user. */
public final class ReplyFormatter {
    public static final String describe(SmtpReply reply) {
        String text = reply.message();
        if (text.length() > 300) text = text.substring(0, 300);
        return text.isEmpty() ? "SMTP server replied " + reply.code : "SMTP server replied " + reply.code + ": " + text;
    }
}
