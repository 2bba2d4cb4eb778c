// Stand-in for PinEntryView (the served version lacks setOnPinEnteredListener): a digits-only
// field that reports the pin once five digits are typed (the app's codes: TextOps.REGEX_SMS).
package me.philio.pinentry;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The library's view draws a box per digit and takes its digit count from attributes; this stub is
 * one EditText fixed at PIN_LENGTH digits.
 */
public class PinEntryView extends EditText {
    private static final int PIN_LENGTH = 5;
    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(PIN_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PIN_LENGTH && onPinEnteredListener != null) {
                    onPinEnteredListener.onPinEntered(s.toString());
                }
            }
        });
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.onPinEnteredListener = listener;
    }

    public void clearText() {
        setText("");
    }

    public interface OnPinEnteredListener {
        void onPinEntered(String pin);
    }
}
