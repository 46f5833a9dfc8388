/*
 * Runs on one daemon thread, started lazily by the first signal(). Each pass of run calls
 * deliverDue. deliverDue reads the outbox table, delivers every row whose send_after has passed,
 * and returns either 0, so the loop runs again at once, or the time until the earliest future row.
 * deliver sends over SMTP unless the row is already marked delivered, then marks it, appends the
 * filed copy to the Sent folder when the account has one, and deletes the row. Any failure in
 * deliver is recorded with a retry time. thread and signaled are read and written only under this
 * object's monitor.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers due outbox rows over SMTP, files the delivered copy in the account's Sent folder over
 * IMAP and removes the row; a failure is recorded and retried later (1, 2, 4 ... up to 60 minutes).
 * signal() wakes it at once, for example after a message was queued.
 */
public final class OutboxWorker implements Runnable {
    public final ImapMailRepository repository;
    public Thread thread;
    /**
     * Set by signal and cleared by run after each pass. A signal that arrives while deliverDue is
     * running makes run skip its next wait, so the signal is not lost.
     */
    public boolean signaled;

    public OutboxWorker(ImapMailRepository repository) {
        this.repository = repository;
    }

    public final synchronized void signal() {
        this.signaled = true;
        // The thread is created only once; later signals just set the flag and notify it.
        if (this.thread == null) {
            this.thread = new Thread(this, "CarrierOutbox");
            // As a daemon, the thread does not keep the process alive.
            this.thread.setDaemon(true);
            this.thread.start();
        }
        notifyAll();
    }

    @Override
    public final void run() {
        while (true) {
            long wait;
            try {
                wait = deliverDue();
            } catch (RuntimeException e) {
                // deliver catches its own exceptions, so this covers the outbox query and any
                // error thrown while recording a failure; the next try comes a minute later.
                android.util.Log.w("CarrierOutbox", "Could not read the outbox", e);
                wait = 60000L;
            }
            synchronized (this) {
                if (!this.signaled) {
                    try {
                        // wait(0) would block until notified, so the floor of 1 ms turns a 0 from
                        // deliverDue into an immediate new pass. Long.MAX_VALUE, returned when the
                        // outbox is empty, waits for a signal.
                        wait(Math.max(1L, wait));
                    } catch (InterruptedException e) {
                        // An interrupt ends the loop; thread stays set, so signal does not start a
                        // new one.
                        return;
                    }
                }
                this.signaled = false;
            }
        }
    }

    /** Sends every due row; returns the milliseconds until the next row is due. */
    public final long deliverDue() {
        CarrierDatabase database = this.repository.database;
        long now = database.clock.millis();
        List due = new ArrayList();
        long next = Long.MAX_VALUE;
        // The message blobs are left out of this query. Rows come out with the earliest send_after
        // first, and fewer attempts first among ties.
        Cursor cursor = database.getReadableDatabase().query("outbox", new String[]{"id", "account_id", "from_address", "recipients", "smtp_delivered", "send_after", "attempts"}, null, null, null, null, "send_after ASC, attempts ASC");
        try {
            while (cursor.moveToNext()) {
                long sendAfter = cursor.getLong(cursor.getColumnIndexOrThrow("send_after"));
                // A row that is not yet due only shortens next; for example, rows due in 5 s and
                // 30 s leave next at 5000.
                if (sendAfter > now) {
                    next = Math.min(next, sendAfter - now);
                    continue;
                }
                // The row array holds id, account id, sender, the encoded recipient list, the
                // delivered flag and the attempt count, read back by index in deliver.
                due.add(new Object[]{cursor.getLong(cursor.getColumnIndexOrThrow("id")), cursor.getLong(cursor.getColumnIndexOrThrow("account_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("from_address")), cursor.getString(cursor.getColumnIndexOrThrow("recipients")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("smtp_delivered")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("attempts"))});
            }
        } finally {
            // All due rows are collected and the cursor closed before any network work or row
            // update starts.
            cursor.close();
        }
        for (Object o : due) deliver((Object[]) o);
        // After any delivery attempt the table is read again at once, to pick up the changed rows.
        return due.isEmpty() ? next : 0L;
    }

    public final void deliver(Object[] row) {
        long id = (Long) row[0];
        int attempts = (Integer) row[5];
        // The message blobs are read apart from the row, in slices: a cursor row holds at most 2 MB.
        String[] idArgs = {String.valueOf(id)};
        CarrierDatabase database = this.repository.database;
        try {
            AccountConfig account = this.repository.account((Long) row[1]);
            // A row already marked smtp_delivered skips SMTP, so a retry after a failed
            // Sent-folder append does not send the message twice.
            if (!(Boolean) row[4]) {
                ArrayList recipients = new ArrayList();
                for (Object item : ComposableLambdas.decodeList((String) row[3])) recipients.add(((MailItem) item).address);
                SmtpClient smtp = new SmtpClient(account.smtp.host, account.smtp.port, account.smtp.security);
                SendResult result;
                try {
                    ImapCredentials login = this.repository.credentials(account);
                    smtp.send(new SmtpCredentials(login.username, login.password, login.accessToken, 0));
                    result = smtp.sendMail((String) row[2], recipients, database.readBlob("outbox", "raw_message", "id = ?", idArgs));
                } finally {
                    smtp.close();
                }
                // Delivery counts as done when at least one recipient was accepted. Only when all
                // were refused is the error raised, listing each as "recipient: reason" joined by
                // "; ".
                if (result.successful.isEmpty()) {
                    StringBuilder reasons = new StringBuilder();
                    for (Object f : result.failed) reasons.append(reasons.length() > 0 ? "; " : "").append(((RecipientFailure) f).recipient).append(": ").append(((RecipientFailure) f).reason);
                    throw new MailServerException(reasons.toString());
                }
                ContentValues delivered = new ContentValues();
                delivered.put("smtp_delivered", Integer.valueOf(1));
                database.getWritableDatabase().update("outbox", delivered, "id = ?", new String[]{String.valueOf(id)});
            }
            // Without a Sent folder the copy is not filed, but the row is still deleted.
            String sent = this.repository.folderPathOfKind(account.id, FolderKind.Sent);
            if (sent != null) {
                ImapConnection imap = this.repository.openConnection(account);
                try {
                    // The \Seen flag files the copy as already read.
                    imap.append(sent, "\\Seen", database.readBlob("outbox", "filed_message", "id = ?", idArgs));
                } finally {
                    imap.close();
                }
            }
            // The row is removed only after sending and filing have both succeeded.
            database.getWritableDatabase().delete("outbox", "id = ?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            // The retry delay is min(60, 2^attempts) minutes, with the shift capped at 6: 0
            // attempts give 1 minute, 2 give 4, and 6 or more give 60. The cap also keeps a large
            // attempt count from overflowing the shift.
            long backoff = Math.min(60L, 1L << Math.min(attempts, 6)) * 60000L;
            String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            // The failure message and the retry time, now plus the backoff, go to
            // recordSendFailure for this row.
            database.recordSendFailure(id, message, Instant.ofEpochMilli(database.clock.millis() + backoff));
        }
    }
}
