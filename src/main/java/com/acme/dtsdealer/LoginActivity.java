/*
 * Shows a full-screen sign-in form, sends the credentials through ApiService.loginUser with an
 * asynchronous Retrofit callback, and on a response that carries data stores the returned dealer
 * profile in shared preferences and opens DashboardActivity. If the activity is started with
 * "email" and "pass" extras, it logs in at once without waiting for the button. Separately,
 * onCreate asks Firebase for an instance-ID token and saves it under kFirebaseToken. A
 * button-driven login reads that saved value, so a login started before the token arrives sends
 * the empty default instead. Back has to be pressed twice within two seconds to leave.
 */
package com.acme.dtsdealer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.acme.dtsdealer.apicallers.ApiService;
import com.acme.dtsdealer.models.LoginModel;
import com.acme.dtsdealer.utilities.AppUtilities;
import com.acme.dtsdealer.utilities.NetworkUtility;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends Activity implements View.OnClickListener {

    TextView tvCreateAccount, tvForgotPassword;
    EditText edUserName, edPassword;
    Button sign_in_button;
    ProgressBar login_progress;
    /**
     * Filled either from the launch extras or from the edit texts just before a login request is
     * sent.
     */
    private String mUserName, mPassword;
    private ProgressDialog progress;

    /**
     * Set by the first back press and cleared by a delayed runnable, which gives the two-press
     * exit a time window.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private Intent intent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature only takes effect before the content view is set, so this call has
        // to stay above setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binds the views, so it must follow setContentView or findViewById finds nothing.
        LoadUI();

        // One dialog is built here and shared by both login paths; both branches of mLoginCallback
        // dismiss it.
        progress = new ProgressDialog(this);
        progress.setTitle(R.string.app_name);
        progress.setMessage("Please wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);


        // Extras are present only when another screen hands over credentials; a plain launch skips
        // straight to the token request.
        if (getIntent().getExtras() != null) {
            if (NetworkUtility.isOnline(LoginActivity.this)) {
                mUserName = getIntent().getStringExtra("email");
                mPassword = getIntent().getStringExtra("pass");
                // If either extra is missing, only the password field is flagged, even when the
                // email is the missing one.
                if (mUserName != null && mPassword != null) {
                    progress.show();
                    // This path sends an empty string as the token rather than the stored Firebase
                    // token.
                    ApiService.loginUser(mUserName, mPassword, "", mLoginCallback);
                } else {
                    edPassword.setFocusable(true);
                    edPassword.setError("Password Required");
                }
            } else {
                AppUtilities.ShowToast("Internet Not Available", this);
            }
        }


        // Runs on every creation, whichever path is taken; the token is stored later, when the
        // task completes.
        GenerateFCMToken();
    }

    public void LoadUI() {
        tvForgotPassword = findViewById(R.id.tvForgotPassword);
        tvCreateAccount = findViewById(R.id.tvCreateAccount);
        edUserName = findViewById(R.id.edEmail);
        edPassword = findViewById(R.id.edPassword);
        sign_in_button = findViewById(R.id.sign_in_button);
        login_progress = findViewById(R.id.login_progress);

        sign_in_button.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        tvCreateAccount.setOnClickListener(this);
    }

    public void loadDAta(String user, String pass) {
        if (user.equals("admin") && pass.equals("admin")) {
            startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
            finish();
        } else {
            login_progress.setVisibility(View.GONE);
            AppUtilities.ShowToast("Please enter valid Email and Password..!", LoginActivity.this);

        }
    }

    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.sign_in_button:
                if (NetworkUtility.isOnline(LoginActivity.this)) {
                    mUserName = edUserName.getText().toString();
                    mPassword = edPassword.getText().toString();

                    // The two checks do not return early, so both fields can show an error after a
                    // single tap.
                    if (!AppUtilities.isValid(mUserName)) {
                        edUserName.setFocusable(true);
                        edUserName.setError("Username Required");

                    }
                    if (!AppUtilities.isValid(mPassword)) {
                        edPassword.setFocusable(true);
                        edPassword.setError("Password Required");

                    } else if (AppUtilities.isValid(mUserName)) {
                        login_progress.setVisibility(View.VISIBLE);
                        progress.show();
                        // Uses the token saved by GenerateFCMToken, or "" if Firebase has not
                        // delivered one yet.
                        ApiService.loginUser(mUserName, mPassword, SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kFirebaseToken, ""), mLoginCallback);
                    }
                    // This break covers the online case; the offline branch reaches the break
                    // below.
                    break;
                } else {
                    AppUtilities.ShowToast("Internet Not Available", this);
                }
                break;

            case R.id.tvForgotPassword:
                i = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set ends the activity.
        if (doubleBackToExitPressedOnce) {
            finish();
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        AppUtilities.ShowToast("Press again to exit", LoginActivity.this);

        // Resets the flag after 2000 ms on the main thread. For example, presses at 0 s and 1.5 s
        // exit, while presses at 0 s and 2.5 s show the toast again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Shared by both login paths. Retrofit runs Android callbacks on the main thread, which is why
     * the views can be touched directly here.
     */
    private Callback<LoginModel> mLoginCallback = new Callback<LoginModel>() {
        @Override
        public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
            login_progress.setVisibility(View.GONE);
            Log.e("onResponse: ", call.request().url().toString());
            if (progress != null)
                progress.dismiss();
            // A successful HTTP reply with no data counts as wrong credentials; a non-2xx reply
            // shows the generic invalid-input toast.
            if (response.isSuccessful()) {
                LoginModel loginModel = response.body();
                if (loginModel.getData() != null) {
                    SaveToPref(loginModel);
                    Intent i = new Intent(LoginActivity.this, DashboardActivity.class);
                    startActivity(i);
                    finish();

                } else
                    AppUtilities.ShowToast("Email or Password is wrong..!", LoginActivity.this);


            } else {
                AppUtilities.ShowToast("Please enter valid Email and Password..!", LoginActivity.this);
            }
        }

        @Override
        public void onFailure(Call<LoginModel> call, Throwable t) {
            Log.e("onFailure: ", call.request().url().toString() + t.getLocalizedMessage());
            if (progress != null)
                progress.dismiss();
            login_progress.setVisibility(View.GONE);
            AppUtilities.ShowToast("Unable to logged-in..!", LoginActivity.this);
        }
    };

    /**
     * Copies the returned data into shared preferences key by key. kProfilePhoto receives the OTP
     * time, kDesignation the city, kImeiNo the OEM id and kApiToken the device token, while
     * kLastName and kPassword are set to "". kIsLogin is written last.
     */
    private void SaveToPref(LoginModel loginModel) {
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kUserId, String.valueOf(loginModel.getData().getId()));
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kFirstName, loginModel.getData().getDealerName());
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kLastName, "");
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kEmail, loginModel.getData().getEmail());
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kPhone, loginModel.getData().getContactNumbar());
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kPassword, "");
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kDate, loginModel.getData().getAddedDate());
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kProfilePhoto, loginModel.getData().getOtpTime());
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kDesignation, loginModel.getData().getCity());
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kLocation, loginModel.getData().getAddress());
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kImeiNo, loginModel.getData().getOemId());
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kType, loginModel.getData().getDealerType());
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kApiToken, loginModel.getData().getDeviceToken());
        SharedPreferencesUtility.PutBoolean(SharedPreferencesUtility.Preferences.kIsLogin, true);
    }

    /**
     * Asynchronous: on failure it only logs, and any token stored earlier stays in place.
     */
    public void GenerateFCMToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.e("getInstanceId failed", task.getException().getMessage());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();

                        // Log and store it
                        Log.e("InstanceID", "InstanceID Token received");
                        // Overwrites any earlier token, so the next button login sends the newest
                        // value.
                        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kFirebaseToken, token);
                    }
                });
    }
}
