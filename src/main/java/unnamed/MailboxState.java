package unnamed;

/** The mailbox sub-state of the screen state; the code only passes it on. */
public final class MailboxState {
}
