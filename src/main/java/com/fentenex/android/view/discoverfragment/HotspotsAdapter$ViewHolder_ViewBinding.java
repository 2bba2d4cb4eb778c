/*
 * Fills the six view fields of a hotspot ViewHolder from the inflated item and clears them again
 * in unbind. No listeners are set here, because HotspotsAdapter attaches its click handlers during
 * binding, so unbind only nulls fields. unbind may run only once.
 */
package com.fentenex.android.view.discoverfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class HotspotsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotspotsAdapter.ViewHolder target;

  @UiThread
  public HotspotsAdapter$ViewHolder_ViewBinding(HotspotsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the field if the id is missing from
    // the layout or the view has another type.
    target.tvHotspotName = Utils.findRequiredViewAsType(source, R.id.tv_hotspot_name, "field 'tvHotspotName'", TextView.class);
    target.tvCheckinCount = Utils.findRequiredViewAsType(source, R.id.tv_checkin_count, "field 'tvCheckinCount'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_hotspot_category, "field 'tvCategory'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotspot_address, "field 'tvAddress'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_hotspot_contact, "field 'tvContact'", TextView.class);
    target.btnGetPhone = Utils.findRequiredViewAsType(source, R.id.btn_get_phone, "field 'btnGetPhone'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotspotsAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotspotName = null;
    target.tvCheckinCount = null;
    target.tvCategory = null;
    target.tvAddress = null;
    target.tvContact = null;
    target.btnGetPhone = null;
  }
}
