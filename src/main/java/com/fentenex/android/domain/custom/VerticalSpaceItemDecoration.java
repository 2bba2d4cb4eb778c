/*
 * Adds the given height as space above and below every RecyclerView item except the last in the
 * adapter, so neighbouring items end up twice that height apart.
 */
package com.fentenex.android.domain.custom;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get both offsets and position 4 gets none. Requires the
        // parent to have an adapter set.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.top = verticalSpaceHeight;
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
