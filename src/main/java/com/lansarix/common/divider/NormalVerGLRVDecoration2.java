/*
 * Grid decoration for a vertical RecyclerView. horizontalSpace is shared out among the columns,
 * verticalSpace goes above every row after the first, and an optional drawable paints the gaps
 * around each child. The column count is read from the GridLayoutManager on every call; any other
 * layout manager counts as one column.
 */
package com.lansarix.common.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向网格列表的间隔：列之间 horizontalSpace，行之间 verticalSpace，空隙处画 drawable
 */
public class NormalVerGLRVDecoration2 extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final Drawable divider;

    public NormalVerGLRVDecoration2(Context context, int horizontalSpace, int verticalSpace, int drawableRes) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        // Resource 0 gives no drawable; the offsets still apply, but onDraw returns at once.
        this.divider = drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        // 每列分摊相同的横向空隙，使各列宽度相等
        outRect.left = column * horizontalSpace / spanCount;
        // Example: with 2 columns and horizontalSpace 20, column 0 gets left 0 and right 10, and
        // column 1 gets left 10 and right 0. With one column, both are 0.
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        if (position >= spanCount) {
            outRect.top = verticalSpace;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // For each attached child, paints a band of height verticalSpace under it and a band
            // of width horizontalSpace to its right, whatever offsets that child was given.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + verticalSpace);
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + horizontalSpace, child.getBottom());
            divider.draw(c);
        }
    }
}
