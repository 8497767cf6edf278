/*
 * Binds the feedback form: textCount drives a counter text and maxLength limits the input field.
 * Bits 0x1 (textCount), 0x2 (maxLength) and 0x4 (full refresh) in mDirtyFlags record what changed.
 * executeBindings copies and clears them, then writes the counter under mask 0x5 and the input
 * limit under mask 0x6.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 0 to 2 are the tagged container, input and counter.
        sViewsWithIds.put(R.id.ll_rootView, 3);
        sViewsWithIds.put(R.id.rv_tag, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.topbar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerView;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only textCount is observed, in slot 0. maxLength is a plain Integer and changes only
        // through a new setter call.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lansarix.common.customview.Topbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.contentInput.setTag(null);
        this.containerView = (android.widget.FrameLayout) bindings[0];
        this.containerView.setTag(null);
        this.wordCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 is part of both masks, so the first pass writes both
                // the counter and the input limit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 210 maps to textCount and id 194 to maxLength; any other id returns false.
        if (210 == variableId) {
            setTextCount((androidx.databinding.ObservableInt) variable);
        }
        else if (194 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextCount(@Nullable androidx.databinding.ObservableInt TextCount) {
        // Observing the counter lets each textCount.set reach onChangeTextCount and rewrite the
        // counter without calling this setter again.
        updateRegistration(0, TextCount);
        this.textCount = TextCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextCount(androidx.databinding.ObservableInt TextCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.maxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt textCount = this.textCount;
        String wordCountText = null;
        Integer maxLength = this.maxLength;
        int maxLengthSafeUnbox = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // The denominator is fixed at 200, independent of maxLength. Examples: textCount
                // 37 gives 37/200, a null textCount gives 0/200, and Math.abs turns -5 into 5/200.
                wordCountText = String.valueOf(Math.abs(textCount != null ? textCount.get() : 0) + "/200");
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null maxLength into 0, and that 0 is what setMaxLength then
                // receives.
                maxLengthSafeUnbox = ViewDataBinding.safeUnbox(maxLength);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.contentInput, maxLengthSafeUnbox);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.wordCount, wordCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
