package com.acme.dtsdealer;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.acme.dtsdealer.apicallers.RetrofitUtility;
import com.acme.dtsdealer.models.DashboardData;
import com.acme.dtsdealer.models.OrderData;
import com.acme.dtsdealer.standin.ApiStandIn;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import fi.iki.elonen.NanoHTTPD;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the API stand-in for the tests and waits for Retrofit's callbacks on the main looper.
 */
final class TestSupport {

    private static ApiStandIn sStandIn;
    private static int sPort;

    /**
     * Starts the stand-in afresh from its seed data and points the app at it. RetrofitUtility
     * keeps its service for the JVM, so the port stays the one first taken.
     */
    static void startStandIn() throws Exception {
        if (sStandIn != null) {
            sStandIn.stop();
        }
        sStandIn = new ApiStandIn(sPort);
        sStandIn.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        sPort = sStandIn.getListeningPort();
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kBASE_URL, "http://127.0.0.1:" + sPort + "/");
    }

    /** Idles the main looper until done holds, as Retrofit posts its callbacks there. */
    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** The row at position of a list, laid out as on a phone's screen; null while it has none. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The dealer's orders as the dashboard call hands them to the app. */
    static OrderData order(String dealerId, String orderId) throws Exception {
        DashboardData dashboard = RetrofitUtility.GetService().getDashboard("dealerDashboard", dealerId).execute().body().getData();
        List<OrderData> orders = new ArrayList<>(dashboard.getPendingorder());
        orders.addAll(dashboard.getComplateorderlist());
        for (OrderData order : orders) {
            if (order.getOrderid().equals(orderId)) {
                return order;
            }
        }
        throw new AssertionError("no order " + orderId);
    }
}
