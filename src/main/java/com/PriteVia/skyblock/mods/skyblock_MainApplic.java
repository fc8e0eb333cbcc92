/*
 * Opens the app-wide preferences file, named after the package, when the process starts, and
 * exposes it as a static field; it is null before onCreate runs.
 */
package com.PriteVia.skyblock.mods;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class skyblock_MainApplic extends Application {

    public static SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }
}
