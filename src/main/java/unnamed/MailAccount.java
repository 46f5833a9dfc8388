package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The mail account the view model works on: the repository plus a queue that carries flag,
 * archive, move and delete changes to the server one at a time, after the local store has them.
 * The (id, name, email, color, signature, aliases) form is the account entry the screens list.
 */
public final class MailAccount extends MailRepository {
    /** The message rows the mutations change locally (the repository's store holds the accounts). */
    public final CarrierDatabase store;
    public final ExecutorService queue;
    public final long id;
    public final String name;
    public final String email;
    public final List aliases;

    public MailAccount(CarrierDatabase database, ImapAccountStore accounts, TokenGateway tokens) {
        super(database, accounts, tokens);
        this.store = database;
        this.queue = Executors.newSingleThreadExecutor();
        this.id = 0L;
        this.name = "";
        this.email = "";
        this.aliases = java.util.Collections.emptyList();
    }

    public MailAccount(long id, String name, String email, long color, String signature, List aliases) {
        super(null, null, null);
        this.store = null;
        this.queue = null;
        this.id = id;
        this.name = name;
        this.email = email;
        this.aliases = aliases;
    }

    /** The folder id ("<accountId>:<path>") of a folder of this account named by its path. */
    public final String resolve(String name) {
        return name == null ? null : this.id + ":" + name;
    }

    public final void enqueue(MessageKey key, FlagOperation operation) {
        submit(() -> withMessageInFolder(key, operation));
    }

    /** Moves to the account's Archive folder; without one it fails and the message stays where it is. */
    public final void archive(MessageKey key) {
        String archive = folderPathOfKind(key.accountId, FolderKind.Archive);
        if (archive == null) throw new IllegalStateException("This account has no Archive folder");
        moveTo(key, key.accountId + ":" + archive);
    }

    /** destination is a folder id ("<accountId>:<path>") of the same account. */
    public final void moveTo(MessageKey key, String destination) {
        this.store.deleteMessage(key);
        submit(() -> withMessageInFolder(key, null, ImapMailRepository.pathOf(destination)));
    }

    public final void delete(MessageKey key) {
        this.store.deleteMessage(key);
        submit(() -> withMessageInFolder(key, null, null));
    }

    private void withMessageInFolder(MessageKey key, Object unused, String destination) throws IOException {
        ImapConnection connection = openConnection(account(key.accountId));
        try {
            connection.selectFolder(ImapMailRepository.pathOf(key.folderId));
            if (destination != null) {
                connection.move(key.uid, destination);
            } else {
                connection.delete(key.uid);
            }
        } finally {
            connection.close();
        }
    }

    private interface ServerChange {
        void run() throws IOException;
    }

    private void submit(ServerChange change) {
        this.queue.execute(() -> {
            try {
                change.run();
            } catch (IOException | RuntimeException e) {
                android.util.Log.w("CarrierMailQueue", "Could not apply a change on the server", e);
            }
        });
    }
}
