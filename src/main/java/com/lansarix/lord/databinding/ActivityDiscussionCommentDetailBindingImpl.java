/*
 * Binds the comment detail layout: it formats the comment's reply count into the top bar's title.
 * setComment registers the bean as observed field 0, stores it, sets bit 0x1 and requests a
 * rebind. Later property changes on the bean reach onFieldChange, which sets bit 0x1 for a
 * whole-object change or bit 0x2 for replyNum. invalidateAll sets bit 0x4. executeBindings takes
 * and clears the flags under the lock and, if any of the three bits was set, rebuilds the title
 * from the s_tiao_reply string and the current reply count.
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

public class ActivityDiscussionCommentDetailBindingImpl extends ActivityDiscussionCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The top bar sits at slot 1 of the bindings array; it is reached by its tag rather than by an
     * id, since sViewsWithIds is empty.
     */
    @NonNull
    private final com.lansarix.common.customview.Topbar mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDiscussionCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array length: the root at slot 0 and the top bar at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed-field slot that setComment fills.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lansarix.common.customview.Topbar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; with bits 0x1 and 0x2 it makes up the 0x7 mask
                // that executeBindings tests.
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
        if (BR.comment == variableId) {
            setComment((com.lansarix.lord.bean.response.StoryCommentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable com.lansarix.lord.bean.response.StoryCommentBean comment) {
        // Registering in slot 0 ties change callbacks to onFieldChange with localFieldId 0. Each
        // call moves the registration to the new value, so a replaced bean no longer triggers
        // rebinds.
        updateRegistration(0, comment);
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, which tells the framework no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.lansarix.lord.bean.response.StoryCommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.lansarix.lord.bean.response.StoryCommentBean Comment, int fieldId) {
        // BR._all means the whole bean changed, so this sets the same bit as a new setComment
        // call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.replyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving mid-pass
            // sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.StoryCommentBean comment = mComment;
        java.lang.String commentReplyNum = null;
        java.lang.String mboundView1StringSTiaoReplyCommentReplyNum = null;
        // A single test on 0x7 means that any of a new bean, a replyNum change or a full refresh
        // recomputes the title.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no bean, the reply count stays null and is still passed into the format
                // string.
                if (comment != null) {
                    // read comment.replyNum
                    commentReplyNum = comment.getReplyNum();
                }
                // read @string/s_tiao_reply
                mboundView1StringSTiaoReplyCommentReplyNum = mboundView1.getResources().getString(R.string.s_tiao_reply, commentReplyNum);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // setTopbarTitleText is a method on the top bar view class, so the title is set
            // directly on the view.
            this.mboundView1.setTopbarTitleText(mboundView1StringSTiaoReplyCommentReplyNum);
        }
    }
}
