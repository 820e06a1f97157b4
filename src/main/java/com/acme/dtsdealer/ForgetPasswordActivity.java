/*
 * Lets a user ask for a password reset by email. A click checks the trimmed email with
 * AppUtilities; if the device is online it shows a progress dialog and calls
 * ApiService.forgetPassword. The callback reads the JSON reply by hand, shows its
 * response_message, and closes the screen only when response_code is "200". Non-success HTTP
 * replies and failed calls show a retry toast and keep the screen open.
 */
package com.acme.dtsdealer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.acme.dtsdealer.apicallers.ApiService;
import com.acme.dtsdealer.utilities.AppUtilities;
import com.acme.dtsdealer.utilities.NetworkUtility;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends Activity implements View.OnClickListener {

    EditText edEmail;
    Button btnSubmit;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        edEmail = findViewById(R.id.edEmail);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        progress = new ProgressDialog(this);
        progress.setTitle(R.string.app_name);
        progress.setMessage("Please wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
    }

    @Override
    public void onClick(View v) {
        String email = edEmail.getText().toString().trim();
        // An empty or malformed address puts an error on the field and sends nothing; the network
        // check is reached only for an address that passes both tests.
        if (!AppUtilities.isValid(email) || !AppUtilities.isValidEmail(email)) {
            edEmail.setFocusable(true);
            edEmail.setError("Valid Email Required");
        } else if (NetworkUtility.isOnline(ForgetPasswordActivity.this)) {
            progress.show();
            ApiService.forgetPassword(email, mForgetPasswordCallback);
        } else {
            AppUtilities.ShowToast("Internet Not Available", this);
        }
    }

    /**
     * The reply is parsed as a raw JsonObject rather than a model, so the nested "response" object
     * must carry response_message and response_code as strings.
     */
    private Callback<JsonObject> mForgetPasswordCallback = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.e("onResponse: ", call.request().url().toString());
            progress.dismiss();
            if (response.isSuccessful() && response.body() != null) {
                JsonObject reply = response.body().getAsJsonObject("response");
                // The server's message is shown whatever the code. For example, a reply with code
                // "500" shows its text but leaves the screen open for another try.
                AppUtilities.ShowToast(reply.get("response_message").getAsString(), ForgetPasswordActivity.this);
                if (reply.get("response_code").getAsString().equalsIgnoreCase("200"))
                    finish();
            } else {
                AppUtilities.ShowToast("Please, Try again.", ForgetPasswordActivity.this);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            Log.e("onFailure: ", call.request().url().toString() + t.getLocalizedMessage());
            progress.dismiss();
            AppUtilities.ShowToast("Please, Try again!", ForgetPasswordActivity.this);
        }
    };
}
