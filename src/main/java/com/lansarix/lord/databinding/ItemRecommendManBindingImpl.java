/*
 * Binds a recommended-person row to a RecommendManBean. setRecommendMan stores the bean, marks it
 * dirty and requests a rebind, and executeBindings fills the avatar, the nickname, a formatted
 * reliability line and the creator's nickname. The bean is not registered for change events, so
 * edits to a bean already set appear only after another setRecommendMan or invalidateAll. The
 * setter and the bind pass share mDirtyFlags under synchronized(this).
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ItemRecommendManBindingImpl extends ItemRecommendManBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_check_man, 5);
        sViewsWithIds.put(R.id.recommended, 6);
        sViewsWithIds.put(R.id.tv_btn_del, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView creatorView;

    public ItemRecommendManBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendManBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 is the local field count. The views then follow by slot: avatar 1, nickname
        // 2, reliable 3, recommended 6, rlCheckMan 5, delete 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.reliableView.setTag(null);
        // The root LinearLayout in slot 0 and creatorView in slot 4 are kept as private fields
        // here, not in the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.creatorView = (android.widget.TextView) bindings[4];
        this.creatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the mask 0x3, so the first pass runs even with no bean set.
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
        // 179 is the BR id of the bound item variable
        if (179 == variableId) {
            setRecommendMan((com.lansarix.lord.bean.response.RecommendManBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendMan(@Nullable com.lansarix.lord.bean.response.RecommendManBean RecommendMan) {
        this.recommendMan = RecommendMan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so this always returns false and bean edits never trigger a
        // rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps any bit set by a concurrent
            // setRecommendMan for the next pass.
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.RecommendManBean recommendMan = this.recommendMan;
        java.lang.String recommendManReliableValue = null;
        java.lang.String recommendManCreatorNickname = null;
        java.lang.String recommendManSelfieUrl = null;
        java.lang.String reliableViewAndroidStringReliableValueRecommendManReliableValueReliableViewAndroidStringReliableValue = null;
        java.lang.String recommendManNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, and the steps below still run with
                // those nulls.
                if (recommendMan != null) {
                    // read recommendMan.reliableValue
                    recommendManReliableValue = recommendMan.getReliableValue();
                    // read recommendMan.creatorNickname
                    recommendManCreatorNickname = recommendMan.getCreatorNickname();
                    // read recommendMan.nickname
                    recommendManNickname = recommendMan.getNickname();
                    // read recommendMan.selfie
                    recommendManSelfieUrl = recommendMan.getSelfie();
                }


                // read reliableView.getResources().getString(R.string.reliable_value, recommendMan.reliableValue)
                reliableViewAndroidStringReliableValueRecommendManReliableValueReliableViewAndroidStringReliableValue = reliableView.getResources().getString(R.string.reliable_value, recommendManReliableValue);
                // read ImageUrlUtils.getImageUrl(recommendMan.selfie)
                recommendManSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(recommendManSelfieUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar loader gets 0.0F, 0 and null for its remaining arguments.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, recommendManSelfieUrl, 0.0F, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, recommendManNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reliableView, reliableViewAndroidStringReliableValueRecommendManReliableValueReliableViewAndroidStringReliableValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorView, recommendManCreatorNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendMan
        flag 1 (0x2L): null
    flag mapping end*/
}
