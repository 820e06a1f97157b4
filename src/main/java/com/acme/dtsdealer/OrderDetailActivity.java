/*
 * Shows one order received as a Parcelable "data" extra, fills the header with courier or runner
 * details, and lists the order's items in a RecyclerView through ItemListAdapter. For orders whose
 * status is Delivered or Assign, onResume fetches the items from the server. The callback puts
 * them in mItemList, which the approve upload, the image-screen launch and onActivityResult all
 * index by adapter position. For other statuses the parcel's own item list is shown, with no row
 * listener. Approving one item, or all of them through the checkbox and a confirm dialog, posts a
 * multipart "orderItemReceived" request and reloads through onResume on success. onClickStart
 * posts orderReceived and closes the screen on code "200".
 */
package com.acme.dtsdealer;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.acme.dtsdealer.adapters.ItemListAdapter;
import com.acme.dtsdealer.apicallers.ApiService;
import com.acme.dtsdealer.apicallers.RetrofitUtility;
import com.acme.dtsdealer.models.GetItemResponseModel;
import com.acme.dtsdealer.models.ImageUploadModel;
import com.acme.dtsdealer.models.ItemData;
import com.acme.dtsdealer.models.OrderData;
import com.acme.dtsdealer.models.RunnerLocationResponse;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Read in onCreate and dereferenced without a null check by onCreate, onResume and every
     * upload, so the launch intent must carry it.
     */
    OrderData mOrderData;
    TextView textViewDocketNo,
            textView1,
            textView2,
            textView3,
            textView4,
            textViewOrderId,
            textViewCompanyName,
            textViewCompanyLicenseNo,
            textViewCompanyAddress,
            textViewCompanyNumber;
    CheckBox checkboxAllApprove;
    private AlertDialog.Builder builder;
    private static final String TAG = "OrderDetailActivity";
    private int hint = 1;

    RecyclerView inspectorList;
    LinearLayout layoutInspectionText;
    Button startButton;
    /**
     * Replaced by a new dialog before each request; only the matching callback dismisses it.
     */
    private ProgressDialog pdia;

    /**
     * Starts empty and is replaced by the server list in mGetItemsCallback. In the non-fetching
     * branch of onResume it stays empty, so uploadFile then sends "" as the item id.
     */
    private List<ItemData> mItemList = new ArrayList<>();
    private ItemListAdapter madapter;
    /**
     * Holds the position of the item sent to ImageUploadActivity and doubles as the request code.
     * Tapping row 3 launches with code 3, and a result with code 3 then updates mItemList.get(3).
     */
    private int REQUEST_IMAGE = 0;


    /**
     * "Yes" approves everything, passing position 0 only to pick an item id. "No" unchecks the
     * box; the change listener ignores false, so this does not reopen the dialog.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    uploadFile(0, "All");
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    checkboxAllApprove.setChecked(false);
                    break;
            }
        }
    };

    private Callback<GetItemResponseModel> mGetItemsCallback = new Callback<GetItemResponseModel>() {
        @Override
        public void onResponse(Call<GetItemResponseModel> call, Response<GetItemResponseModel> response) {
            pdia.dismiss();
            Log.e("onResponse: ", call.request().url().toString());
            // The body is checked for null before its response code is read; a null body gets its
            // own toast.
            if (response.body() != null) {
                Log.e("onResponse: ", new Gson().toJson(response.body()));
                // The server's code is a string, so "200" is compared as text; HTTP success alone
                // is not enough.
                if (response.isSuccessful() && response.body().getResponse().getResponseCode().equalsIgnoreCase("200")) {
                    mItemList = response.body().getData();
                    // A fresh adapter is built on each load and given mItemListListenr, so rows
                    // can trigger an approve or the image screen.
                    madapter = new ItemListAdapter(OrderDetailActivity.this, mItemList, mItemListListenr);
                    inspectorList.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailActivity.this);
                    inspectorList.setLayoutManager(layoutManager);
                    inspectorList.setAdapter(madapter);

                    // Start is shown unless some item has a non-null, empty status. Statuses
                    // "true", "", "false" hide it; a null status leaves it visible.
                    startButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mItemList.size(); i++) {
                        if (mItemList.get(i).getStatus() != null) {
                            if (mItemList.get(i).getStatus().length() == 0) {
                                startButton.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    Toast.makeText(OrderDetailActivity.this, "No Item found", Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(OrderDetailActivity.this, "Failed, Try Again..", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(Call<GetItemResponseModel> call, Throwable t) {
            pdia.dismiss();
            Toast.makeText(OrderDetailActivity.this, "Failed, Try Again...", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * isSingle set means approve the row directly; otherwise the row goes to ImageUploadActivity
     * and its result comes back in onActivityResult.
     */
    private ItemListAdapter.OnClickListenr mItemListListenr = new ItemListAdapter.OnClickListenr() {
        @Override
        public void onItemClick(ItemData itemData, int position, boolean isSingle) {

            if (isSingle)
                uploadFile(position, "Single");
            else
                openCameraIntent(position);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (getIntent() != null) {
            mOrderData = getIntent().getParcelableExtra("data");
        }
        textViewDocketNo = findViewById(R.id.textViewDocketNo);
        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);
        textView4 = findViewById(R.id.textView4);

        checkboxAllApprove = findViewById(R.id.checkboxJointInspection);
        textViewOrderId = findViewById(R.id.textViewOrderId);
        textViewCompanyName = findViewById(R.id.textViewCompanyName);
        textViewCompanyLicenseNo = findViewById(R.id.textViewCompanyLicenseNo);
        textViewCompanyAddress = findViewById(R.id.textViewCompanyAddress);
        textViewCompanyNumber = findViewById(R.id.textViewCompanyNumber);
        inspectorList = findViewById(R.id.inspectorList);
        layoutInspectionText = findViewById(R.id.layoutInspectionText);
        startButton = findViewById(R.id.start_button);

        // Both order kinds reuse the same four label/value pairs, relabelled here; courier orders
        // read everything but the address from getCourierDetails.
        if (mOrderData.getOrderType().equalsIgnoreCase("Courier")) {
            textViewDocketNo.setText("Docket No : " + mOrderData.getCourierDetails().getDocketNo());
            textViewOrderId.setText("Order ID : #" + mOrderData.getOrderid());
            textView1.setText("Courier Name");
            textView2.setText("Courier Contact Number");
            textView3.setText("Contact Person");
            textView4.setText("Delivery Address");

            textViewCompanyName.setText(mOrderData.getCourierDetails().getShortName() + " - " + mOrderData.getCourierDetails().getFullName());
            textViewCompanyLicenseNo.setText(mOrderData.getCourierDetails().getContactNo());
            textViewCompanyAddress.setText(mOrderData.getDealeraddress());
            textViewCompanyNumber.setText(mOrderData.getCourierDetails().getContactPerson());
        } else {
            textViewDocketNo.setText("");
            // Non-courier orders clear the docket view and put the docket number on a second line
            // of the order-id view instead.
            textViewOrderId.setText("Order ID : #" + mOrderData.getOrderid()+"\n"+"Docket Number : "+mOrderData.getDocketNo());
            textView1.setText("Runner Name");
            textView2.setText("Runner Contact Number");
            textView3.setText("Runner Email");
            textView4.setText("Delivery Address");

            textViewCompanyName.setText(mOrderData.getRunnername());
            textViewCompanyLicenseNo.setText(mOrderData.getRunnermobileno());
            textViewCompanyAddress.setText(mOrderData.getDealeraddress());
            textViewCompanyNumber.setText(mOrderData.getRunneremail());


        }

        // Only checking the box opens the confirmation. Code elsewhere that unchecks it passes
        // false and does nothing here.
        checkboxAllApprove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    builder = new AlertDialog.Builder(OrderDetailActivity.this);
                    builder.setMessage("Are you sure all items are approved?").setPositiveButton("Yes", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and after each successful upload, so the list is refetched each
        // time.
        if (mOrderData.getOrderstatus().equalsIgnoreCase("Delivered") || mOrderData.getOrderstatus().equalsIgnoreCase("Assign")) {
            layoutInspectionText.setVisibility(View.VISIBLE);
            checkboxAllApprove.setVisibility(View.GONE);
            pdia = new ProgressDialog(OrderDetailActivity.this);
            pdia.setMessage("Getting an items...");
            pdia.setCancelable(false);
            pdia.show();
            // Hidden until mGetItemsCallback decides from the item statuses whether Start may be
            // shown.
            startButton.setVisibility(View.GONE);
            ApiService.getItemData(mOrderData.getOrderid(), mGetItemsCallback);
        }

        else {
            layoutInspectionText.setVisibility(View.VISIBLE);
            checkboxAllApprove.setVisibility(View.GONE);
            Log.e(TAG, "onResume: "+new Gson().toJson(mOrderData));
            // Items travel inside the parcel; the adapter gets a null listener and mItemList is
            // left untouched.
            if (mOrderData.getOrderItemList() != null) {
                Log.e(TAG, "onResume: "+new Gson().toJson(mOrderData));
                layoutInspectionText.setVisibility(View.VISIBLE);
                madapter = new ItemListAdapter(OrderDetailActivity.this, mOrderData.getOrderItemList(),null);
                inspectorList.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailActivity.this);
                inspectorList.setLayoutManager(layoutManager);
                inspectorList.setAdapter(madapter);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    //region Open Camera Intent
    private void openCameraIntent(int position) {
        REQUEST_IMAGE = position;
        Intent intent = new Intent(this, ImageUploadActivity.class);
        // Passes the list item at this position, so the list must already hold the server data.
        intent.putExtra("data", mItemList.get(position));
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the most recent launch's code matches, because REQUEST_IMAGE is overwritten on each
        // launch.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // RESULT_OK sets the status to "false" and RESULT_CANCELED to "true";
                // notifyDataSetChanged redraws every row from the changed list.
                mItemList.get(REQUEST_IMAGE).setStatus("false");
                Log.e(TAG, "onActivityResult: "+mItemList.get(REQUEST_IMAGE).getRegNo() );
                madapter.notifyDataSetChanged();

            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
                mItemList.get(REQUEST_IMAGE).setStatus("true");
                madapter.notifyDataSetChanged();
            }
        }
    }
    //endregion

    //region upload file
    void uploadFile(int position, String isSingle) {
        pdia = new ProgressDialog(OrderDetailActivity.this);
        pdia.setMessage("Sending Images to Server...");
        pdia.setCancelable(false);
        pdia.show();
        // Stays "" when the list is empty, so an upload from a list that was never fetched carries
        // no item id.
        String itemId = "";
        if (mItemList != null) {
            if (mItemList.size() > 0)
                itemId = mItemList.get(position).getId();
        }
        RetrofitUtility.GetService().uploadFile("orderItemReceived",
                createPartFromString(String.valueOf(mOrderData.getOrderid())),
                createPartFromString(isSingle),
                createPartFromString("Approved"),
                createPartFromString(String.valueOf(itemId)),
                createPartFromString("True"),
                null).enqueue(new Callback<ImageUploadModel>() {
            @Override
            public void onResponse(Call<ImageUploadModel> call, Response<ImageUploadModel> response) {
                pdia.dismiss();
                Log.e("onResponse: ", call.request().url().toString() + "-" + new Gson().toJson(call.request().body()));
                if (response.body() != null) {
                    Log.e("onResponse: ", new Gson().toJson(response.body()));
                    if (response.isSuccessful() && response.body().getResponse().getResponseCode().equalsIgnoreCase("200")) {
                        Toast.makeText(OrderDetailActivity.this, response.body().getResponse().getResponseMessage(), Toast.LENGTH_SHORT).show();
                        // Calls onResume directly to refetch the items so the rows show their new
                        // status.
                        onResume();
                        if (isSingle.equalsIgnoreCase("All"))
                            checkboxAllApprove.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(OrderDetailActivity.this, response.body().getResponse().getResponseMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(OrderDetailActivity.this, "Failed, Try Again..", Toast.LENGTH_SHORT).show();

                // Reset after every response so the box can trigger the dialog again; because the
                // listener ignores false, no dialog opens here.
                checkboxAllApprove.setChecked(false);
            }

            @Override
            public void onFailure(Call<ImageUploadModel> call, Throwable t) {
                checkboxAllApprove.setChecked(false);
                pdia.dismiss();
                Toast.makeText(OrderDetailActivity.this, "Failed, Try Again...", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Wraps a plain string as a form-data body so it can be sent as a multipart text field.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(String.valueOf(fileUri));
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(fileUri), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    //endregion
    public void onClickStart(View view) {
        // Marks the whole order as received through ApiService.orderReceived; its callback
        // dismisses this dialog.
        pdia = new ProgressDialog(OrderDetailActivity.this);
        pdia.setMessage("Finishing order delivery...");
        pdia.setCancelable(false);
        pdia.show();
        ApiService.orderReceived(mOrderData.getOrderid(), mOrderReceiveCallback);
    }

    private Callback<RunnerLocationResponse> mOrderReceiveCallback = new Callback<RunnerLocationResponse>() {
        @Override
        public void onResponse(Call<RunnerLocationResponse> call, Response<RunnerLocationResponse> response) {
            pdia.dismiss();
            Log.e("onResponse: ", call.request().url().toString());
            Log.e("onResponse: ", new Gson().toJson(response.body()));

            // A 2xx reply with code "200" closes the screen; any other code only shows the
            // server's message.
            if (response.isSuccessful()) {
                if (response.body().getResponse().getResponseCode().equalsIgnoreCase("200")) {
                    Toast.makeText(OrderDetailActivity.this, response.body().getResponse().getResponseMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(OrderDetailActivity.this, response.body().getResponse().getResponseMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(OrderDetailActivity.this, "Please, Try again.", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onFailure(Call<RunnerLocationResponse> call, Throwable t) {
            pdia.dismiss();
            Log.e("onResponse: ", String.valueOf(t.getMessage()));
            Toast.makeText(OrderDetailActivity.this, "Please, Try again!", Toast.LENGTH_SHORT).show();
        }
    };
}
