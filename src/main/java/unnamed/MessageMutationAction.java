/*
 * A suspend lambda that applies one user action to a single mail message. Two modes exist: mode 0
 * accepts lock or delete actions, and mode 1 accepts flag, read, lock, archive, move and delete
 * mutations. invoke builds a fresh copy through create and runs its body at once. The body
 * performs the mailbox or store calls without suspending. Toggles are computed from the message
 * snapshot held by this object, not from current storage.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class MessageMutationAction extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction and carried into every copy made by create.
     */
    public final int mode;
    public final SelectionValue mutation;
    public final MailAccount mailbox;
    public final MessageItem messageState;

    public MessageMutationAction(SelectionValue selectionValue, MailAccount mailAccount, MessageItem messageItem, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.mutation = selectionValue;
        this.mailbox = mailAccount;
        this.messageState = messageItem;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) continuation;
        switch (i) {
            case 0:
                ((MessageMutationAction) create(continuation2, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((MessageMutationAction) create(continuation2, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is ignored; only the continuation and the captured fields go into the
        // copy.
        switch (this.mode) {
            case 0:
                return new MessageMutationAction(this.mutation, this.mailbox, this.messageState, continuation, 0);
            default:
                return new MessageMutationAction(this.mutation, this.mailbox, this.messageState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        Unit outcome = null;
        Unit unit = Unit.INSTANCE;
        SelectionValue mutation = this.mutation;
        MailAccount mailbox = this.mailbox;
        MessageItem messageState = this.messageState;
        switch (i) {
            case 0: {
                MessageKey ref = messageState.ref;
                // Rethrows if the resume value carries a failure, before any mailbox change is
                // made.
                ResultKt.throwOnFailure(result);
                if (mutation instanceof LockAction) {
                    // Inverts the snapshot's lock flag. A message captured as unlocked becomes
                    // locked, whatever storage holds now.
                    boolean locked = !messageState.isLocked;
                    mailbox.store.setFlag(ref, "is_locked", locked);
                } else {
                    if (!(mutation instanceof DeleteAction)) {
                        // An action that is neither a lock nor a delete makes the body return null
                        // without touching the mailbox.
                        Errors.noWhenBranch();
                        return outcome;
                    }
                    mailbox.delete(ref);
                }
                outcome = unit;
                return outcome;
            }
            default: {
                MessageKey ref = messageState.ref;
                ResultKt.throwOnFailure(result);
                if (mutation.equals(FlagMutation.INSTANCE)) {
                    // For example, a snapshot with isFlagged true enqueues a \Flagged change to
                    // false and stores is_flagged as false.
                    boolean flagged = !messageState.isFlagged;
                    // queue the server-side flag change, then store it locally
                    mailbox.enqueue(ref, new FlagOperation(ref, "\\Flagged", flagged));
                    mailbox.store.setFlag(ref, "is_flagged", flagged);
                } else if (mutation.equals(ReadMutation.INSTANCE)) {
                    // Marks read or unread with the \Seen flag, in the same queue-then-store
                    // order.
                    boolean read = !messageState.isRead;
                    mailbox.enqueue(ref, new FlagOperation(ref, "\\Seen", read));
                    mailbox.store.setFlag(ref, "is_read", read);
                } else if (mutation.equals(LockMutation.INSTANCE)) {
                    // Unlike flag and read, the lock change is stored locally only and nothing is
                    // enqueued.
                    boolean locked = !messageState.isLocked;
                    mailbox.store.setFlag(ref, "is_locked", locked);
                } else if (mutation.equals(ArchiveMutation.INSTANCE)) {
                    mailbox.archive(ref);
                } else if (mutation instanceof MoveMutation) {
                    // MoveMutation is matched by type because it carries a destination; the other
                    // mutations are compared to singleton instances.
                    mailbox.moveTo(ref, ((MoveMutation) mutation).destination);
                } else {
                    if (!mutation.equals(DeleteMutation.INSTANCE)) {
                        // Any other mutation raises an illegal-state error, and the body returns
                        // null.
                        Errors.illegalState("Unsupported message mutation");
                        return outcome;
                    }
                    mailbox.delete(ref);
                }
                outcome = unit;
                return outcome;
            }
        }
    }
}
