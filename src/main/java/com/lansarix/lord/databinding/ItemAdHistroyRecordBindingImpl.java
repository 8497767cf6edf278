/*
 * Fills one row of an ad history list from a MapADItem: the item's thumbnail, title, price and
 * term descriptions, its owner's nickname and selfie, and a status label. setItem and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads each value from the item once, then writes seven of the
 * views together. No field inside the item is observed, so a change made inside an item shows only
 * after setItem or invalidateAll is called again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class ItemAdHistroyRecordBindingImpl extends ItemAdHistroyRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the array that mapBindings returns. The slot numbers
        // must match the indexes cast in the private constructor, and slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.leads_name_view, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.time_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAdHistroyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAdHistroyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.lansarix.lord.customview.CustomLeadsnameView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout is held here because the base class takes only the id-mapped
        // views, and its tag is reset to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor starts with the full-refresh bit set, so the first executeBindings
        // writes every view even before setItem is called; with no item, each text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It replaces any pending bits, which loses
                // nothing because the 0x3 mask in executeBindings covers both bits.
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
        // Only BR.item is accepted, and any other id returns false. A value of another type fails
        // the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.lansarix.lord.bean.MapADItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lansarix.lord.bean.MapADItem item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 records that item changed. It is OR-ed in, so a pending full refresh is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Flags are copied and zeroed inside the lock, so a setItem arriving while the views
            // are being written sets a new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.MapADItem item = mItem;
        java.lang.String itemThumb = null;
        java.lang.String itemTitle = null;
        java.lang.String itemPriceDescription = null;
        java.lang.String itemTermDescription = null;
        java.lang.String itemUserInfoNickname = null;
        java.lang.String itemUserInfoSelfieUrl = null;
        java.lang.String itemStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                int itemStatus = 0;
                if (item != null) {
                    // read item.thumb, title, priceDescription, termDescription, status
                    itemThumb = item.thumb;
                    itemTitle = item.title;
                    itemPriceDescription = item.priceDescription;
                    itemTermDescription = item.termDescription;
                    itemStatus = item.status;
                    if (item.userInfo != null) {
                        // read item.userInfo.nickname, selfie
                        itemUserInfoNickname = item.userInfo.nickname;
                        // The selfie goes through ImageUrlUtils.getImageUrl before it is loaded.
                        // When userInfo is null, both the nickname and this URL stay null.
                        itemUserInfoSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(item.userInfo.selfie);
                    }
                }
                // read item.status == 2 ? @string/my_ad_put_ing : item.status == 3 ? @string/my_ad_pass : null
                itemStatusText = itemStatus == 2 ? statusText.getResources().getString(R.string.my_ad_put_ing) : (itemStatus == 3 ? statusText.getResources().getString(R.string.my_ad_pass) : null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image loaders get the same fixed extra arguments on each pass: 0.0f, 0 and null
            // for the avatar, and 0.0f and null for the icon.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatarImage, itemUserInfoSelfieUrl, 0.0f, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemPriceDescription);
            com.lansarix.lord.image.ImageBindingAdapters.loadRoundImage(this.iconImage, itemThumb, 0.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leadsNameView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTermDescription);
        }
    }
}
