/*
 * Shows a label and a two-state indicator. setRelevance raises bit 0x1 and setLabel raises bit
 * 0x2, each followed by a rebind request, and invalidateAll raises 0x4. executeBindings copies and
 * clears the flags, writes the label under mask 0x6, and under mask 0x5 picks the state background
 * and string by whether relevance is 0, reading both through stateView's context.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.lord.R;

public class LayoutLeadsRelevanceBindingImpl extends LayoutLeadsRelevanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public LayoutLeadsRelevanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root RelativeLayout, 1 is labelView and 2 is
        // stateView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLeadsRelevanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.stateView.setTag(null);

        setRootTag(root);
        // The first pass runs while relevance is still at its default of 0, so stateView starts
        // with the relevance == 0 background and string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 188 and 19 are the ids the two setters pass to notifyPropertyChanged. The relevance
        // value is cast to Integer and unboxed into an int, so a null value throws
        // NullPointerException. Any other id returns false.
        if (188 == variableId) {
            setRelevance((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelevance(int relevance) {
        this.mRelevance = relevance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int relevance = mRelevance;
        java.lang.String label = mLabel;
        boolean relevanceInt0 = false;
        java.lang.String stateText = null;
        Drawable stateBackground = null;

        // Mask 0x5 means relevance changed or a full rebind was requested, and both state
        // resources are resolved only in that case.
        if ((dirtyFlags & 0x5L) != 0) {

                // read relevance == 0
                relevanceInt0 = (relevance) == (0);
            // These checks repeat the outer mask, so they always run here. They only record the
            // chosen branch in bits 0x8 to 0x40 of the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(relevanceInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(relevanceInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: relevance 0 picks bg_leads_relevance_state and leads_relevance_state,
                // while relevance 3 or -1 picks the _no variants. AppCompatResources resolves the
                // drawable with the view's context and theme.
                stateBackground = AppCompatResources.getDrawable(stateView.getContext(), relevanceInt0 ? R.drawable.bg_leads_relevance_state : R.drawable.bg_leads_relevance_state_no);
                stateText = stateView.getResources().getString(relevanceInt0 ? R.string.leads_relevance_state : R.string.leads_relevance_state_no);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Background and text come from the same relevanceInt0 and are set under the same
            // mask, so they always show the same state.
            ViewBindingAdapter.setBackground(this.stateView, stateBackground);
            TextViewBindingAdapter.setText(this.stateView, stateText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): relevance
        flag 1 (0x2L): label
        flag 2 (0x4L): null
        flag 3 (0x8L): relevance != 0 (background)
        flag 4 (0x10L): relevance == 0 (background)
        flag 5 (0x20L): relevance != 0 (text)
        flag 6 (0x40L): relevance == 0 (text)
    flag mapping end*/
}
