package com.bantamware.carrier.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bantamware.carrier.CarrierApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.AccountConfig;
import unnamed.FolderKind;
import unnamed.ImapConnection;
import unnamed.ImapMailRepository;
import unnamed.MailFolder;
import unnamed.MailboxStateHandler;

/**
 * Keeps IMAP IDLE open on the inbox of every account and syncs the inbox into the local store
 * whenever the server reports a change, then hands the inbox's folder id to the application's
 * inboxListener; a failed connection is retried after a minute (at once, the first time, after a sync).
 */
public class ImapIdleService extends Service {
    /** Read by the code (MailboxStateHandler kind 18), which ignores its value. */
    public static int j;
    public final List watchers = new ArrayList();
    public final Set watched = new HashSet();
    /** The watchers' open connections, closed by onDestroy to wake a thread blocked in IDLE. */
    public final Set connections = Collections.synchronizedSet(new HashSet());
    public volatile boolean running;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.running = true;
        ImapMailRepository repository = ((CarrierApplication) getApplication()).mailRepository();
        for (Object o : repository.store.accounts()) {
            AccountConfig account = (AccountConfig) o;
            // Each start adds a watcher for the accounts saved since the last one.
            if (!this.watched.add(account.id)) continue;
            Thread thread = new Thread(() -> watch(repository, account), "CarrierImapIdle-" + account.id);
            thread.setDaemon(true);
            this.watchers.add(thread);
            thread.start();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        this.running = false;
        for (Object thread : this.watchers) ((Thread) thread).interrupt();
        for (Object connection : this.connections.toArray()) {
            try {
                ((ImapConnection) connection).socket.close();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        this.watchers.clear();
        this.watched.clear();
        super.onDestroy();
    }

    public final void watch(ImapMailRepository repository, AccountConfig account) {
        boolean retried = false;
        while (this.running) {
            boolean synced = false;
            try {
                ImapConnection connection = repository.openConnection(account);
                this.connections.add(connection);
                try {
                    // The server's list, not the store's, which a first start has not filled yet.
                    MailFolder inbox = null;
                    for (Object o : repository.fetchFolders(connection, account)) {
                        if (((MailFolder) o).kind == FolderKind.Inbox) inbox = (MailFolder) o;
                    }
                    if (inbox == null) return;
                    sync(repository, connection, account, inbox);
                    synced = true;
                    while (this.running) {
                        // Servers may drop an IDLE after 30 minutes, so it is renewed every 25.
                        if (connection.idle(25 * 60 * 1000) && this.running) sync(repository, connection, account, inbox);
                    }
                } finally {
                    this.connections.remove(connection);
                    connection.close();
                }
            } catch (Exception e) {
                new MailboxStateHandler(18).invoke(e);
                // A connection that had synced is made again at once (mail that came between the sync and
                // IDLE is announced where IDLE's '+' was due, which the wire refuses); a second failure waits.
                retried = synced && !retried;
                if (retried) continue;
                try {
                    Thread.sleep(60000L);
                } catch (InterruptedException interrupted) {
                    return;
                }
            }
        }
    }

    public final void sync(ImapMailRepository repository, ImapConnection connection, AccountConfig account, MailFolder inbox) {
        repository.syncFolder(connection, account, inbox);
        Consumer listener = ((CarrierApplication) getApplication()).inboxListener;
        if (listener != null) listener.accept(inbox.id);
    }
}
