/*
 * Binds one reward bean to a row of four views: a container, an image loaded with rounded corners
 * from the bean's selfie, and two texts for the nickname and the total count with a plus sign in
 * front. setReward or setVariable stores the bean, sets dirty flag 0x1 and requests a rebind,
 * while invalidateAll sets flag 0x2. executeBindings later takes and clears the flags under the
 * lock. Either flag makes it read the bean once and push all three values to the views. Changes
 * made inside the bean after it is set are not observed, because onFieldChange always returns
 * false.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.ExpertnoRewardBean;

public class ItemExpertnoRewardBindingImpl extends ItemExpertnoRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemExpertnoRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's four views into an array indexed 0 to 3, which the private
        // constructor then casts to the container, the image and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpertnoRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flag field with flag 0x2 and schedules the
        // first rebind, so the views get bound values.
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
        // Only id 179 is accepted, the same id this class reports through notifyPropertyChanged.
        // Any other id returns false, which tells the caller the variable was not set.
        if (179 == variableId) {
            setReward((ExpertnoRewardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable ExpertnoRewardBean Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // The bit is set under the same monitor that executeBindings uses to read and reset
            // the flags, so an update cannot be lost between that read and that reset.
            mDirtyFlags |= 0x1L;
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
        // field declarations
        String reRewardboundView3 = null;
        String reRewardNickname = null;
        int reRewardTotalNum = 0;
        ExpertnoRewardBean reward = mReward;
        String reRewardSelfie = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (reward != null) {
                    reRewardNickname = reward.getNickname();

                    reRewardTotalNum = reward.getTotalNum();
                    reRewardSelfie = reward.getSelfie();
                }
                // Built even when reward is null, so a null bean shows "+0". A count of 12 becomes
                // "+12".
                reRewardboundView3 = ("+"+reRewardTotalNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask as the read above, so the views are only touched in a pass
            // where the values were just refreshed.
            ImageBindingAdapters.loadRoundImage(this.mboundView1, reRewardSelfie, 0.0F, null);
            TextViewBindingAdapter.setText(this.mboundView2, reRewardNickname);
            TextViewBindingAdapter.setText(this.mboundView3, reRewardboundView3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
