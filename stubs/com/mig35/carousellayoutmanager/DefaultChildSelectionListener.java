// Stand-in for CarouselLayoutManager's DefaultChildSelectionListener: a click on the centre item goes to the
// listener, a click on another item scrolls it to the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultChildSelectionListener {
    public interface OnCenterItemClickListener {
        void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager, @NonNull View view);
    }

    public static DefaultChildSelectionListener initCenterItemListener(final OnCenterItemClickListener listener,
            final RecyclerView recyclerView, final CarouselLayoutManager layoutManager) {
        final View.OnClickListener click = v -> {
            int position = recyclerView.getChildLayoutPosition(v);
            if (position == layoutManager.getCenterItemPosition()) listener.onCenterItemClicked(recyclerView, layoutManager, v);
            else recyclerView.smoothScrollToPosition(position);
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override public void onChildViewAttachedToWindow(@NonNull View view) { view.setOnClickListener(click); }

            @Override public void onChildViewDetachedFromWindow(@NonNull View view) { view.setOnClickListener(null); }
        });
        return new DefaultChildSelectionListener();
    }
}
