package com.bantamware.carrier;

import android.app.Application;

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
