/*
 * Resolves the launcher intent the way the package manager does and checks that it opens
 * LoginActivity. It then starts that screen and waits for it to store a push token. The token must
 * be exactly 36 lowercase hex digits and hyphens, the printed shape of a UUID.
 */
package com.acme.dtsdealer;

import android.content.Intent;
import android.widget.EditText;

import com.acme.dtsdealer.utilities.SharedPreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app starts at its launcher activity, as a phone starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLoginAndKeepsPushToken() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        // This test never starts the local server, so the base URL still holds the address set
        // before any test overrides it.
        assertEquals("http://127.0.0.1:8080/", SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kBASE_URL, ""));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        assertNotNull(activity.<EditText>findViewById(R.id.edEmail));
        assertNotNull(activity.<EditText>findViewById(R.id.edPassword));
        TestSupport.await(() -> !SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kFirebaseToken, "").isEmpty());
        assertTrue(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kFirebaseToken, "").matches("[0-9a-f-]{36}"));
    }
}
