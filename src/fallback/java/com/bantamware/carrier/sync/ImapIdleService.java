package com.bantamware.carrier.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Keeps IMAP IDLE open on the inbox folders and publishes live mailbox state. */
public class ImapIdleService extends Service {
    /** Read by the code (MailboxStateHandler kind 18), which ignores its value. */
    public static int j;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
