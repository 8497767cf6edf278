/*
 * Fills a member row from a NormalListBean: avatar image, crown badge, nickname and a formatted
 * reliablesValue text. setNormalListBean stores the bean, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock
 * and reads six bean values. It builds the avatar URL through ImageUrlUtils and the badge through
 * BadgeDrawables from the uid, leader and manager values, then writes all four views together. The
 * chat view is exposed to callers but is not bound here.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordGentlemanBean;

public class ItemDigitalResidentBindingImpl extends ItemDigitalResidentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the chat icon is found by id, landing in slot 5. Slots 0 to 4 are tagged views
        // bound below.
        sViewsWithIds.put(R.id.iv_chat, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView badgeView;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView reliableIndexText;
    private long mDirtyFlags = -1L;

    public ItemDigitalResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        // 6 slots, covering indexes 0 to 5.
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDigitalResidentBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingObjects) {
        // Slot 5 becomes chatView and slot 1 avatarView in the base class. The other tagged views
        // stay private to this class.
        super(bindings, root, 0
            , (android.widget.ImageView) bindingObjects[5]
            , (android.widget.ImageView) bindingObjects[1]
            );
        // The base constructor has already assigned avatarView, so its tag is cleared through the
        // inherited field.
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        this.badgeView = (android.widget.ImageView) bindingObjects[2];
        this.badgeView.setTag(null);
        this.nicknameText = (android.widget.TextView) bindingObjects[3];
        this.nicknameText.setTag(null);
        this.reliableIndexText = (android.widget.TextView) bindingObjects[4];
        this.reliableIndexText.setTag(null);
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
        // Id 179 is the only variable this binding takes. Any other id returns false.
        if (179 == variableId) {
            setNormalListBean((com.lansarix.lord.bean.response.LordGentlemanBean.NormalListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalListBean(@Nullable LordGentlemanBean.NormalListBean NormalListBean) {
        this.normalListBean = NormalListBean;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable normalListBeanUidNormalListBeanIsLeaderNormalListBeanIsManager = null;
        java.lang.String normalListBeanSelfie = null;
        java.lang.String normalListBeanNickname = null;
        com.lansarix.lord.bean.response.LordGentlemanBean.NormalListBean normalListBean = this.normalListBean;
        boolean normalListBeanReliablesValueNull = false;
        java.lang.String normalListBeanUid = null;
        int normalListBeanIsLeader = 0;
        int normalListBeanIsManager = 0;
        java.lang.String normalListBeanReliablesValue = null;
        java.lang.String normalListBeanReliablesValue2 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves uid, nickname, selfie and the value null and both int fields
                // at 0, and those defaults still flow into the helper calls below.
                if (normalListBean != null) {
                    // read normalListBean.uid
                    normalListBeanUid = normalListBean.getUid();
                    // read normalListBean.reliablesValue
                    normalListBeanReliablesValue = normalListBean.getReliablesValue();
                    // read normalListBean.isLeader
                    normalListBeanIsLeader = normalListBean.getIsLeader();
                    // read normalListBean.nickname
                    normalListBeanNickname = normalListBean.getNickname();
                    // read normalListBean.is_manager
                    normalListBeanIsManager = normalListBean.getIs_manager();
                    // read normalListBean.selfie
                    normalListBeanSelfie = normalListBean.getSelfie();
                }

                // read normalListBean.reliablesValue == null
                normalListBeanReliablesValueNull = (normalListBeanReliablesValue) == (null);

                // read BadgeDrawables.getCrownDrawableByUid(normalListBean.uid, normalListBean.isLeader, normalListBean.is_manager)
                normalListBeanUidNormalListBeanIsLeaderNormalListBeanIsManager = com.lansarix.lord.utils.BadgeDrawables.getCrownDrawableByUid(normalListBeanUid, normalListBeanIsLeader, normalListBeanIsManager);
                // read ImageUrlUtils.getImageUrl(normalListBean.selfie)
                normalListBeanSelfie = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(normalListBeanSelfie);
            if((dirtyFlags & 0x3L) != 0) {
                if(normalListBeanReliablesValueNull) {
                        // Bits 0x4 and 0x8 only record which way the null test went in the local
                        // copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read normalListBean.reliablesValue == null ? "0" : normalListBean.reliablesValue
                normalListBeanReliablesValue2 = ((normalListBeanReliablesValueNull) ? ("0") : (normalListBeanReliablesValue));
                // read string/reliable_index_value_split
                normalListBeanReliablesValue = reliableIndexText.getResources().getString(R.string.reliable_index_value_split, normalListBeanReliablesValue2);
        }
        else {
                // When neither bit is set, the local is cleared, but the setter block below is
                // skipped anyway under the same mask.
                normalListBeanReliablesValue = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are rewritten under the same 0x3 mask, so the avatar loads again on
            // every setNormalListBean call, even when only the nickname changed.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, normalListBeanSelfie, 0f, 0, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeView, normalListBeanUidNormalListBeanIsLeaderNormalListBeanIsManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, normalListBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reliableIndexText, normalListBeanReliablesValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): normalListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
