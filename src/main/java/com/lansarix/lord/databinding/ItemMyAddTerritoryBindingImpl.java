/*
 * Fills a territory row from a resident bean: counts and texts, a level card drawable, and a flag
 * and icon chosen by whether the manager id equals 6. The bean is not observed: no observable
 * slots are reserved and onFieldChange returns false. Only calling setResident or invalidateAll
 * triggers a rebind. Bit 0x1 marks a new bean and 0x2 a full refresh, and executeBindings
 * recomputes every bound view when either is set, so there is no partial update.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemMyAddTerritoryBindingImpl extends ItemMyAddTerritoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every bound view is found through its binding tag and none by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyAddTerritoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root RelativeLayout and 1 to 8 are the bound image and
        // text views. The order passed to the superclass does not follow slot order; for example
        // levelIcon is slot 7 and mItemIcon is slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyAddTerritoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, since this class never calls updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, and setRootTag
        // handles the root.
        this.levelIcon.setTag(null);
        this.mItemIcon.setTag(null);
        this.mLevelFlag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mItemCount.setTag(null);
        this.mItemCount2.setTag(null);
        this.mItemCount4.setTag(null);
        this.mItemTag.setTag(null);
        setRootTag(root);
        // This schedules the first bind only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets bit 0x2, which the 0x3 mask in executeBindings catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 179 is the only variable; any other id returns false and leaves the row unchanged.
        if (179 == variableId) {
            setResident((com.lansarix.lord.bean.MyAddResidentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResident(@Nullable com.lansarix.lord.bean.MyAddResidentBean Resident) {
        // The bean is not registered here, so later changes inside the same bean are not seen
        // until this setter or invalidateAll runs again.
        this.mResident = Resident;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter running during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.MyAddResidentBean resident = mResident;
        long residentManagerId = 0;
        long residentShopnumber = 0;
        long residentResidentNum = 0;
        com.lansarix.lord.utils.CardDrawableProvider instance = null;
        boolean territoryManagerTypeEquals6 = false;
        int residentTerritoryLevel = 0;
        java.lang.String residentNumber = null;
        android.graphics.drawable.Drawable getCardDrawableResidentTerritoryLevel = null;
        java.lang.String residentAddressContent = null;
        java.lang.String residentValue1 = null;
        android.graphics.drawable.Drawable mItemInt1ResidentTerritoryIconResidentResidentIcon = null;
        android.graphics.drawable.Drawable mItemInt0ResidentResidentFlag = null;
        java.lang.String residentShopnumberString = null;
        java.lang.String residentResidentNumString = null;

        // A null resident leaves the numbers at 0, so both count texts show "0" rather than being
        // blank. The string fields stay null, and their text views show nothing.
        if ((dirtyFlags & 0x3L) != 0) {


                if (resident != null) {
                    // read resident.shopnumber
                    residentShopnumber = resident.getShopnumber();
                    // read resident.residentNum
                    residentResidentNum = resident.getResidentNum();
                }
                // read CardDrawableProvider.getInstance()
                instance = com.lansarix.lord.utils.CardDrawableProvider.getInstance();
                // read String.valueOf(resident.shopnumber)
                residentShopnumberString = java.lang.String.valueOf(residentShopnumber);
                // read String.valueOf(resident.residentNum)
                residentResidentNumString = java.lang.String.valueOf(residentResidentNum);


                if ((dirtyFlags & 0x3L) != 0) {
                    if (resident != null) {
                        // read resident.addressContent
                        residentAddressContent = resident.getAddressContent();
                        // read resident.value
                        residentValue1 = resident.getValue();
                        // read resident.number
                        residentNumber = resident.getNumber();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (resident != null) {
                    // read resident.territoryLevel
                    residentTerritoryLevel = resident.getTerritoryLevel();
                }
                // If the provider instance is null, the level drawable stays null and levelIcon is
                // cleared.
                if (instance != null) {
                    // read CardDrawableProvider.getInstance().getCardDrawable(resident.territoryLevel)
                    getCardDrawableResidentTerritoryLevel = (instance).getCardDrawable((residentTerritoryLevel));
                }
            }
            // A null resident gives a manager id of 0, which is not 6, so the row shows the
            // manager drawables.
            if ((dirtyFlags & 0x3L) != 0) {
                if (resident != null) {
                    // read resident.managerId
                    residentManagerId = resident.getManagerId();
                }


                // read (resident.managerId) == (6)
                territoryManagerTypeEquals6 = ((residentManagerId) == (6));
            // Example: managerId 6 picks territory_resident_flag and territory_resident_icon,
            // while managerId 3 picks the territory_manager pair. The comparison is on the long
            // value, so only exactly 6 matches.
            if((dirtyFlags & 0x3L) != 0) {
                if(territoryManagerTypeEquals6) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (resident.managerId) == (6) ? @drawable/territory_resident_flag : @drawable/territory_manager_flag
                mItemInt0ResidentResidentFlag = ((territoryManagerTypeEquals6) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(mLevelFlag, R.drawable.territory_resident_flag)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(mLevelFlag, R.drawable.territory_manager_flag)));
                // read (resident.managerId) == (6) ? @drawable/territory_resident_icon : @drawable/territory_manager_icon
                mItemInt1ResidentTerritoryIconResidentResidentIcon = ((territoryManagerTypeEquals6) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(mItemIcon, R.drawable.territory_resident_icon)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(mItemIcon, R.drawable.territory_manager_icon)));
            }
        }
        // All eight bound views are written together. mboundView5 gets the bean's value string,
        // and the four count and tag texts get shop count, resident count, number and address.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mItemIcon, mItemInt1ResidentTerritoryIconResidentResidentIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.levelIcon, getCardDrawableResidentTerritoryLevel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mLevelFlag, mItemInt0ResidentResidentFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, residentValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mItemCount, residentShopnumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mItemCount2, residentResidentNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mItemCount4, residentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mItemTag, residentAddressContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resident
        flag 1 (0x2L): null
        flag 2 (0x4L): (resident.managerId) == (6) ? @drawable/territory_resident_icon : @drawable/territory_manager_icon
        flag 3 (0x8L): (resident.managerId) == (6) ? @drawable/territory_resident_icon : @drawable/territory_manager_icon
        flag 4 (0x10L): (resident.managerId) == (6) ? @drawable/territory_resident_flag : @drawable/territory_manager_flag
        flag 5 (0x20L): (resident.managerId) == (6) ? @drawable/territory_resident_flag : @drawable/territory_manager_flag
    flag mapping end*/
}
