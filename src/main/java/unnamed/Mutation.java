package unnamed;

/** An edit of the compose draft. */
public interface Mutation extends MailAction {
}
