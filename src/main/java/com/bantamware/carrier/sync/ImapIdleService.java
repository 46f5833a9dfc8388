package com.bantamware.carrier.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.bantamware.carrier.CarrierApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountConfig;
import unnamed.FolderKind;
import unnamed.ImapConnection;
import unnamed.ImapMailRepository;
import unnamed.MailFolder;
import unnamed.AccountId;

/**
 * Keeps IMAP IDLE open on the inbox of every account and syncs the inbox into the local store
 * whenever the server reports a change; a failed connection is retried after a minute.
 */
public class ImapIdleService extends Service {
    /** Read by the code (MailboxStateHandler kind 18), which ignores its value. */
    public static int j;
    public final List watchers = new ArrayList();
    public volatile boolean running;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!this.running) {
            this.running = true;
            ImapMailRepository repository = ((CarrierApplication) getApplication()).mailRepository();
            for (Object o : repository.store.accounts()) {
                AccountConfig account = (AccountConfig) o;
                Thread thread = new Thread(() -> watch(repository, account), "CarrierImapIdle-" + account.id);
                thread.setDaemon(true);
                this.watchers.add(thread);
                thread.start();
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        this.running = false;
        for (Object thread : this.watchers) ((Thread) thread).interrupt();
        this.watchers.clear();
        super.onDestroy();
    }

    public final void watch(ImapMailRepository repository, AccountConfig account) {
        while (this.running) {
            try {
                MailFolder inbox = null;
                for (Object o : repository.database.listFolders(new AccountId(account.id))) {
                    if (((MailFolder) o).kind == FolderKind.Inbox) inbox = (MailFolder) o;
                }
                if (inbox == null) return;
                ImapConnection connection = repository.openConnection(account);
                try {
                    repository.syncFolder(connection, account, inbox);
                    while (this.running) {
                        // Servers may drop an IDLE after 30 minutes, so it is renewed every 25.
                        if (connection.idle(25 * 60 * 1000)) repository.syncFolder(connection, account, inbox);
                    }
                } finally {
                    connection.close();
                }
            } catch (Exception e) {
                Log.w("CarrierImapIdle", "Could not deliver live mailbox state", e);
                try {
                    Thread.sleep(60000L);
                } catch (InterruptedException interrupted) {
                    return;
                }
            }
        }
    }
}
