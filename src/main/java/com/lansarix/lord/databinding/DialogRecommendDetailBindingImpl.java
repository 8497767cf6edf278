/*
 * Binds one recommendation bean to the recommend-detail dialog. mapBindings fills a seven-slot
 * array. The three id-mapped views go to the base class, slots 4 to 6 become private fields for
 * the avatar and two name texts, and slot 0 is the root FrameLayout. setRecommendUserInfo sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the flags, reads
 * the bean's fields once, turns the selfie into an image URL and writes all four views whenever
 * either bit is set.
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

public class DialogRecommendDetailBindingImpl extends DialogRecommendDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_recommender, 1);
        sViewsWithIds.put(R.id.layout_user, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 4 to 6 are not in the id table. They are reached only through these private fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRecommendDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRecommendDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is kept apart from the variable's 0x1 bit. Both fall
                // under the 0x3 mask checked in executeBindings.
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
        // The cast throws ClassCastException if an object of another type is passed for this id.
        if (BR.recommendUserInfo == variableId) {
            setRecommendUserInfo((com.lansarix.lord.bean.response.RecommendUserBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecommendUserInfo(@Nullable com.lansarix.lord.bean.response.RecommendUserBean recommendUserInfo) {
        this.mRecommendUserInfo = recommendUserInfo;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 bit from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendUserInfo);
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
        // The field is read once into a local, so every getter below is called on the same bean
        // even if the variable is replaced during this pass.
        com.lansarix.lord.bean.response.RecommendUserBean recommendUserInfo = mRecommendUserInfo;
        java.lang.String recommendUserInfoRecommendation = null;
        java.lang.String recommendUserInfoSelfieUrl = null;
        java.lang.String recommendUserInfoRecommendedUser = null;
        java.lang.String recommendUserInfoRecommendUser = null;

        if ((dirtyFlags & 0x3L) != 0) {

                java.lang.String recommendUserInfoSelfie = null;
                // With a null bean, the four string locals stay null. The three texts are then
                // given null, and getImageUrl is called with a null selfie.
                if (recommendUserInfo != null) {
                    // read recommendUserInfo.recommendation, selfie, recommendedUser, recommendUser
                    recommendUserInfoRecommendation = recommendUserInfo.getRecommendation();
                    recommendUserInfoSelfie = recommendUserInfo.getSelfie();
                    recommendUserInfoRecommendedUser = recommendUserInfo.getRecommendedUser();
                    recommendUserInfoRecommendUser = recommendUserInfo.getRecommendUser();
                }
                // getImageUrl is called on every pass that touches the bean, including when the
                // selfie is null.
                recommendUserInfoSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(recommendUserInfoSelfie);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 4 receives the computed URL through the project's circle-image adapter. Slots 5
            // and 6 receive the recommendedUser and recommendUser strings.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.mboundView4, recommendUserInfoSelfieUrl, 0.0f, 0, null);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding the same bean leaves unchanged texts untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recommendUserInfoRecommendedUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recommendUserInfoRecommendUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, recommendUserInfoRecommendation);
        }
    }
}
