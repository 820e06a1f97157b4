/*
 * Shows the signed-in user's profile and order counts, and lists the ongoing orders. newInstance
 * puts the section number in the arguments Bundle. onCreateView inflates the layout and fills the
 * name, email, phone and designation views from SharedPreferencesUtility. It fills the two totals
 * from the static DashboardActivity.sDashboardData, and onResume binds that object's ongoing-order
 * list to the RecyclerView. Both lifecycle methods call getters on sDashboardData directly, so the
 * activity has to set it before this fragment's view is created.
 */
package com.acme.dtsdealer.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.acme.dtsdealer.DashboardActivity;
import com.acme.dtsdealer.R;
import com.acme.dtsdealer.adapters.PendingOrderAdapter;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility;

public class DashboardFragment extends Fragment {

    /**
     * Rebuilt on every onResume from the list held at that moment, so coming back to this screen
     * shows the current ongoing orders.
     */
    PendingOrderAdapter madapter;
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Kept public and empty because Android re-creates fragments through the no-argument
     * constructor; setup data goes through newInstance and the arguments Bundle instead.
     */
    public DashboardFragment() {
    }

    public static DashboardFragment newInstance(int sectionNumber) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    private TextView textViewName, textViewEmail, textViewPhone, textViewSrNo, textViewDone, textViewTotal;
    private RecyclerView recyclerRecent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        textViewName = rootView.findViewById(R.id.textViewName);
        textViewEmail = rootView.findViewById(R.id.textViewEmail);
        textViewPhone = rootView.findViewById(R.id.textViewPhone);
        textViewSrNo = rootView.findViewById(R.id.textViewSrNo);
        textViewDone = rootView.findViewById(R.id.textViewDone);
        textViewTotal = rootView.findViewById(R.id.textViewTotal);
        recyclerRecent = rootView.findViewById(R.id.recyclerRecent);

        textViewName.setText(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kFirstName,""));
        textViewEmail.setText(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kEmail,""));
        textViewPhone.setText(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPhone,""));
        // The designation value is shown in textViewSrNo, not in a view named after designation.
        textViewSrNo.setText(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kDesignation,""));

        textViewDone.setText(String.valueOf(DashboardActivity.sDashboardData.getTotalcompleteorder()));
        textViewTotal.setText(String.valueOf(DashboardActivity.sDashboardData.getTotalorder()));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        madapter = new PendingOrderAdapter(getActivity(), DashboardActivity.sDashboardData.getOngoingorder());
        recyclerRecent.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerRecent.setLayoutManager(layoutManager);
        recyclerRecent.setAdapter(madapter);
        // A zero scrollbar size leaves no visible scrollbar on the recent-orders list.
        recyclerRecent.setScrollBarSize(0);
    }
}
