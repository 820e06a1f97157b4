/*
 * Opens the order detail screen for seeded orders. It checks the header, the item list and the
 * actions that change item and order status. Each test fetches its order through the dashboard
 * call and passes it as the "data" extra. It then compares the row labels shown with the states
 * stored on the server. List updates and writes are asynchronous, so checks go through
 * TestSupport.await, which idles the main looper until a condition holds.
 */
package com.acme.dtsdealer;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private ActivityController<OrderDetailActivity> controller;
    private OrderDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server restarts from seed data for each test, so approvals made in one test never
        // change another test's starting states.
        TestSupport.startStandIn();
    }

    /**
     * The order comes from the dashboard call, so the screen gets the same object the app gets
     * when it opens an order from the dashboard.
     */
    private void open(String orderId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("data", TestSupport.order("1", orderId));
        controller = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        activity = controller.get();
    }

    private String text(int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    private RecyclerView items() {
        return activity.findViewById(R.id.inspectorList);
    }

    /** The item states that the list shows, once it holds count items. */
    private List<String> shownStates(int count) throws Exception {
        // Waits for three things: an adapter exists, it reports exactly count items, and the last
        // row is bound. After that, every row read below is non-null.
        TestSupport.await(() -> items().getAdapter() != null && items().getAdapter().getItemCount() == count && TestSupport.row(items(), count - 1) != null);
        List<String> states = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each row gives a label such as "Approved", "Not Approved", or "-" for an item with
            // no status.
            states.add(TestSupport.row(items(), i).<TextView>findViewById(R.id.textItemStatus).getText().toString());
        }
        return states;
    }

    private List<String> storedStates(String orderId) throws Exception {
        List<String> states = new ArrayList<>();
        // Stored states are "true", "false", or "" when unset. The screen shows these as Approved,
        // Not Approved and "-".
        for (ItemData item : RetrofitUtility.GetService().getItemData("delearOrderDetails", orderId).execute().body().getData()) {
            states.add(item.getOrderStatus());
        }
        return states;
    }

    @Test
    public void courierOrderShowsCourierAndItsItems() throws Exception {
        open("102");
        assertEquals("Docket No : DKT5501", text(R.id.textViewDocketNo));
        // This label names the kind of carrier, which tells courier order 102 apart from runner
        // order 101 below.
        assertEquals("Courier Name", text(R.id.textView1));
        assertEquals("BlueDart - Blue Dart Express", text(R.id.textViewCompanyName));
        assertEquals("18001234567", text(R.id.textViewCompanyLicenseNo));
        assertEquals("12 Ring Road, Delhi", text(R.id.textViewCompanyAddress));
        assertEquals("Anil Gupta", text(R.id.textViewCompanyNumber));
        assertEquals("[-]", shownStates(1).toString());
        assertEquals("DL02CD1021", TestSupport.row(items(), 0).<TextView>findViewById(R.id.textItemName).getText().toString());
    }

    @Test
    public void runnerOrderShowsRunner() throws Exception {
        open("101");
        // A runner order puts the order id and the docket number on two lines of a single view.
        assertEquals("Order ID : #101\nDocket Number : DC-101", text(R.id.textViewOrderId));
        assertEquals("Runner Name", text(R.id.textView1));
        assertEquals("Ravi Kumar", text(R.id.textViewCompanyName));
        assertEquals("9990001111", text(R.id.textViewCompanyLicenseNo));
        assertEquals("ravi@runner.test", text(R.id.textViewCompanyNumber));
    }

    @Test
    public void deliveredOrderFetchesItemsWithTheirStates() throws Exception {
        open("103");
        assertEquals("[Approved, Not Approved, -]", shownStates(3).toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start_button).getVisibility());
    }

    @Test
    public void approvingOneItemStoresItAndReadsItemsAgain() throws Exception {
        open("103");
        shownStates(3);
        // Ticking "yes" on the third row sends the approval at once, without a confirmation
        // dialog, and the toast names the item.
        TestSupport.row(items(), 2).<RadioButton>findViewById(R.id.radio_yes).setChecked(true);
        TestSupport.await(() -> "Item 1033 approved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[true, false, true]", storedStates("103").toString());
        // The screen fetches its items again after the write, so the row label changes only after
        // that second call has been handled.
        TestSupport.await(() -> shownStates(3).toString().equals("[Approved, Not Approved, Approved]"));
    }

    @Test
    public void approvingAllAsksFirst() throws Exception {
        open("104");
        shownStates(2);
        // Item 1042 has no status yet, so the order can't be marked received.
        assertEquals(View.GONE, activity.findViewById(R.id.start_button).getVisibility());
        CheckBox all = activity.findViewById(R.id.checkboxJointInspection);

        // Ticking the box only opens a confirmation dialog; nothing is sent until a button is
        // chosen.
        all.setChecked(true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure all items are approved?", dialog.<TextView>findViewById(android.R.id.message).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative answer unticks the box, and both stored states remain empty strings.
        TestSupport.await(() -> !all.isChecked());
        assertEquals("[, ]", storedStates("104").toString());

        all.setChecked(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> "All items of order 104 approved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[true, true]", storedStates("104").toString());
        assertFalse(all.isChecked());
        TestSupport.await(() -> shownStates(2).toString().equals("[Approved, Approved]"));
    }

    @Test
    public void startButtonMarksOrderReceived() throws Exception {
        open("102");
        activity.findViewById(R.id.start_button).performClick();
        TestSupport.await(activity::isFinishing);
        assertEquals("Order 102 marked Received", ShadowToast.getTextOfLatestToast());
        // The order is fetched again through the dashboard call, so the check reads the status the
        // server stored, not the screen's copy.
        assertEquals("Received", TestSupport.order("1", "102").getOrderstatus());
    }
}
