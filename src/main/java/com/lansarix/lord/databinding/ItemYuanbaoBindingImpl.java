/*
 * Fills a CardView row from one TerritoryFeed: the level drawable goes to levelIcon, the location
 * goes to an inner TextView whose LinearLayout parent is hidden when the location is empty, and
 * territorial_number goes to numberText. setTerritoryFeed sets dirty bit 0x1 and invalidateAll
 * sets 0x2; each requests a rebind. executeBindings, which runs later, swaps the flags for zero
 * under the lock and applies the values when either bit is set. Nothing inside the feed is
 * observed, so changes to the same object show only after the setter is called again.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryFeed;

public class ItemYuanbaoBindingImpl extends ItemYuanbaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_territory_level has no binding tag, so it is mapped by id into slot 5, which becomes
        // territoryLevelText; the tagged views fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_territory_level, 5);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemYuanbaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five tagged views plus the one mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemYuanbaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags are cleared only on the five tagged views; slot 5 was found by id.
        this.levelIcon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to rewrite all four outputs even when no feed has
                // been set.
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
        // Any id other than the one setTerritoryFeed reports returns false and changes nothing.
        if (333 == variableId) {
            setTerritoryFeed((TerritoryFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerritoryFeed(@Nullable TerritoryFeed TerritoryFeed) {
        this.mTerritoryFeed = TerritoryFeed;
        synchronized(this) {
            // The bit is raised after the field is stored, so the pass started by requestRebind
            // reads the new feed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(333);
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
            // Taking and zeroing the flags together means a set call made during the pass marks a
            // new pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable territoryFeedTerritoryLevelId = null;
        String territoryFeedLocation = null;
        String territoryFeedTerritorial_number = null;
        int territoryFeedLocationEmptyViewGONEViewVISIBLE = 0;
        String territoryFeedTerritorial_numberNullEmptyTerritoryFeedTerritorial_number = null;
        TerritoryFeed territoryFeed = mTerritoryFeed;
        boolean territoryFeedLocationEmpty = false;
        boolean territoryFeedTerritorial_numberNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feed the drawable and both strings stay null, so levelIcon is
                // cleared, the location row is hidden and numberText shows an empty string.
                if (territoryFeed != null) {
                    // read territoryFeed.territoryLevelId
                    territoryFeedTerritoryLevelId = territoryFeed.getTerritoryLevelId();
                    // read territoryFeed.location
                    territoryFeedLocation = territoryFeed.getLocation();
                    // read territoryFeed.territorial_number
                    territoryFeedTerritorial_number = territoryFeed.getTerritorial_number();
                }


                // read TextUtils.isEmpty(territoryFeed.location)
                territoryFeedLocationEmpty = TextUtils.isEmpty(territoryFeedLocation);
                // read territoryFeed.territorial_number == null
                territoryFeedTerritorial_numberNull = (territoryFeedTerritorial_number) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20/0x10 and 0x8/0x4 note which branch each test took, and they are kept
                // only in the local copy.
                if(territoryFeedLocationEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(territoryFeedTerritorial_numberNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(territoryFeed.location) ? View.GONE : View.VISIBLE
                territoryFeedLocationEmptyViewGONEViewVISIBLE = ((territoryFeedLocationEmpty) ? (View.GONE) : (View.VISIBLE));
                // read territoryFeed.territorial_number == null ? "" : territoryFeed.territorial_number
                territoryFeedTerritorial_numberNullEmptyTerritoryFeedTerritorial_number = ((territoryFeedTerritorial_numberNull) ? ("") : (territoryFeedTerritorial_number));
        }
        // For example, location "" with territorial_number null gives GONE for the location row
        // and "" in numberText, while location "A" with number "12" shows both as given.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.levelIcon, territoryFeedTerritoryLevelId);
            this.mboundView3.setVisibility(territoryFeedLocationEmptyViewGONEViewVISIBLE);
            // The location text is written even while its row is hidden, so an empty or null value
            // is set as well.
            TextViewBindingAdapter.setText(this.mboundView4, territoryFeedLocation);
            TextViewBindingAdapter.setText(this.numberText, territoryFeedTerritorial_numberNullEmptyTerritoryFeedTerritorial_number);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
