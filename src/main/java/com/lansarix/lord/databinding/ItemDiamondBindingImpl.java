/*
 * Renders one diamond package: the bean's diamond amount, its price followed by the yuan string,
 * and a background that switches with the bean's selected state. setDiamond stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock. When either bit is set, it reads all three bean values together
 * and writes all three views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.DiamondsBean;

public class ItemDiamondBindingImpl extends ItemDiamondBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the number row container is located by id, landing in slot 4. Slots 0 to 3 are the
        // tagged views.
        sViewsWithIds.put(R.id.ll_item_number, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.RelativeLayout selectedLayout;
    private long mDirtyFlags = -1L;

    public ItemDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // 5 slots, covering indexes 0 to 4.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiamondBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingObjects) {
        // Slot 4 fills the base class's llItemView parameter, and slots 2 and 3 become numberText
        // and priceText.
        super(bindings, root, 0
            , (android.widget.LinearLayout) bindingObjects[4]
            , (android.widget.TextView) bindingObjects[2]
            , (android.widget.TextView) bindingObjects[3]
            );
        this.itemLayout = (android.widget.RelativeLayout) bindingObjects[0];
        this.itemLayout.setTag(null);
        this.selectedLayout = (android.widget.RelativeLayout) bindingObjects[1];
        this.selectedLayout.setTag(null);
        this.numberText.setTag(null);
        this.priceText.setTag(null);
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
        // Id 179 is the only variable this binding takes. The cast fails for anything other than a
        // DiamondsBean or null.
        if (179 == variableId) {
            setDiamond((com.lansarix.lord.bean.DiamondsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiamond(@Nullable DiamondsBean Diamond) {
        this.diamond = Diamond;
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
        com.lansarix.lord.bean.DiamondsBean diamond = this.diamond;
        boolean diamondIsSelected = false;
        java.lang.String diamondPrice = null;
        android.graphics.drawable.Drawable selectedLayoutAndroidDrawableItemDiamondSelectedSelectedLayoutAndroidDrawableItemDiamondUnselect = null;
        java.lang.String diamondPriceJavaLangStringPriceTextAndroidStringYuan = null;
        java.lang.String diamondDiamond = null;
        java.lang.String diamondDiamondJavaLangString = null;

        // 0x3 is the bean bit 0x1 or the invalidate bit 0x2, so the first pass and every
        // setDiamond call rebuild all outputs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, price and diamond stay null and selected stays false, so the
                // unselected background is used.
                if (diamond != null) {
                    // read diamond.price
                    diamondPrice = diamond.getPrice();
                    // read diamond.selected
                    diamondIsSelected = diamond.isSelected();
                    // read diamond.diamond
                    diamondDiamond = diamond.getDiamond();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(diamondIsSelected) {
                        // Bits 0x4 and 0x8 only record the branch in the local copy. Nothing below
                        // tests them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (diamond.price) + (string/yuan)
            diamondPriceJavaLangStringPriceTextAndroidStringYuan = (diamondPrice) + (priceText.getResources().getString(R.string.yuan));

                // read diamond.selected ? drawable/item_diamond_selected : drawable/item_diamond_unselect
                selectedLayoutAndroidDrawableItemDiamondSelectedSelectedLayoutAndroidDrawableItemDiamondUnselect = androidx.databinding.ViewDataBinding.getDrawableFromResource(selectedLayout, diamondIsSelected ? R.drawable.item_diamond_selected : R.drawable.item_diamond_unselect);

            // read String.valueOf(diamond.diamond)
            diamondDiamondJavaLangString = java.lang.String.valueOf(diamondDiamond);
        }
        // All three setters run under the same mask, so background, number and price change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectedLayout, selectedLayoutAndroidDrawableItemDiamondSelectedSelectedLayoutAndroidDrawableItemDiamondUnselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, diamondDiamondJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, diamondPriceJavaLangStringPriceTextAndroidStringYuan);
        }
    }
    /* flag mapping
        flag 0 (0x1L): diamond
        flag 1 (0x2L): null
    flag mapping end*/
}
