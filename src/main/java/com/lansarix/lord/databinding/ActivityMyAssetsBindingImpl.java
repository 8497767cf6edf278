/*
 * Fills three text views on the my-assets screen with labelled amounts from a TodayIncomeBean.
 * setTodayIncome stores the bean, marks bit 0x2 and requests a rebind. executeBindings then builds
 * each text as a string resource followed by the matching amount and writes all three. Bit 0x8 is
 * the full-invalidation bit, and bit 0x1 is set through onUserChanged. Only bits 0x2 and 0x8 lead
 * to a view update. setVariable also accepts user and sell-info values, but their setters store
 * nothing.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ActivityMyAssetsBindingImpl extends ActivityMyAssetsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4–7 are found by id. Slots 0–3 have no entry and are located by tag, so their tags
        // are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.layout_income, 5);
        sViewsWithIds.put(R.id.iv_today_income, 6);
        sViewsWithIds.put(R.id.danmaku_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView fudouText;
    @NonNull
    private final android.widget.TextView cashText;

    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityMyAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // diamondText comes from slot 1 and is stored by the base class, which is why its tag is
        // cleared through the inherited field below.
        super(bindingComponent, root, 1
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lansarix.common.customview.Topbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fudouText = (android.widget.TextView) bindings[2];
        this.fudouText.setTag(null);
        this.cashText = (android.widget.TextView) bindings[3];
        this.cashText.setTag(null);
        this.diamondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xa mask used by executeBindings, so the first pass writes
                // all three texts.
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
        // Ids 116, 32 and 179 are all accepted, but only 116 changes any state. Any other id
        // returns false.
        if (116 == variableId) {
            setTodayIncome((com.lansarix.lord.bean.response.TodayIncomeBean) variable);
        }
        else if (32 == variableId) {
            setSellInfo((com.lansarix.common.user.UserInfo2) variable);
        }
        else if (179 == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTodayIncome(@Nullable com.lansarix.lord.bean.response.TodayIncomeBean TodayIncome) {
        this.todayIncome = TodayIncome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    // not used by the layout
    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean User) {
    }
    // not used by the layout
    public void setSellInfo(@Nullable com.lansarix.common.user.UserInfo2 SellInfo) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; a change reported there with fieldId 0 sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.lansarix.common.beans.common.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a concurrent setter sets new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.TodayIncomeBean todayIncome = this.todayIncome;
        java.lang.String todayIncomeCashAmount = null;
        java.lang.String todayIncomeDiamondAmount = null;
        java.lang.String todayIncomeFudouAmount = null;
        java.lang.String lingzhuCashTodayIncomeCashAmount = null;
        java.lang.String lingzhuDiamondTodayIncomeDiamondAmount = null;
        java.lang.String fudouTodayIncomeFudouAmount = null;

        // Mask 0xa means the todayIncome bit or a full invalidation. Bit 0x1 alone leaves the
        // texts untouched.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null bean, all three amounts stay null, and Java string concatenation
                // turns each text into its label followed by "null". For example, a fudou amount
                // of "25" gives the fudou_m text followed by 25.
                if (todayIncome != null) {
                    // read todayIncome.getCash_amount()
                    todayIncomeCashAmount = todayIncome.getCash_amount();
                    // read todayIncome.getDiamond_amount()
                    todayIncomeDiamondAmount = todayIncome.getDiamond_amount();
                    // read todayIncome.getFudou_amount()
                    todayIncomeFudouAmount = todayIncome.getFudou_amount();
                }

                // (@string/lingzhu_cash_m) + (todayIncome.getCash_amount())
                lingzhuCashTodayIncomeCashAmount = cashText.getResources().getString(R.string.lingzhu_cash_m) + todayIncomeCashAmount;
                // (@string/lingzhu_diamond_m) + (todayIncome.getDiamond_amount())
                lingzhuDiamondTodayIncomeDiamondAmount = diamondText.getResources().getString(R.string.lingzhu_diamond_m) + todayIncomeDiamondAmount;
                // (@string/fudou_m) + (todayIncome.getFudou_amount())
                fudouTodayIncomeFudouAmount = fudouText.getResources().getString(R.string.fudou_m) + todayIncomeFudouAmount;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All three texts are written together because they share one mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fudouText, fudouTodayIncomeFudouAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashText, lingzhuCashTodayIncomeCashAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondText, lingzhuDiamondTodayIncomeDiamondAmount);
        }
    }
}
