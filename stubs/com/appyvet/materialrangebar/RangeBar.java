// Stand-in for Material RangeBar (not served here): a view holding a low and a high pin on an
// age tick range of 18 to 71, drawn as a bar with two pins that the user drags.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    /**
     * The tick range is fixed at 18 to 71 in this stub, and the attributes are only passed to
     * View. The library's RangeBar takes its tick start and end from its XML attributes or
     * setters.
     */
    private static final int TICK_START = 18;
    private static final int TICK_END = 71;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int left = TICK_START;
    private int right = TICK_END;
    private boolean draggingLeft;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String getLeftPinValue() {
        return String.valueOf(left);
    }

    public String getRightPinValue() {
        return String.valueOf(right);
    }

    /** Values outside the tick range are brought into it. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        left = clamp(Math.round(Math.min(leftPinValue, rightPinValue)));
        right = clamp(Math.round(Math.max(leftPinValue, rightPinValue)));
        invalidate();
    }

    private static int clamp(int value) {
        return Math.max(TICK_START, Math.min(TICK_END, value));
    }

    private float margin() {
        return 16 * density;
    }

    private float xOf(int value) {
        return margin() + (getWidth() - 2 * margin()) * (value - TICK_START) / (TICK_END - TICK_START);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(64 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.7f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(margin(), y, getWidth() - margin(), y, paint);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(4 * density);
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        for (int value : new int[] {left, right}) {
            canvas.drawCircle(xOf(value), y, 8 * density, paint);
            canvas.drawText(String.valueOf(value), xOf(value), y - 16 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * margin()) return false;
        int value = clamp(TICK_START + Math.round((event.getX() - margin()) * (TICK_END - TICK_START) / (getWidth() - 2 * margin())));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            draggingLeft = Math.abs(value - left) < Math.abs(value - right) || (value < left);
        }
        if (draggingLeft) left = Math.min(value, right);
        else right = Math.max(value, left);
        invalidate();
        return true;
    }
}
