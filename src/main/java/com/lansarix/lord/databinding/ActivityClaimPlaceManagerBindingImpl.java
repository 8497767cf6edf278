/*
 * Binds a claim-place detail bean onto a form of five edit texts and a submit button, and pushes a
 * layout up by the status bar height. setPlaceDetail and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and applies
 * only the parts they cover. Bit 0x1 or bit 0x2 refreshes the form from the bean. The status bar
 * offset is applied only for 0x2, the full-rebind bit set by invalidateAll, so it runs after
 * construction and again on each later invalidateAll.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binding.NicknameBindingAdapter;

public class ActivityClaimPlaceManagerBindingImpl extends ActivityClaimPlaceManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have no binding expression to their slots in the binds
        // array. Numbering starts at 8, after the slots 0 to 7 used by the tagged views that the
        // constructor fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.rv_photo, 10);
        sViewsWithIds.put(R.id.layout_map, 11);
        sViewsWithIds.put(R.id.llPermissionTips, 12);
        sViewsWithIds.put(R.id.tvPermissionTitle, 13);
        sViewsWithIds.put(R.id.tvPermissionContent, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView btnSubmit;
    @NonNull
    private final android.widget.RelativeLayout layoutOffset;

    public ActivityClaimPlaceManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns 15 slots, one per referenced view;
        // the private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityClaimPlaceManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] binds) {
        // The local field count is 0 because this binding registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) binds[4]
            , (android.widget.EditText) binds[6]
            , (android.widget.EditText) binds[3]
            , (android.widget.EditText) binds[7]
            , (android.widget.EditText) binds[5]
            , (com.lansarix.lord.customview.MapContainer) binds[11]
            , (android.widget.LinearLayout) binds[12]
            , (androidx.recyclerview.widget.RecyclerView) binds[10]
            , (android.widget.ScrollView) binds[9]
            , (com.lansarix.common.customview.Topbar) binds[8]
            , (android.widget.TextView) binds[14]
            , (android.widget.TextView) binds[13]
            );
        // Clears the tags the layout used to locate these views, so the views keep no binding tag
        // afterwards.
        this.etName.setTag(null);
        this.etAddress.setTag(null);
        this.etPhone.setTag(null);
        this.etDescription.setTag(null);
        this.etRemark.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) binds[0];
        this.rootLayout.setTag(null);
        this.btnSubmit = (android.widget.TextView) binds[1];
        this.btnSubmit.setTag(null);
        this.layoutOffset = (android.widget.RelativeLayout) binds[2];
        this.layoutOffset.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial value with the full-rebind bit, so the first
        // executeBindings both fills the form and applies the offset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is dropped. The form is still
                // refreshed because 0x2 also falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock as
            // the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts; any other id is ignored and false is
        // returned.
        if (19 == variableId) {
            setPlaceDetail((com.lansarix.lord.bean.ClaimPlaceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceDetail(@Nullable com.lansarix.lord.bean.ClaimPlaceDetailBean PlaceDetail) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // bean. A null bean is accepted and empties and disables the form.
        this.mPlaceDetail = PlaceDetail;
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeDetailLinkOne = null;
        java.lang.String placeDetailAddress = null;
        int placeDetailExamineStatus = 0;
        com.lansarix.lord.bean.ClaimPlaceDetailBean placeDetail = mPlaceDetail;
        java.lang.String placeDetailTitleOne = null;
        java.lang.String placeDetailName = null;
        boolean examineStatusInt2 = false;
        java.lang.String placeDetailContactPhone = null;
        java.lang.String submitText = null;
        android.graphics.drawable.Drawable submitBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read is skipped, leaving the strings null and the status
                // 0, so the status check below comes out false.
                if (placeDetail != null) {
                    // read placeDetail.linkOne
                    placeDetailLinkOne = placeDetail.getLinkOne();
                    // read placeDetail.address
                    placeDetailAddress = placeDetail.getAddress();
                    // read placeDetail.examineStatus
                    placeDetailExamineStatus = placeDetail.getExamineStatus();
                    // read placeDetail.titleOne
                    placeDetailTitleOne = placeDetail.getTitleOne();
                    // read placeDetail.name
                    placeDetailName = placeDetail.getName();
                    // read placeDetail.contactPhone
                    placeDetailContactPhone = placeDetail.getContactPhone();
                }


                // read (PlaceDetail.examineStatus) == (2)
                examineStatusInt2 = (placeDetailExamineStatus) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(examineStatusInt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: status 2 gives the resource text, the gradient background and enabled
                // views. Status 0, 1 or 3, or a null bean, gives the fixed literal, the gray
                // background and disabled views.
                if (examineStatusInt2) {
                    // read btnSubmit.getResources().getString(R.string.claim_place_submit)
                    submitText = btnSubmit.getResources().getString(R.string.claim_place_submit);
                }
                else {
                    submitText = "\u5ba1\u6838\u4e2d";
                }
            // read AppCompatResources.getDrawable(btnSubmit.getContext(), (PlaceDetail.examineStatus) == (2) ? R.drawable.season2_base_gradient_corner_15dp : R.drawable.season2_gray_corner_15dp)
             submitBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmit.getContext(), examineStatusInt2 ? R.drawable.season2_base_gradient_corner_15dp : R.drawable.season2_gray_corner_15dp);
        }
        // All five edit texts and the button share one enabled state, so the form can only be
        // edited while the status equals 2.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etName.setEnabled(examineStatusInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, placeDetailAddress);
            this.etAddress.setEnabled(examineStatusInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, placeDetailLinkOne);
            this.etPhone.setEnabled(examineStatusInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, placeDetailName);
            this.etDescription.setEnabled(examineStatusInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, placeDetailContactPhone);
            this.etRemark.setEnabled(examineStatusInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, placeDetailTitleOne);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, submitBackground);
            this.btnSubmit.setEnabled(examineStatusInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, submitText);
        }
        // Only the full-rebind bit reaches this step, since the offset does not depend on the
        // bean; setPlaceDetail sets 0x1 alone and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            // shift the layout up by the status bar height
            NicknameBindingAdapter.setTopOffset(this.layoutOffset, -ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
    }
    // bit 0x1: placeDetail changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
