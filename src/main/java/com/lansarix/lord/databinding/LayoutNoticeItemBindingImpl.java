/*
 * Renders one announcement into a row. setAnnouncement, or setVariable with id 19, stores the
 * object, sets dirty bit 0x1 and requests a rebind; executeBindings later reads the stored
 * announcement and pushes its fields into the avatar, nickname, end time and content views. The
 * constructor maps seven slots, clears tags on the bound views and calls invalidateAll, which sets
 * bit 0x2 so the first pass runs even before any announcement is set. The dirty flags are read and
 * changed only under the binding's own lock.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lansarix.lord.R;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;

public class LayoutNoticeItemBindingImpl extends LayoutNoticeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views addressed by id are listed here; slots 0 to 4 hold the views whose
        // data is bound, and mapBindings finds those without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_layout, 5);
        sViewsWithIds.put(R.id.iv_notice_del, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final com.lansarix.lord.widget.RoundRelativeLayout roundLayout;
    @androidx.annotation.NonNull
    private final com.lansarix.lord.customview.CustomNicknameView nicknameView;
    @androidx.annotation.NonNull
    private final android.widget.TextView endTimeView;

    public LayoutNoticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutNoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.roundLayout = (com.lansarix.lord.widget.RoundRelativeLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.nicknameView = (com.lansarix.lord.customview.CustomNicknameView) bindings[2];
        this.nicknameView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[4];
        this.endTimeView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and mask 0x3 in executeBindings catches it as
                // well as the 0x1 bit set by setAnnouncement.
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
        // 19 is the id this binding uses for its announcement variable; any other id leaves the
        // binding unchanged and returns false.
        if (19 == variableId) {
            setAnnouncement((com.lansarix.lord.bean.AnnouncementResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncement(@Nullable com.lansarix.lord.bean.AnnouncementResp Announcement) {
        this.announcement = Announcement;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so an announcement set before the first rebind still
            // refreshes every view.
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
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.AnnouncementResp announcement = this.announcement;
        java.lang.String nicknameAnnouncementGetEndTime = null;
        int nicknameLevel = 0;
        int isLeader = 0;
        java.lang.String selfieAnnouncementGetUid = null;
        java.lang.String nickNameAnnouncementGet = null;
        int isManager = 0;
        java.lang.String contentAnnouncementGetEndTime = null;
        java.lang.String selfieAnnouncement = null;

        // Either bit 0x1 or 0x2 triggers the reads. For example, end time E yields the end text E
        // followed by the fixed suffix, and a null end time yields the text null followed by it,
        // since Java concatenation prints null that way.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null announcement the views receive null strings and zeros instead of
                // keeping the previous row's values; contentAnnouncementGetEndTime ends up holding
                // getContent's result.
                if (announcement != null) {
                    // read announcement.endTime
                    nicknameAnnouncementGetEndTime = announcement.getEndTime();
                    // read announcement.isManager
                    isManager = announcement.getIsManager();
                    // read announcement.uid
                    selfieAnnouncementGetUid = announcement.getUid();
                    // read announcement.hatLevel
                    nicknameLevel = announcement.getHatLevel();
                    // read announcement.isLeader
                    isLeader = announcement.getIsLeader();
                    // read announcement.nickName
                    nickNameAnnouncementGet = announcement.getNickName();
                    // read announcement.selfie
                    selfieAnnouncement = announcement.getSelfie();
                    // read announcement.content
                    contentAnnouncementGetEndTime = announcement.getContent();
                }


                // read (announcement.endTime) + ("截止")
                nicknameAnnouncementGetEndTime = (nicknameAnnouncementGetEndTime) + ("截止");
        }
        // The same mask gates the view updates, so every bound view is rewritten together even if
        // only some fields changed.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.avatarView, selfieAnnouncement, 0.0f, 0, false, 0, 0, null);
            // The nickname view gets the uid, nickname, leader flag, hat level and manager flag in
            // that order, all taken from the same announcement.
            NicknameBindingAdapter.setNickname(this.nicknameView, selfieAnnouncementGetUid, nickNameAnnouncementGet, isLeader, nicknameLevel, isManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, nicknameAnnouncementGetEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentAnnouncementGetEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcement
        flag 1 (0x2L): null
    flag mapping end*/
}
