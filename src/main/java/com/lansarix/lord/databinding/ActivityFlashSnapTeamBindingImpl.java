/*
 * Binds the flash snap team layout: it finds the reward count text and pager by id, stores the
 * FsTeamBean given to setTeamBean, and on each pass writes the bean's reward count into
 * rewardCountText. setTeamBean sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * rewrites the text whenever either bit is set.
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

public class ActivityFlashSnapTeamBindingImpl extends ActivityFlashSnapTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardCountText, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFlashSnapTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFlashSnapTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; it falls inside the 0x3 mask that executeBindings tests,
                // so the text is filled in even if setTeamBean is never called.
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
        if (BR.teamBean == variableId) {
            setTeamBean((com.lansarix.lord.bean.FsTeamBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTeamBean(@Nullable com.lansarix.lord.bean.FsTeamBean teamBean) {
        this.mTeamBean = teamBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teamBean);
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
        // Copying the field into a local keeps the whole pass on one bean even if setTeamBean runs
        // on another thread meanwhile.
        com.lansarix.lord.bean.FsTeamBean teamBean = mTeamBean;
        long teamBeanRewardCount = 0;
        java.lang.String stringValueOfTeamBeanRewardCount = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the count at 0, so the text shows "0" rather than being
                // skipped. Example: a bean whose getRewardCount returns 15 produces the string
                // "15".
                if (teamBean != null) {
                    // read teamBean.rewardCount
                    teamBeanRewardCount = teamBean.getRewardCount();
                }
                // read String.valueOf(teamBean.rewardCount)
                stringValueOfTeamBeanRewardCount = java.lang.String.valueOf(teamBeanRewardCount);
        }
        // Same mask as above: the text is written only when the bean changed or a full rebind was
        // requested.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rewardCountText, stringValueOfTeamBeanRewardCount);
        }
    }
}
