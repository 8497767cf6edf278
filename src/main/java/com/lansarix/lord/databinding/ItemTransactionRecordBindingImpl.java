/*
 * Binds one transaction-record list row from three variables: a count, a keyword and a
 * TerritoryTradeBean. The typed setters and setVariable store a value, set its dirty bit and
 * request a rebind; executeBindings later copies the values into the mapped views. Bits 0x1, 0x2
 * and 0x4 mark count, keyword and territoryTrade, and 0x8 marks a full invalidation, so each view
 * group refreshes when its own bit or 0x8 is set. mDirtyFlags is the state shared between the
 * setters and the binding pass, and after construction every access to it holds the object's lock.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

/**
 * Views that are not passed to the parent constructor are kept here as mboundView fields, each
 * named after its index in the array that mapBindings returns.
 */
public class ItemTransactionRecordBindingImpl extends ItemTransactionRecordBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds every one of the ten views through its
     * binding tag rather than through an include or an id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the trade's territorial number, or gets null when no trade is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Row whose visibility follows the trade address: GONE when the address is null or empty,
     * VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the address text itself; it is set even while mboundView3 is GONE.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the shop number followed by the jia string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the trade's value text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the keyword, never null because executeBindings swaps null for the empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the trade's creation time text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root and returns ten views indexed as in the layout, and the private
     * constructor picks them out by those indices.
     */
    public ItemTransactionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTransactionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so edits inside the bean never rebind by themselves; only a
        // setter call does. Indices 2 and 9 go to the parent constructor, and the rest are kept in
        // this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Each tag is cleared after mapping, so the marker that located the view stays out of
        // later tag use.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 replaces any pending bits, and since all three masks below include
                // 0x8, one pass refreshes every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due; executeBindings zeroes the field when
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the one the setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, while a value of the wrong type fails its cast with
        // ClassCastException.
        if (53 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (140 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (179 == variableId) {
            setTerritoryTrade((com.lansarix.lord.bean.response.TerritoryTradeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // The value is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new count.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setTerritoryTrade(@Nullable com.lansarix.lord.bean.response.TerritoryTradeBean TerritoryTrade) {
        this.mTerritoryTrade = TerritoryTrade;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, and returning false reports that no change
        // needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter running during
            // this pass therefore sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once. A setter that runs after this point sets its bit
        // again, so its value shows on the next pass.
        java.lang.Integer count = mCount;
        java.lang.String keyword = mKeyword;
        com.lansarix.lord.bean.response.TerritoryTradeBean territoryTrade = mTerritoryTrade;
        // read count == 1 ? @string/contact_seller : @string/contact_buyer
        java.lang.String contactText = null;
        // read (territoryTrade.getShopNumber()) + (@string/jia)
        java.lang.String territoryTradeShopNumberJavaLangObjectResourcesGetStringJia = null;
        // read territoryTrade.getAddress()
        java.lang.String territoryTradeAddress = null;
        // read territoryTrade.getValue()
        java.lang.String territoryTradeValue = null;
        // read territoryTrade.getTerritoryLevelId()
        android.graphics.drawable.Drawable territoryTradeTerritoryLevelId = null;
        // read territoryTrade.getCreateTime()
        java.lang.String territoryTradeCreateTime = null;
        // read territoryTrade.getTerritorial_number()
        java.lang.String territoryTradeTerritorialNumber = null;
        // read TextUtils.isEmpty(territoryTrade.getAddress()) ? View.GONE : View.VISIBLE
        int territoryTradeAddressAndroidTextTextUtilsIsEmptyTerritoryTradeGetAddressViewGONEViewVISIBLE = 0;

        // Count group, run on bit 0x1 or 0x8. safeUnbox turns a null count into 0, so null or 2
        // both pick contact_buyer, and only 1 picks contact_seller.
        if ((dirtyFlags & 0x9L) != 0) {

                // read count == 1
                boolean countEqOne = false;

                if ((dirtyFlags & 0x9L) != 0) {
                    countEqOne = ((ViewDataBinding.safeUnbox(count))) == (1);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(countEqOne) {
                                // The branch bits from 0x10 up to 0x200 are set on the local copy
                                // only and never reach mDirtyFlags, so they stay clear of the four
                                // variable bits.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
            // read count == 1 ? @string/contact_seller : @string/contact_buyer
            contactText = tvTitle.getResources().getString(countEqOne ? R.string.contact_seller : R.string.contact_buyer);
        }
        // Keyword group, run on bit 0x2 or 0x8. A null keyword is replaced by "" before it is
        // written to mboundView7.
        if ((dirtyFlags & 0xaL) != 0) {

                // read keyword != null
                boolean keywordJavaLangObjectNull = false;

                if ((dirtyFlags & 0xaL) != 0) {
                    keywordJavaLangObjectNull = (keyword) != (null);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(keywordJavaLangObjectNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }


                // read keyword != null ? keyword : ""
                keyword = ((keywordJavaLangObjectNull) ? (keyword) : (""));
        }
        // Trade group, run on bit 0x4 or 0x8. With a null trade every read value stays null and
        // the shop number stays 0, so mboundView5 still shows "0" plus the jia string. Shop number
        // 3 gives "3" plus that string.
        if ((dirtyFlags & 0xcL) != 0) {

                // read territoryTrade.getShopNumber()
                int territoryTradeShopNumber = 0;
                // read TextUtils.isEmpty(territoryTrade.getAddress())
                boolean territoryTradeAddressAndroidTextTextUtilsIsEmptyTerritoryTradeGetAddress = false;

                if (territoryTrade != null) {
                    // read territoryTrade.getShopNumber()
                    territoryTradeShopNumber = territoryTrade.getShopNumber();
                    // read territoryTrade.getAddress()
                    territoryTradeAddress = territoryTrade.getAddress();
                    // read territoryTrade.getValue()
                    territoryTradeValue = territoryTrade.getValue();
                    // read territoryTrade.getTerritoryLevelId()
                    territoryTradeTerritoryLevelId = territoryTrade.getTerritoryLevelId();
                    // read territoryTrade.getCreateTime()
                    territoryTradeCreateTime = territoryTrade.getCreateTime();
                    // read territoryTrade.getTerritorial_number()
                    territoryTradeTerritorialNumber = territoryTrade.getTerritorial_number();
                }


                // read String.valueOf(territoryTrade.getShopNumber())
                java.lang.String territoryTradeShopNumberJavaLangString = java.lang.String.valueOf(territoryTradeShopNumber);
                // read String.valueOf(territoryTrade.getShopNumber()) + (@string/jia)
                territoryTradeShopNumberJavaLangObjectResourcesGetStringJia = territoryTradeShopNumberJavaLangString + (mboundView5.getResources().getString(R.string.jia));
                // read TextUtils.isEmpty(territoryTrade.getAddress())
                territoryTradeAddressAndroidTextTextUtilsIsEmptyTerritoryTradeGetAddress = android.text.TextUtils.isEmpty(territoryTradeAddress);
                // An address of null or "" makes the row GONE, which also frees its space in the
                // layout; any other text makes it VISIBLE.
                if((dirtyFlags & 0xcL) != 0) {
                    if(territoryTradeAddressAndroidTextTextUtilsIsEmptyTerritoryTradeGetAddress) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read TextUtils.isEmpty(territoryTrade.getAddress()) ? View.GONE : View.VISIBLE
                territoryTradeAddressAndroidTextTextUtilsIsEmptyTerritoryTradeGetAddressViewGONEViewVISIBLE = ((territoryTradeAddressAndroidTextTextUtilsIsEmptyTerritoryTradeGetAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Views are written only after all values are computed. Each block reuses its group's
        // mask, so a group that was not dirty keeps its current view content.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, keyword);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contactText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // getTerritoryLevelId is read as a Drawable, so it goes to ivIcon directly with no
            // resource lookup.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, territoryTradeTerritoryLevelId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, territoryTradeTerritorialNumber);
            this.mboundView3.setVisibility(territoryTradeAddressAndroidTextTextUtilsIsEmptyTerritoryTradeGetAddressViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, territoryTradeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, territoryTradeShopNumberJavaLangObjectResourcesGetStringJia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, territoryTradeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, territoryTradeCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
