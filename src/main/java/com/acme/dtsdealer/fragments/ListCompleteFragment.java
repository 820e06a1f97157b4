/*
 * Shows completed orders in a vertical list. onCreateView only inflates the layout and finds the
 * RecyclerView. onResume builds a CompleteOrderAdapter over
 * DashboardActivity.sDashboardData.getComplateorderlist() and attaches it with a
 * LinearLayoutManager, so the static data must be set before the fragment resumes.
 */
package com.acme.dtsdealer.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.acme.dtsdealer.DashboardActivity;
import com.acme.dtsdealer.R;
import com.acme.dtsdealer.adapters.CompleteOrderAdapter;

public class ListCompleteFragment extends Fragment {

    CompleteOrderAdapter madapter;
    private static final String ARG_SECTION_NUMBER = "section_number";

    public ListCompleteFragment() {
    }

    /**
     * Stores sectionNumber in the arguments Bundle under ARG_SECTION_NUMBER, which Android keeps
     * when it re-creates the fragment.
     */
    public static ListCompleteFragment newInstance(int sectionNumber) {
        ListCompleteFragment fragment = new ListCompleteFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView recyclerViewComplete;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_complete, container, false);

        recyclerViewComplete = rootView.findViewById(R.id.recyclerViewComplete);

        return rootView;
    }

    @Override
    public void onResume() {
        // A fresh adapter and layout manager are made on each resume, so the list matches the
        // completed orders held at that time.
        madapter = new CompleteOrderAdapter(getActivity(), DashboardActivity.sDashboardData.getComplateorderlist());
        recyclerViewComplete.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewComplete.setLayoutManager(layoutManager);
        recyclerViewComplete.setAdapter(madapter);
        super.onResume();
    }
}
