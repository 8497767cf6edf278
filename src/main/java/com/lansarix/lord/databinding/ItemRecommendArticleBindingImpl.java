/*
 * Binds one recommended-article row to a RecommendRankBean. setItem or setVariable stores the
 * bean, sets a dirty bit and asks for a rebind, and executeBindings later writes the bean's image,
 * tip, reason, title and creation time into the views. Every setter and the bind pass share one
 * long, mDirtyFlags, guarded by synchronized(this). executeBindings reads and clears it in one
 * step, so a change made during a bind is kept for the next pass. The constructor must map every
 * view before calling invalidateAll, because the first bind writes to all of them.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ItemRecommendArticleBindingImpl extends ItemRecommendArticleBinding {

    /**
     * There are no included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // layout_pic goes into slot 7, the last of the eight slots the constructor asks
        // mapBindings for.
        sViewsWithIds.put(R.id.layout_pic, 7);
    }
    @NonNull
    private final android.widget.ImageView coverView;
    @NonNull
    private final android.widget.TextView tipView;
    @NonNull
    private final android.widget.TextView reasonView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView timeView;

    public ItemRecommendArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an eight-slot array: indices 0 to 6 hold the
        // tagged views and 7 holds layout_pic. The private constructor casts the entries by
        // position.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the item, which setItem registers
        // under id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view is
        // not matched again.
        this.bottomCard.setTag(null);
        this.coverView = (android.widget.ImageView) bindings[1];
        this.coverView.setTag(null);
        this.tipView = (android.widget.TextView) bindings[3];
        this.tipView.setTag(null);
        this.reasonView = (android.widget.TextView) bindings[4];
        this.reasonView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.timeView.setTag(null);
        this.topCard.setTag(null);
        setRootTag(root);
        // The first executeBindings runs even before any item is set, so the texts start cleared
        // and the cover gets the placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value. The 0x2 bit
                // alone is enough because executeBindings tests the mask 0x3, which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setItem or 0x2 from invalidateAll, means the views lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179 is the BR id of the bound item variable
        if (179 == variableId) {
            setItem((com.lansarix.lord.bean.response.RecommendRankBean) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lansarix.lord.bean.response.RecommendRankBean Item) {
        // updateRegistration moves the listener from any previous bean to this one under local
        // field 0, so the new bean's change notifications arrive in onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item variable changed, using the same id that
        // setVariable checks.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setItem; any other id is not observed
                // and falls through to false.
                return onChangeItem((com.lansarix.lord.bean.response.RecommendRankBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lansarix.lord.bean.response.RecommendRankBean Item, int fieldId) {
        // Only a notification for all properties marks the item dirty. A notification for one
        // specific field id returns false and leaves the views as they are.
        if (fieldId == com.lansarix.lord.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setItem racing with this pass sets a
            // fresh bit that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.RecommendRankBean item = this.item;
        java.lang.String itemImage = null;
        java.lang.String itemRecommendReason = null;
        java.lang.String itemRecommendTitle = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemRecommendTip = null;
        int itemRecommendTipEmptyViewGONEViewVISIBLE = 0;
        boolean viewTipEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so all texts are cleared and the tip
                // test below counts as empty.
                if (item != null) {
                    // read item.recommendReason
                    itemRecommendReason = item.getRecommendReason();
                    // read item.recommendTitle
                    itemRecommendTitle = item.getRecommendTitle();
                    // read item.recommendTip
                    itemRecommendTip = item.getRecommendTip();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.image
                    itemImage = item.getImage();
                }


                // read TextUtils.isEmpty(item.recommendTip)
                viewTipEmpty = android.text.TextUtils.isEmpty(itemRecommendTip);
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty is true for both null and "". For example, a null tip yields
                // View.GONE, so bottomCard takes no space, while a tip of "Hot" yields
                // View.VISIBLE. Bit 0x8 or 0x4 records which branch was taken, as the flag map at
                // the end lists.
                if(viewTipEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.recommendTip) ? View.GONE : View.VISIBLE
                itemRecommendTipEmptyViewGONEViewVISIBLE = viewTipEmpty ? View.GONE : View.VISIBLE;
        }
        // One mask guards every view write, so any item change or invalidation redraws all six
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomCard.setVisibility(itemRecommendTipEmptyViewGONEViewVISIBLE);
            // The cover is passed to loadRecommendImage together with default_recommend_of, which
            // is resolved from the cover view's own resources.
            com.lansarix.lord.image.ImageBindingAdapters.loadRecommendImage(this.coverView, itemImage, getDrawableFromResource(this.coverView, R.drawable.default_recommend_of));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, itemRecommendTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, itemRecommendReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemRecommendTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.recommendTip) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.recommendTip) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
