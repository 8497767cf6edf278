/*
 * Shows a bean's amounts in text views and toggles the spirit, collect and recharge rows by the
 * bean's flags and values. The bean is registered in observable slot 0. Besides
 * setFudouPoolDetailBean (bit 0x1) and invalidateAll (bit 0x8), its property changes reach
 * onFudouPoolChanged, which sets 0x1, 0x2 or 0x4 by field id. executeBindings then reads only the
 * properties whose masks match the pending bits, so a narrow property change rewrites just one
 * text view.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FudouPoolDetailBean;

public class DialogFudouPoolBindingImpl extends DialogFudouPoolBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        // Views found by id only go to slots 9 to 16; slots 0 to 8 are tagged views that are
        // either bound here or passed to the base class.
        viewIndexes.put(R.id.layout_content, 9);
        viewIndexes.put(R.id.layout_lord_reward, 10);
        viewIndexes.put(R.id.tv_lord_reward, 11);
        viewIndexes.put(R.id.iv_animation_one, 12);
        viewIndexes.put(R.id.tv_collection, 13);
        viewIndexes.put(R.id.tv_collection_all, 14);
        viewIndexes.put(R.id.tv_desc, 15);
        viewIndexes.put(R.id.iv_close, 16);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvFudouAmount;
    @NonNull
    private final TextView tvRewardFudou;
    @NonNull
    private final TextView tvOfficialFudou;
    @NonNull
    private final TextView tvRechargeFudou;
    @NonNull
    private final LinearLayout layoutSpiritFudou;
    @NonNull
    private final TextView tvSpiritFudou;
    @NonNull
    private final LinearLayout layoutCollect;
    private long dirtyFlags = -1L;

    public DialogFudouPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: nine tagged slots plus the eight id-only ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexes));
    }

    private DialogFudouPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the local field count: one observable slot, which updateRegistration(0,
            // ...) fills with the bean.
            super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFudouAmount = (TextView) bindings[1];
        this.tvFudouAmount.setTag(null);
        this.tvRewardFudou = (TextView) bindings[2];
        this.tvRewardFudou.setTag(null);
        this.tvOfficialFudou = (TextView) bindings[3];
        this.tvOfficialFudou.setTag(null);
        this.tvRechargeFudou = (TextView) bindings[4];
        this.tvRechargeFudou.setTag(null);
        this.layoutSpiritFudou = (LinearLayout) bindings[6];
        this.layoutSpiritFudou.setTag(null);
        this.tvSpiritFudou = (TextView) bindings[7];
        this.tvSpiritFudou.setTag(null);
        this.layoutCollect = (LinearLayout) bindings[8];
        this.layoutCollect.setTag(null);
        // layoutRecharge is a base-class view; its tag is cleared like the tags of the views
        // assigned above.
        this.layoutRecharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask that executeBindings checks (0xf, 0x9, 0xb, 0xd),
                // so a full invalidation refreshes every view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is handled; any other id returns false.
        if (19 == variableId) {
            setFudouPoolDetailBean((FudouPoolDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFudouPoolDetailBean(@Nullable FudouPoolDetailBean FudouPoolDetailBean) {
        // Moves the property listener from the previous bean to this one, so later property
        // changes arrive through onFieldChange with slot 0.
        updateRegistration(0, FudouPoolDetailBean);
        this.mFudouPoolDetailBean = FudouPoolDetailBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; returning true makes the framework request a rebind,
        // while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onFudouPoolChanged((FudouPoolDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onFudouPoolChanged(FudouPoolDetailBean FudouPoolDetailBean, int fieldId) {
        // Field id 0 means all properties changed, so it is treated like replacing the bean (0x1).
        // Ids other than 0, 84 and 256 return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Branch bits 0x10 to 0x800 are later
        // added only to this local copy and never reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FudouPoolDetailBean fudouPoolDetailBean = mFudouPoolDetailBean;
        String fudouPoolDetailBeanSpiritFudouAmount = null;
        String fudouPoolDetailBeanFudouAmount = null;
        String fudouPoolDetailBeanRewardFudouAmount = null;
        boolean fudouPoolDetailBeanShowCollect = false;
        String fudouPoolDetailBeanOfficialFudouAmount = null;
        boolean fudouPoolDetailBeanShowRecharge = false;
        String fudouPoolDetailBeanRechargeFudouAmount = null;
        int layoutSpiritFudouVisibility = 0;
        int layoutCollectVisibility = 0;
        boolean spiritNotEmpty = false;
        boolean spiritNotZero = false;
        boolean showSpiritFudou = false;
        int layoutRechargeVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 means the bean was replaced or everything was invalidated; only then are the
            // flags and the spirit, official and reward amounts read.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null bean the booleans stay false and the strings null, so all three rows
                // become GONE and the text views receive null.
                if (fudouPoolDetailBean != null) {
                    // read fudouPoolDetailBean.showCollect
                    fudouPoolDetailBeanShowCollect = fudouPoolDetailBean.isShowCollect();
                    // read fudouPoolDetailBean.spiritFudouAmount
                    fudouPoolDetailBeanSpiritFudouAmount = fudouPoolDetailBean.getSpiritFudouAmount();
                    // read fudouPoolDetailBean.officialFudouAmount
                    fudouPoolDetailBeanOfficialFudouAmount = fudouPoolDetailBean.getOfficialFudouAmount();
                    // read fudouPoolDetailBean.rewardFudouAmount
                    fudouPoolDetailBeanRewardFudouAmount = fudouPoolDetailBean.getRewardFudouAmount();
                    // read fudouPoolDetailBean.showRecharge
                    fudouPoolDetailBeanShowRecharge = fudouPoolDetailBean.isShowRecharge();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(fudouPoolDetailBeanShowCollect) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(fudouPoolDetailBeanShowRecharge) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read fudouPoolDetailBean.showCollect ? View.VISIBLE : View.GONE
                layoutCollectVisibility = ((fudouPoolDetailBeanShowCollect) ? (View.VISIBLE) : (View.GONE));
                // read !TextUtils.isEmpty(fudouPoolDetailBean.spiritFudouAmount)
                spiritNotEmpty = !TextUtils.isEmpty(fudouPoolDetailBeanSpiritFudouAmount);
                // read fudouPoolDetailBean.showRecharge ? View.VISIBLE : View.GONE
                layoutRechargeVisibility = ((fudouPoolDetailBeanShowRecharge) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x9L) != 0) {
                    // Bit 0x20 records a non-empty spirit amount and gates the comparison with "0"
                    // further down; 0x10 marks the empty case.
                    if(spiritNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if (fudouPoolDetailBean != null) {
                    // read fudouPoolDetailBean.fudouAmount
                    fudouPoolDetailBeanFudouAmount = fudouPoolDetailBean.getFudouAmount();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (fudouPoolDetailBean != null) {
                    // read fudouPoolDetailBean.rechargeFudouAmount
                    fudouPoolDetailBeanRechargeFudouAmount = fudouPoolDetailBean.getRechargeFudouAmount();
                }
            }
        }

        // Reached only when 0x20 was set earlier in this call, so an empty or null amount is never
        // compared with "0".
        if ((dirtyFlags & 0x20L) != 0) {
            // read !TextUtils.equals(fudouPoolDetailBean.spiritFudouAmount,"0")
            spiritNotZero = !TextUtils.equals(fudouPoolDetailBeanSpiritFudouAmount, "0");
        }

        // For example, "" gives not-empty false and the row is GONE; "0" gives not-zero false and
        // GONE; "12" gives true for both and VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // the spirit row is shown only for a non-empty amount other than "0"
            showSpiritFudou = spiritNotEmpty ? spiritNotZero : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(showSpiritFudou) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            layoutSpiritFudouVisibility = ((showSpiritFudou) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0xb means the bean was replaced, field 84 changed, or a full invalidation ran; a
        // field 84 change alone leaves 0x2, which skips every 0x9 block.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvFudouAmount, fudouPoolDetailBeanFudouAmount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvRewardFudou, fudouPoolDetailBeanRewardFudouAmount);
            TextViewBindingAdapter.setText(this.tvOfficialFudou, fudouPoolDetailBeanOfficialFudouAmount);
            this.layoutSpiritFudou.setVisibility(layoutSpiritFudouVisibility);
            // The spirit text is written whether or not its row is visible.
            TextViewBindingAdapter.setText(this.tvSpiritFudou, fudouPoolDetailBeanSpiritFudouAmount);
            this.layoutCollect.setVisibility(layoutCollectVisibility);
            this.layoutRecharge.setVisibility(layoutRechargeVisibility);
        }
        // Mask 0xd means the bean was replaced, field 256 changed, or a full invalidation ran. For
        // a field 256 change alone the flags are 0x4, so only this text updates.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvRechargeFudou, fudouPoolDetailBeanRechargeFudouAmount);
        }
    }
}
