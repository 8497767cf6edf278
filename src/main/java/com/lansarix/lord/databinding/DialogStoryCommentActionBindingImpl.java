/*
 * Implements the story-comment action binding. setStoryComment stores the bean, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings reads the comment's text and
 * writes it to a TextView that has no id, so that view lives only in the private field
 * mboundView5. Changes inside the bean are not observed because onFieldChange always returns
 * false; new text appears only after setStoryComment or invalidateAll.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class DialogStoryCommentActionBindingImpl extends DialogStoryCommentActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 1);
        sViewsWithIds.put(R.id.cancel_view, 2);
        sViewsWithIds.put(R.id.copy_view, 3);
        sViewsWithIds.put(R.id.reply_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogStoryCommentActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four ids at 1 to 4, and the comment text view at 5, which
        // the id table does not list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogStoryCommentActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 5 has no field in the parent class, so it is kept here, and its tag is reset like
        // the root's.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.storyComment == variableId) {
            // A value of any type other than StoryCommentBean fails the cast with
            // ClassCastException; null is accepted.
            setStoryComment((com.lansarix.lord.bean.response.StoryCommentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStoryComment(@Nullable com.lansarix.lord.bean.response.StoryCommentBean storyComment) {
        this.mStoryComment = storyComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storyComment);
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
        com.lansarix.lord.bean.response.StoryCommentBean storyComment = mStoryComment;
        java.lang.String storyCommentText = null;
        // Mask 0x3 covers the setter bit and the full-invalidation bit. With a null comment the
        // text stays null, so setStoryComment(null) blanks the view instead of keeping the old
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (storyComment != null) {
                    // read storyComment.text
                    storyCommentText = storyComment.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through TextViewBindingAdapter rather than calling setText directly; the
            // adapter skips the update when the new text equals the one already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, storyCommentText);
        }
    }
}
