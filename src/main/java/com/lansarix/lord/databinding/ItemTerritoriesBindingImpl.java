/*
 * Binds one territory list item. Four inputs are stored by setters: a TerritoryFeed, a name
 * string, and the checked and expanded Booleans. Each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object's lock
 * and writes only the views whose inputs changed. The feed fills the texts, the cover image, the
 * checkbox and the location row; checked alone decides content and summary visibility, and checked
 * together with expanded picks which of three panels and the divider show. Nothing is observed, so
 * views change only through the setters or invalidateAll.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryFeed;

public class ItemTerritoriesBindingImpl extends ItemTerritoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views bind no expression but are still located by id. They fill slots 18 to 24 of
        // the bindings array, after the expression-bound slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_territory_level, 18);
        sViewsWithIds.put(R.id.tv_ad_title, 19);
        sViewsWithIds.put(R.id.rv_manager, 20);
        sViewsWithIds.put(R.id.tv_sell_management1, 21);
        sViewsWithIds.put(R.id.tv_give, 22);
        sViewsWithIds.put(R.id.tv_sell_management2, 23);
        sViewsWithIds.put(R.id.tv_buy_territory, 24);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView tvLevel;
    @NonNull
    private final android.widget.TextView tvResidentCount;
    /**
     * The view at slot 12 is hidden only when checked and expanded are both false or null.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Shown only when checked is true and expanded is not.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shown only when checked and expanded are both true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows territoryName, or an empty string when the name is null.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shown only when expanded is true and checked is not.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView tvTerritoryPrice;
    @NonNull
    private final android.widget.TextView tvTerritoryNumber;
    /**
     * This row is hidden (GONE) whenever the territory's location is null or empty, and visible
     * otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout buyRow;
    @NonNull
    private final android.widget.TextView tvLocation;
    @NonNull
    private final android.widget.TextView tvShopNumber;
    // dirty bits: 0x1 territory, 0x2 territoryName, 0x4 checked, 0x8 expanded, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ItemTerritoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, indices 0 to 24, from the layout, including the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemTerritoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed to the superclass become its public view fields, and the rest go into
        // the private fields below. A local field count of 0 means no observable object is
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        this.cbSelect.setTag(null);
        this.ivCover.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[10];
        this.tvLevel.setTag(null);
        this.tvResidentCount = (android.widget.TextView) bindings[11];
        this.tvResidentCount.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.tvTerritoryPrice = (android.widget.TextView) bindings[17];
        this.tvTerritoryPrice.setTag(null);
        this.tvTerritoryNumber = (android.widget.TextView) bindings[6];
        this.tvTerritoryNumber.setTag(null);
        this.buyRow = (android.widget.LinearLayout) bindings[7];
        this.buyRow.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[8];
        this.tvLocation.setTag(null);
        this.tvShopNumber = (android.widget.TextView) bindings[9];
        this.tvShopNumber.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first executeBindings write every view, because bit 0x10
        // lies inside every mask tested there (0x11, 0x12, 0x14 and 0x1c).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, since 0x10 alone already satisfies
                // every mask that the other bits would.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the invalidate-all bit set by the
            // constructor, until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id to its typed setter; each id matches the one that setter
        // passes to notifyPropertyChanged. An unknown id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (221 == variableId) {
            setTerritory((com.lansarix.lord.bean.response.TerritoryFeed) variable);
        }
        else if (140 == variableId) {
            setTerritoryName((java.lang.String) variable);
        }
        else if (132 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTerritory(@Nullable com.lansarix.lord.bean.response.TerritoryFeed Territory) {
        // The field is written outside the lock and only the dirty bit inside it. Views change
        // later, when the rebind runs executeBindings, not during this call; the other three
        // setters follow the same steps with their own bit and id.
        this.mTerritory = Territory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setTerritoryName(@Nullable String TerritoryName) {
        this.mTerritoryName = TerritoryName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Always false, because no input is registered for change listening; only the setters and
     * invalidateAll mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while views are being
        // written sets its bit in the fresh mDirtyFlags. That bit is then handled by the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TerritoryFeed territory = mTerritory;
        String territoryName = mTerritoryName;
        Boolean checked = mChecked;
        Boolean expanded = mExpanded;
        // Values derived from the territory are recomputed only when the territory bit or the
        // invalidate-all bit is set.
        long territoryDirty = dirtyFlags & 0x11L;
        Drawable territoryLevelId;
        String shopNumberText;
        String territoryValue;
        int locationVisibility;
        String territoryLocation;
        boolean notAdsense3;
        boolean territorialNumberNull;
        String residentCountText;
        String territorialNumber;
        String priceText;
        if (territoryDirty != 0) {
            String territoryPrice;
            int shopNumber;
            int adsense;
            int residentCount;
            if (territory != null) {
                territoryPrice = territory.getTerritory_price();
                territoryValue = territory.getValue();
                shopNumber = territory.getShop_number();
                adsense = territory.getAdsense();
                residentCount = territory.getResidentCount();
                territoryLocation = territory.getLocation();
                territorialNumber = territory.getTerritorial_number();
                territoryLevelId = territory.getTerritoryLevelId();
            }
            else {
                // A null territory binds as an empty record: numbers become 0 and strings and the
                // drawable become null. The resident text therefore reads "0" and, with adsense 0,
                // the checkbox ends up checked.
                territoryPrice = null;
                shopNumber = 0;
                adsense = 0;
                territoryLevelId = null;
                territoryValue = null;
                residentCount = 0;
                territoryLocation = null;
                territorialNumber = null;
            }
            // Price and shop count take suffixes from string resources with no space added; for
            // example, shop_number 3 becomes "3" directly followed by the jia string.
            priceText = territoryPrice + tvTerritoryPrice.getResources().getString(R.string.fudou);
            shopNumberText = shopNumber + tvShopNumber.getResources().getString(R.string.jia);
            // The checkbox is checked for every adsense value except 3; for example, 3 gives
            // unchecked while 0 or 1 gives checked.
            notAdsense3 = adsense != 3;
            residentCountText = String.valueOf(residentCount);
            boolean locationEmpty = TextUtils.isEmpty(territoryLocation);
            territorialNumberNull = territorialNumber == null;
            // These higher bits are OR-ed only into the local copy and record which branch this
            // pass took; they are discarded when the method returns.
            if (territoryDirty != 0) {
                dirtyFlags |= notAdsense3 ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= locationEmpty ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= territorialNumberNull ? 0x10000000L : 0x8000000L;
            }
            // A null and an empty location both hide the row as GONE, so it takes no space.
            locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // These are placeholders only: each is read solely under the 0x11 test at the end,
            // which fails on this branch.
            territoryLevelId = null;
            shopNumberText = null;
            territoryValue = null;
            locationVisibility = 0;
            territoryLocation = null;
            notAdsense3 = false;
            territorialNumberNull = false;
            residentCountText = null;
            territorialNumber = null;
            priceText = null;
        }

        long territoryNameDirty = dirtyFlags & 0x12L;
        boolean territoryNameNull;
        // The name is re-read when its bit or the invalidate-all bit is set; a null name later
        // becomes an empty string.
        if (territoryNameDirty != 0) {
            territoryNameNull = territoryName == null;
            if (territoryNameDirty != 0) {
                dirtyFlags |= territoryNameNull ? 0x100L : 0x80L;
            }
        }
        else {
            territoryNameNull = false;
        }

        // The 0x1c mask includes expanded as well as checked, because the panel visibilities below
        // depend on both. A null checked unboxes to false.
        long checkedDirty = dirtyFlags & 0x1cL;
        int contentVisibility;
        boolean checkedValue;
        boolean notChecked;
        int summaryVisibility;
        if (checkedDirty != 0) {
            checkedValue = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0) {
                if (checkedValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (checkedValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // Only a checked or invalidate-all change touches content and summary. Checked shows
            // both; unchecked makes the content INVISIBLE, keeping its space, but the summary
            // GONE.
            if ((dirtyFlags & 0x14L) != 0) {
                summaryVisibility = checkedValue ? View.VISIBLE : View.GONE;
                contentVisibility = checkedValue ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                summaryVisibility = 0;
                contentVisibility = 0;
            }
            notChecked = !checkedValue;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (notChecked) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
            contentVisibility = 0;
            checkedValue = false;
            notChecked = false;
            summaryVisibility = 0;
        }

        String territoryNameText = (dirtyFlags & 0x12L) != 0 ? (territoryNameNull ? "" : territoryName) : null;
        boolean notExpanded;
        // Whenever 0x1c was dirty, either 0x40 (checked) or 0x400 (not checked) was set above, so
        // expanded is unboxed on every such pass; otherwise notExpanded stays false.
        if ((dirtyFlags & 0x104000440L) != 0 && (dirtyFlags & 0x440L) != 0) {
            notExpanded = !ViewDataBinding.safeUnbox(expanded);
        }
        else {
            notExpanded = false;
        }
        // A null territorial number is shown as an empty string.
        String territorialNumberText = (dirtyFlags & 0x11L) != 0 ? (territorialNumberNull ? "" : territorialNumber) : null;

        long visibilityDirty = dirtyFlags & 0x1cL;
        int dividerVisibility;
        int checkedNotExpandedVisibility;
        int checkedExpandedVisibility;
        int uncheckedExpandedVisibility;
        if (visibilityDirty != 0) {
            // Example: checked true and expanded null give checkedNotExpanded true, so slot 13
            // shows, slots 14 and 16 hide, and the divider stays visible. Checked false and
            // expanded false hide the divider and all three panels.
            boolean checkedNotExpanded = checkedValue ? notExpanded : false;
            boolean uncheckedNotExpanded = notChecked ? notExpanded : false;
            // a null expanded counts as false
            Boolean checkedExpanded = checkedValue ? ViewDataBinding.safeUnbox(expanded) : false;
            Boolean uncheckedExpanded = notChecked ? ViewDataBinding.safeUnbox(expanded) : false;
            if (visibilityDirty != 0) {
                dirtyFlags |= checkedNotExpanded ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= uncheckedNotExpanded ? 0x1000L : 0x800L;
            }
            checkedNotExpandedVisibility = checkedNotExpanded ? View.VISIBLE : View.GONE;
            // The slot 12 view is hidden only in the unchecked-and-not-expanded case.
            dividerVisibility = uncheckedNotExpanded ? View.GONE : View.VISIBLE;
            boolean checkedExpandedValue = ViewDataBinding.safeUnbox(checkedExpanded);
            boolean uncheckedExpandedValue = ViewDataBinding.safeUnbox(uncheckedExpanded);
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= checkedExpandedValue ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= uncheckedExpandedValue ? 0x40000L : 0x20000L;
            }
            checkedExpandedVisibility = checkedExpandedValue ? View.VISIBLE : View.GONE;
            uncheckedExpandedVisibility = !uncheckedExpandedValue ? View.GONE : View.VISIBLE;
        }
        else {
            dividerVisibility = 0;
            checkedNotExpandedVisibility = 0;
            checkedExpandedVisibility = 0;
            uncheckedExpandedVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Each view group is written only when its own bits are set. For example, changing
            // expanded alone sets only 0x8, which rewrites slots 12, 13, 14 and 16 and nothing
            // else.
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, notAdsense3);
            ImageViewBindingAdapter.setImageDrawable(this.ivCover, territoryLevelId);
            TextViewBindingAdapter.setText(this.tvLevel, territoryValue);
            TextViewBindingAdapter.setText(this.tvResidentCount, residentCountText);
            TextViewBindingAdapter.setText(this.tvTerritoryPrice, priceText);
            TextViewBindingAdapter.setText(this.tvTerritoryNumber, territorialNumberText);
            this.buyRow.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.tvLocation, territoryLocation);
            TextViewBindingAdapter.setText(this.tvShopNumber, shopNumberText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutContent.setVisibility(contentVisibility);
            this.tvSummary.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView12.setVisibility(dividerVisibility);
            this.mboundView13.setVisibility(checkedNotExpandedVisibility);
            this.mboundView14.setVisibility(checkedExpandedVisibility);
            this.mboundView16.setVisibility(uncheckedExpandedVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, territoryNameText);
        }
    }
}
