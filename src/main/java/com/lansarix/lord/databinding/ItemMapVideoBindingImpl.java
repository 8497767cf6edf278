/*
 * Binds one territory-video list item: a TerritoryVideoBean supplies a crown badge, a selfie
 * avatar, and diamond and fudou counts with their icons. setTerritoryVideo, or a property callback
 * from the observed bean, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock, computes only the values whose bits are set
 * and writes them to the views. Each view group has its own mask, so one property change touches
 * only the views that depend on it.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemMapVideoBindingImpl extends ItemMapVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id. Each value is the view's slot in
        // the bindings array, after the tagged views in slots 0 to 4, so mapBindings needs 14
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 5);
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.tv_comment, 7);
        sViewsWithIds.put(R.id.tv_more_right, 8);
        sViewsWithIds.put(R.id.tv_next_dweller, 9);
        sViewsWithIds.put(R.id.tv_next_hot, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
    }
    /**
     * Bits: 0x1 means the bean was set or changed as a whole, 0x2 to 0x10 mark single properties,
     * and 0x20 means invalidateAll. The -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMapVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMapVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the bean that setTerritoryVideo registers and
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.cover.setTag(null);
        this.playIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tvSumFuDou.setTag(null);
        this.tvSumZuanShi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 falls inside every mask tested in executeBindings, so the next pass writes all
            // bound views even when no bean is set.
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
        // Only id 179 is handled; any other id stores nothing and returns false.
        if (179 == variableId) {
            setTerritoryVideo((com.lansarix.lord.bean.response.TerritoryVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTerritoryVideo(@Nullable com.lansarix.lord.bean.response.TerritoryVideoBean TerritoryVideo) {
        // updateRegistration moves the property listener from the previous bean to the new one, so
        // later changes reach onFieldChange. Bit 0x1 is in every mask, so a new bean rewrites all
        // bound views.
        updateRegistration(0, TerritoryVideo);
        this.video = TerritoryVideo;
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
            return onChangeTerritoryVideo((com.lansarix.lord.bean.response.TerritoryVideoBean) object, fieldId);
        }
        return false;
    }
    // each observed property id marks its own dirty bit; id 0 stands for the whole bean
    private boolean onChangeTerritoryVideo(com.lansarix.lord.bean.response.TerritoryVideoBean TerritoryVideo, int fieldId) {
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
        else if (fieldId == 208) {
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
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TerritoryVideoBean territoryVideo = video;
        Drawable crownDrawable;
        String selfieUrl;
        String stringValueTerritoryVideoSumZuanShi;
        Drawable zuanShiDrawableTop;
        Drawable fuDouDrawableTop;
        String stringValueTerritoryVideoSumFuDou;

        // 0x3f covers every bit a change can set; with none set, all values stay null and no view
        // is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Crown and avatar depend on the bean as a whole, so only 0x1 or 0x20 recompute them.
            if ((dirtyFlags & 0x21L) != 0) {
                String territoryVideoSelfie;
                int territoryVideoIsLeader;
                int territoryVideoIsManager;
                long territoryVideoUid;
                if (territoryVideo != null) {
                    territoryVideoIsLeader = territoryVideo.getIsLeader();
                    territoryVideoIsManager = territoryVideo.getIs_manager();
                    territoryVideoUid = territoryVideo.getUid();
                    territoryVideoSelfie = territoryVideo.getSelfie();
                } else {
                    // With no bean, the badge lookup gets uid 0 and zero leader and manager
                    // values, and the URL helper gets null.
                    territoryVideoUid = 0L;
                    territoryVideoIsLeader = 0;
                    territoryVideoIsManager = 0;
                    territoryVideoSelfie = null;
                }
                crownDrawable = BadgeDrawables.getUserCrownDrawable(territoryVideoUid, territoryVideoIsLeader, territoryVideoIsManager);
                selfieUrl = ImageUrlUtils.getImageUrl(territoryVideoSelfie);
            } else {
                crownDrawable = null;
                selfieUrl = null;
            }
            // Example: getSumDiamonds() of 12 gives "12", and a null bean gives "0". Without bit
            // 0x1, 0x10 or 0x20 the value stays null and its setText is skipped.
            stringValueTerritoryVideoSumZuanShi = (dirtyFlags & 0x31L) != 0
                    ? String.valueOf(territoryVideo != null ? territoryVideo.getSumDiamonds() : 0) : null;

            // Example: a change with id 161 leaves dirtyFlags at 0x8; 0x8 & 0x29 is non-zero, so
            // only this icon is computed. Every other mask gives zero, and those views keep their
            // content.
            long zuanShiFlags = dirtyFlags & 0x29L;
            if (zuanShiFlags != 0) {
                // the colored icon is shown once isRewardDiamonds is non-zero
                boolean notRewardedZuanShi = (territoryVideo != null ? territoryVideo.getIsRewardDiamonds() : 0) == 0;
                if (zuanShiFlags != 0) {
                    dirtyFlags |= notRewardedZuanShi ? 0x200L : 0x100L;
                }
                zuanShiDrawableTop = getDrawableFromResource(this.tvSumZuanShi,
                        notRewardedZuanShi ? R.drawable.zuan_icon_big : R.drawable.zuan_icon_big_color);
            } else {
                zuanShiDrawableTop = null;
            }

            long fuDouFlags = dirtyFlags & 0x23L;
            if (fuDouFlags != 0) {
                // the colored icon is shown once isRewardFudou is non-zero
                boolean notRewardedFuDou = (territoryVideo != null ? territoryVideo.getIsRewardFudou() : 0) == 0;
                if (fuDouFlags != 0) {
                    dirtyFlags |= notRewardedFuDou ? 0x80L : 0x40L;
                }
                fuDouDrawableTop = getDrawableFromResource(this.tvSumFuDou,
                        notRewardedFuDou ? R.drawable.fu_dou_icon_big : R.drawable.fu_dou_icon_big_color);
            } else {
                fuDouDrawableTop = null;
            }
            stringValueTerritoryVideoSumFuDou = (dirtyFlags & 0x25L) != 0
                    ? String.valueOf(territoryVideo != null ? territoryVideo.getSumFudou() : 0) : null;
        } else {
            stringValueTerritoryVideoSumFuDou = null;
            crownDrawable = null;
            stringValueTerritoryVideoSumZuanShi = null;
            selfieUrl = null;
            zuanShiDrawableTop = null;
            fuDouDrawableTop = null;
        }
        // Each write uses the same mask that computed its value, so no view is set from a value
        // left null merely because its bit was clear.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cover, crownDrawable);
            // The border width is read from dimen resources as a float in pixels.
            ImageBindingAdapters.loadBorderedCircleImage(this.playIcon, selfieUrl, this.playIcon.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.tvSumFuDou, fuDouDrawableTop);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvSumFuDou, stringValueTerritoryVideoSumFuDou);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.tvSumZuanShi, zuanShiDrawableTop);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvSumZuanShi, stringValueTerritoryVideoSumZuanShi);
        }
    }
}
