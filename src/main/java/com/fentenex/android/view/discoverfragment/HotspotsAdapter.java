/*
 * Lists places with their name and check-in count, plus the first category, address and phone when
 * these are present. Taps on the address and on the phone button go to a HotspotDetailsCallback.
 * The owner supplies the places through setList and the callback through setCallback. The callback
 * is read only when a tap happens. Missing optional fields are hidden, and each bind sets
 * visibility again because holders are reused.
 */
package com.fentenex.android.view.discoverfragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.HotspotDetailsCallback;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.model.HotSpotPlace;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HotspotsAdapter extends RecyclerView.Adapter<HotspotsAdapter.ViewHolder> {

    private final Context context;
    private final AndroidOps androidOps;
    /**
     * Starts empty. setList may replace it with null, which getItemCount treats as zero items.
     */
    private List<HotSpotPlace> hotSpotPlaceList;
    private HotspotDetailsCallback callback;

    @Inject
    public HotspotsAdapter(@Named("application_context") Context context, AndroidOps androidOps) {
        this.context = context;
        this.androidOps = androidOps;
        hotSpotPlaceList = new ArrayList<>();
    }

    @NonNull
    @Override
    public HotspotsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotspotsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotspots, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HotspotsAdapter.ViewHolder holder, int position) {
        HotSpotPlace hotSpotPlace = hotSpotPlaceList.get(position);

        holder.tvHotspotName.setText(hotSpotPlace.getName());
        // The count is converted to a String before formatting, so the placeholder in
        // lbl_bondians_here must accept a string. A %d placeholder would make String.format throw.
        holder.tvCheckinCount.setText(String.format(androidOps.getString(R.string.lbl_bondians_here), String.valueOf(hotSpotPlace.getCheckinsCount())));

        // Only the first category is shown, capitalized by TextOps. A null or empty list hides the
        // label.
        if (hotSpotPlace.getCategories() != null && hotSpotPlace.getCategories().size() >= 1) {
            holder.tvCategory.setText(TextOps.capitalizeString(hotSpotPlace.getCategories().get(0)));
            holder.tvCategory.setVisibility(View.VISIBLE);
        } else {
            holder.tvCategory.setVisibility(View.GONE);
        }

        if (hotSpotPlace.getAddress() != null) {
            holder.tvAddress.setText(hotSpotPlace.getAddress());
            holder.tvAddress.setVisibility(View.VISIBLE);
        } else {
            holder.tvAddress.setVisibility(View.GONE);
        }

        // The phone text is shown only when present, but btnGetPhone stays visible in both cases.
        if (hotSpotPlace.getPhone() != null) {
            holder.tvContact.setVisibility(View.VISIBLE);
            holder.tvContact.setText(hotSpotPlace.getPhone());
        } else {
            holder.tvContact.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, so each lambda captures this row's place rather
        // than one from a recycled holder. setCallback must have been called before the first tap.
        holder.tvAddress.setOnClickListener(view -> callback.onClickAddress(hotSpotPlace));

        holder.btnGetPhone.setOnClickListener(view -> callback.onClickContact(hotSpotPlace));
    }

    @Override
    public int getItemCount() {
        return hotSpotPlaceList != null ? hotSpotPlaceList.size() : 0;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    public void setList(List<HotSpotPlace> hotSpotPlaces) {
        this.hotSpotPlaceList = hotSpotPlaces;
        notifyDataSetChanged();
    }

    public void setCallback(HotspotDetailsCallback callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hotspot_name)
        TextView tvHotspotName;

        @BindView(R.id.tv_checkin_count)
        TextView tvCheckinCount;

        @BindView(R.id.tv_hotspot_category)
        TextView tvCategory;

        @BindView(R.id.tv_hotspot_address)
        TextView tvAddress;

        @BindView(R.id.tv_hotspot_contact)
        TextView tvContact;

        @BindView(R.id.btn_get_phone)
        ImageButton btnGetPhone;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
