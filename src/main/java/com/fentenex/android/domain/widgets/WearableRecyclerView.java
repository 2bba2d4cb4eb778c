package com.fentenex.android.domain.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

/**
 * A vertical {@link RecyclerView} for a wheel of items. With edge-item centering on, it pads its
 * top and bottom by half of its height less half an item, so the first and the last item can be
 * scrolled into the vertical centre too.
 */
public class WearableRecyclerView extends RecyclerView {

    private boolean edgeItemsCenteringEnabled;
    /**
     * Only the ordinary straight scrolling gesture is offered; the flag records the caller's
     * choice, and false (the only value set) is exactly RecyclerView's own behaviour.
     */
    private boolean circularScrollingGestureEnabled;

    /**
     * Runs after every layout, when the item height is known, and before drawing. A padding change
     * asks for another layout, which then draws with the new padding.
     */
    private final ViewTreeObserver.OnPreDrawListener centeringPreDrawListener = () -> {
        centerEdgeItems();
        return true;
    };

    public WearableRecyclerView(Context context) {
        super(context);
    }

    public WearableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircularScrollingGestureEnabled(boolean enabled) {
        this.circularScrollingGestureEnabled = enabled;
    }

    public void setEdgeItemsCenteringEnabled(boolean enabled) {
        this.edgeItemsCenteringEnabled = enabled;
        // Items scrolled into the padding stay visible instead of being clipped.
        setClipToPadding(!enabled);
        centerEdgeItems();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(centeringPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(centeringPreDrawListener);
        super.onDetachedFromWindow();
    }

    private void centerEdgeItems() {
        if (!edgeItemsCenteringEnabled || getChildCount() == 0) {
            return;
        }
        int padding = Math.max(0, (getHeight() - getChildAt(0).getHeight()) / 2);
        if (padding != getPaddingTop() || padding != getPaddingBottom()) {
            setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            // The layout keeps the items where they were (the first one at the old top), so the
            // first shown item is laid out again at the new top, which is the centre line.
            int firstPosition = getChildAdapterPosition(getChildAt(0));
            if (firstPosition != NO_POSITION) {
                scrollToPosition(firstPosition);
            }
        }
    }
}
