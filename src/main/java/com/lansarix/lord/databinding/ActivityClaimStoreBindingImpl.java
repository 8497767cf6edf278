/*
 * Binds a store claim or appeal form to five variables: store type, photo info, license info,
 * claim type and store info. These drive the topbar title and the visibility, enabled state,
 * images and texts of views taken from the inflated root. Each setter stores its value, sets its
 * own dirty bit (0x1 to 0x10) under the object lock and requests a rebind; invalidateAll sets 0x20
 * instead, and every mask in executeBindings includes 0x20. executeBindings takes and clears the
 * bits under the same lock, computes values only for the groups whose bits are set, then applies
 * them to views in a second pass. Setters can run in any order, because a pass reads only the
 * latest field values.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ActivityClaimStoreBindingImpl extends ActivityClaimStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than through a binding expression land in slots 16 to 19 of the
     * array that mapBindings fills, and the constructor's casts rely on these slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.tv_store, 17);
        sViewsWithIds.put(R.id.layout_map, 18);
        sViewsWithIds.put(R.id.map, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivBackground;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.RelativeLayout layoutMap;
    @NonNull
    private final android.widget.RelativeLayout layoutLocation;

    public ActivityClaimStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 20 slots, indices 0 to 19; the private
        // constructor reads views by fixed index, so the count must cover the highest slot used,
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityClaimStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered through updateRegistration here. Each
        // index handed to the superclass must match the view type in the layout, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.amap.api.maps.MapView) bindings[19]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.nameInput.setTag(null);
        this.addressInput.setTag(null);
        this.photoAddButton.setTag(null);
        this.photoRemoveButton.setTag(null);
        this.licenseAddButton.setTag(null);
        this.licenseRemoveButton.setTag(null);
        this.topbar.setTag(null);
        this.formLayout.setTag(null);
        // These views are held only in this class: the root in slot 0, ivBackground in 11, tvTitle
        // in 12, layoutMap in 5 and layoutLocation in 8.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[11];
        this.ivBackground.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[12];
        this.tvTitle.setTag(null);
        this.layoutMap = (android.widget.RelativeLayout) bindings[5];
        this.layoutMap.setTag(null);
        this.layoutLocation = (android.widget.RelativeLayout) bindings[8];
        this.layoutLocation.setTag(null);
        this.titleText.setTag(null);
        this.submitText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass applies values derived from the still-null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending per-variable bits, since 0x20 alone is in every mask and
                // forces every group to recompute.
                mDirtyFlags = 0x20L;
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
        // Each known variable id goes to its setter; any other id returns false so the caller
        // knows this binding has no such variable.
        if (170 == variableId) {
            setStoreType((java.lang.Integer) variable);
        }
        else if (203 == variableId) {
            setPhotoInfo((com.lansarix.common.beans.MediaInfo) variable);
        }
        else if (181 == variableId) {
            setLicenseInfo((com.lansarix.common.beans.MediaInfo) variable);
        }
        else if (173 == variableId) {
            setClaimType((java.lang.Integer) variable);
        }
        else if (216 == variableId) {
            setStoreInfo((com.lansarix.lord.bean.response.StoreBasicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreType(@Nullable java.lang.Integer StoreType) {
        // The value is stored before its bit is set under the lock, so a pass that sees the bit
        // reads this value or a newer one.
        this.storeType = StoreType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setPhotoInfo(@Nullable com.lansarix.common.beans.MediaInfo photoInfo) {
        this.photoInfo = photoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setLicenseInfo(@Nullable com.lansarix.common.beans.MediaInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setClaimType(@Nullable java.lang.Integer claimType) {
        this.claimType = claimType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setStoreInfo(@Nullable com.lansarix.lord.bean.response.StoreBasicInfo storeInfo) {
        this.storeInfo = storeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(216);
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
            // Taking and clearing the bits in one locked step means a setter that fires during
            // this pass sets fresh bits and causes another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so the whole pass works from one consistent set of values.
        java.lang.Integer storeType = this.storeType;
        com.lansarix.common.beans.MediaInfo photoInfo = this.photoInfo;
        com.lansarix.common.beans.MediaInfo licenseInfo = this.licenseInfo;
        java.lang.Integer claimType = this.claimType;
        com.lansarix.lord.bean.response.StoreBasicInfo storeInfo = this.storeInfo;

        // These defaults matter only for dirty groups, because each apply step below uses the same
        // mask as its compute step.
        java.lang.String topbarTitle = null;
        int storeTypeVisibility = 0;
        java.lang.String photoUrl = null;
        int photoVisibility = 0;
        java.lang.String licensePoster = null;
        int licenseVisibility = 0;
        boolean inputEnabled = false;
        int formVisibility = 0;
        java.lang.String storeInfoName = null;
        java.lang.String storeInfoAddress = null;
        boolean storeInfoNameNull = false;
        boolean storeInfoAddressNull = false;
        java.lang.String nameText = null;
        java.lang.String addressText = null;

        // safeUnbox turns null into 0. For example, storeType 1 gives the store_claim title with
        // the address input and tvTitle GONE; storeType 2 gives store_appeal with both VISIBLE;
        // null or 0 gives store_appeal with both GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            int storeTypeValue = ViewDataBinding.safeUnbox(storeType);
            boolean isClaim = storeTypeValue == 1;
            boolean isType2 = storeTypeValue == 2;
            dirtyFlags |= isClaim ? 0x80000L : 0x40000L;
            dirtyFlags |= isType2 ? 0x800L : 0x400L;
            // type 1 is a claim, anything else an appeal
            topbarTitle = topbar.getResources().getString(isClaim ? R.string.store_claim : R.string.store_appeal);
            storeTypeVisibility = isType2 ? View.VISIBLE : View.GONE;
        }
        // A non-null photoInfo yields its URL and VISIBLE; a null one leaves the URL null and
        // gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            if (photoInfo != null) {
                photoUrl = photoInfo.getUrl();
            }
            boolean hasPhoto = photoInfo != null;
            dirtyFlags |= hasPhoto ? 0x8000L : 0x4000L;
            photoVisibility = hasPhoto ? View.VISIBLE : View.GONE;
        }
        // Same rule for licenseInfo, but reading the poster instead of the URL.
        if ((dirtyFlags & 0x24L) != 0) {
            if (licenseInfo != null) {
                licensePoster = licenseInfo.getPoster();
            }
            boolean hasLicense = licenseInfo != null;
            dirtyFlags |= hasLicense ? 0x20000L : 0x10000L;
            licenseVisibility = hasLicense ? View.VISIBLE : View.GONE;
        }
        // For example, claimType 1 gives inputs enabled and the form VISIBLE; 2 gives inputs
        // disabled and the form GONE; null, 0 or any other value gives inputs enabled and the form
        // GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            int claimTypeValue = ViewDataBinding.safeUnbox(claimType);
            boolean isType1 = claimTypeValue == 1;
            // inputs stay editable unless the claim type is 2
            inputEnabled = claimTypeValue != 2;
            dirtyFlags |= isType1 ? 0x2000L : 0x1000L;
            formVisibility = isType1 ? View.VISIBLE : View.GONE;
        }
        // A null storeInfo, or a null name or address on it, ends up as a null value here and is
        // marked as null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (storeInfo != null) {
                storeInfoName = storeInfo.getName();
                storeInfoAddress = storeInfo.getAddress();
            }
            storeInfoNameNull = storeInfoName == null;
            storeInfoAddressNull = storeInfoAddress == null;
            dirtyFlags |= storeInfoNameNull ? 0x200L : 0x100L;
            dirtyFlags |= storeInfoAddressNull ? 0x80L : 0x40L;
        }
        // Nulls become empty strings, so the text views are never given null.
        if ((dirtyFlags & 0x30L) != 0) {
            addressText = storeInfoAddressNull ? "" : storeInfoAddress;
            nameText = storeInfoNameNull ? "" : storeInfoName;
        }
        // The claim type's enabled state goes to eight views, and its visibility goes to
        // formLayout only.
        if ((dirtyFlags & 0x28L) != 0) {
            this.nameInput.setEnabled(inputEnabled);
            this.addressInput.setEnabled(inputEnabled);
            this.photoAddButton.setEnabled(inputEnabled);
            this.photoRemoveButton.setEnabled(inputEnabled);
            this.formLayout.setVisibility(formVisibility);
            this.layoutMap.setEnabled(inputEnabled);
            this.layoutLocation.setEnabled(inputEnabled);
            this.titleText.setEnabled(inputEnabled);
        }
        // storeTypeVisibility is applied to both addressInput and tvTitle, and the title string
        // goes to the topbar.
        if ((dirtyFlags & 0x21L) != 0) {
            this.addressInput.setVisibility(storeTypeVisibility);
            this.topbar.setTopbarTitleText(topbarTitle);
            this.tvTitle.setVisibility(storeTypeVisibility);
        }
        // photoInfo decides the visibility of photoAddButton and licenseAddButton.
        // licenseAddButton also loads photoUrl through loadRoundImage with radius 4.0f and the
        // glide_default_white drawable.
        if ((dirtyFlags & 0x22L) != 0) {
            this.photoAddButton.setVisibility(photoVisibility);
            this.licenseAddButton.setVisibility(photoVisibility);
            ImageBindingAdapters.loadRoundImage(this.licenseAddButton, photoUrl, 4.0f, getDrawableFromResource(this.licenseAddButton, R.drawable.glide_default_white));
        }
        // licenseInfo decides the visibility of photoRemoveButton, licenseRemoveButton and
        // ivBackground. licenseRemoveButton loads the poster with the same radius and drawable.
        if ((dirtyFlags & 0x24L) != 0) {
            this.photoRemoveButton.setVisibility(licenseVisibility);
            this.licenseRemoveButton.setVisibility(licenseVisibility);
            ImageBindingAdapters.loadRoundImage(this.licenseRemoveButton, licensePoster, 4.0f, getDrawableFromResource(this.licenseRemoveButton, R.drawable.glide_default_white));
            this.ivBackground.setVisibility(licenseVisibility);
        }
        // The address goes to submitText and the name to hintText.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.submitText, addressText);
            TextViewBindingAdapter.setText(this.hintText, nameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
