/*
 * Tests sign-in, its failure paths and the forgotten-password flow against the local API server.
 * Results are read from shared preferences, toasts and the next started activity. setUp starts the
 * server fresh and then waits until the login screen has stored a push token, because a successful
 * login stores that token as the API token as well. signIn fills both fields and taps the button.
 * Tests that need the server's reply then idle the main looper through TestSupport.await.
 */
package com.acme.dtsdealer;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.acme.dtsdealer.utilities.SharedPreferencesUtility;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startStandIn();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.await(() -> !SharedPreferencesUtility.GetString(Preferences.kFirebaseToken, "").isEmpty());
    }

    private void signIn(String email, String password) {
        activity.<EditText>findViewById(R.id.edEmail).setText(email);
        activity.<EditText>findViewById(R.id.edPassword).setText(password);
        activity.findViewById(R.id.sign_in_button).performClick();
    }

    @Test
    public void loginSavesDealerAndOpensDashboard() throws Exception {
        signIn("sharma@dealer.test", "sharma123");
        TestSupport.await(activity::isFinishing);

        // A successful login finishes this activity and starts the dashboard, which
        // getNextStartedActivity returns.
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", SharedPreferencesUtility.GetString(Preferences.kUserId, ""));
        assertEquals("Sharma Motors", SharedPreferencesUtility.GetString(Preferences.kFirstName, ""));
        assertEquals("Delhi", SharedPreferencesUtility.GetString(Preferences.kDesignation, ""));
        // The default is "x" rather than "", so two unset values cannot make this assertion pass
        // by both being empty.
        assertEquals(SharedPreferencesUtility.GetString(Preferences.kFirebaseToken, "x"), SharedPreferencesUtility.GetString(Preferences.kApiToken, ""));
        assertTrue(SharedPreferencesUtility.GetBoolean(Preferences.kIsLogin, false));
        // The password is neither kept on the phone nor put in the request's address.
        assertEquals("", SharedPreferencesUtility.GetString(Preferences.kPassword, "unset"));
        // The tag has to match exactly, including its trailing colon and space. Every message
        // logged under it is checked for the plain password.
        for (ShadowLog.LogItem logged : ShadowLog.getLogsForTag("onResponse: ")) {
            assertFalse(logged.msg, logged.msg.contains("sharma123"));
        }
    }

    @Test
    public void wrongPasswordSaysSoAndStays() throws Exception {
        signIn("sharma@dealer.test", "wrong");
        // Waiting for the toast proves the server's reply was handled before the test checks that
        // the screen stayed open.
        TestSupport.await(() -> "Email or Password is wrong..!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(SharedPreferencesUtility.GetBoolean(Preferences.kIsLogin, false));
    }

    @Test
    public void emptyPasswordIsRequired() {
        EditText password = activity.findViewById(R.id.edPassword);
        // This clears any error left on the field, so the assertion below sees only what the
        // empty-password check sets.
        password.setError(null);
        signIn("sharma@dealer.test", "");
        assertEquals("Password Required", String.valueOf(password.getError()));
        // Validation fails before any request is made, so no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noNetworkSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the toast appears right away with no waiting, since no
        // request is sent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        signIn("sharma@dealer.test", "sharma123");
        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startIntentExtrasLogIn() throws Exception {
        // The "email" and "pass" extras make the activity sign in by itself during setup, with no
        // typing or tapping.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("email", "verma@dealer.test").putExtra("pass", "verma123");
        LoginActivity byExtras = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TestSupport.await(byExtras::isFinishing);
        assertEquals(DashboardActivity.class.getName(), shadowOf(byExtras).getNextStartedActivity().getComponent().getClassName());
        // A user id of 2 tells this account apart from the first one, which shows the extras were
        // used.
        assertEquals("2", SharedPreferencesUtility.GetString(Preferences.kUserId, ""));
    }

    @Test
    public void forgotPasswordForKnownAndUnknownEmail() throws Exception {
        activity.findViewById(R.id.tvForgotPassword).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), opened.getComponent().getClassName());
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, opened).setup().get();
        EditText email = forget.findViewById(R.id.edEmail);

        // Three cases run in order. A malformed address fails locally. An unknown address reaches
        // the server and leaves the screen open. A known address finishes the screen.
        email.setText("not-an-email");
        forget.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Valid Email Required", String.valueOf(email.getError()));

        email.setText("nobody@dealer.test");
        forget.findViewById(R.id.btnSubmit).performClick();
        TestSupport.await(() -> "Email is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());

        email.setText("sharma@dealer.test");
        forget.findViewById(R.id.btnSubmit).performClick();
        // On success the screen toasts the address the password went to and then finishes.
        TestSupport.await(forget::isFinishing);
        assertEquals("Password has been sent to sharma@dealer.test", ShadowToast.getTextOfLatestToast());
    }
}
