/*
 * Pushes the three bindable values of the reward list screen into its views. Each setter stores
 * its value, ORs one bit into mDirtyFlags (tabIndex 0x1, expertName 0x2, commonStatics 0x4),
 * notifies listeners and requests a rebind, while invalidateAll sets bit 0x8. executeBindings then
 * takes and clears the flags under the lock and updates only the views whose mask overlaps those
 * bits: the Topbar title, the two count labels, and the green underline below the selected tab.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StatisticsResponse;
import com.lansarix.lord.customview.CustomViewPager;

public class ActivityExpertnoRewardListBindingImpl extends ActivityExpertnoRewardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold views found by id; slots 0 to 5 are the root and the tagged views that
        // take binding expressions.
        sViewsWithIds.put(R.id.layout_tab, 6);
        sViewsWithIds.put(R.id.tab_fudou, 7);
        sViewsWithIds.put(R.id.tab_diamond, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityExpertnoRewardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExpertnoRewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: none of the variables is watched for internal changes, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (Topbar) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (CustomViewPager) bindings[9]
            );
        this.tabLayout.setTag(null);
        this.topbar.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.fudouTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh; every mask tested in executeBindings (0x9,
                // 0xa, 0xc) includes it, so one pass rewrites every bound view.
                mDirtyFlags = 0x8L;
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
        // Each id goes to its typed setter, and the cast throws ClassCastException if the value
        // has the wrong type.
        if (149 == variableId) {
            setTabIndex((Integer) variable);
        }
        else if (72 == variableId) {
            setExpertName((String) variable);
        }
        else if (179 == variableId) {
            setCommonStatics((StatisticsResponse.CommonStatics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIndex(@Nullable Integer tabIndex) {
        this.tabIndex = tabIndex;
        synchronized(this) {
            // Bit 0x1 only reaches the underline mask 0x9, so the title and count labels are left
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setExpertName(@Nullable String expertName) {
        this.expertName = expertName;
        synchronized(this) {
            // Bit 0x2 only triggers the Topbar title update under mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setCommonStatics(@Nullable StatisticsResponse.CommonStatics commonStatics) {
        this.commonStatics = commonStatics;
        synchronized(this) {
            // Bit 0x4 recomputes both count strings under mask 0xc.
            mDirtyFlags |= 0x4L;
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
        // Snapshotting and resetting under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass rather than having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer tabIndex = this.tabIndex;
        String expertName = this.expertName;
        StatisticsResponse.CommonStatics commonStatics = this.commonStatics;
        int commonStaticsRewardFudou = 0;
        int commonStaticsRewardDiamond = 0;
        String stringValueOfRewardFudou = null;
        String stringValueOfRewardDiamond = null;
        Drawable diamondTabDrawable = null;
        Drawable fudouTabDrawable = null;

        // Example: tabIndex 1 makes tabIndexIs1 true, so mboundView4 gets green_line and fudouTab
        // gets null; a null tabIndex unboxes to 0 and underlines fudouTab instead; a value such as
        // 2 clears both.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)
            int tabIndexInt = ViewDataBinding.safeUnbox(tabIndex);
            boolean tabIndexIs1 = tabIndexInt == 1;
            boolean tabIndexIs0 = tabIndexInt == 0;
            if (tabIndexIs1) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (tabIndexIs0) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // the selected tab gets the green underline
            diamondTabDrawable = tabIndexIs1 ? ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.green_line) : null;
            fudouTabDrawable = tabIndexIs0 ? ViewDataBinding.getDrawableFromResource(fudouTab, R.drawable.green_line) : null;
        }
        // When commonStatics is null both counts stay 0, so the labels show "0" rather than going
        // blank.
        if ((dirtyFlags & 0xcL) != 0) {
            if (commonStatics != null) {
                // read commonStatics.rewardFudou
                commonStaticsRewardFudou = commonStatics.getRewardFudou();
                // read commonStatics.rewardDiamond
                commonStaticsRewardDiamond = commonStatics.getRewardDiamond();
            }
            // read String.valueOf(commonStatics.rewardFudou)
            stringValueOfRewardFudou = String.valueOf(commonStaticsRewardFudou);
            // read String.valueOf(commonStatics.rewardDiamond)
            stringValueOfRewardDiamond = String.valueOf(commonStaticsRewardDiamond);
        }

        // Only the title depends on expertName, and a null name is passed to setTopbarTitleText
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topbar.setTopbarTitleText(expertName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView3 shows the fudou count and mboundView5 the diamond count.
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfRewardFudou);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfRewardDiamond);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passing null removes an underline left over from an earlier selection.
            TextViewBindingAdapter.setDrawableBottom(this.mboundView4, diamondTabDrawable);
            TextViewBindingAdapter.setDrawableBottom(this.fudouTab, fudouTabDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
