/*
 * Shows one row per ItemData with its id, registration number and approval status, and reports
 * Yes/No radio choices through the OnClickListenr supplied by the caller. onCreateViewHolder
 * inflates item_order, MyViewHolder caches the text views and radio controls, and onBindViewHolder
 * fills them by position. The same bind wires each radio button to the listener with that row's
 * item and index. The list is held by reference, so getItemCount follows the caller's current list
 * size.
 */
package com.acme.dtsdealer.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.acme.dtsdealer.R;
import com.acme.dtsdealer.models.ItemData;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.MyViewHolder> {


    List<ItemData> mItemData;
    /**
     * May be null; radio choices are then dropped without a call.
     */
    OnClickListenr mListener;
    private final Activity mActivity;

    public ItemListAdapter(Activity mActivity, List<ItemData> mItemData, OnClickListenr mListener) {
        this.mActivity = mActivity;
        this.mItemData = mItemData;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textItemNo, textItemName, textItemStatus;
        RadioButton radioYes, radioNo;
        RadioGroup radioGroup;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textItemNo = itemView.findViewById(R.id.textItemNo);
            textItemName = itemView.findViewById(R.id.textItemName);
            textItemStatus = itemView.findViewById(R.id.textItemStatus);
            radioYes = itemView.findViewById(R.id.radio_yes);
            radioNo = itemView.findViewById(R.id.radio_no);
            radioGroup = itemView.findViewById(R.id.radioGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {

        // The id and registration number are upper-cased for display and the id gets a "#" prefix,
        // so id "ab12" shows as "#AB12"; a null id or registration number throws here.
        holder.textItemNo.setText("#" + mItemData.get(i).getId().toUpperCase());
        holder.textItemName.setText(mItemData.get(i).getRegNo().toUpperCase());

        // The status is compared as text, ignoring case: "true" shows Approved, "false" shows Not
        // Approved, and anything else shows "-". All three branches show the status text and hide
        // the radio group.
        if (mItemData.get(i).getOrderStatus().equalsIgnoreCase("true")) {
            holder.textItemStatus.setVisibility(View.VISIBLE);
            holder.radioGroup.setVisibility(View.GONE);
            holder.textItemStatus.setText("Approved");
        } else if (mItemData.get(i).getOrderStatus().equalsIgnoreCase("false")) {
            holder.textItemStatus.setVisibility(View.VISIBLE);
            holder.radioGroup.setVisibility(View.GONE);
            holder.textItemStatus.setText("Not Approved");
        } else {
            holder.textItemStatus.setVisibility(View.VISIBLE);
            holder.radioGroup.setVisibility(View.GONE);
            holder.textItemStatus.setText("-");
        }

        // Reacts only to a button becoming checked, so moving from Yes to No yields one call with
        // false. Each bind installs a fresh listener, replacing the one a recycled holder kept
        // from its previous row, and i is the position captured at bind time.
        holder.radioYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mListener != null) {
                        mListener.onItemClick(mItemData.get(i), i, true);
                    }

                }
            }
        });
        holder.radioNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mListener != null) {
                        mListener.onItemClick(mItemData.get(i), i, false);
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemData.size();
    }

    /**
     * Receives the row's ItemData, its adapter position, and true for the Yes button or false for
     * No.
     */
    public interface OnClickListenr {
        void onItemClick(ItemData _data, int position, boolean isApproved);
    }
}
