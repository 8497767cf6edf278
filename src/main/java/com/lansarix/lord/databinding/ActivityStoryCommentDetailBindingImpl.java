/*
 * Binds the story-comment detail screen, whose single expression formats the bean's reply count
 * into the topbar title. setStoryCommentBean stores the bean, observes it in slot 0 and requests a
 * rebind. Notifications then flow through onFieldChange into dirty bits, and executeBindings
 * rebuilds the title whenever any of the bits 0x1, 0x2 or 0x4 is set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ActivityStoryCommentDetailBindingImpl extends ActivityStoryCommentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 2 comes from this table. The topbar in slot 1 carries an expression and is found by
        // its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_reply_fragment, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityStoryCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStoryCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            );
        // Clears the tag that mapBindings used to find the topbar.
        this.topbar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the bean bits 0x1 and 0x2 and falls inside the 0x7 mask, so
                // invalidating always redraws the title.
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
        // 179 is the only variable id accepted; other ids return false.
        if (179 == variableId) {
            setStoryCommentBean((com.lansarix.lord.bean.response.StoryCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryCommentBean(@Nullable com.lansarix.lord.bean.response.StoryCommentBean StoryCommentBean) {
        // Moves the slot-0 listener from any previous bean to this one.
        updateRegistration(0, StoryCommentBean);
        this.mStoryCommentBean = StoryCommentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoryCommentBean((com.lansarix.lord.bean.response.StoryCommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryCommentBean(com.lansarix.lord.bean.response.StoryCommentBean StoryCommentBean, int fieldId) {
        // Field 0 (all properties) and field 45 lead to the same title rebuild, because
        // executeBindings tests the combined 0x7 mask. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfStoryCommentBeanReplyNumStringResource = null;
        com.lansarix.lord.bean.response.StoryCommentBean StoryCommentBean = mStoryCommentBean;
        java.lang.String replyNum = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null bean leaves replyNum null, and the getString call still runs with that
                // null argument.
                if (StoryCommentBean != null) {
                    // read storyCommentBean.replyNum
                    replyNum = StoryCommentBean.getReplyNum();
                }


                // read resources.getString(R.string.s_tiao_reply, storyCommentBean.replyNum)
                stringValueOfStoryCommentBeanReplyNumStringResource = topbar.getResources().getString(R.string.s_tiao_reply, replyNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title is set on every pass that has a set bit, even when the text is unchanged.
            this.topbar.setTopbarTitleText(stringValueOfStoryCommentBeanReplyNumStringResource);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
