/*
 * Takes a camera photo and a remark for the item passed in the "data" extra and posts them as a
 * multipart upload. The camera result is written as a JPEG in the cache directory, named after the
 * item id. It is replaced by CompressFile's output when that is not null, and mImageFile holds
 * whichever file is used. Upload needs both a remark and a photo. A "200" code sets RESULT_OK and
 * finishes, so the caller can react; any other reply shows a toast and keeps the screen.
 */
package com.acme.dtsdealer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.acme.dtsdealer.apicallers.RetrofitUtility;
import com.acme.dtsdealer.models.ImageUploadModel;
import com.acme.dtsdealer.models.ItemData;
import com.acme.dtsdealer.utilities.AppUtilities;
import com.acme.dtsdealer.utilities.CompressFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rejects one item: a photo from the camera app and a remark go up with status False.
 */
public class ImageUploadActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code matched in onActivityResult to recognise the camera's reply.
     */
    private static final int REQUEST_CAMERA = 1;

    ItemData mItemData;
    TextView textItemNo, textItemName;
    ImageView ivPhoto;
    EditText edRemark;
    Button btnCamera, btnUpload;
    /**
     * Null until a photo has been saved; each new photo replaces it, and the upload button refuses
     * to send while it is null.
     */
    private File mImageFile;
    private ProgressDialog pdia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_upload);
        // Every later step reads mItemData, so whoever starts this screen must put an ItemData
        // under "data".
        mItemData = getIntent().getParcelableExtra("data");

        textItemNo = findViewById(R.id.textItemNo);
        textItemName = findViewById(R.id.textItemName);
        ivPhoto = findViewById(R.id.ivPhoto);
        edRemark = findViewById(R.id.edRemark);
        btnCamera = findViewById(R.id.btnCamera);
        btnUpload = findViewById(R.id.btnUpload);

        textItemNo.setText("#" + mItemData.getId());
        textItemName.setText(mItemData.getRegNo());
        btnCamera.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCamera:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                break;
            case R.id.btnUpload:
                if (!AppUtilities.isValid(edRemark)) {
                    edRemark.setError("Remark Required");
                } else if (mImageFile == null) {
                    AppUtilities.ShowToast("Please take a photo", this);
                } else {
                    uploadFile(edRemark.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a null intent leaves mImageFile and the preview unchanged.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null) {
            // Without EXTRA_OUTPUT the camera app hands back a small bitmap as "data".
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            File file = new File(getCacheDir(), "item_" + mItemData.getId() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 writes the thumbnail at full JPEG quality; any size reduction is
                // left to CompressFile.
                photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                Log.e("onActivityResult: ", e.toString());
                // On a write error the method returns before mImageFile is set, so it keeps its
                // earlier value, null if no photo was saved before.
                return;
            }
            File compressed = CompressFile.getCompressedImageFile(file, this);
            // Falls back to the uncompressed file when CompressFile returns null.
            mImageFile = compressed != null ? compressed : file;
            ivPhoto.setImageBitmap(photo);
        }
    }

    private void uploadFile(String remark) {
        // A new dialog is made for each upload and cannot be cancelled, so the user waits for one
        // of the callbacks to dismiss it.
        pdia = new ProgressDialog(ImageUploadActivity.this);
        pdia.setMessage("Sending Images to Server...");
        pdia.setCancelable(false);
        pdia.show();
        // The form field is "image" and the file name is sent as it is: item id 42 gives
        // item_42.jpg, unless CompressFile returned a file with another name.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", mImageFile.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), mImageFile));
        // Arguments are positional. The order is: action name, order id, the literal "Single",
        // remark, item id, status "False", then the photo.
        RetrofitUtility.GetService().uploadFile("orderItemReceived",
                createPartFromString(mItemData.getOderId()),
                createPartFromString("Single"),
                createPartFromString(remark),
                createPartFromString(mItemData.getId()),
                createPartFromString("False"),
                image).enqueue(new Callback<ImageUploadModel>() {
            @Override
            public void onResponse(Call<ImageUploadModel> call, Response<ImageUploadModel> response) {
                pdia.dismiss();
                // Retrofit gives a null body for a non-2xx reply, which gets the generic toast. A
                // parsed body with a code other than "200" shows the server's own message instead.
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getResponse().getResponseCode().equalsIgnoreCase("200")) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(ImageUploadActivity.this, response.body().getResponse().getResponseMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(ImageUploadActivity.this, "Failed, Try Again..", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ImageUploadModel> call, Throwable t) {
                pdia.dismiss();
                Toast.makeText(ImageUploadActivity.this, "Failed, Try Again...", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Wraps plain text as a form-data part; every non-file field of the upload goes through it.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }
}
