/*
 * Puts a reply total from a CommentBean into the topbar title and watches the bean for changes.
 * setComment registers the bean in observer slot 0, stores it, sets bit 0x1 and requests a rebind.
 * Notifications from the bean set 0x1 for field id 0 or 0x2 for field id 142, and invalidateAll
 * sets 0x4. All three bits fall in the 0x7 mask, so any of them makes executeBindings read
 * getSumReply and format R.string.d_tiao_reply.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommentBean;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the reply fragment container is found by id, in slot 2; the topbar is in slot 1 and
        // the root in slot 0, so mapBindings gets 3 slots.
        sViewsWithIds.put(R.id.layout_reply_fragment, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public ActivityCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 gives the single observer slot that setComment registers in.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (com.lansarix.common.customview.Topbar) bindings[1]
        );
        this.topbar.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (179 == variableId) {
            setComment((CommentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentBean comment) {
        updateRegistration(0, comment);
        this.mComment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onCommentChange((CommentBean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onCommentChange(CommentBean comment, int fieldId) {
        // field id 0 stands for any change, 142 for the reply count
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        CommentBean comment = this.mComment;

        java.lang.String titleText = null;
        int sumReply = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null comment formats as 0. For example, getSumReply returning 5 becomes the format
            // argument 5 for d_tiao_reply.
            if (comment != null) {
                // read comment.getSumReply()
                sumReply = comment.getSumReply();
            }

            // read @string/d_tiao_reply
            titleText = topbar.getResources().getString(R.string.d_tiao_reply, sumReply);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.topbar.setTopbarTitleText(titleText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
