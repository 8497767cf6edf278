/*
 * Binds a RecommondShopsBean to one recommended-store row. The constructor looks up the row's
 * views, and setShop or setVariable records the new bean as a bit in a dirty-flag mask and asks
 * for a rebind. Later, executeBindings reads and clears that mask under the object's lock and
 * writes the shop name, business day, nickname and rounded avatar image into the views.
 * invalidateAll forces a full pass, and the constructor calls it so the views are written at least
 * once even before a shop is set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemLordRecommendStoreBindingImpl extends ItemLordRecommendStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // the delete button at 5, the time text at 6 and the recommender text at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_del, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.recommend_man, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView businessDayText;
    @NonNull
    private final android.widget.TextView nicknameText;

    public ItemLordRecommendStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout into an 8-slot array (indices 0 through 7), which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 is the root LinearLayout, 1 the name text, 2 the avatar, 3 the business day
     * text, 4 the nickname text, and 5 to 7 the id-only views; the setTag(null) calls clear the
     * layout tags the library used to find the views that bindings write to.
     */
    private ItemLordRecommendStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.businessDayText = (android.widget.TextView) bindings[3];
        this.businessDayText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it falls inside the 0x3 mask that
                // executeBindings tests, so the shop views are rewritten even when shop is still
                // null.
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
        // 179 is the id of the shop variable; any other id leaves the state untouched and returns
        // false, so callers learn the variable does not belong to this layout.
        if (179 == variableId) {
            // A non-null value that is not a RecommondShopsBean makes this cast throw
            // ClassCastException.
            setShop((com.lansarix.lord.bean.RecommondShopsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable com.lansarix.lord.bean.RecommondShopsBean Shop) {
        this.shop = Shop;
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
        // Copying and zeroing the mask in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopPicture = null;
        java.lang.String shopName = null;
        java.lang.String shopNickname = null;
        java.lang.String fullUrlShopPicture = null;
        com.lansarix.lord.bean.RecommondShopsBean shop = this.shop;
        java.lang.String shopBusinessDay = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null shop every string stays null, so all three texts are cleared and the
                // image URL helper receives null.
                if (shop != null) {
                    // read Shop.name
                    shopName = shop.getName();
                    // read Shop.picture
                    shopPicture = shop.getPicture();
                    // read Shop.nickname
                    shopNickname = shop.getNickname();
                    // read Shop.businessDay
                    shopBusinessDay = shop.getBusinessDay();
                }


                // read ImageUrlUtils.getImageUrl(Shop.picture)
                fullUrlShopPicture = ImageUrlUtils.getImageUrl(shopPicture);
        }
        // The same 0x3 test gates the view writes, so a pass with no dirty bits touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is loaded from the URL returned by ImageUrlUtils, not from the bean's raw
            // picture value.
            ImageBindingAdapters.loadRoundImage(this.avatar, fullUrlShopPicture, 0.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessDayText, shopBusinessDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, shopNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
}
