/*
 * Full-screen dialog listing nearby places for check-in, read from the arguments under
 * "bundle_extras_nearby_list". Picking a place sends it to the target fragment's onActivityResult
 * with the target request code and result -1; the skip label only dismisses. When the list is
 * missing or empty, the list view is hidden and a no-nearby-businesses message shows instead.
 */
package com.fentenex.android.view.discoverfragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentenex.android.R;
import com.fentenex.android.domain.model.NearbyPlacesData;

import java.util.ArrayList;

public class CheckInOutDialogFragment extends DialogFragment implements CheckInAdapterCallback {

    @Override
    public void onClick(NearbyPlacesData selectedNearbyPlace) {
        // The hosting activity's intent is reused to carry the chosen place under
        // "key_nearby_place". Result -1 (Activity.RESULT_OK) is delivered straight to the target,
        // and the dialog itself is not dismissed here.
        Intent intent = getActivity().getIntent();
        intent.putExtra("key_nearby_place", selectedNearbyPlace);
        getTargetFragment().onActivityResult(getTargetRequestCode(), -1, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog; otherwise its window is
        // sized to fill the screen in both directions.
        if (dialog != null) {
            int width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            int height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_checkinout_dialog, container, false);
        view.findViewById(R.id.tv_skip_checkin).setOnClickListener(v -> dismiss());

        // List of nearby places data
        RecyclerView rvCheckInOut = view.findViewById(R.id.rv_checkin);
        TextView emptyListMessage = view.findViewById(R.id.tv_no_nearby_places);

        // Assemble Location List To Populate the Nearby Places Recycler View
        ArrayList<NearbyPlacesData> nearbyPlacesDataList = null;
        Bundle args = getArguments();
        if (args != null) {
            nearbyPlacesDataList = args.getParcelableArrayList("bundle_extras_nearby_list");
        }


        // Null arguments, a missing key and an empty list all take the empty-message branch.
        if ((nearbyPlacesDataList != null) && (!nearbyPlacesDataList.isEmpty())) {
            CheckInDialogAdapter adapterCheckInOut = new CheckInDialogAdapter(getContext(), this);
            rvCheckInOut.setLayoutManager(new LinearLayoutManager(getContext()));
            rvCheckInOut.setAdapter(adapterCheckInOut);
            // setList runs after the adapter is attached, so its notifyDataSetChanged redraws the
            // visible list.
            adapterCheckInOut.setList(nearbyPlacesDataList);
        } else {
            rvCheckInOut.setVisibility(View.GONE);
            emptyListMessage.setVisibility(View.VISIBLE);
            emptyListMessage.setText(getString(R.string.lbl_no_businesses_nearby));
        }


        return view;
    }
}
