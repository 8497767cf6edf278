/*
 * Binds a status code and a LordCheckBean to a list item of seventeen mapped views. setStatus sets
 * bit 0x1, setCheckInfo bit 0x2 and invalidateAll bit 0x4, so executeBindings refreshes the two
 * parts separately. Mask 0x5 recomputes only the status label visibility, and mask 0x6 only the
 * images and texts taken from the bean. Flags are snapshotted and cleared under a lock first, and
 * all view writes come last, grouped by the same masks. Neither value is observed, so later
 * changes inside the bean show only after setCheckInfo is called again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.LordCheckBean;

/**
 * Description : 绅士验证条目
 */
public class ItemLordCheckBindingImpl extends ItemLordCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These six views carry ids but no expressions. Listing them at indexes 11 to 16 lets
        // mapBindings fill those slots for the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_check_man, 11);
        sViewsWithIds.put(R.id.recommended, 12);
        sViewsWithIds.put(R.id.rl_check_shop, 13);
        sViewsWithIds.put(R.id.iv_shop_time, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.recommended_shop, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvLocation;

    public ItemLordCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seventeen slots, indexes 0 to 16. Slots 0 to 10 hold bound views and 11 to
        // 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemLordCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the order of the superclass constructor's parameters. For
        // example, bindings[14], the iv_shop_time view, fills the ivShopTime slot, and bindings[4]
        // becomes tvCreatorNickname.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.ivPersonSelfie.setTag(null);
        this.tvPersonNickname.setTag(null);
        this.tvReliableValue.setTag(null);
        this.ivStoreLogo.setTag(null);
        this.tvStoreName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvLocation has no public field, so it is kept privately to receive the location text.
        this.tvLocation = (android.widget.TextView) bindings[8];
        this.tvLocation.setTag(null);
        this.tvStatusOne.setTag(null);
        this.tvStatusTwo.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvCreatorNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both masks 0x5 and 0x6, so the first pass fills every
                // view.
                mDirtyFlags = 0x4L;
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
        // Variable id 14 routes to setStatus and 179 to setCheckInfo. A value of the wrong type
        // fails the cast with ClassCastException.
        if (14 == variableId) {
            setStatus((Integer) variable);
        }
        else if (179 == variableId) {
            setCheckInfo((com.lansarix.lord.bean.response.LordCheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        // Only flag 0x1 is set, so a status change leaves the bean-driven images and texts
        // untouched.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCheckInfo(@Nullable com.lansarix.lord.bean.response.LordCheckBean CheckInfo) {
        // The bean is stored without registering a listener, so only a new call to this setter
        // refreshes the bean's views.
        this.mCheckInfo = CheckInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.Integer status = mStatus;
        LordCheckBean checkInfo = mCheckInfo;
        // Example: status 1 shows tvStatusOne and hides tvStatusTwo, status 2 does the reverse,
        // and any other value, such as 3, hides both.
        int statusOneVisibility;
        int statusTwoVisibility;

        // Reached when status changed (0x1) or on invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // read status == null ? 0 : status
            int statusInt = ViewDataBinding.safeUnbox(status);
            // safeUnbox turns a null status into 0, which matches neither 1 nor 2 and so hides
            // both status labels.
            boolean statusEqualsOne = statusInt == 1;
            boolean statusEqualsTwo = statusInt == 2;

            if((dirtyFlags & 0x5L) != 0) {
                if(statusEqualsOne) {
                        // These branch bits go only into the local copy and mirror the flag
                        // mapping listed at the bottom.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(statusEqualsTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(status) == 1 ? View.VISIBLE : View.GONE
                statusOneVisibility = ((statusEqualsOne) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(status) == 2 ? View.VISIBLE : View.GONE
                statusTwoVisibility = ((statusEqualsTwo) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            // These defaults are never applied, since the same 0x5 mask guards the visibility
            // writes below.
            statusOneVisibility = 0;
            statusTwoVisibility = 0;
        }
        String checkInfoStoreName;
        String storeLogoUrl;
        String locationText;
        String checkInfoCreatorNickname;
        String checkInfoPersonNickname;
        String recommendText;
        String reliableValueText;
        String personSelfieUrl;

        // Reached when the bean changed (0x2) or on invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                String checkInfoStoreUrl;
                String checkInfoPersonSelfie;
                // The reliable value is formatted into the reliable_value string resource. A null
                // value gives null text rather than a formatted resource string.
                String checkInfoPersonReliableValue;
                // Location and recommendation texts are a resource prefix joined to a value:
                // location_m plus the location, and recommend_man plus the creator nickname. A
                // null value makes the whole text null, so no bare prefix shows.
                String checkInfoLocation;

                if (checkInfo != null) {
                    // read checkInfo.storeUrl
                    checkInfoStoreUrl = checkInfo.getStoreUrl();
                    // read checkInfo.personSelfie
                    checkInfoPersonSelfie = checkInfo.getPersonSelfie();
                    // read checkInfo.personReliableValue
                    checkInfoPersonReliableValue = checkInfo.getPersonReliableValue();
                    // read checkInfo.location
                    checkInfoLocation = checkInfo.getLocation();
                    // read checkInfo.storeName
                    checkInfoStoreName = checkInfo.getStoreName();
                    // read checkInfo.personNickname
                    checkInfoPersonNickname = checkInfo.getPersonNickname();
                    // read checkInfo.creatorNickname
                    checkInfoCreatorNickname = checkInfo.getCreatorNickname();
                }
                else {
                    // A null bean nulls every field, so all texts clear and both image URLs are
                    // derived from null.
                    checkInfoLocation = null;
                    checkInfoCreatorNickname = null;
                    checkInfoStoreName = null;
                    checkInfoStoreUrl = null;
                    checkInfoPersonSelfie = null;
                    checkInfoPersonReliableValue = null;
                    checkInfoPersonNickname = null;
                }

                // read ImageUrlUtils.getImageUrl(checkInfo.storeUrl)
                storeLogoUrl = ImageUrlUtils.getImageUrl(checkInfoStoreUrl);
                // read ImageUrlUtils.getImageUrl(checkInfo.personSelfie)
                personSelfieUrl = ImageUrlUtils.getImageUrl(checkInfoPersonSelfie);
                // read String.format(@string/reliable_value, checkInfo.personReliableValue)
                reliableValueText = checkInfoPersonReliableValue == null ? null : tvReliableValue.getResources().getString(R.string.reliable_value, checkInfoPersonReliableValue);
                // read @string/location_m + checkInfo.location
                locationText = checkInfoLocation == null ? null : tvLocation.getResources().getString(R.string.location_m) + checkInfoLocation;
                // read @string/recommend_man + checkInfo.creatorNickname
                recommendText = checkInfoCreatorNickname == null ? null : tvRecommend.getResources().getString(R.string.recommend_man) + checkInfoCreatorNickname;
        }
        else {
            personSelfieUrl = null;
            checkInfoPersonNickname = null;
            reliableValueText = null;
            locationText = null;
            recommendText = null;
            checkInfoStoreName = null;
            checkInfoCreatorNickname = null;
            storeLogoUrl = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Both images go through ImageBindingAdapters with fixed extra arguments: the
                // selfie through loadBorderedCircleImage and the store logo through
                // loadRoundImage.
                ImageBindingAdapters.loadBorderedCircleImage(this.ivPersonSelfie, personSelfieUrl, 0.0f, 0, null);
                TextViewBindingAdapter.setText(this.tvPersonNickname, checkInfoPersonNickname);
                TextViewBindingAdapter.setText(this.tvReliableValue, reliableValueText);
                ImageBindingAdapters.loadRoundImage(this.ivStoreLogo, storeLogoUrl, 6.0f, null);
                TextViewBindingAdapter.setText(this.tvStoreName, checkInfoStoreName);
                TextViewBindingAdapter.setText(this.tvLocation, locationText);
                TextViewBindingAdapter.setText(this.tvRecommend, recommendText);
                // The creator nickname is bound twice: raw here, and behind the recommend_man
                // prefix on tvRecommend above.
                TextViewBindingAdapter.setText(this.tvCreatorNickname, checkInfoCreatorNickname);
        }
        // Status visibility is written under its own mask, so a status-only change skips every
        // image load above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvStatusOne.setVisibility(statusOneVisibility);
            this.tvStatusTwo.setVisibility(statusTwoVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): checkInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(status) == 2 is false
        flag 4 (0x10L): safeUnbox(status) == 2 is true
        flag 5 (0x20L): safeUnbox(status) == 1 is false
        flag 6 (0x40L): safeUnbox(status) == 1 is true
    flag mapping end*/
}
