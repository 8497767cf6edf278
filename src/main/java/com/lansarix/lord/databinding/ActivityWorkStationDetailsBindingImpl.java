/*
 * Fills the work station details screen from a WorkStationInfo. setStationInfo stores the object
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock; when either bit is set it writes the name, balance, member counts and
 * background image, and it writes the three label texts only when bit 0x2 is set. Changes inside
 * the WorkStationInfo object are not observed, so the screen updates only when setStationInfo or
 * invalidateAll is called again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.common.glide.ImageLoader;

public class ActivityWorkStationDetailsBindingImpl extends ActivityWorkStationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 10 to 12 have id entries. Slots 0 to 9 (root, topbar, background image and
        // seven text views) are placed by mapBindings from their binding tags, and 13 slots are
        // allocated in all.
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.tv_to_fund_bonus, 11);
        sViewsWithIds.put(R.id.layout_fragment, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityWorkStationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWorkStationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These two views also receive bound values, so their tags are cleared alongside the text
        // views.
        this.backgroundImage.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but the 0x3 checks in executeBindings also match it, so an
                // invalidate redraws the station data as well as the labels.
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
        // 19 is the id used for stationInfo, the same one setStationInfo passes to
        // notifyPropertyChanged.
        if (19 == variableId) {
            setStationInfo((com.lansarix.lord.bean.response.WorkStationInfo) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStationInfo(@Nullable WorkStationInfo StationInfo) {
        // Keeps the reference as given. Later edits to the same object reach the views only after
        // another setStationInfo or invalidateAll, since onFieldChange returns false for every
        // change.
        this.mStationInfo = StationInfo;
        synchronized(this) {
            // The OR keeps bit 0x2 if an invalidate is still pending.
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
            // Reading and clearing together under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stationInfoName = null;
        com.lansarix.lord.bean.response.WorkStationInfo stationInfo = mStationInfo;
        java.lang.String javaLangStringOfStationInfoOnlineMemberNumber = null;
        java.lang.String javaLangStringOfStationInfoTotalMemberNumber = null;
        int stationInfoTotalMemberNumber = 0;
        java.lang.String stationInfoBalance = null;
        java.lang.String stationInfoBackground = null;
        int stationInfoOnlineMemberNumber = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null stationInfo the strings stay null and both counts stay 0. The count
                // views then show "0", since String.valueOf(0) gives "0", and ImageLoader receives
                // a null background.
                if (stationInfo != null) {
                    // read stationInfo.name
                    stationInfoName = stationInfo.getName();
                    // read stationInfo.totalMemberNumber
                    stationInfoTotalMemberNumber = stationInfo.getTotalMemberNumber();
                    // read stationInfo.balance
                    stationInfoBalance = stationInfo.getBalance();
                    // read stationInfo.onlineMemberNumber
                    stationInfoOnlineMemberNumber = stationInfo.getOnlineMemberNumber();
                    // read stationInfo.background
                    stationInfoBackground = stationInfo.getBackground();
                }

                // read String.valueOf(stationInfoTotalMemberNumber)
                javaLangStringOfStationInfoTotalMemberNumber = java.lang.String.valueOf(stationInfoTotalMemberNumber);
                // read String.valueOf(stationInfoOnlineMemberNumber)
                javaLangStringOfStationInfoOnlineMemberNumber = java.lang.String.valueOf(stationInfoOnlineMemberNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.backgroundImage, stationInfoBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stationInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stationInfoBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringOfStationInfoOnlineMemberNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, javaLangStringOfStationInfoTotalMemberNumber);
            // The top bar title repeats the station name, null included.
            this.topbar.setTopbarTitleText(stationInfoName);
        }
        // The labels are fixed resource strings with a colon appended; for example, a
        // community_fund string of "Fund" gives "Fund:". They are rewritten only after
        // invalidateAll, since setStationInfo sets only bit 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.community_fund) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources().getString(R.string.online_count) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8.getResources().getString(R.string.total_count) + ":");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
