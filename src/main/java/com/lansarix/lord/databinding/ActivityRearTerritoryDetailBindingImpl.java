/*
 * Shows one RearTerritoryBean and a status code on a territory-detail layout. The territory views
 * (number, address, value, coupon text, shop and resident counts, level icon) and the
 * status-driven visibility of btnBuy and llStatus are tracked by separate dirty bits. As a result,
 * setStatus alone rewrites just the two visibilities, and setTerritory alone rewrites just the
 * territory views. invalidateAll sets bit 2, which both masks include. executeBindings copies and
 * clears the flags under a lock before writing any view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.utils.LevelDrawableProvider;

public class ActivityRearTerritoryDetailBindingImpl extends ActivityRearTerritoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // These four views are found by resource id into slots 10 to 13; slots 0 to 9 are filled
        // from binding tags.
        viewIdMap.put(R.id.layout_topbar, 10);
        viewIdMap.put(R.id.cb_can_buy, 11);
        viewIdMap.put(R.id.btn_change_territory, 12);
        viewIdMap.put(R.id.ll_btn_adopt, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivTerritoryIcon;
    @NonNull
    private final android.widget.TextView tvTerritoryNumber;
    @NonNull
    private final android.widget.TextView tvTerritoryAddress;
    @NonNull
    private final android.widget.TextView tvShopNumber;
    @NonNull
    private final android.widget.TextView tvValue;
    @NonNull
    private final android.widget.TextView tvResidentCount;
    @NonNull
    private final android.widget.TextView tvDiamondCouponDesc;
    @NonNull
    private final android.widget.LinearLayout llStatus;

    public ActivityRearTerritoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indexes 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private ActivityRearTerritoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is registered for change events, so changes inside
        // the bean reach the views only after a setter or invalidateAll runs.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (com.lansarix.common.customview.Topbar) bindings[10]
            , (android.widget.Button) bindings[13]
            );
        // Of the views passed to super, only btnBuy has its tag reset; it is also the only one of
        // them written in executeBindings.
        this.btnBuy.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivTerritoryIcon = (android.widget.ImageView) bindings[1];
        this.ivTerritoryIcon.setTag(null);
        this.tvTerritoryNumber = (android.widget.TextView) bindings[2];
        this.tvTerritoryNumber.setTag(null);
        this.tvTerritoryAddress = (android.widget.TextView) bindings[3];
        this.tvTerritoryAddress.setTag(null);
        this.tvShopNumber = (android.widget.TextView) bindings[4];
        this.tvShopNumber.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[5];
        this.tvValue.setTag(null);
        this.tvResidentCount = (android.widget.TextView) bindings[6];
        this.tvResidentCount.setTag(null);
        this.tvDiamondCouponDesc = (android.widget.TextView) bindings[7];
        this.tvDiamondCouponDesc.setTag(null);
        this.llStatus = (android.widget.LinearLayout) bindings[8];
        this.llStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies both masks, 0x6 and 0x5, so the first pass writes every
                // bound view.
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
        // Id 79 goes to setStatus and 19 to setTerritory; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (79 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setTerritory((com.lansarix.lord.bean.response.RearTerritoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerritory(@Nullable com.lansarix.lord.bean.response.RearTerritoryBean territoryBean) {
        this.territoryBean = territoryBean;
        synchronized(this) {
            // Bit 1 selects the territory views (mask 0x6) and leaves the status visibilities
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.Integer status) {
        this.status = status;
        synchronized(this) {
            // Bit 0 selects only the btnBuy and llStatus visibilities (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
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
            // A setter called during this pass sets fresh bits that schedule another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer status = this.status;
        com.lansarix.lord.bean.response.RearTerritoryBean territoryBean = this.territoryBean;
        android.graphics.drawable.Drawable levelDrawable = null;
        java.lang.String territoryBeanGetValue = null;
        java.lang.String territoryBeanGetDiamondCouponDesc = null;
        java.lang.String territoryBeanGetTerritorialNumber = null;
        java.lang.String territoryBeanGetTerritoryAddress = null;
        java.lang.String shopNumberText = null;
        java.lang.String residentCountText = null;
        int statusEquals2int0 = 0;
        int statusEquals1ViewVISIBLEViewGONE = 0;

        // Example: after setTerritory alone the flags are 0x2; 0x2 & 0x6 is nonzero and 0x2 & 0x5
        // is zero, so only this block and the territory write block run.
        if ((dirtyFlags & 0x6L) != 0) {

                LevelDrawableProvider levelDrawableProvider = LevelDrawableProvider.getInstance();
                // With a null bean these stay 0, so both counts show "0", the strings stay null
                // and level 0 is passed to getLevelDrawable.
                int territoryBeanGetShopNumber = 0;
                int territoryBeanGetResidentCount = 0;
                int territoryBeanGetTerritoryLevel = 0;

                if (territoryBean != null) {
                    territoryBeanGetValue = territoryBean.getValue();
                    territoryBeanGetDiamondCouponDesc = territoryBean.getDiamondCouponDesc();
                    territoryBeanGetTerritorialNumber = territoryBean.getTerritorialNumber();
                    territoryBeanGetShopNumber = territoryBean.getShopNumber();
                    territoryBeanGetResidentCount = territoryBean.getResidentCount();
                    territoryBeanGetTerritoryAddress = territoryBean.getTerritoryAddress();
                    territoryBeanGetTerritoryLevel = territoryBean.getTerritoryLevel();
                }

                shopNumberText = java.lang.String.valueOf(territoryBeanGetShopNumber);
                residentCountText = java.lang.String.valueOf(territoryBeanGetResidentCount);
                // If getInstance returns null, the drawable stays null and setImageDrawable clears
                // the icon.
                if (levelDrawableProvider != null) {
                    levelDrawable = levelDrawableProvider.getLevelDrawable(territoryBeanGetTerritoryLevel);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null status into 0, which matches neither 1 nor 2, so both btnBuy
            // and llStatus end up GONE.
            int statusValue = androidx.databinding.ViewDataBinding.safeUnbox(status);
            boolean statusEquals2 = statusValue == 2;
            boolean statusEquals1 = statusValue == 1;
        if((dirtyFlags & 0x5L) != 0) {
            if(statusEquals2) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(statusEquals1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // (status) == (2) ? View.VISIBLE : View.GONE
                statusEquals2int0 = statusEquals2 ? 0 : 8;
                // (status) == (1) ? View.VISIBLE : View.GONE
                statusEquals1ViewVISIBLEViewGONE = statusEquals1 ? 0 : 8;
        }
        // Example: status 1 makes btnBuy VISIBLE (0) and llStatus GONE (8); status 2 is the
        // reverse; no status value shows both.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnBuy.setVisibility(statusEquals1ViewVISIBLEViewGONE);
            this.llStatus.setVisibility(statusEquals2int0);
        }
        // All seven territory views are filled from values read from the bean before any view is
        // written.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTerritoryIcon, levelDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerritoryNumber, territoryBeanGetTerritorialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerritoryAddress, territoryBeanGetTerritoryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopNumber, shopNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, territoryBeanGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentCount, residentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCouponDesc, territoryBeanGetDiamondCouponDesc);
        }
    }
    // dirty flag: bit 0 status, bit 1 territoryBean, bit 2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
