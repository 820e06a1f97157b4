/*
 * Drives the item-rejection flow from start to finish against the local API server. setUp opens
 * the detail screen for order 103 and waits for the list's third row. It then ticks that row's
 * "no" radio, which starts the upload screen for a result, and builds that screen from the
 * captured intent. The tests fake the camera's reply and then submit a remark or leave it empty.
 * They read the item back through the same Retrofit service and return the upload's result to the
 * detail screen.
 */
package com.acme.dtsdealer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.acme.dtsdealer.apicallers.RetrofitUtility;
import com.acme.dtsdealer.models.ItemData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rejecting item 1033 of the delivered order 103 with a photo and a remark. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadActivityTest {

    private ActivityController<OrderDetailActivity> detailController;
    private OrderDetailActivity detail;
    /**
     * This is the request the detail screen started for a result. Its intent builds the upload
     * activity, and it is later passed back to receiveResult, so the detail screen gets the result
     * for the same request that opened the upload.
     */
    private ShadowActivity.IntentForResult rejection;
    private ImageUploadActivity upload;

    @Before
    public void setUp() throws Exception {
        // The server restarts from seed data before each test, so a rejection stored by one test
        // cannot change what the next one reads.
        TestSupport.startStandIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("data", TestSupport.order("1", "103"));
        detailController = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        detail = detailController.get();
        // Position 2 is the third item. The list fills only after the asynchronous items call, so
        // the test waits until that row is bound before touching it.
        TestSupport.await(() -> item(2) != null);
        item(2).<RadioButton>findViewById(R.id.radio_no).setChecked(true);
        rejection = shadowOf(detail).getNextStartedActivityForResult();
        upload = Robolectric.buildActivity(ImageUploadActivity.class, rejection.intent).setup().get();
    }

    private View item(int position) {
        return TestSupport.row(detail.findViewById(R.id.inspectorList), position);
    }

    /** The camera app, a device here, hands back its photo. */
    private void takePhoto() {
        upload.findViewById(R.id.btnCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The bitmap goes back under the "data" extra, which is where ACTION_IMAGE_CAPTURE returns
        // its thumbnail when no output file was requested.
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    private ItemData storedItem() throws Exception {
        // Item index 2 of order 103 is read straight from the server with a blocking execute, so
        // the assertions see what was stored, not what the screen shows.
        return RetrofitUtility.GetService().getItemData("delearOrderDetails", "103").execute().body().getData().get(2);
    }

    @Test
    public void rejectionWithPhotoAndRemarkIsStored() throws Exception {
        assertEquals("#1033", upload.<TextView>findViewById(R.id.textItemNo).getText().toString());
        takePhoto();
        upload.<EditText>findViewById(R.id.edRemark).setText("Plate cracked");
        upload.findViewById(R.id.btnUpload).performClick();
        // The upload runs asynchronously, and the screen finishes only once the server's reply has
        // been handled.
        TestSupport.await(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());

        ItemData stored = storedItem();
        assertEquals("false", stored.getOrderStatus());
        assertEquals("Plate cracked", stored.getRemark());
        assertTrue(stored.getImage().startsWith("1033_"));

        // Returning RESULT_OK and then pausing and resuming the detail screen should make it fetch
        // its items again, so the row picks up the new status.
        shadowOf(detail).receiveResult(rejection.intent, Activity.RESULT_OK, null);
        detailController.pause().resume();
        TestSupport.await(() -> "Not Approved".equals(item(2).<TextView>findViewById(R.id.textItemStatus).getText().toString()));
    }

    @Test
    public void emptyRemarkSendsNothing() throws Exception {
        takePhoto();
        upload.findViewById(R.id.btnUpload).performClick();
        assertEquals("Remark Required", String.valueOf(upload.<EditText>findViewById(R.id.edRemark).getError()));
        assertFalse(upload.isFinishing());
        // The empty string is this item's seed status, so it shows that no request reached the
        // server.
        assertEquals("", storedItem().getOrderStatus());
    }

    @Test
    public void cancellingSaysSo() {
        shadowOf(detail).receiveResult(rejection.intent, Activity.RESULT_CANCELED, null);
        // When the upload is cancelled, RESULT_CANCELED goes back to the detail screen, and that
        // screen shows a toast.
        assertEquals("You cancelled the operation", ShadowToast.getTextOfLatestToast());
    }
}
