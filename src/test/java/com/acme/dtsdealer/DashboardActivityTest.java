/*
 * Checks the dashboard tabs end to end under Robolectric. setUp logs in through LoginActivity with
 * a known dealer's email and password and waits for that screen to finish. It then builds
 * DashboardActivity from the intent the login started and waits for the first tab's list. The
 * helpers switch the ViewPager to a tab, wait for its RecyclerView and read a card's text views.
 * The tests compare profile fields, counts and card texts and follow card clicks to the activity
 * they start. The last one marks an order received and checks that resuming moves it to the
 * completed tab.
 */
package com.acme.dtsdealer;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.acme.dtsdealer.models.OrderData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * Kept so the last test can pause, stop, restart and resume the same activity.
     */
    private ActivityController<DashboardActivity> controller;
    private DashboardActivity dashboard;

    /** Logs in as the seed dealer Sharma Motors and opens the dashboard that the login starts. */
    @Before
    public void setUp() throws Exception {
        TestSupport.startStandIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("email", "sharma@dealer.test").putExtra("pass", "sharma123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The dashboard is built only after login finishes, so the intent the login started can be
        // read from its shadow.
        TestSupport.await(login::isFinishing);
        controller = Robolectric.buildActivity(DashboardActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        dashboard = controller.get();
        // The recent list appears only after the dashboard callback sets the adapter, so this
        // waits for the reply.
        TestSupport.await(() -> dashboard.findViewById(R.id.recyclerRecent) != null);
    }

    private String text(int id) {
        return dashboard.<TextView>findViewById(id).getText().toString();
    }

    /** Shows the tab and returns the card at that position of its list. */
    private View card(int tab, int listId, int position) throws Exception {
        ViewPager pager = dashboard.findViewById(R.id.container);
        // After switching the page, the wait lets the pager create that tab's list before it is
        // read.
        pager.setCurrentItem(tab);
        TestSupport.await(() -> dashboard.findViewById(listId) != null);
        // TestSupport.row returns the card view at that adapter position.
        return TestSupport.row(dashboard.findViewById(listId), position);
    }

    private static String cardText(View card, int id) {
        return card.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void dashboardTabShowsProfileAndCounts() throws Exception {
        assertEquals("Sharma Motors", text(R.id.textViewName));
        assertEquals("sharma@dealer.test", text(R.id.textViewEmail));
        assertEquals("9810000001", text(R.id.textViewPhone));
        assertEquals("Delhi", text(R.id.textViewSrNo));
        // The done and total counts come from the dashboard reply: 2 of 6 here, and 3 of 6 after
        // an order is received in the last test.
        assertEquals("2", text(R.id.textViewDone));
        assertEquals("6", text(R.id.textViewTotal));
        assertEquals(2, dashboard.<RecyclerView>findViewById(R.id.recyclerRecent).getAdapter().getItemCount());
        assertEquals("Ravi Kumar", cardText(card(0, R.id.recyclerRecent, 0), R.id.textViewCompanyName));
    }

    @Test
    public void pendingTabListsOrdersAndOpensThem() throws Exception {
        // Position 1 of the pending tab is a courier order, so its card shows the courier company,
        // a courier status and a docket line.
        View courier = card(1, R.id.recyclerViewPending, 1);
        assertEquals("BlueDart", cardText(courier, R.id.textViewCompanyName));
        assertEquals("Out For Delivery(Courier)", cardText(courier, R.id.textViewCompanyLicenseNo));
        assertEquals("Order ID : #102\nDocket Number : DC-102", cardText(courier, R.id.textViewOrderId));
        courier.findViewById(R.id.itemCard).performClick();
        Intent detail = shadowOf(dashboard).getNextStartedActivity();
        // A courier card opens OrderDetailActivity with the whole OrderData under "data", courier
        // details included, which also checks the parcel round trip.
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        OrderData order = detail.getParcelableExtra("data");
        assertEquals("DKT5501", order.getCourierDetails().getDocketNo());
        assertEquals("Anil Gupta", order.getCourierDetails().getContactPerson());

        card(1, R.id.recyclerViewPending, 0).findViewById(R.id.itemCard).performClick();
        Intent track = shadowOf(dashboard).getNextStartedActivity();
        // Order 101 at position 0 opens OrderTrackActivity instead.
        assertEquals(OrderTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("101", track.<OrderData>getParcelableExtra("data").getOrderid());

        card(1, R.id.recyclerViewPending, 2).findViewById(R.id.itemCard).performClick();
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void completedTabListsOrdersAndOpensThem() throws Exception {
        View courier = card(2, R.id.recyclerViewComplete, 1);
        assertEquals("Delhivery", cardText(courier, R.id.textViewCompanyName));
        assertEquals("Cancelled(Courier) on 2026-12-09 15:00:00", cardText(courier, R.id.textViewCompanyLicenseNo));
        // Completed cards show the final status followed by " on " and a time; courier orders add
        // "(Courier)" after the status.
        assertEquals("Received on 2026-12-10 12:00:00", cardText(card(2, R.id.recyclerViewComplete, 0), R.id.textViewCompanyLicenseNo));
        courier.findViewById(R.id.itemCard).performClick();
        Intent detail = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("106", detail.<OrderData>getParcelableExtra("data").getOrderid());
    }

    @Test
    public void comingBackAfterOrderReceivedShowsItCompleted() throws Exception {
        card(1, R.id.recyclerViewPending, 1).findViewById(R.id.itemCard).performClick();
        // The dashboard is paused and stopped as if the detail screen covered it, so the later
        // resume repeats the dashboard request.
        controller.pause().stop();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Pressing start_button in the detail screen for order 102 ends with that screen
        // finishing; the checks below show the order as received.
        detail.findViewById(R.id.start_button).performClick();
        TestSupport.await(detail::isFinishing);
        // Restarting and resuming runs onResume again, which fetches the dashboard and sets a new
        // adapter.
        controller.restart().start().resume();
        // The new reply is detected by the done count going from 2 to 3. The total stays 6, and
        // the recent list drops from 2 cards to 1.
        TestSupport.await(() -> "3".equals(text(R.id.textViewDone)));
        assertEquals("6", text(R.id.textViewTotal));
        assertEquals(1, dashboard.<RecyclerView>findViewById(R.id.recyclerRecent).getAdapter().getItemCount());
        // With 102 gone, order 103 moves up to position 1 of pending, and 102 heads the completed
        // list.
        assertEquals("Order ID : #103\nDocket Number : DC-103", cardText(card(1, R.id.recyclerViewPending, 1), R.id.textViewOrderId));
        assertEquals("Order ID : #102\nDocket Number : DC-102", cardText(card(2, R.id.recyclerViewComplete, 0), R.id.textViewOrderId));
    }
}
