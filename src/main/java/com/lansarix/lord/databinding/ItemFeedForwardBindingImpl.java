/*
 * Binds one forward-list row to a FeedForwardListBean. A crown badge built from uid, isLeader and
 * is_manager goes into avatarView, and the thumb url is loaded as a bordered circle image into
 * thumbView. nickname, content and time go into three text views. The bean is held without an
 * observable slot, so only setFeedForward and invalidateAll set dirty bits, and every pass with
 * any bit set redraws all five views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemFeedForwardBindingImpl extends ItemFeedForwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_head has an id but no bound value, and mapBindings puts it at index 6, after the
        // tagged views 0 to 5.
        sViewsWithIds.put(R.id.layout_head, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headLayout3;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFeedForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFeedForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no listener is ever attached to the bean, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.avatarView.setTag(null);
        this.thumbView.setTag(null);
        this.headLayout3 = (android.widget.LinearLayout) bindings[0];
        this.headLayout3.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and mask 0x3 below covers both it and the bean bit
                // 0x1.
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
        // Only id 179 is accepted. Other ids return false and change nothing.
        if (179 == variableId) {
            setFeedForward((com.lansarix.lord.bean.response.FeedForwardListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedForward(@Nullable com.lansarix.lord.bean.response.FeedForwardListBean FeedForward) {
        // Stored without a listener, so edits made inside the bean afterwards reach the views only
        // after another setFeedForward or invalidateAll.
        this.feedForward = FeedForward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.FeedForwardListBean FeedForward = this.feedForward;
        java.lang.String FeedForwardTime = null;
        java.lang.String FeedForwardContent = null;
        java.lang.String userUid = null;
        java.lang.String FeedForwardThumb = null;
        int userIsLeader = 0;
        java.lang.String FeedForwardNickname = null;
        android.graphics.drawable.Drawable userGetUserCrownDrawable = null;
        int userIsManager = 0;

        // Both bits lead to the same full recompute, since this layout has no finer split.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every text and the thumb url stay null and both flags stay 0,
                // and getCrownDrawableByUid is still called with (null, 0, 0).
                if (FeedForward != null) {
                    // read FeedForward.content
                    FeedForwardContent = FeedForward.getContent();
                    // read FeedForward.uid
                    userUid = FeedForward.getUid();
                    // read FeedForward.time
                    FeedForwardTime = FeedForward.getTime();
                    // read FeedForward.thumb
                    FeedForwardThumb = FeedForward.getThumb();
                    // read FeedForward.isLeader
                    userIsLeader = FeedForward.getIsLeader();
                    // read FeedForward.nickname
                    FeedForwardNickname = FeedForward.getNickname();
                    // read FeedForward.is_manager
                    userIsManager = FeedForward.getIs_manager();
                }


                // read BadgeDrawables.getCrownDrawableByUid(FeedForward.uid, FeedForward.isLeader, FeedForward.is_manager)
                userGetUserCrownDrawable = BadgeDrawables.getCrownDrawableByUid(userUid, userIsLeader, userIsManager);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // avatarView gets the crown drawable, and thumbView the bordered circle image of
            // thumb, with border width from circle_avatar_border_width.
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, userGetUserCrownDrawable);
            ImageBindingAdapters.loadBorderedCircleImage(this.thumbView, FeedForwardThumb, this.thumbView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            // mboundView3 shows nickname, mboundView4 content and mboundView5 time, each set as
            // given.
            TextViewBindingAdapter.setText(this.mboundView3, FeedForwardNickname);
            TextViewBindingAdapter.setText(this.mboundView4, FeedForwardContent);
            TextViewBindingAdapter.setText(this.mboundView5, FeedForwardTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedForward
        flag 1 (0x2L): null
    flag mapping end*/
}
