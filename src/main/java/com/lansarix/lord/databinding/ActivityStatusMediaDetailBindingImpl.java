/*
 * Shows a status item with media. setStatusBean stores the bean, observes it in local slot 0 and
 * schedules a rebind. Property notifications from that bean arrive through onFieldChange, which
 * turns each known field id into one dirty bit. executeBindings takes and clears the bits,
 * recomputes only the values whose bits are set and pushes them to the views, so a single property
 * change touches only the views tied to it. The bit 0x20 from invalidateAll is part of every mask,
 * which forces a full pass.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.utils.BadgeDrawables;

public class ActivityStatusMediaDetailBindingImpl extends ActivityStatusMediaDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids in this table have no binding expressions and fill slots 13 to 23. Slots 1 to 12 are
        // views that mapBindings finds by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.rl_photo_view, 14);
        sViewsWithIds.put(R.id.tv_pager, 15);
        sViewsWithIds.put(R.id.ll_head, 16);
        sViewsWithIds.put(R.id.iv_more_right, 17);
        sViewsWithIds.put(R.id.tv_share_btn, 18);
        sViewsWithIds.put(R.id.tv_ping_lun, 19);
        sViewsWithIds.put(R.id.rl_video_view, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.rl_head, 22);
        sViewsWithIds.put(R.id.tv_more_right, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView nicknameView;

    public ActivityStatusMediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the root, twelve tagged views and the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityStatusMediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the StatusBean. The casts follow the
        // superclass parameter order, so bindings[21] comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views.
        this.fuDouView.setTag(null);
        this.genderView.setTag(null);
        this.levelView.setTag(null);
        this.manageView.setTag(null);
        // The view in slot 3 is kept in a private field of this class rather than passed to the
        // superclass.
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.photoNumView.setTag(null);
        this.shareFudouView.setTag(null);
        this.shareNickView.setTag(null);
        this.shareTimeView.setTag(null);
        this.shareZuanView.setTag(null);
        this.timeView.setTag(null);
        this.zuanView.setTag(null);
        this.zuanView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the five bean bits 0x1 to 0x10 and is in every mask tested in
                // executeBindings, so the next pass recomputes and sets every view.
                mDirtyFlags = 0x20L;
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
        // 179 is the only variable id accepted here; other ids return false.
        if (179 == variableId) {
            setStatusBean((com.lansarix.lord.bean.StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusBean(@Nullable com.lansarix.lord.bean.StatusBean StatusBean) {
        // Moves the slot-0 listener from the previous bean to the new one, so later notifications
        // from the old bean no longer reach onFieldChange.
        updateRegistration(0, StatusBean);
        this.mStatusBean = StatusBean;
        synchronized(this) {
            // Bit 0x1 marks the whole bean as replaced, and every mask in executeBindings includes
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners of this binding learn that variable 179 changed.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBean((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusBean(com.lansarix.lord.bean.StatusBean StatusBean, int fieldId) {
        // Field id 0 means all properties changed and maps to the same bit as a new bean. Ids 59,
        // 187, 161 and 191 map to 0x2, 0x4, 0x8 and 0x10, and any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value in this pass comes from the same bean even if
        // setStatusBean runs meanwhile.
        StatusBean statusBean = mStatusBean;
        boolean statusBeanNotNull = false;
        Drawable badgeDrawable = null;
        java.lang.String statusBeanNickname = null;
        java.lang.String avatarUrl = null;
        java.lang.String statusFeedText = null;
        Drawable fudouDrawableLeft = null;
        Drawable fudouDrawableTop = null;
        java.lang.String statusBeanTotalFudouNum = null;
        java.lang.String statusBeanTotalDiamondsNum = null;
        Drawable diamondsDrawableLeft = null;
        Drawable diamondsDrawableTop = null;
        java.lang.String statusBeanCreateTime = null;
        java.lang.String createTimeText = null;

        // 0x3f is the union of all six incoming bits, and each block below tests a subset. For
        // example, a lone field-59 notification sets 0x2, matches only 0x23, and recomputes just
        // the two fudou drawables.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // The null test is saved because the create-time text computed further down
                // depends on it.
                statusBeanNotNull = statusBean != null;
                // 0x2000L: the create time is read, 0x1000L: an empty text is shown instead
                if (statusBeanNotNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                java.lang.String statusBeanUid = null;
                // These defaults are used for a null bean: null strings and 0 for both flags pass
                // unchanged into the badge and URL helpers.
                int statusBeanIsLeader = 0;
                int statusBeanIsManager = 0;
                StatusContent statusBeanStatusFeedContent = null;
                java.lang.String statusBeanSelfie = null;
                if (statusBean != null) {
                    statusBeanIsLeader = statusBean.getIsLeader();
                    statusBeanIsManager = statusBean.getIs_manager();
                    statusBeanNickname = statusBean.getNickname();
                    statusBeanUid = statusBean.getUid();
                    statusBeanStatusFeedContent = statusBean.getStatusFeedContent();
                    statusBeanSelfie = statusBean.getSelfie();
                }
                // One drawable is computed from the uid, leader and manager values and is later
                // shown in two ImageViews.
                badgeDrawable = BadgeDrawables.getCrownDrawableByUid(statusBeanUid, statusBeanIsLeader, statusBeanIsManager);
                avatarUrl = ImageUrlUtils.getImageUrl(statusBeanSelfie);
                // The feed text stays null when the bean or its content is null.
                if (statusBeanStatusFeedContent != null) {
                    statusFeedText = statusBeanStatusFeedContent.getText();
                }
            }
            // Runs on a bean change, on field 59 or on a full invalidate; a null bean counts as 0.
            if ((dirtyFlags & 0x23L) != 0) {
                int statusBeanIsRewardFudou = 0;
                if (statusBean != null) {
                    statusBeanIsRewardFudou = statusBean.getIsRewardFudou();
                }
                // A value of 0 selects the plain icons and any other value selects the colored
                // ones. The bits 0x80/0x200 or 0x40/0x100 record the choice only in the local
                // copy.
                boolean notRewardedFudou = statusBeanIsRewardFudou == 0;
                if (notRewardedFudou) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                // The top drawable goes to shareTimeView and the left one to shareNickView, and
                // each is loaded through that view's own resources.
                fudouDrawableTop = getDrawableFromResource(shareTimeView,
                        notRewardedFudou ? R.drawable.fu_dou_icon_big : R.drawable.fu_dou_icon_big_color);
                fudouDrawableLeft = notRewardedFudou ? getDrawableFromResource(shareNickView, R.drawable.icon_fudou_white)
                        : getDrawableFromResource(shareNickView, R.drawable.fudou_icon_color);
            }
            // Field 187 or a bean change reloads the fudou total, which stays null for a null
            // bean.
            if ((dirtyFlags & 0x25L) != 0) {
                if (statusBean != null) {
                    statusBeanTotalFudouNum = statusBean.getTotalFudouNum();
                }
            }
            // Field 191 or a bean change reloads the diamonds total.
            if ((dirtyFlags & 0x31L) != 0) {
                if (statusBean != null) {
                    statusBeanTotalDiamondsNum = statusBean.getTotalDiamondsNum();
                }
            }
            // Follows the same scheme as the fudou block, keyed on field 161, with the diamond
            // icons going to zuanView on the left and zuanView1 on top.
            if ((dirtyFlags & 0x29L) != 0) {
                int statusBeanIsRewardDiamonds = 0;
                if (statusBean != null) {
                    statusBeanIsRewardDiamonds = statusBean.getIsRewardDiamonds();
                }
                boolean notRewardedDiamonds = statusBeanIsRewardDiamonds == 0;
                if (notRewardedDiamonds) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                diamondsDrawableTop = getDrawableFromResource(zuanView1,
                        notRewardedDiamonds ? R.drawable.zuan_icon_big : R.drawable.zuan_icon_big_color);
                diamondsDrawableLeft = getDrawableFromResource(zuanView,
                        notRewardedDiamonds ? R.drawable.icon_zuan_white : R.drawable.zuan_icon_color);
            }
        }
        // 0x2000 is set above only when the bean is non-null, so the create-time getter is never
        // reached with a null bean.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (statusBean != null) {
                statusBeanCreateTime = statusBean.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null bean yields "" rather than null. With a bean present, a null create time is
            // passed through as null.
            createTimeText = statusBeanNotNull ? statusBeanCreateTime : "";
        }

        // In the whole-bean block, the badge fills fuDouView and genderView, the avatar URL loads
        // into levelView and manageView with the same border width, and the nickname fills
        // nicknameView and shareZuanView.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fuDouView, badgeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.genderView, badgeDrawable);
            ImageBindingAdapters.loadBorderedCircleImage(this.levelView, avatarUrl,
                    this.levelView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageBindingAdapters.loadBorderedCircleImage(this.manageView, avatarUrl,
                    this.manageView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.nicknameView, statusBeanNickname);
            TextViewBindingAdapter.setText(this.shareFudouView, statusFeedText);
            // The text is set directly, so unlike the adapter calls this runs even when the text
            // is unchanged.
            this.shareZuanView.setText(statusBeanNickname);
            TextViewBindingAdapter.setText(this.timeView, createTimeText);
        }
        // Drawables and numbers are applied in separate blocks, so a field-59 change swaps icons
        // without rewriting the total text.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.shareNickView, fudouDrawableLeft);
            TextViewBindingAdapter.setDrawableTop(this.shareTimeView, fudouDrawableTop);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.shareNickView, statusBeanTotalFudouNum);
            TextViewBindingAdapter.setText(this.shareTimeView, statusBeanTotalFudouNum);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.zuanView, diamondsDrawableLeft);
            TextViewBindingAdapter.setDrawableTop(this.zuanView1, diamondsDrawableTop);
        }
        // Both diamond views show the same total.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.zuanView, statusBeanTotalDiamondsNum);
            TextViewBindingAdapter.setText(this.zuanView1, statusBeanTotalDiamondsNum);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
