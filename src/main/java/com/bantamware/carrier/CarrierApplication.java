package com.bantamware.carrier;

import android.app.Application;

import java.util.function.Consumer;

import unnamed.CarrierDatabase;
import unnamed.DefaultInstances;
import unnamed.DefaultSettingsStore;
import unnamed.EndpointStore;
import unnamed.GmailTokenProvider;
import unnamed.ImapAccountStore;
import unnamed.MailAccount;
import unnamed.MultiModeAdapter;

/** The application: it owns the app's singletons. */
public class CarrierApplication extends Application {
    public CarrierDatabase database;
    public ImapAccountStore accountStore;
    public GmailTokenProvider tokenProvider;
    public MailAccount repository;
    public EndpointStore aiClient;
    /** Given the folder id of an inbox that ImapIdleService has just synced. */
    public volatile Consumer<String> inboxListener;

    @Override
    public void onCreate() {
        super.onCreate();
        database = new CarrierDatabase(this);
        accountStore = new ImapAccountStore(this);
        tokenProvider = new GmailTokenProvider(this);
        repository = new MailAccount(database, accountStore, tokenProvider);
        aiClient = new MultiModeAdapter(0);
        // The view model's defaults reach the same repository and the settings kept here.
        DefaultInstances.mailRepository = repository;
        DefaultSettingsStore.preferences = getSharedPreferences("carrier_settings", MODE_PRIVATE);
    }

    public MailAccount mailRepository() {
        return repository;
    }
}
