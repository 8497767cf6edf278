/*
 * Equal grid spacing for a RecyclerView, with the size taken from a dimension resource. With
 * includeEdge, the outer edges get the same spacing as the gaps, every item gets spacing below it,
 * and the first row also gets it above. Without includeEdge, no edge gets space and only rows
 * after the first get a top gap.
 */
package com.lansarix.common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表等间距：间距取自尺寸资源，includeEdge 为 true 时四周也留同样的边距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacingRes;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, @DimenRes int spacingRes, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingRes = spacingRes;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Resolved on each call, so the value follows the view's current resources.
        int spacing = view.getResources().getDimensionPixelSize(spacingRes);
        int column = position % spanCount;
        if (includeEdge) {
            // Example: spanCount 3 and spacing 30 give left/right values of 30/10, 20/20 and
            // 10/30. Inner gaps are 10+20 = 30, outer edges are 30, and each item gives up 40.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
