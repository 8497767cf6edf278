/*
 * Fills a dialog from three variables: the user's avatar and nickname, a status string, and a
 * reward count formatted into a string resource. Each setter sets its own dirty bit. The
 * statistics object is also registered as an observable at local slot 0, so changes to its
 * properties reach onFieldChange and set bits without any setter being called. executeBindings
 * snapshots and clears the bits, recomputes only the values whose mask matches, and then writes
 * just those views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.common.glide.ImageLoader;

public class DialogFlashSnapStarBindingImpl extends DialogFlashSnapStarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFsVideo, 5);
        sViewsWithIds.put(R.id.imgFs, 6);
        sViewsWithIds.put(R.id.tvJoin, 7);
        // Slots 5 to 8 are views found by id only. Slots 0 to 4 hold the views that receive bound
        // values.
        sViewsWithIds.put(R.id.imgClose, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogFlashSnapStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped, matching the highest index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFlashSnapStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which is used for
        // statistics.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the everything bit. Every mask in executeBindings includes it, so the
                // first pass writes every bound view.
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
        // 367, 320 and 310 are the user, statistics and status variable ids. The matching setters
        // pass the same ids to notifyPropertyChanged.
        if (367 == variableId) {
            setUserBasic((com.lansarix.lord.bean.UserBasic) variable);
        }
        else if (320 == variableId) {
            setStatistics((com.lansarix.lord.bean.response.StatisticsBasic) variable);
        }
        else if (310 == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusText(@Nullable String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }
    @Override
    public void setStatistics(@Nullable com.lansarix.lord.bean.response.StatisticsBasic Statistics) {
        // Moves the property observer from the previous statistics object to the new one, or drops
        // it when the new value is null.
        updateRegistration(0, Statistics);
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }
    @Override
    public void setUserBasic(@Nullable com.lansarix.lord.bean.UserBasic UserBasic) {
        this.mUserBasic = UserBasic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatistics((com.lansarix.lord.bean.response.StatisticsBasic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatistics(com.lansarix.lord.bean.response.StatisticsBasic Statistics, int fieldId) {
        // Field id 0 means every property changed, so it sets the whole statistics bit 0x1. Id 353
        // sets its own bit 0x8, which only the reward mask 0x19 includes. Any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 353) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.UserBasic userBasic = mUserBasic;
        com.lansarix.lord.bean.response.StatisticsBasic statistics = mStatistics;
        java.lang.String statusText = mStatusText;
        java.lang.String userBasicGetSelfie = null;
        java.lang.String androidContentResStringFsReward = null;
        java.lang.String userBasicGetNickname = null;
        long statisticsTotalFudouRewardNumber = 0L;

        // Mask 0x12 is the user bit or the everything bit, so the avatar and nickname are
        // recomputed together.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null user leaves the selfie and nickname null. The null selfie is still passed
                // through ImageUrlUtils.getImageUrl before it reaches the loader.
                if (userBasic != null) {
                    // read userBasic.selfie
                    userBasicGetSelfie = userBasic.getSelfie();
                    // read userBasic.nickname
                    userBasicGetNickname = userBasic.getNickname();
                }


                // read ImageUrlUtils.getImageUrl(userBasic.selfie)
                userBasicGetSelfie = ImageUrlUtils.getImageUrl(userBasicGetSelfie);
        }
        // Mask 0x19 matches a new statistics object, a change to its id-353 property, or the
        // everything bit.
        if ((dirtyFlags & 0x19L) != 0) {



                // A null statistics object leaves the count at 0, so the resource is formatted
                // with "0". A count of 25 is formatted as "25".
                if (statistics != null) {
                    // read statistics.totalFudouRewardNumber
                    statisticsTotalFudouRewardNumber = statistics.getTotalFudouRewardNumber();
                }


                // read @string/fs_reward
                androidContentResStringFsReward = mboundView2.getResources().getString(R.string.fs_reward, java.lang.String.valueOf(statisticsTotalFudouRewardNumber));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ImageLoader.loadImage(this.imgAvatar, userBasicGetSelfie, 0f, 0, false, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userBasicGetNickname);
        }
        // Each view is written only under the same mask that computed its value. For example, a
        // status-only change (bit 0x4) touches nothing but the status label.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidContentResStringFsReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
