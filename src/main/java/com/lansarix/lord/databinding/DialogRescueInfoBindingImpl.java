/*
 * Shows a rescue detail dialog from two inputs, provideHelp and a RescueDetailBean. Each setter
 * stores its value, raises one dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, then updates only the views that depend on the raised ones. provideHelp picks
 * the label and background of the type TextView, and rescueDetail supplies the avatar url and four
 * texts.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class DialogRescueInfoBindingImpl extends DialogRescueInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 7 to 11 go to views matched by id. Slots 1 to 6 hold bound views found by tag, and
        // slot 0 is the root, giving 12 slots in all.
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_chat, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvType;

    public DialogRescueInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRescueInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields. The casts follow the parent constructor's parameter
        // order, and slot 5 is not passed there, so it is kept in this class as tvType.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on each view this class writes to, now that mapBindings has
        // located them.
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvType = (android.widget.TextView) bindings[5];
        this.tvType.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContent.setTag(null);
        this.tvUsername.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of both the 0x5 and 0x6 masks, so the
                // first pass sets every bound view.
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
        // ID 119 unboxes its value, so it needs a non-null Boolean. ID 179 accepts null. Any other
        // ID returns false.
        if (119 == variableId) {
            setProvideHelp((boolean) variable);
        }
        else if (179 == variableId) {
            setRescueDetail((com.lansarix.lord.bean.response.RescueDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during this pass raises
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String provideHelpTvTypeResourcesGetStringProvideHelpTvTypeResourcesGetStringApplyHelp = null;
        android.graphics.drawable.Drawable provideHelpTvTypeGetDrawableProvideHelpDrawableShapeProvideTypeTvTypeGetDrawableApplyHelpDrawableShapeApplyType = null;
        boolean provideHelp = mProvideHelp;
        java.lang.String rescueDetailGetAssistance_addressAuto = null;
        java.lang.String rescueDetailGetAssistance_username = null;
        java.lang.String rescueDetailGetWechat_selfie = null;
        com.lansarix.lord.bean.response.RescueDetailBean rescueDetail = mRescueDetail;
        java.lang.String rescueDetailGetAssistance_content = null;
        java.lang.String rescueDetailGetAssistance_title = null;

        // 0x5 covers a provideHelp change or a full refresh. Example: with provideHelp true,
        // tvType's resources give R.string.provide_help and shape_provide_type; with false they
        // give apply_help and shape_apply_type.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read provideHelp ? @string/provide_help : @string/apply_help
                    provideHelpTvTypeResourcesGetStringProvideHelpTvTypeResourcesGetStringApplyHelp = ((provideHelp) ? (tvType.getResources().getString(R.string.provide_help)) : (tvType.getResources().getString(R.string.apply_help)));

                    // read provideHelp ? @drawable/shape_provide_type : @drawable/shape_apply_type
                    provideHelpTvTypeGetDrawableProvideHelpDrawableShapeProvideTypeTvTypeGetDrawableApplyHelpDrawableShapeApplyType = (provideHelp) ? getDrawableFromResource(tvType, R.drawable.shape_provide_type) : getDrawableFromResource(tvType, R.drawable.shape_apply_type);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null rescueDetail all five values stay null, so the avatar and texts are
                // still bound below, with null.
                if (rescueDetail != null) {
                    // read rescueDetail.getAssistance_address_auto()
                    rescueDetailGetAssistance_addressAuto = rescueDetail.getAssistance_address_auto();
                    // read rescueDetail.getAssistance_username()
                    rescueDetailGetAssistance_username = rescueDetail.getAssistance_username();
                    // read rescueDetail.getWechat_selfie()
                    rescueDetailGetWechat_selfie = rescueDetail.getWechat_selfie();
                    // read rescueDetail.getAssistance_content()
                    rescueDetailGetAssistance_content = rescueDetail.getAssistance_content();
                    // read rescueDetail.getAssistance_title()
                    rescueDetailGetAssistance_title = rescueDetail.getAssistance_title();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The border width is read from a dimension resource, in pixels, on every pass that
            // touches rescueDetail. The last two arguments are passed as 0 and null.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, rescueDetailGetWechat_selfie, this.ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, rescueDetailGetAssistance_addressAuto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, rescueDetailGetAssistance_content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, rescueDetailGetAssistance_username);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, rescueDetailGetAssistance_title);
        }
        // Runs only when provideHelp changed or on a full refresh, so a rescueDetail-only change
        // leaves the type label and background untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, provideHelpTvTypeGetDrawableProvideHelpDrawableShapeProvideTypeTvTypeGetDrawableApplyHelpDrawableShapeApplyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, provideHelpTvTypeResourcesGetStringProvideHelpTvTypeResourcesGetStringApplyHelp);
        }
    }
    @Override
    public void setProvideHelp(boolean ProvideHelp) {
        // Stores the value and marks bit 0x1 without comparing it to the old one, then notifies
        // property 119 and requests a rebind.
        this.mProvideHelp = ProvideHelp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setRescueDetail(@Nullable com.lansarix.lord.bean.response.RescueDetailBean RescueDetail) {
        // Marks bit 0x2 and notifies property 179, the ID that setVariable routes here.
        this.mRescueDetail = RescueDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provideHelp
        flag 1 (0x2L): rescueDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
