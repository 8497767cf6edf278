/*
 * Binds an invite-ranking row to a WsInviteRankingListBean, showing its avatar, its nickname and
 * an invite-number line. setRankingList stores the entry, marks bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the flags and, when the entry bit or the invalidate-all bit is
 * set, reads the three fields and writes them into the views. The entry is not observed for
 * changes, so edits to the bean show up only after setRankingList or invalidateAll is called
 * again.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;
import com.lansarix.common.glide.ImageLoader;

public class ItemWsInviteRankingBindingImpl extends ItemWsInviteRankingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView inviteNoView;

    public ItemWsInviteRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 for the root, 1 for the avatar, 2 for the nickname and 3 for the
        // invite number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWsInviteRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to locate these views.
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.inviteNoView = (android.widget.TextView) bindings[3];
        this.inviteNoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, so the first pass after this writes all three views
                // even when no entry is set.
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
        // Only id 19 is handled; any other id returns false and stores nothing.
        if (19 == variableId) {
            setRankingList((com.lansarix.lord.bean.WsInviteRankingListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankingList(@Nullable com.lansarix.lord.bean.WsInviteRankingListBean RankingList) {
        this.mRankingList = RankingList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reading and clearing the flags in one locked step means a setRankingList call during the
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.WsInviteRankingListBean rankingList = mRankingList;
        java.lang.String inviteNoAndroidResourcesGetStringIdInviteNoInviteNo = null;
        java.lang.String rankingListInviteNo = null;
        java.lang.String rankingListUrl = null;
        java.lang.String rankingListNickname = null;

        // 0x3 covers both the entry bit (0x1) and invalidate all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves the url, nickname and invite number null, and those nulls
                // are passed on to the image loader, the text setter and the string format below.
                if (rankingList != null) {
                    // read rankingList.inviteNo
                    rankingListInviteNo = rankingList.getInviteNo();
                    // read rankingList.url
                    rankingListUrl = rankingList.getUrl();
                    // read rankingList.nickname
                    rankingListNickname = rankingList.getNickname();
                }


                // read inviteNoView.getResources.getString(R.string.invite_no, rankingList.inviteNo)
                inviteNoAndroidResourcesGetStringIdInviteNoInviteNo = inviteNoView.getResources().getString(R.string.invite_no, rankingListInviteNo);
        }
        // The views are written in a second block with the same mask, after every value has been
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.avatarView, rankingListUrl, 0.0F, 0, false, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, rankingListNickname);
            // The line shown is the invite_no string resource, formatted with the entry's invite
            // number as its argument and read through inviteNoView's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteNoView, inviteNoAndroidResourcesGetStringIdInviteNoInviteNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingList
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
