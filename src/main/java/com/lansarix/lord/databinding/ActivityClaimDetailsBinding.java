/*
 * Holds the views of the claim details layout and six bindable variables. The constructor stores
 * the twenty-four views passed in, finds five more by id under the root, and gives many of the
 * passed views a second field name, so a view is often reachable through two fields. Three setters
 * are abstract; the three concrete ones store their own field and forward the same value, pairing
 * claimDetails with bean, maxLength with total and textCount with currentStep.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.ClaimDetailsBean;
import java.lang.Integer;

/**
 * Views and variables of activity_claim_details_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityClaimDetailsBinding extends ViewDataBinding {
    @NonNull
    public final EditText tvUploadStorePhoto;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPhotoDel;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final LinearLayout llPermissionTips;

    @NonNull
    public final LinearLayout llTips;

    @NonNull
    public final RecyclerView tvStatusTips;

    @NonNull
    public final Topbar topBar;

    @NonNull
    public final TextView etReason;

    @NonNull
    public final TextView tvRole2;

    @NonNull
    public final TextView rvStorePhotos;

    @NonNull
    public final TextView tvRoleDesc1;

    @NonNull
    public final TextView tvUploadPositionPhoto;

    @NonNull
    public final TextView tvIdentityChoice;

    @NonNull
    public final TextView tvRole1;

    @NonNull
    public final TextView tvPermissionContent;

    @NonNull
    public final TextView tvPermissionTitle;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvShopKeeperTips;

    @NonNull
    public final TextView tvAttestation;

    @NonNull
    public final TextView tvStaffTips;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final View storekeeperRole;

    @NonNull
    public final View workerRole;

    @NonNull
    public final ImageView addPositionImage;

    @NonNull
    public final TextView openAlbumButton;

    @NonNull
    public final ImageView addStoreImage;

    @NonNull
    public final EditText descriptionInput;

    @NonNull
    public final LinearLayout roleTipLayout;

    @NonNull
    public final TextView storekeeperOnlyTip;

    @NonNull
    public final TextView workerOnlyTip;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final LinearLayout positionImageLayout;

    @NonNull
    public final ImageView positionImage;

    @NonNull
    public final ImageView deletePositionImage;

    @NonNull
    public final RecyclerView storeImageList;

    @NonNull
    public final TextView cancelClaimButton;

    @NonNull
    public final LinearLayout permissionTipLayout;

    @NonNull
    public final TextView permissionTipContent;

    @NonNull
    public final TextView permissionTipTitle;

    @Bindable
    protected ObservableInt mCurrentStep;

    @Bindable
    protected ClaimDetailsBean mBean;

    @Bindable
    protected Integer mTotal;

    @Bindable
    protected ClaimDetailsBean mClaimDetails;

    @Bindable
    protected int mMaxLength;

    @Bindable
    protected ObservableInt mTextCount;

    protected ActivityClaimDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText tvUploadStorePhoto,
            ImageView ivPhoto,
            ImageView ivPhotoDel,
            RelativeLayout layoutRoot,
            LinearLayout llPermissionTips,
            LinearLayout llTips,
            RecyclerView tvStatusTips,
            Topbar topBar,
            TextView etReason,
            TextView tvRole2,
            TextView rvStorePhotos,
            TextView tvRoleDesc1,
            TextView tvUploadPositionPhoto,
            TextView tvIdentityChoice,
            TextView tvRole1,
            TextView tvPermissionContent,
            TextView tvPermissionTitle,
            TextView tvProgress,
            TextView tvShopKeeperTips,
            TextView tvAttestation,
            TextView tvStaffTips,
            TextView tvText1,
            TextView tvText2,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUploadStorePhoto = tvUploadStorePhoto;
        this.ivPhoto = ivPhoto;
        this.ivPhotoDel = ivPhotoDel;
        this.layoutRoot = layoutRoot;
        this.llPermissionTips = llPermissionTips;
        this.llTips = llTips;
        this.tvStatusTips = tvStatusTips;
        this.topBar = topBar;
        this.etReason = etReason;
        this.tvRole2 = tvRole2;
        this.rvStorePhotos = rvStorePhotos;
        this.tvRoleDesc1 = tvRoleDesc1;
        this.tvUploadPositionPhoto = tvUploadPositionPhoto;
        this.tvIdentityChoice = tvIdentityChoice;
        this.tvRole1 = tvRole1;
        this.tvPermissionContent = tvPermissionContent;
        this.tvPermissionTitle = tvPermissionTitle;
        this.tvProgress = tvProgress;
        this.tvShopKeeperTips = tvShopKeeperTips;
        this.tvAttestation = tvAttestation;
        this.tvStaffTips = tvStaffTips;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvSubmit = tvSubmit;
        // Typed as plain View although tvRole1 is a TextView, so code using storekeeperRole sees
        // only View methods while tvRole1 offers the TextView ones on the same object; workerRole
        // treats tvRole2 the same way.
        this.storekeeperRole = tvRole1;
        this.workerRole = tvRole2;
        // These ids are looked up under the root once, during construction, instead of being
        // passed in by the implementation.
        this.addPositionImage = _root.findViewById(R.id.add_position_image);
        this.openAlbumButton = _root.findViewById(R.id.open_album_button);
        this.addStoreImage = _root.findViewById(R.id.add_store_image);
        // descriptionInput is the EditText passed as tvUploadStorePhoto, so text typed into it is
        // readable through both fields.
        this.descriptionInput = tvUploadStorePhoto;
        this.roleTipLayout = llTips;
        // storekeeperOnlyTip and workerOnlyTip reuse tvShopKeeperTips and tvStaffTips.
        this.storekeeperOnlyTip = tvShopKeeperTips;
        this.workerOnlyTip = tvStaffTips;
        this.submitButton = tvSubmit;
        this.positionImageLayout = _root.findViewById(R.id.position_image_layout);
        // positionImage and deletePositionImage reuse ivPhoto and ivPhotoDel.
        this.positionImage = ivPhoto;
        this.deletePositionImage = ivPhotoDel;
        // storeImageList and tvStatusTips are one RecyclerView, so setting an adapter through
        // either replaces the adapter seen by both.
        this.storeImageList = tvStatusTips;
        this.cancelClaimButton = _root.findViewById(R.id.cancel_claim_button);
        // The permission tip layout, content and title fields reuse llPermissionTips,
        // tvPermissionContent and tvPermissionTitle.
        this.permissionTipLayout = llPermissionTips;
        this.permissionTipContent = tvPermissionContent;
        this.permissionTipTitle = tvPermissionTitle;
    }

    /**
     * Also reached through setTextCount, which passes the same ObservableInt instance.
     */
    public abstract void setCurrentStep(@Nullable ObservableInt currentStep);

    @Nullable
    public ObservableInt getCurrentStep() {
        // Returns what the implementation's setter stored; no code in this class writes
        // mCurrentStep, mBean or mTotal.
        return mCurrentStep;
    }

    /**
     * Also reached through setClaimDetails.
     */
    public abstract void setBean(@Nullable ClaimDetailsBean bean);

    @Nullable
    public ClaimDetailsBean getBean() {
        return mBean;
    }

    /**
     * setMaxLength reaches this with its int boxed, so 200 arrives as Integer 200; only a direct
     * call can pass null.
     */
    public abstract void setTotal(@Nullable Integer total);

    @Nullable
    public Integer getTotal() {
        return mTotal;
    }

    /**
     * Stores the bean and forwards the same reference to setBean, so getClaimDetails returns this
     * argument while getBean returns what the implementation kept.
     */
    public void setClaimDetails(@Nullable ClaimDetailsBean claimDetails) {
        this.mClaimDetails = claimDetails;
        setBean(claimDetails);
    }

    @Nullable
    public ClaimDetailsBean getClaimDetails() {
        return mClaimDetails;
    }

    /**
     * Writes mMaxLength before forwarding: after setMaxLength(200), getMaxLength returns 200 and
     * setTotal has received Integer 200.
     */
    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        setTotal(maxLength);
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    /**
     * Forwards the same ObservableInt instance, so a later set(12) on it is seen both through
     * getTextCount and by whatever the implementation does with currentStep.
     */
    public void setTextCount(@Nullable ObservableInt textCount) {
        this.mTextCount = textCount;
        setCurrentStep(textCount);
    }

    @Nullable
    public ObservableInt getTextCount() {
        return mTextCount;
    }
}
