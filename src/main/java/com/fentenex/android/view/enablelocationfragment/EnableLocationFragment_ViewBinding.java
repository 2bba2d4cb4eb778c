/*
 * Binds the fragment's enable-location button on the UI thread. The constructor finds the view in
 * the inflated layout, stores it in the fragment's field and routes its clicks to
 * onEnableLocationClicked. unbind reverses this only once; a second call throws because target has
 * already been cleared.
 */
package com.fentenex.android.view.enablelocationfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class EnableLocationFragment_ViewBinding implements Unbinder {
	private EnableLocationFragment target;

	private View btnEnableLocationServicesView;

	@UiThread
	public EnableLocationFragment_ViewBinding(final EnableLocationFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails if the layout lacks this id, and the description string names the
		// field and method in that failure message.
		view = Utils.findRequiredView(source, R.id.btn_enable_location_services, "field 'btnEnableLocationServices' and method 'onEnableLocationClicked'");
		target.btnEnableLocationServices = Utils.castView(view, R.id.btn_enable_location_services, "field 'btnEnableLocationServices'", Button.class);
		btnEnableLocationServicesView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onEnableLocationClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		EnableLocationFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnEnableLocationServices = null;

		// The listener is removed so the button no longer holds the anonymous listener, which
		// keeps a reference to the fragment.
		btnEnableLocationServicesView.setOnClickListener(null);
		btnEnableLocationServicesView = null;
	}
}
