/*
 * Binds a follow-suggestion row to a RecommendFollowBean. setRecommendFollow stores and observes
 * the bean, and executeBindings draws the avatar, the nickname and a follow icon chosen by the
 * bean's selectFlag. Separate dirty bits mark a whole-bean change (0x1) and a selectFlag-only
 * change (0x2), so toggling the flag redraws only the icon and does not reload the avatar. The
 * setter, the change callback and the bind pass share mDirtyFlags under synchronized(this), and
 * the bind pass reads and clears it in one step.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ItemRecommendFollowUserBindingImpl extends ItemRecommendFollowUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views need lookup by id; all four are found by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.ImageView followIcon;

    public ItemRecommendFollowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots by position: root layout 0, avatar 1, nickname 2, follow icon 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendFollowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field: the bean, observed under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.followIcon = (android.widget.ImageView) bindings[3];
        this.followIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies in both masks 0x7 and 0x5, so the first
                // pass binds every view, with a null bean at that point.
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
        // 179 is the BR id of the bound item variable
        if (179 == variableId) {
            setRecommendFollow((com.lansarix.lord.bean.response.RecommendFollowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendFollow(@Nullable com.lansarix.lord.bean.response.RecommendFollowBean RecommendFollow) {
        // updateRegistration moves the listener from any previous bean to this one, so the new
        // bean's property changes reach onFieldChange.
        updateRegistration(0, RecommendFollow);
        this.recommendFollow = RecommendFollow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with id 179 changed, the same id
        // setVariable accepts.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendFollow((com.lansarix.lord.bean.response.RecommendFollowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendFollow(com.lansarix.lord.bean.response.RecommendFollowBean RecommendFollow, int fieldId) {
        // 4 is the BR id of selectFlag
        if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A whole-bean notification sets 0x1, which passes both masks and redraws every view.
        if (fieldId == com.lansarix.lord.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.RecommendFollowBean recommendFollow = this.recommendFollow;
        android.graphics.drawable.Drawable followIconSelectFlagFollowIconGetDrawableFromResourceFollowIconSelectedFlagDrawableIconFollowSelectedDrawableIconFollowNormal = null;
        java.lang.String recommendFollowNickname = null;
        java.lang.String recommendFollowSelfie = null;
        int selectFlag = 0;
        boolean recommendFollowSelectFlag = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // read recommendFollow.selectFlag
                recommendFollowSelectFlag = ((recommendFollow) != null) ? recommendFollow.isSelectFlag() : false;
            if((dirtyFlags & 0x7L) != 0) {
                // 0x10 records the selected branch and 0x8 the normal one, matching the flag map
                // at the end.
                if(recommendFollowSelectFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read recommendFollow.selectFlag ? @drawable/icon_follow_selected : @drawable/icon_follow_normal
                selectFlag = ((recommendFollowSelectFlag) ? (R.drawable.icon_follow_selected) : (R.drawable.icon_follow_normal));
                // read getDrawableFromResource(followIcon, recommendFollow.selectFlag ? @drawable/icon_follow_selected : @drawable/icon_follow_normal)
                followIconSelectFlagFollowIconGetDrawableFromResourceFollowIconSelectedFlagDrawableIconFollowSelectedDrawableIconFollowNormal = getDrawableFromResource(this.followIcon, selectFlag);
        }
        // The nickname and selfie are reread only when the bean is replaced or the binding is
        // invalidated, not when only selectFlag changes.
        if ((dirtyFlags & 0x5L) != 0) {

                if (recommendFollow != null) {
                    // read recommendFollow.nickname
                    recommendFollowNickname = recommendFollow.getNickname();
                    // read recommendFollow.selfie
                    recommendFollowSelfie = recommendFollow.getSelfie();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The selfie string is passed to the loader unchanged, with 0.0F, 0 and null for the
            // remaining arguments.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, recommendFollowSelfie, 0.0F, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, recommendFollowNickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable was already resolved from followIcon's resources above, so this step
            // only sets it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followIcon, followIconSelectFlagFollowIconGetDrawableFromResourceFollowIconSelectedFlagDrawableIconFollowSelectedDrawableIconFollowNormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendFollow
        flag 1 (0x2L): recommendFollow.selectFlag
        flag 2 (0x4L): null
        flag 3 (0x8L): recommendFollow.selectFlag ? @drawable/icon_follow_selected : @drawable/icon_follow_normal
        flag 4 (0x10L): recommendFollow.selectFlag ? @drawable/icon_follow_selected : @drawable/icon_follow_normal
    flag mapping end*/
}
