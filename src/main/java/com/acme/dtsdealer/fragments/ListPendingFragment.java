/*
 * Shows pending orders in a vertical list, using PendingOrderAdapter, the same adapter the
 * dashboard uses for ongoing orders. The view is inflated in onCreateView. The adapter is attached
 * in onResume from DashboardActivity.sDashboardData.getPendingorder(), which must be set by then.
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
import com.acme.dtsdealer.adapters.PendingOrderAdapter;

public class ListPendingFragment extends Fragment {

    PendingOrderAdapter madapter;
    private static final String ARG_SECTION_NUMBER = "section_number";

    public ListPendingFragment() {
    }

    public static ListPendingFragment newInstance(int sectionNumber) {
        ListPendingFragment fragment = new ListPendingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in onCreateView; onResume depends on it, which holds because Android creates the
     * view before it resumes the fragment.
     */
    private RecyclerView recyclerViewPending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_pending, container, false);

        recyclerViewPending = rootView.findViewById(R.id.recyclerViewPending);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume, so the list reflects the pending orders held at that moment.
        madapter = new PendingOrderAdapter(getActivity(), DashboardActivity.sDashboardData.getPendingorder());
        recyclerViewPending.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewPending.setLayoutManager(layoutManager);
        recyclerViewPending.setAdapter(madapter);
    }
}
