/*
 * Adds equal left and right offsets to every item, so neighbouring pages are separated by the
 * given gap in dp.
 */
package com.lansarix.lord.widget.ninegridview.detail;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 页面之间的间距（dp），加在每一项的左右两侧
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context, int spaceDp) {
        // Half the gap goes on each side, so two neighbours together show the full gap. For
        // example, 10dp at density 3 gives 15px per side and 30px between pages; the cast
        // truncates.
        space = (int) (spaceDp * context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
    }
}
