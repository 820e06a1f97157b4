/*
 * At process start it hands the application to ContextUtility, then stores the base_url string
 * resource under kBASE_URL. It does so only when the stored value is missing or blank, so a base
 * URL saved earlier survives restarts.
 */
package com.acme.dtsdealer;

import android.app.Application;

import com.acme.dtsdealer.utilities.ContextUtility;
import com.acme.dtsdealer.utilities.GeneralUtilities;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility;

public class DtsDealerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtility.SetApplication(this);
        if (GeneralUtilities.IsNullOrWhitespace(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kBASE_URL, ""))) {
            SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kBASE_URL, getString(R.string.base_url));
        }
    }
}
