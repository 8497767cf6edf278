/*
 * Binds one territory row: the bean's number, level drawable and selfie image, plus a location
 * line that shows the distance when there is one and the address otherwise. Dirty bit 0x1 marks a
 * new territory and 0x2 a full invalidate. executeBindings reads and clears these bits under the
 * lock, and it writes every bound view whenever either is set. The distance check adds local bit
 * 0x4 for a present distance, or bits 0x8 and 0x20 for a missing one. Later steps use those bits
 * to decide whether to build the distance text or to read the address at all.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryOfMeBean;
import com.lansarix.common.glide.ImageLoader;

public class ItemMyTerritoryBindingImpl extends ItemMyTerritoryBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image container and the outer image have ids but no expressions, so they take slots
        // 5 and 6 of the seven-slot array.
        sViewsWithIds.put(R.id.rl_imgs, 5);
        sViewsWithIds.put(R.id.img_outer, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView tvNumber;
    @NonNull
    private final android.widget.TextView tvDistance;

    public ItemMyTerritoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyTerritoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means nothing inside the bean is watched, so onFieldChange returns
        // false and an edited bean must be set again.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.cvRoot.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvNumber.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[4];
        this.tvDistance.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivLevel.setTag(null);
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
        // 19 is the only accepted id; anything else returns false.
        if (19 == variableId) {
            setTerritory((com.lansarix.lord.bean.response.TerritoryOfMeBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Not declared on the base class, so only callers that hold this type, or that go through
     * setVariable, can reach it.
     */
    public void setTerritory(@Nullable com.lansarix.lord.bean.response.TerritoryOfMeBean Territory) {
        this.mTerritory = Territory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TerritoryOfMeBean territory = mTerritory;
        String number = null;
        Drawable territoryLevelDrawable = null;
        String distance = null;
        String selfieUrl = null;
        boolean distanceEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            String selfie = null;

                // A null territory leaves every value null. The distance then counts as empty, the
                // address path reads a null address, and the location view ends up INVISIBLE.
                if (territory != null) {
                    number = territory.getNumber();
                    territoryLevelDrawable = territory.getTerritoryLevelId();
                    distance = territory.getDistance();
                    selfie = territory.getSelfie();
                }

            distanceEmpty = TextUtils.isEmpty(distance);
            selfieUrl = ImageUrlUtils.getImageUrl(selfie);

            if((dirtyFlags & 0x3L) != 0) {
                if(distanceEmpty) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
        }

        // Built only when bit 0x4 marks a present distance, with the apart string placed in front.
        // For example, a distance of 120 yields the apart text followed by 120.
        String distanceText = (dirtyFlags & 0x4L) != 0 ? tvDistance.getResources().getString(R.string.apart) + distance : null;

        String address = null;
        boolean addressEmpty = false;
        // The address is read only when the distance is empty, and its emptiness is checked under
        // the same condition.
        if ((dirtyFlags & 0x28L) != 0) {
            if (territory != null) {
                address = territory.getAddress();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                addressEmpty = TextUtils.isEmpty(address);
            }
        }

        // without a distance the address is shown; the view is hidden when both are empty
        String locationText = null;
        int locationVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            locationText = distanceEmpty ? address : distanceText;
            // A present distance forces addressEmpty to false, so the view stays VISIBLE whatever
            // the address holds. INVISIBLE, unlike GONE, keeps the view's space in the layout.
            if (!distanceEmpty) {
                addressEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            locationVisibility = addressEmpty ? (View.INVISIBLE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.ivPhoto, selfieUrl, 0.0F, 0, false, 0, 0, null);
            // getTerritoryLevelId already returns a Drawable, which is set on ivLevel directly.
            ImageViewBindingAdapter.setImageDrawable(this.ivLevel, territoryLevelDrawable);
            TextViewBindingAdapter.setText(this.tvNumber, number);
            TextViewBindingAdapter.setText(this.tvDistance, locationText);
            this.tvDistance.setVisibility(locationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
