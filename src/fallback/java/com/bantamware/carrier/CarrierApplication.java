package com.bantamware.carrier;

import android.app.Application;

/** The application: it owns the app's singletons. */
public class CarrierApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
