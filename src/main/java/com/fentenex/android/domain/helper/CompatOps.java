package com.fentenex.android.domain.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup helpers that behave the same on every supported API level.
 */
public class CompatOps {

    /**
     * Alpha (0-255) of the black overlay that dims the screen behind a popup.
     */
    private static final int OVERLAY_ALPHA = 0x99;

    private CompatOps() {
    }

    /**
     * Shows the incoming-interest popup right below the list it was opened from. Before API 23 a
     * popup only reacts to touches outside it when it has a background, so a transparent one is
     * set first.
     */
    public static void showPopupForIncomingInterest(PopupWindow popup, View anchor) {
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.showAsDropDown(anchor);
    }

    /**
     * Dims the activity's window behind the popup; the dimming is removed when the popup is
     * dismissed. Call it after the popup is shown, as the popup window itself is not dimmed.
     */
    public static void addOverlayToPopup(PopupWindow popup, Activity activity) {
        final View root = activity.getWindow().getDecorView();
        final Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, root.getWidth(), root.getHeight());
        dim.setAlpha(OVERLAY_ALPHA);
        root.getOverlay().add(dim);
        popup.setOnDismissListener(() -> root.getOverlay().remove(dim));
    }
}
