/*
 * Binds a drawer menu layout to territory, address, resident and ownership state. Most setters
 * store a value, set one bit in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits, recomputes only the expressions whose input bits are set, and writes text and
 * visibility to the views. Bit 0x4000, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes every bound view. Several setters only store their value and set no bit.
 * Setters and executeBindings both touch mDirtyFlags inside synchronized(this), so a bit set while
 * a pass runs stays pending for the next pass.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddedInfoBean;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.CultivateInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;

public class DrawMenuLayoutBindingImpl extends DrawMenuLayoutBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression: each id maps to a slot from 10 to 15 in
        // the 16-entry array that mapBindings fills, while slots 0 to 9 hold views found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_territory_price, 10);
        sViewsWithIds.put(R.id.iv_fudou, 11);
        sViewsWithIds.put(R.id.iv_buy_territory, 12);
        sViewsWithIds.put(R.id.tv_sell_management, 13);
        sViewsWithIds.put(R.id.iv_sell_invitation, 14);
        sViewsWithIds.put(R.id.rv_manager, 15);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4000, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView6;

    public DrawMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 16 views into the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DrawMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields and hands the views to the base class in its
        // parameter order, so a change to the layout's view indexes must be matched here.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the tagged views, then tags the
        // root and schedules the first full bind.
        this.sellActionText.setTag(null);
        this.identityTagText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.residentCountText.setTag(null);
        this.notForSaleText.setTag(null);
        this.shopNumberText.setTag(null);
        this.addressText.setTag(null);
        this.territoryValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4000 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generated variable id to its setter and returns false for ids this layout does
        // not declare; a null value for a boolean id fails when unboxed.
        boolean variableSet = true;
        if (22 == variableId) {
            setChosen((boolean) variable);
        }
        else if (127 == variableId) {
            setLocked((boolean) variable);
        }
        else if (148 == variableId) {
            setEnabledFlag((boolean) variable);
        }
        else if (177 == variableId) {
            setIsSelf((boolean) variable);
        }
        else if (167 == variableId) {
            setHasPermission((boolean) variable);
        }
        else if (245 == variableId) {
            setTitleText((String) variable);
        }
        else if (213 == variableId) {
            setLordName((String) variable);
        }
        else if (211 == variableId) {
            setMember((LordMemberBean) variable);
        }
        else if (4 == variableId) {
            setAddedInfo((AddedInfoBean) variable);
        }
        else if (35 == variableId) {
            setConfig((AndroidConfigBean) variable);
        }
        else if (152 == variableId) {
            setIsMine((boolean) variable);
        }
        else if (146 == variableId) {
            setSellable((boolean) variable);
        }
        else if (42 == variableId) {
            setCultivateInfo((CultivateInfoBean) variable);
        }
        else if (19 == variableId) {
            setTerritoryInfo((TerritoryInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and executeBindings does not read mChosen, so no
     * view changes.
     */
    public void setChosen(boolean Chosen) {
        this.mChosen = Chosen;
    }
    /**
     * Bit 0x2 is part of mask 0x480a, so a change recomputes only the sell-action visibility.
     */
    public void setLocked(boolean Locked) {
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Like setHasPermission, setLordName, setMember, setConfig and setCultivateInfo, this only
     * stores the value; none of these values is read by executeBindings.
     */
    public void setEnabledFlag(boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
    }
    /**
     * Bit 0x8 also belongs to mask 0x480a; isSelf is read only when the row is unlocked and
     * sellable.
     */
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setHasPermission(boolean HasPermission) {
        this.mHasPermission = HasPermission;
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    public void setLordName(@Nullable String LordName) {
        this.mLordName = LordName;
    }
    public void setMember(@Nullable LordMemberBean Member) {
        this.mMember = Member;
    }
    @Override
    public void setAddedInfo(@Nullable AddedInfoBean AddedInfo) {
        this.mAddedInfo = AddedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable AndroidConfigBean Config) {
        this.mConfig = Config;
    }
    /**
     * Bit 0x400 is read only through mask 0x4c00, which sets the not-for-sale label's visibility.
     */
    public void setIsMine(boolean IsMine) {
        this.mIsMine = IsMine;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setSellable(boolean Sellable) {
        this.mSellable = Sellable;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public void setCultivateInfo(@Nullable CultivateInfoBean CultivateInfo) {
        this.mCultivateInfo = CultivateInfo;
    }
    @Override
    public void setTerritoryInfo(@Nullable TerritoryInfoBean TerritoryInfo) {
        this.mTerritoryInfo = TerritoryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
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
        long dirtyFlags;
        // Takes and clears the pending bits under the same lock the setters use, so a setter that
        // runs during this pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean locked = mLocked;
        boolean isSelf = mIsSelf;
        String titleText = mTitleText;
        AddedInfoBean addedInfo = mAddedInfo;
        boolean isMine = mIsMine;
        boolean sellable = mSellable;
        TerritoryInfoBean territoryInfo = mTerritoryInfo;
        int visibleValue = View.VISIBLE;

        // Low bits mark which inputs changed; higher bits are ORed into dirtyFlags to record which
        // branch of a conditional applied, and later steps test those bits instead of recomputing
        // the condition.
        long lockFlags = dirtyFlags & 0x480aL;
        boolean notLocked;
        if (lockFlags != 0) {
            // read !locked
            notLocked = !locked;
            if (lockFlags != 0) {
                if (notLocked) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            notLocked = false;
        }

        // A present addedInfo sets bits 0x40000000 and 0x100000000, which later enable the
        // identity check and the resident count; a null one sets 0x20000000 and 0x80000000
        // instead.
        long addedInfoFlags = dirtyFlags & 0x4100L;
        boolean addedInfoNotNull;
        if (addedInfoFlags != 0) {
            // read addedInfo != null
            addedInfoNotNull = addedInfo != null;
            if (addedInfoFlags != 0) {
                if (addedInfoNotNull) {
                        dirtyFlags |= 0x40000000L | 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L | 0x80000000L;
                }
            }
        }
        else {
            addedInfoNotNull = false;
        }

        // mboundView3 is VISIBLE only when sellable and GONE otherwise; the 0 defaults are never
        // applied, because the view is written only under mask 0x4800.
        long sellableFlags = dirtyFlags & 0x4c00L;
        int sellableVisibility;
        if (sellableFlags != 0) {
            if (sellableFlags != 0) {
                if (sellable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x4800L) != 0) {
                if (sellable) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x4800L) != 0) {
                // read sellable ? View.VISIBLE : View.GONE
                sellableVisibility = sellable ? View.VISIBLE : View.GONE;
            }
            else {
                sellableVisibility = 0;
            }
        }
        else {
            sellableVisibility = 0;
        }

        String shopNumberLabel;
        String fullAddress;
        String territoryValue;
        // A null territoryInfo leaves shopNumber at 0, so the label still starts with 0 followed
        // by the half_char_empty string.
        if ((dirtyFlags & 0x6000L) != 0) {
            int shopNumber;
            AddressInfo address;
            if (territoryInfo != null) {
                shopNumber = territoryInfo.getShop_number();
                address = territoryInfo.getAddress();
                territoryValue = territoryInfo.getValue();
            }
            else {
                territoryValue = null;
                address = null;
                shopNumber = 0;
            }
            shopNumberLabel = shopNumber + this.shopNumberText.getResources().getString(R.string.half_char_empty);
            String country;
            String city;
            String district;
            String province;
            // The four parts are joined without separators, and Java string concatenation renders
            // each null part as the text null, so a missing address yields that word four times.
            if (address != null) {
                country = address.getCountry();
                city = address.getCity();
                province = address.getProvince();
                district = address.getDistrict();
            }
            else {
                province = null;
                country = null;
                city = null;
                district = null;
            }
            // read country + province + city + district
            fullAddress = country + province + city + district;
        }
        else {
            fullAddress = null;
            territoryValue = null;
            shopNumberLabel = null;
        }

        int addedInfoIdentity;
        boolean identityIsTwo;
        String residentCount;
        // Entered only when addedInfo is present, because only that branch sets 0x40000000 and
        // 0x100000000; identity 2 sets 0x40000 and any other identity sets 0x20000, which the
        // identity-3 test needs. For example, a resident count of 12 becomes 12 followed by the
        // R.string.ren text.
        if ((dirtyFlags & 0x140000000L) != 0) {
            long identityCheckFlags = dirtyFlags & 0x40000000L;
            if (identityCheckFlags != 0) {
                if (addedInfo != null) {
                    addedInfoIdentity = addedInfo.getCurrentIdentity();
                }
                else {
                    addedInfoIdentity = 0;
                }
                identityIsTwo = addedInfoIdentity == 2;
                if (identityCheckFlags != 0) {
                    if (identityIsTwo) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            else {
                addedInfoIdentity = 0;
                identityIsTwo = false;
            }
            // read addedInfo.residentCount + (@string/ren)
            residentCount = (dirtyFlags & 0x100000000L) != 0
                    ? (addedInfo != null ? addedInfo.getResidentCount() : 0) + this.residentCountText.getResources().getString(R.string.ren) : null;
        }
        else {
            residentCount = null;
            addedInfoIdentity = 0;
            identityIsTwo = false;
        }

        if ((dirtyFlags & 0x400000L) != 0) {
                if((dirtyFlags & 0x4c00L) != 0) {
                    if(sellable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x4800L) != 0) {
                    if(sellable) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }

        // unlockedAndSellable equals sellable when not locked and is false otherwise; its true
        // branch sets 0x1000000, the only case in which isSelf is read.
        long unlockedSellableFlags = dirtyFlags & 0x480aL;
        boolean unlockedAndSellable;
        if (unlockedSellableFlags != 0) {
            // read !locked ? sellable : false
            if (notLocked) {
                unlockedAndSellable = sellable;
            }
            else {
                unlockedAndSellable = false;
            }
            if (unlockedSellableFlags != 0) {
                if (unlockedAndSellable) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            unlockedAndSellable = false;
        }

        // read addedInfo != null ? residentCount : ""
        String residentText = (dirtyFlags & 0x4100L) != 0 ? (!addedInfoNotNull ? "" : residentCount) : null;
        // identityShown starts true only for identity 3 and is set true for identity 2 just below.
        // For example, identity 3 sets 0x20000 and yields VISIBLE, while identity 1 yields GONE.
        boolean identityShown = (dirtyFlags & 0x20000L) != 0 && addedInfoIdentity == 3;
        boolean notSelf;
        if ((dirtyFlags & 0x1000000L) != 0) {
            notSelf = !isSelf;
        }
        else {
            notSelf = false;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (identityIsTwo) {
                identityShown = true;
            }
        }
        else {
            identityShown = false;
        }

        // The local isMine is overwritten with true when sellable, so the not-for-sale label is
        // GONE if the territory is mine or sellable and VISIBLE only when neither holds.
        long ownershipFlags = dirtyFlags & 0x4c00L;
        int notForSaleVisibility;
        if (ownershipFlags != 0) {
            // read isMine || sellable
            if (sellable) {
                isMine = true;
            }
            if (ownershipFlags != 0) {
                dirtyFlags |= isMine ? 0x400000000L : 0x200000000L;
            }
            notForSaleVisibility = isMine ? View.GONE : View.VISIBLE;
        }
        else {
            notForSaleVisibility = 0;
        }

        // notSelf survives only if the row is unlocked and sellable, so the sell action is VISIBLE
        // only for !locked && sellable && !isSelf. For example, locked=false, sellable=true and
        // isSelf=true give GONE.
        long sellActionFlags = dirtyFlags & 0x480aL;
        int sellActionVisibility;
        if (sellActionFlags != 0) {
            // read !locked && sellable && !isSelf
            if (!unlockedAndSellable) {
                notSelf = false;
            }
            if (sellActionFlags != 0) {
                dirtyFlags |= notSelf ? 0x10000L : 0x8000L;
            }
            sellActionVisibility = notSelf ? View.VISIBLE : View.GONE;
        }
        else {
            sellActionVisibility = 0;
        }

        long identityVisibilityFlags = dirtyFlags & 0x4100L;
        int identityVisibility;
        if (identityVisibilityFlags != 0) {
            // identity tag only for identity 2 or 3 of a present addedInfo
            if (!addedInfoNotNull) {
                identityShown = false;
            }
            if (identityVisibilityFlags != 0) {
                dirtyFlags |= identityShown ? 0x4000000L : 0x2000000L;
            }
            identityVisibility = identityShown ? visibleValue : View.GONE;
        }
        else {
            identityVisibility = 0;
        }

        // Each view is written only when one of its input bits or the full-refresh bit 0x4000 is
        // set, so setters for unrelated values leave it untouched.
        if ((dirtyFlags & 0x480aL) != 0) {
            this.sellActionText.setVisibility(sellActionVisibility);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.identityTagText.setVisibility(identityVisibility);
            // residentText is the empty string when addedInfo is null, which clears any earlier
            // count.
            TextViewBindingAdapter.setText(this.residentCountText, residentText);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.mboundView3.setVisibility(sellableVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, titleText);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {
            this.notForSaleText.setVisibility(notForSaleVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.shopNumberText, shopNumberLabel);
            TextViewBindingAdapter.setText(this.addressText, fullAddress);
            TextViewBindingAdapter.setText(this.territoryValueText, territoryValue);
        }
    }
}
