/*
 * Binds a claim-details screen to three variables: an observable current-step counter, a
 * claim-details bean and a total count. The counter and the bean are registered as watched
 * objects, so their change notifications set dirty bits through onFieldChange; the total changes
 * only through its setter. executeBindings snapshots the bits and recomputes three groups: the
 * progress text from the step and the total, the status-, KYC- and media-driven views from the
 * bean, and the role views from the bean's role. Each group is applied to its views only when one
 * of its input bits is set, so unrelated views keep their state.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ClaimDetailsBean;

import java.util.List;

public class ActivityClaimDetailsBindingImpl extends ActivityClaimDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views located by id take slots 14 to 26, after slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.tvIdentityChoice, 15);
        sViewsWithIds.put(R.id.llTips, 16);
        sViewsWithIds.put(R.id.tvStaffTips, 17);
        sViewsWithIds.put(R.id.tvShopKeeperTips, 18);
        sViewsWithIds.put(R.id.tv_text2, 19);
        sViewsWithIds.put(R.id.layout_root, 20);
        sViewsWithIds.put(R.id.iv_photo, 21);
        sViewsWithIds.put(R.id.iv_photo_del, 22);
        sViewsWithIds.put(R.id.tv_text1, 23);
        sViewsWithIds.put(R.id.llPermissionTips, 24);
        sViewsWithIds.put(R.id.tvPermissionTitle, 25);
        sViewsWithIds.put(R.id.tvPermissionContent, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityClaimDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 27 slots, indices 0 to 26, which covers every index used in sViewsWithIds
        // and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityClaimDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves watch slots 0 and 1, which match the
        // updateRegistration calls in setCurrentStep and setBean and the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lansarix.common.customview.Topbar) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag of each view that receives a bound value, after the view has been
        // located.
        this.etReason.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvStorePhotos.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvStatusTips.setTag(null);
        this.tvAttestation.setTag(null);
        this.tvUploadPositionPhoto.setTag(null);
        this.tvUploadStorePhoto.setTag(null);
        this.tvProgress.setTag(null);
        this.tvRole1.setTag(null);
        this.tvRole2.setTag(null);
        this.tvRoleDesc1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in all three masks (0x15, 0x12 and 0x1a), so the first pass
                // after construction fills every view.
                mDirtyFlags = 0x10L;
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
        // Each id routes to one setter; any other id returns false.
        if (338 == variableId) {
            setCurrentStep((androidx.databinding.ObservableInt) variable);
        }
        else if (19 == variableId) {
            setBean((com.lansarix.lord.bean.response.ClaimDetailsBean) variable);
        }
        else if (216 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentStep(@Nullable androidx.databinding.ObservableInt CurrentStep) {
        // updateRegistration moves the watcher in slot 0 from the previous ObservableInt to the
        // new one, so later changes to the counter reach onChangeCurrentStep.
        updateRegistration(0, CurrentStep);
        this.mCurrentStep = CurrentStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lansarix.lord.bean.response.ClaimDetailsBean Bean) {
        // The bean takes watch slot 1, so its property notifications come back through
        // onFieldChange as localFieldId 1.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        // Total is a plain Integer with no registration, so the progress text picks up a new total
        // only when this setter is called again.
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the counter and 1 for the
        // bean.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentStep((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBean((com.lansarix.lord.bean.response.ClaimDetailsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentStep(androidx.databinding.ObservableInt CurrentStep, int fieldId) {
        // Field id 0 marks bit 0x1, which is in mask 0x15 and reruns the progress text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.lansarix.lord.bean.response.ClaimDetailsBean Bean, int fieldId) {
        // A whole-object notification on the bean marks bit 0x2, which is in masks 0x12 and 0x1a,
        // so both bean-driven groups are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt currentStep = mCurrentStep;
        ClaimDetailsBean bean = mBean;
        Integer total = mTotal;
        String currentStepSlashTotal;
        // Mask 0x15 combines step, total and full invalidation. For example, step 2 and total 5
        // give "2/5". A null counter counts as 0, and a null total is rendered by string
        // concatenation as "null", giving "2/null".
        if ((dirtyFlags & 0x15L) != 0) {
            // read currentStep.get() + "/" + total
            String currentStepSlash = (currentStep != null ? currentStep.get() : 0) + "/";
            currentStepSlashTotal = currentStepSlash + total;
        } else {
            currentStepSlashTotal = null;
        }
        // Starts true and is cleared below unless the position media and its url are both present.
        boolean positionPhotoShown = true;
        boolean beanPositionMediaInfoNotNull;
        boolean beanStoreMediaInfoListNotNull;
        int statusTipsVisibility;
        List<MediaInfo> beanStoreMediaInfoList;
        Drawable attestationBackground;
        MediaInfo beanPositionMediaInfo;
        String beanClaimInstructions;
        boolean attestationClickable;
        String beanReason;
        boolean uploadStorePhotoClickable;
        Drawable submitBackground;
        Drawable uploadStorePhotoBackground;
        String attestationText;
        boolean beanStatusEqualsZero;
        String roleDescText;
        String roleContentText;
        Drawable role1Background;
        Drawable role2Background;

        // Mask 0x1a combines the bean, property 269 and full invalidation; when none of these is
        // set, the else branch nulls every bean-derived value.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The inner mask 0x12 leaves out property 269, so bean fields are reread only on a
            // whole-bean change or a full invalidation; otherwise the placeholders in the else
            // branch are never applied, because the apply block also requires 0x12.
            if ((dirtyFlags & 0x12L) != 0) {
                int beanStatus;
                int beanUserKycLevel;
                if (bean != null) {
                    // read bean.reason, bean.claimInstructions, bean.userKycLevel,
                    // bean.positionMediaInfo, bean.storeMediaInfoList, bean.status
                    beanReason = bean.getReason();
                    beanClaimInstructions = bean.getClaimInstructions();
                    beanUserKycLevel = bean.getUserKycLevel();
                    beanPositionMediaInfo = bean.getPositionMediaInfo();
                    beanStoreMediaInfoList = bean.getStoreMediaInfoList();
                    beanStatus = bean.getStatus();
                } else {
                    // A null bean behaves like status 0, KYC level 0 and no media: submit enabled,
                    // attestation clickable and upload buttons visible.
                    beanUserKycLevel = 0;
                    beanReason = null;
                    beanClaimInstructions = null;
                    beanPositionMediaInfo = null;
                    beanStoreMediaInfoList = null;
                    beanStatus = 0;
                }
                // read bean.userKycLevel >= 2
                boolean beanUserKycLevelGreaterThanEquals2 = beanUserKycLevel >= 2;
                beanPositionMediaInfoNotNull = beanPositionMediaInfo != null;
                beanStoreMediaInfoListNotNull = beanStoreMediaInfoList != null;
                beanStatusEqualsZero = beanStatus == 0;
                boolean beanStatusNotZero = beanStatus != 0;
            // These bits record, in the local copy, which side of each condition was taken; the
            // photo-visibility tests further down read bits 0x400 and 0x10000000 set here.
            if((dirtyFlags & 0x12L) != 0) {
                if(beanUserKycLevelGreaterThanEquals2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(beanPositionMediaInfoNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(beanStoreMediaInfoListNotNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(beanStatusEqualsZero) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(beanStatusNotZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read bean.userKycLevel >= 2 ? @drawable/icon_claim_details_button_no : @drawable/icon_claim_details_button
                attestationBackground = beanUserKycLevelGreaterThanEquals2 ? AppCompatResources.getDrawable(this.tvAttestation.getContext(), R.drawable.icon_claim_details_button_no) : AppCompatResources.getDrawable(this.tvAttestation.getContext(), R.drawable.icon_claim_details_button);
                // read bean.userKycLevel >= 2 ? @string/already_finish : @string/claim_details_attestation
                attestationText = this.tvAttestation.getResources().getString(beanUserKycLevelGreaterThanEquals2 ? R.string.already_finish : R.string.claim_details_attestation);
                attestationClickable = !beanUserKycLevelGreaterThanEquals2;
                // read bean.status == 0 ? @drawable/season2_base_gradient_corner_15dp : @drawable/season2_gray_corner_15dp
                submitBackground = beanStatusEqualsZero ? AppCompatResources.getDrawable(this.tvSubmit.getContext(), R.drawable.season2_base_gradient_corner_15dp) : AppCompatResources.getDrawable(this.tvSubmit.getContext(), R.drawable.season2_gray_corner_15dp);
                // read bean.status == 0 ? View.GONE : View.VISIBLE
                statusTipsVisibility = beanStatusEqualsZero ? View.GONE : View.VISIBLE;
                uploadStorePhotoClickable = !beanStatusNotZero;
                // read bean.status != 0 ? @drawable/icon_claim_details_button_no : @drawable/icon_claim_details_button
                uploadStorePhotoBackground = beanStatusNotZero ? AppCompatResources.getDrawable(this.tvUploadStorePhoto.getContext(), R.drawable.icon_claim_details_button_no) : AppCompatResources.getDrawable(this.tvUploadStorePhoto.getContext(), R.drawable.icon_claim_details_button);
            } else {
                attestationText = null;
                attestationClickable = false;
                uploadStorePhotoBackground = null;
                attestationBackground = null;
                submitBackground = null;
                statusTipsVisibility = 0;
                uploadStorePhotoClickable = false;
                beanReason = null;
                beanClaimInstructions = null;
                beanPositionMediaInfo = null;
                beanStoreMediaInfoList = null;
                beanPositionMediaInfoNotNull = false;
                beanStoreMediaInfoListNotNull = false;
                beanStatusEqualsZero = false;
            }
            // Role is read whenever any bit of 0x1a is set, including property 269 alone, which is
            // why this read sits outside the 0x12 block; a null bean gives role 0.
            int beanRole = 0;
            if (bean != null) {
                // read bean.role
                beanRole = bean.getRole();
            }
            // Role 2 highlights tvRole1 and picks the _2 texts, and role 3 highlights tvRole2. Any
            // other role, including 0, leaves both with claim_details_role_no_choose and the _1
            // texts.
            boolean beanRoleEqualsTwo = beanRole == 2;
            boolean beanRoleEqualsThree = beanRole == 3;
            if((dirtyFlags & 0x1aL) != 0) {
                if(beanRoleEqualsTwo) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(beanRoleEqualsThree) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read bean.role == 2 ? @drawable/season2_base_gradient_corner_22dp : @drawable/claim_details_role_no_choose
                role1Background = beanRoleEqualsTwo ? AppCompatResources.getDrawable(this.tvRole1.getContext(), R.drawable.season2_base_gradient_corner_22dp) : AppCompatResources.getDrawable(this.tvRole1.getContext(), R.drawable.claim_details_role_no_choose);
                // read bean.role == 2 ? @string/claim_details_text4_2 : @string/claim_details_text4_1
                roleDescText = this.tvRoleDesc1.getResources().getString(beanRoleEqualsTwo ? R.string.claim_details_text4_2 : R.string.claim_details_text4_1);
                // read bean.role == 2 ? @string/claim_content4_2 : @string/claim_content4_1
                roleContentText = this.mboundView8.getResources().getString(beanRoleEqualsTwo ? R.string.claim_content4_2 : R.string.claim_content4_1);
                // read bean.role == 3 ? @drawable/season2_base_gradient_corner_22dp : @drawable/claim_details_role_no_choose
                role2Background = beanRoleEqualsThree ? AppCompatResources.getDrawable(this.tvRole2.getContext(), R.drawable.season2_base_gradient_corner_22dp) : AppCompatResources.getDrawable(this.tvRole2.getContext(), R.drawable.claim_details_role_no_choose);
        } else {
            // Reached when no bit of 0x1a is set; none of these values is applied in that case.
            beanClaimInstructions = null;
            beanStatusEqualsZero = false;
            role1Background = null;
            attestationText = null;
            attestationClickable = false;
            role2Background = null;
            roleContentText = null;
            uploadStorePhotoBackground = null;
            attestationBackground = null;
            submitBackground = null;
            statusTipsVisibility = 0;
            uploadStorePhotoClickable = false;
            beanReason = null;
            beanPositionMediaInfo = null;
            beanStoreMediaInfoList = null;
            beanPositionMediaInfoNotNull = false;
            beanStoreMediaInfoListNotNull = false;
            roleDescText = null;
        }
        // read bean.storeMediaInfoList.size() > 0
        boolean storePhotosShown = (dirtyFlags & 0x10000000L) != 0 && (beanStoreMediaInfoList != null ? beanStoreMediaInfoList.size() : 0) > 0;
        // read bean.positionMediaInfo.url != null
        if ((dirtyFlags & 0x400L) == 0 || (beanPositionMediaInfo != null ? beanPositionMediaInfo.getUrl() : null) == null) {
            positionPhotoShown = false;
        }
        int uploadStorePhotoVisibility;
        int uploadPositionPhotoVisibility;
        int rvStorePhotosVisibility;
        // These visibilities are computed only on a bean change. Outside this branch they hold 0
        // (View.VISIBLE), but they are not applied, because the apply block uses the same mask.
        if ((dirtyFlags & 0x12L) != 0) {
            if (!beanPositionMediaInfoNotNull) {
                positionPhotoShown = false;
            }
            if (!beanStoreMediaInfoListNotNull) {
                storePhotosShown = false;
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(positionPhotoShown) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(storePhotosShown) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // Uploaded content hides its own upload button. For example, three store photos make
            // the list visible and hide the store upload button, and a position photo with a url
            // hides the position upload button.
            uploadStorePhotoVisibility = storePhotosShown ? View.GONE : View.VISIBLE;
            uploadPositionPhotoVisibility = positionPhotoShown ? View.GONE : View.VISIBLE;
            rvStorePhotosVisibility = storePhotosShown ? View.VISIBLE : View.GONE;
        } else {
            uploadPositionPhotoVisibility = 0;
            rvStorePhotosVisibility = 0;
            uploadStorePhotoVisibility = 0;
        }

        // etReason receives bean.reason on every bean change, replacing whatever text the field
        // held.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.etReason, beanReason);
            TextViewBindingAdapter.setText(this.mboundView2, beanClaimInstructions);
            this.rvStorePhotos.setVisibility(rvStorePhotosVisibility);
            ViewBindingAdapter.setBackground(this.tvSubmit, submitBackground);
            // Submit can be clicked only when the status is 0; its background was chosen by the
            // same test.
            this.tvSubmit.setClickable(beanStatusEqualsZero);
            this.tvStatusTips.setVisibility(statusTipsVisibility);
            ViewBindingAdapter.setBackground(this.tvAttestation, attestationBackground);
            this.tvAttestation.setClickable(attestationClickable);
            TextViewBindingAdapter.setText(this.tvAttestation, attestationText);
            this.tvUploadPositionPhoto.setVisibility(uploadPositionPhotoVisibility);
            ViewBindingAdapter.setBackground(this.tvUploadStorePhoto, uploadStorePhotoBackground);
            this.tvUploadStorePhoto.setClickable(uploadStorePhotoClickable);
            this.tvUploadStorePhoto.setVisibility(uploadStorePhotoVisibility);
        }
        // Role views are also refreshed by property 269 alone, through bit 0x8.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, roleContentText);
            ViewBindingAdapter.setBackground(this.tvRole1, role1Background);
            ViewBindingAdapter.setBackground(this.tvRole2, role2Background);
            TextViewBindingAdapter.setText(this.tvRoleDesc1, roleDescText);
        }
        // Progress text is applied only for step, total or full-invalidation bits, so bean changes
        // never rewrite it.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvProgress, currentStepSlashTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentStep
        flag 1 (0x2L): bean
        flag 2 (0x4L): total
        flag 3 (0x8L): bean property 269
        flag 4 (0x10L): null
    flag mapping end*/
}
