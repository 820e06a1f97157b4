/*
 * Shows the signed-in dealer's orders in three swipeable tabs. Each time the screen resumes, a
 * blocking progress dialog goes up and ApiService is asked for the dashboard of the user id kept
 * in shared preferences. A reply whose body code is "200" is stored in the static sDashboardData,
 * and only then is the ViewPager given a fresh SectionsPagerAdapter. Any other reply, or a failed
 * call, dismisses the dialog and shows a toast, and the tabs stay as they were.
 */
package com.acme.dtsdealer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.acme.dtsdealer.apicallers.ApiService;
import com.acme.dtsdealer.fragments.DashboardFragment;
import com.acme.dtsdealer.fragments.ListCompleteFragment;
import com.acme.dtsdealer.fragments.ListPendingFragment;
import com.acme.dtsdealer.models.DashboardData;
import com.acme.dtsdealer.models.DashboardResponseModel;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardActivity extends AppCompatActivity {

    /**
     * The last dashboard reply; the tabs read it when they are created, so they are shown only
     * once it is set, and are set up again with each new reply.
     */
    public static DashboardData sDashboardData;

    private ViewPager mViewPager;
    /**
     * Built once in onCreate and not cancelable, so the screen stays blocked from the request in
     * onResume until one of the callbacks dismisses it.
     */
    private ProgressDialog pdia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        mViewPager = findViewById(R.id.container);

        pdia = new ProgressDialog(DashboardActivity.this);
        pdia.setMessage("Getting your orders...");
        pdia.setCancelable(false);
    }

    /** Asks for the dashboard each time it is shown, so the tabs show the orders as they are now. */
    @Override
    protected void onResume() {
        super.onResume();
        pdia.show();
        ApiService.getDashboard(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kUserId, ""), mDashboardCallback);
    }

    /**
     * Retrofit on Android delivers callbacks on the main thread, so this one can touch the dialog,
     * the pager and toasts directly.
     */
    private Callback<DashboardResponseModel> mDashboardCallback = new Callback<DashboardResponseModel>() {
        @Override
        public void onResponse(Call<DashboardResponseModel> call, Response<DashboardResponseModel> response) {
            pdia.dismiss();
            Log.e("onResponse: ", call.request().url().toString());
            // Three conditions must all hold: an HTTP success, a non-null body, and the body's own
            // code equal to the string "200". An HTTP 200 whose body carries another code still
            // ends in the toast.
            if (response.isSuccessful() && response.body() != null && response.body().getResponse().getResponseCode().equalsIgnoreCase("200")) {
                sDashboardData = response.body().getData();
                // The adapter is set only after sDashboardData has been assigned, so the tabs this
                // adapter builds see the newest reply.
                mViewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
            } else {
                Toast.makeText(DashboardActivity.this, "Unable to get orders, Try Again..", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<DashboardResponseModel> call, Throwable t) {
            pdia.dismiss();
            Toast.makeText(DashboardActivity.this, "Failed, Try Again...", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Three fixed pages. Position 0 maps to the dashboard, 1 to the pending list, and every other
     * position, in practice 2, to the completed list. The numbers passed to newInstance are 1, 2
     * and 3 for positions 0, 1 and 2.
     */
    private static class SectionsPagerAdapter extends FragmentPagerAdapter {

        private static final String[] TITLES = {"Dashboard", "Pending", "Completed"};

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return DashboardFragment.newInstance(1);
                case 1:
                    return ListPendingFragment.newInstance(2);
                default:
                    return ListCompleteFragment.newInstance(3);
            }
        }

        @Override
        public int getCount() {
            // The page count comes from TITLES, so adding a title adds a page that getItem fills
            // with the completed list unless a new case is added.
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
