/*
 * Binds the recommend-shop dialog to four variables: the recommending user, the recommended user,
 * store info and an image URL. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes the mask, clears it, and writes only the affected
 * images and texts into the six views it updates. Views found by id are passed to the parent's
 * fields; the root and the untagged bound views are kept here. The constructor calls invalidateAll
 * so that the first pass fills every view.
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

public class DialogRecommendShopBindingImpl extends DialogRecommendShopBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 1 to 4 become the parent's
        // named views, which leaves slot 0 for the root and slots 5 to 10 for the views bound
        // here, 11 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shop_info, 1);
        sViewsWithIds.put(R.id.shop_recommend_layout, 2);
        sViewsWithIds.put(R.id.user_recommend_layout, 3);
        sViewsWithIds.put(R.id.desc_text, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Image views 5, 7 and 9 each have a text view after them (6, 8, 10): the store image with its
     * name, the recommended user's avatar with their nickname, and the recommending user's avatar
     * with their nickname.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root into an 11-slot array, and the private constructor then
     * casts each slot to its view type.
     */
    public DialogRecommendShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRecommendShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each view's tag after mapping leaves that tag free for other uses; the view
        // itself is held by the field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four variable bits (0x1 to 0x8). Every mask tested in
                // executeBindings (0x11, 0x12, 0x14, 0x18) contains it, so assigning it rather
                // than OR-ing still forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the mask and
            // zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the variable id against this layout's four BR ids. It returns false for any
        // other id so the caller can tell the layout has no such variable. A value of the wrong
        // type fails with ClassCastException at the cast.
        if (BR.recommendUser == variableId) {
            setRecommendUser((com.lansarix.lord.bean.response.RecommendShopBean.RecUserInfo) variable);
        }
        else if (BR.recommendedUser == variableId) {
            setRecommendedUser((com.lansarix.lord.bean.response.RecommendShopBean.RecUserInfo) variable);
        }
        else if (BR.storeInfo == variableId) {
            setStoreInfo((com.lansarix.lord.bean.response.StoreInfo) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The four setters share one pattern: store the value, set the variable's bit (recommendUser
     * 0x1, recommendedUser 0x2, storeInfo 0x4, imageUrl 0x8), notify observers, then request a
     * rebind. The views change only when executeBindings runs.
     */
    public void setRecommendUser(@Nullable com.lansarix.lord.bean.response.RecommendShopBean.RecUserInfo recommendUser) {
        this.mRecommendUser = recommendUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendUser);
        super.requestRebind();
    }

    public void setRecommendedUser(@Nullable com.lansarix.lord.bean.response.RecommendShopBean.RecUserInfo recommendedUser) {
        this.mRecommendedUser = recommendedUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommendedUser);
        super.requestRebind();
    }

    public void setStoreInfo(@Nullable com.lansarix.lord.bean.response.StoreInfo storeInfo) {
        this.mStoreInfo = storeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.storeInfo);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are watched; the constructor passes a local field
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the same lock the setters use. A setter that
            // runs during this bind therefore sets a fresh bit for the next pass and does not lose
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.RecommendShopBean.RecUserInfo recommendUser = mRecommendUser;
        com.lansarix.lord.bean.response.RecommendShopBean.RecUserInfo recommendedUser = mRecommendedUser;
        com.lansarix.lord.bean.response.StoreInfo storeInfo = mStoreInfo;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String recommendUserSelfieUrl = null;
        java.lang.String recommendUserNickname = null;
        java.lang.String recommendedUserSelfieUrl = null;
        java.lang.String recommendedUserNickname = null;
        java.lang.String storeInfoName = null;
        // Example: after only setRecommendUser the mask is 0x1, and 0x1 & 0x11 is nonzero. This
        // block and views 9 and 10 update, while the 0x12, 0x14 and 0x18 tests fail and the other
        // views keep their contents.
        if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String recommendUserSelfie = null;
                if (recommendUser != null) {
                    // read recommendUser.selfie, nickname
                    recommendUserSelfie = recommendUser.getSelfie();
                    recommendUserNickname = recommendUser.getNickname();
                }
                // Runs even when recommendUser is null, so getImageUrl then receives a null
                // selfie.
                recommendUserSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(recommendUserSelfie);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                java.lang.String recommendedUserSelfie = null;
                if (recommendedUser != null) {
                    // read recommendedUser.selfie, nickname
                    recommendedUserSelfie = recommendedUser.getSelfie();
                    recommendedUserNickname = recommendedUser.getNickname();
                }
                recommendedUserSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(recommendedUserSelfie);
        }
        // A null storeInfo leaves storeInfoName null, and that null is then passed to setText for
        // view 6.
        if ((dirtyFlags & 0x14L) != 0) {
                if (storeInfo != null) {
                    // read storeInfo.name
                    storeInfoName = storeInfo.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The store image depends only on imageUrl (0x8) or a full invalidate (0x10), so
            // changing a user or the store info does not reload it.
            com.lansarix.lord.image.ImageBindingAdapters.loadRoundImage(this.mboundView5, imageUrl, 0, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, storeInfoName);
        }
        // Each view pair is guarded by the same mask that guarded the computation of its values.
        // Locals skipped above stay null, but their views are then skipped too.
        if ((dirtyFlags & 0x12L) != 0) {
            com.lansarix.lord.image.ImageBindingAdapters.loadCircleImage(this.mboundView7, recommendedUserSelfieUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recommendedUserNickname);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.lansarix.lord.image.ImageBindingAdapters.loadCircleImage(this.mboundView9, recommendUserSelfieUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, recommendUserNickname);
        }
    }
}
