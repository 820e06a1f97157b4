/*
 * Binds pending OrderData records to cards in a RecyclerView and, on tap, opens either a tracking
 * screen or the detail screen for that order. The caller's list is kept by reference, and
 * item_pending_order is inflated for each new view holder. MyViewHolder caches the card's views,
 * and onBindViewHolder fills them. The same bind installs a click listener that picks the
 * destination from the order's status and type.
 */
package com.acme.dtsdealer.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.acme.dtsdealer.OrderDetailActivity;
import com.acme.dtsdealer.OrderTrackActivity;
import com.acme.dtsdealer.R;
import com.acme.dtsdealer.models.OrderData;

import java.util.List;

public class PendingOrderAdapter extends RecyclerView.Adapter<PendingOrderAdapter.MyViewHolder> {
    private final Activity mActivity;
    List<OrderData> mCompanyDataList;

    public PendingOrderAdapter(Activity mActivity, List<OrderData> getOrderDataCompanyDatas) {
        this.mActivity = mActivity;
        this.mCompanyDataList = getOrderDataCompanyDatas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Same courier/runner split as the completed list but with no timestamp; a courier order
        // with status "Out For Delivery" shows "Out For Delivery(Courier)", while a runner order
        // shows the bare status.
        if (mCompanyDataList.get(position).getOrderType().equalsIgnoreCase("Courier")) {
            holder.textViewCompanyName.setText(mCompanyDataList.get(position).getCourierDetails().getShortName());
            holder.textViewCompanyLicenseNo.setText(mCompanyDataList.get(position).getOrderstatus() + "(Courier)");
        } else {
            holder.textViewCompanyName.setText(mCompanyDataList.get(position).getRunnername());
            holder.textViewCompanyLicenseNo.setText(mCompanyDataList.get(position).getOrderstatus());

        }
        // Order 42 with docket D7 renders as "Order ID : #42" and, on the next line, "Docket
        // Number : D7".
        holder.textViewOrderId.setText("Order ID : #" + mCompanyDataList.get(position).getOrderid() + "\nDocket Number : " + mCompanyDataList.get(position).getDocketNo());

        holder.itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a non-courier order whose status is "Out For Delivery" goes to
                // OrderTrackActivity. Every other combination opens OrderDetailActivity, including
                // courier orders out for delivery, "Delivered" and unrecognised statuses. Both the
                // status and the type compare ignoring case, and a null status throws on tap.
                if (mCompanyDataList.get(position).getOrderstatus().equalsIgnoreCase("Out For Delivery")) {
                    if (mCompanyDataList.get(position).getOrderType().equalsIgnoreCase("Courier")) {
                        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
                        intent.putExtra("data", mCompanyDataList.get(position));
                        mActivity.startActivity(intent);

                    } else {
                        // The tracking screen gets the full order under the same "data" key used
                        // for the detail screen.
                        Intent intent = new Intent(mActivity, OrderTrackActivity.class);
                        intent.putExtra("data", mCompanyDataList.get(position));
                        mActivity.startActivity(intent);
                    }
                } else if (mCompanyDataList.get(position).getOrderstatus().equalsIgnoreCase("Delivered")) {
                    Intent intent = new Intent(mActivity, OrderDetailActivity.class);
                    intent.putExtra("data", mCompanyDataList.get(position));
                    mActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, OrderDetailActivity.class);
                    intent.putExtra("data", mCompanyDataList.get(position));
                    mActivity.startActivity(intent);
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        return mCompanyDataList.size();
    }

    /**
     * Uses the same view IDs as the completed-order holder, so item_pending_order must define each
     * of them or binding throws on a null view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        TextView textViewOrderId, textViewCompanyName, textViewCompanyLicenseNo;
        ImageView ivStatusIcon;
        CardView itemCard;

        MyViewHolder(View itemView) {
            super(itemView);
            textViewOrderId = itemView.findViewById(R.id.textViewOrderId);
            textViewCompanyName = itemView.findViewById(R.id.textViewCompanyName);
            textViewCompanyLicenseNo = itemView.findViewById(R.id.textViewCompanyLicenseNo);
            ivStatusIcon = itemView.findViewById(R.id.ivStatusIcon);
            itemCard = itemView.findViewById(R.id.itemCard);
        }
    }

}
