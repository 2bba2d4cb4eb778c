/*
 * Shows nearby places as a list of buttons, one per row, each labelled with the place name.
 * Tapping a button hands that row's NearbyPlacesData to the CheckInAdapterCallback given at
 * construction. setList swaps in a new list and redraws every row.
 */
package com.fentenex.android.view.discoverfragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fentenex.android.R;
import com.fentenex.android.domain.model.NearbyPlacesData;

import java.util.ArrayList;

public class CheckInDialogAdapter extends RecyclerView.Adapter<CheckInDialogAdapter.CheckInViewHolder> {

    private Context context;
    private CheckInAdapterCallback callback;
    /**
     * Starts empty, so getItemCount returns 0 until setList is called.
     */
    private ArrayList<NearbyPlacesData> nearbyPlacesDataList;

    CheckInDialogAdapter(Context context, CheckInAdapterCallback callback) {
        this.nearbyPlacesDataList = new ArrayList<>();
        this.context = context;
        this.callback = callback;
    }

    /**
     * The given list is kept by reference, not copied here, and every row is rebound.
     */
    public void setList(ArrayList<NearbyPlacesData> nearbyPlacesDataList) {
        this.nearbyPlacesDataList = nearbyPlacesDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return nearbyPlacesDataList.size();
    }

    @NonNull
    @Override
    public CheckInViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new CheckInViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checkin_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CheckInViewHolder viewHolder, int i) {
        final NearbyPlacesData data = nearbyPlacesDataList.get(i);
        viewHolder.btnCheckinItem.setText(data.getName());
        // The listener captures this row's data at bind time; a recycled holder gets a new
        // listener on its next bind.
        viewHolder.btnCheckinItem.setOnClickListener(v -> callback.onClick(data));
    }

    class CheckInViewHolder extends RecyclerView.ViewHolder {
        Button btnCheckinItem;

        CheckInViewHolder(View itemView) {
            super(itemView);

            btnCheckinItem = itemView.findViewById(R.id.btn_checkin_item);
        }
    }
}
