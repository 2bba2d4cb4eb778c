package com.fentenex.android.domain.widgets;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * An on/off switch whose checked state can also be set from code without telling its listener,
 * for showing a state that did not come from the user.
 */
public class SwitchButton extends SwitchCompat {

    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Kept so that setChecked(boolean, false) can put it back after a silent change.
        this.onCheckedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * @param checked the new state
     * @param notify  false changes the state without calling the listener; true is the same as
     *                {@link #setChecked(boolean)}
     */
    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
            return;
        }
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
