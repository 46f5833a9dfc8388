package com.bantamware.carrier;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: it creates the view model and sets the root screen. */
public class MainActivity extends Activity {
    /** Read by the code (ValueTransform kind 4), which ignores its value. */
    public static int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
