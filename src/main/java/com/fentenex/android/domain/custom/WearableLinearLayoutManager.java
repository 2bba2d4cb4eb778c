package com.fentenex.android.domain.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A vertical {@link LinearLayoutManager} that lays its children out as a wheel: after every layout
 * and scroll each child is shrunk and pushed towards the start edge by its distance from the
 * vertical centre, following a circle as tall as the list, so the centred item stands out.
 */
public class WearableLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scale lost by a child at the very top or bottom edge; the centred child keeps full size.
     */
    private static final float EDGE_SCALE_LOSS = 0.35f;

    public WearableLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        bendChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        bendChildren();
        return scrolled;
    }

    private void bendChildren() {
        float radius = getHeight() / 2f;
        if (radius <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // 0 at the centre line, 1 at (or beyond) the top or bottom edge.
            float distance = Math.min(1f, Math.abs(childCentre - radius) / radius);
            float scale = 1f - EDGE_SCALE_LOSS * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Horizontal offset of a point on the circle at this height from the circle's widest
            // point, shrunk to the child's width so the wheel bends without leaving the list.
            float offset = (float) (1 - Math.sqrt(1 - distance * distance)) * child.getWidth() / 2f;
            child.setTranslationX(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? offset : -offset);
        }
    }
}
