/*
 * Shows a formatted comment count in a text view and follows changes to the count without the
 * setter being called again. setCommentCount registers the ObservableInt in local field slot 0.
 * When its value changes, the framework calls onFieldChange, which sets bit 0x1 and returns true
 * so a rebind follows. executeBindings then reads the current int and formats it with
 * R.string.s_tiao_comment.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab, fragment container and comment layout are found by id into slots 2 to 4;
        // tvCount is in slot 1 and the root in slot 0, hence 5 slots.
        sViewsWithIds.put(R.id.rl_tab, 2);
        sViewsWithIds.put(R.id.layout_comment_fragment, 3);
        sViewsWithIds.put(R.id.layout_comment, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView tvCount;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot that setCommentCount registers in
        // at index 0.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.lansarix.lord.widget.RoundRelativeLayout) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[1];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so a full invalidate reformats the count.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setCommentCount((androidx.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentCount(@Nullable androidx.databinding.ObservableInt CommentCount) {
        // updateRegistration drops the observer on the previous ObservableInt and attaches one to
        // the new value; passing null only removes it, so a replaced count no longer triggers
        // rebinds.
        updateRegistration(0, CommentCount);
        this.mCommentCount = CommentCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Any other local field id returns false, which tells the framework no rebind is
                // needed.
                return onCommentCountChange((androidx.databinding.ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onCommentCountChange(androidx.databinding.ObservableInt CommentCount, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt commentCount = this.mCommentCount;

        java.lang.String countText = null;
        int countValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null count formats as 0. For example, a value of 12 is passed as the format
            // argument 12 to s_tiao_comment.
            if (commentCount != null) {
                // read commentCount.get()
                countValue = commentCount.get();
            }

            // read @string/s_tiao_comment
            countText = tvCount.getResources().getString(R.string.s_tiao_comment, countValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
