/*
 * Shows who is carrying an order and how far they are from it. The OrderData from the "data" extra
 * fills the order and runner labels at once. A blocking dialog then stays up while ApiService
 * fetches the runner's location by order id. On a "200" reply the coordinates are shown, and the
 * distance between runner and order from AppUtilities.distance is printed with two decimals. The
 * request is made only in onCreate, so the location is not refreshed while the screen stays open.
 */
package com.acme.dtsdealer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.acme.dtsdealer.apicallers.ApiService;
import com.acme.dtsdealer.models.OrderData;
import com.acme.dtsdealer.models.RunnerLocationResponse;
import com.acme.dtsdealer.utilities.AppUtilities;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderTrackActivity extends AppCompatActivity {

    OrderData mOrderData;
    TextView textViewOrderId,
            textViewRunnerName,
            textViewRunnerNumber,
            textViewRunnerEmail,
            textViewLocation,
            textViewDistance;
    private ProgressDialog pdia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_track);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The back arrow just finishes this activity, returning to the screen that started it.
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The extra must be present: the labels below and the location request both read it.
        mOrderData = getIntent().getParcelableExtra("data");

        textViewOrderId = findViewById(R.id.textViewOrderId);
        textViewRunnerName = findViewById(R.id.textViewRunnerName);
        textViewRunnerNumber = findViewById(R.id.textViewRunnerNumber);
        textViewRunnerEmail = findViewById(R.id.textViewRunnerEmail);
        textViewLocation = findViewById(R.id.textViewLocation);
        textViewDistance = findViewById(R.id.textViewDistance);

        textViewOrderId.setText("Order ID : #" + mOrderData.getOrderid());
        textViewRunnerName.setText("Runner Name : " + mOrderData.getRunnername());
        textViewRunnerNumber.setText("Runner Contact Number : " + mOrderData.getRunnermobileno());
        textViewRunnerEmail.setText("Runner Email : " + mOrderData.getRunneremail());

        pdia = new ProgressDialog(OrderTrackActivity.this);
        pdia.setMessage("Getting runner location...");
        pdia.setCancelable(false);
        pdia.show();
        ApiService.getRunnerLocation(mOrderData.getOrderid(), mRunnerLocationCallback);
    }

    /**
     * Retrofit calls this on the main thread, so the TextViews are updated directly.
     */
    private Callback<RunnerLocationResponse> mRunnerLocationCallback = new Callback<RunnerLocationResponse>() {
        @Override
        public void onResponse(Call<RunnerLocationResponse> call, Response<RunnerLocationResponse> response) {
            pdia.dismiss();
            Log.e("onResponse: ", call.request().url().toString());
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getResponse().getResponseCode().equalsIgnoreCase("200")) {
                    RunnerLocationResponse.Data location = response.body().getData();
                    textViewLocation.setText("Runner Location : " + location.getLatitude() + ", " + location.getLongitude());
                    // Both coordinate pairs arrive as strings and are parsed here; the runner's
                    // come from the reply and the order's from the parcelled OrderData.
                    double distance = AppUtilities.distance(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()),
                            Double.parseDouble(mOrderData.getLatitude()), Double.parseDouble(mOrderData.getLongitude()));
                    // Locale.US keeps a dot as the decimal separator whatever the device locale; a
                    // distance of 3.14159 becomes "Distance : 3.14 km".
                    textViewDistance.setText(String.format(Locale.US, "Distance : %.2f km", distance));
                } else {
                    Toast.makeText(OrderTrackActivity.this, response.body().getResponse().getResponseMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Non-2xx replies and empty bodies share this toast, while a parsed body with
                // another code shows the server's message above.
                Toast.makeText(OrderTrackActivity.this, "Please, Try again.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<RunnerLocationResponse> call, Throwable t) {
            pdia.dismiss();
            Toast.makeText(OrderTrackActivity.this, "Please, Try again!", Toast.LENGTH_SHORT).show();
        }
    };
}
