/*
 * Drives ApiService calls directly under Robolectric and checks each reply and its effect on the
 * stored orders. Before each test, TestSupport starts the server the calls go to, and a dealer
 * token is stored under kApiToken. The Reply helper captures the body Retrofit delivers and waits
 * for it through TestSupport.await. One test changes order status by cancel and delivery; the
 * other posts JSON bodies and shows that a different token gets code "401".
 */
package com.acme.dtsdealer;

import com.acme.dtsdealer.apicallers.ApiService;
import com.acme.dtsdealer.models.ItemData;
import com.acme.dtsdealer.models.JointItemRequestBody;
import com.acme.dtsdealer.models.ResponseData;
import com.acme.dtsdealer.models.RunnerLocationResponse;
import com.acme.dtsdealer.utilities.GsonUtility;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;

/** The calls of ApiService that no screen makes, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startStandIn();
        // The JSON posts depend on this value, as jsonPostsNeedTheDealersToken shows by replacing
        // it.
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kApiToken, "seed-token-sharma");
    }

    /** Collects the reply that Retrofit hands to the callback. */
    private static class Reply<T> implements Callback<T> {
        /**
         * Shared between the callback, which sets the body, and await, which polls it.
         */
        final AtomicReference<T> body = new AtomicReference<>();

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            body.set(response.body());
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Any failed call is treated as a test failure.
            throw new AssertionError(t);
        }

        T await() throws Exception {
            // The condition holds only for a non-null body, so a reply with an empty body never
            // ends this wait.
            TestSupport.await(() -> body.get() != null);
            return body.get();
        }
    }

    @Test
    public void cancelAndDeliverChangeOrderStatus() throws Exception {
        Reply<RunnerLocationResponse> cancel = new Reply<>();
        ApiService.delearOrderCancel("104", cancel);
        assertEquals("Order 104 marked Cancelled", cancel.await().getResponse().getResponseMessage());
        // The cancel must also change the stored status of order 104 under dealer "1", which
        // TestSupport.order reads back.
        assertEquals("Cancelled", TestSupport.order("1", "104").getOrderstatus());

        Reply<RunnerLocationResponse> delivered = new Reply<>();
        ApiService.orderDelivered("101", delivered);
        assertEquals("200", delivered.await().getResponse().getResponseCode());
        assertEquals("Delivered", TestSupport.order("1", "101").getOrderstatus());

        Reply<RunnerLocationResponse> unknown = new Reply<>();
        ApiService.delearOrderCancel("999", unknown);
        // An unknown order id still gets a parsed body, and its code is "404" rather than an HTTP
        // error.
        assertEquals("404", unknown.await().getResponse().getResponseCode());
    }

    @Test
    public void jsonPostsNeedTheDealersToken() throws Exception {
        ItemData item = TestSupport.order("1", "103").getOrderItemList().get(0);
        // The joint body holds survey id "77" and a one-item list taken from order 103, serialized
        // by GsonUtility; hence "with 1 items" in the reply.
        String joint = GsonUtility.GetJsonString(new JointItemRequestBody("77", java.util.Collections.singletonList(item)));
        Reply<ResponseData> added = new Reply<>();
        ApiService.addJoinItem(joint, added);
        assertEquals("Joint inspection saved for survey 77 with 1 items", added.await().getResponseMessage());

        Reply<ResponseData> medical = new Reply<>();
        ApiService.updateMedicalData("{\"survey_id\": \"77\"}", medical);
        assertEquals("200", medical.await().getResponseCode());
        Reply<ResponseData> integrated = new Reply<>();
        ApiService.updateIntegratedData("{\"survey_id\": \"77\"}", integrated);
        assertEquals("200", integrated.await().getResponseCode());

        // With another token the same post comes back with "401", so the earlier successes
        // depended on the token stored in setUp.
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kApiToken, "nobody's token");
        Reply<ResponseData> refused = new Reply<>();
        ApiService.addJoinItem(joint, refused);
        assertEquals("401", refused.await().getResponseCode());
    }
}
