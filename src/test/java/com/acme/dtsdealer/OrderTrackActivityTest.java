/*
 * Opens the tracking screen with an order. For a known order, it checks that the screen reads the
 * runner's position from the server and shows it with the distance to a second point. For an
 * unknown order, it checks that the server's message is toasted. The expected distance comes from
 * AppUtilities.distance itself in the same two-decimal US format, so the test checks the inputs
 * and formatting the screen uses, not the formula.
 */
package com.acme.dtsdealer;

import android.content.Intent;
import android.widget.TextView;

import com.acme.dtsdealer.models.OrderData;
import com.acme.dtsdealer.utilities.AppUtilities;
import com.acme.dtsdealer.utilities.GsonUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderTrackActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startStandIn();
    }

    private OrderTrackActivity open(OrderData order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTrackActivity.class).putExtra("data", order);
        return Robolectric.buildActivity(OrderTrackActivity.class, intent).setup().get();
    }

    @Test
    public void showsRunnerLocationAndDistance() throws Exception {
        OrderTrackActivity activity = open(TestSupport.order("1", "101"));
        TextView location = activity.findViewById(R.id.textViewLocation);
        TestSupport.await(() -> location.getText().length() > 0);
        assertEquals("Runner Location : 28.5355, 77.3910", location.getText().toString());
        assertEquals("Runner Name : Ravi Kumar", activity.<TextView>findViewById(R.id.textViewRunnerName).getText().toString());
        String distance = String.format(Locale.US, "Distance : %.2f km", AppUtilities.distance(28.5355, 77.3910, 28.6139, 77.2090));
        assertEquals(distance, activity.<TextView>findViewById(R.id.textViewDistance).getText().toString());
    }

    @Test
    public void unknownOrderShowsTheReply() throws Exception {
        // An order built from JSON with only an id and a type is enough to start the screen, and
        // the server replies that it has no such order.
        open(GsonUtility.GetGsonObject("{\"orderid\": \"999\", \"order_type\": \"Runner\"}", OrderData.class));
        TestSupport.await(() -> "Order not found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
