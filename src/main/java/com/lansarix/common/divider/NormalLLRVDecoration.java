/*
 * Vertical list decoration that reserves dividerHeight below each item except the last tailCount
 * items, and draws the divider drawable across that space between the list's left and right
 * padding. getItemOffsets and onDraw use the same position test, so a line is drawn only where
 * space was reserved.
 */
package com.lansarix.common.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向线性列表的分割线：每两项之间留 dividerHeight 的空隙并画上 drawable
 */
public class NormalLLRVDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;
    private final Drawable divider;
    /** 末尾不画分割线的项数（如最后一项与加载更多） */
    private final int tailCount;

    public NormalLLRVDecoration(Context context, int dividerHeight, int drawableRes) {
        // The default tailCount of 1 leaves only the last item without a divider.
        this(context, dividerHeight, drawableRes, 1);
    }

    public NormalLLRVDecoration(Context context, int dividerHeight, int drawableRes, int tailCount) {
        this.dividerHeight = dividerHeight;
        // Resource 0 gives no drawable: the gaps are still reserved, but onDraw draws nothing.
        this.divider = drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
        this.tailCount = tailCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: with 10 items, tailCount 1 gives a gap under positions 0 to 8, and tailCount 2
        // (for a load-more footer) gives 0 to 7. Views with NO_POSITION get no gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - tailCount) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - tailCount) {
                continue;
            }
            // The gap starts below the child's bottom margin, where the offset was added.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + dividerHeight);
            divider.draw(c);
        }
    }
}
