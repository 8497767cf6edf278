/*
 * Binds the withdraw screen. Eleven views are placed into a bindings array and passed to the
 * superclass, and the root is kept in a local field. setChecked and setAccountName store their
 * value, mark a dirty bit and request a rebind. executeBindings then writes the account name into
 * tvAccountLabel, and gives tvWithdrawButton a background drawable chosen by the checked state.
 * Null counts as unchecked when choosing the drawable.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 come from these ids. Slots 0 to 2 are the root, tvAccountLabel and
        // tvWithdrawButton, the views executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.ed_zhifubao_name, 4);
        sViewsWithIds.put(R.id.tv_zhifubao_account, 5);
        sViewsWithIds.put(R.id.ed_zhifubao_account, 6);
        sViewsWithIds.put(R.id.this_withdraw_money, 7);
        sViewsWithIds.put(R.id.iv_reduce_fee_icon, 8);
        sViewsWithIds.put(R.id.tv_tip_title, 9);
        sViewsWithIds.put(R.id.tv_tip_content, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: three bound views at slots 0 to 2, plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, the first EditText is slot 6
        // (ed_zhifubao_account), and the last TextView is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.lansarix.common.customview.Topbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views this class writes have their tags cleared, after mapBindings used them to
        // fill slots 1 and 2.
        this.tvAccountLabel.setTag(null);
        this.tvWithdrawButton.setTag(null);
        setRootTag(root);
        // Starts with 0x4, the full-refresh bit, which both the 0x5 and 0x6 masks match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 49 is the id notified for checked and 68 the id for accountName. Other ids return false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (68 == variableId) {
            setAccountName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Stores the value first, then sets bit 0x1 under the lock, so the pass that requestRebind
        // schedules reads the new value.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAccountName(@Nullable String AccountName) {
        this.mAccountName = AccountName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
            // Reading and zeroing under one lock keeps a concurrent setter's bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        java.lang.String accountName = mAccountName;
        boolean checkedJavaLangObjectNullBoolean0 = false;
        android.graphics.drawable.Drawable checkedJavaLangObjectNullTvWithdrawButtonAndroidDrawableConfirmBuyDiamondSelectedTvWithdrawButtonAndroidDrawableConfirmBuyDiamondShape = null;

        // 0x5 means checked's bit or a full refresh. For example, setChecked(true) gives
        // confirm_buy_diamond_selected, while setChecked(false) or setChecked(null) gives
        // confirm_buy_diamond_shape. safeUnbox maps null to false.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read checked, null counts as false
                    checkedJavaLangObjectNullBoolean0 = ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x5L) != 0) {
                    if(checkedJavaLangObjectNullBoolean0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read checked ? @drawable/confirm_buy_diamond_selected : @drawable/confirm_buy_diamond_shape
                    checkedJavaLangObjectNullTvWithdrawButtonAndroidDrawableConfirmBuyDiamondSelectedTvWithdrawButtonAndroidDrawableConfirmBuyDiamondShape = ViewDataBinding.safeUnbox(checked) ? getDrawableFromResource(tvWithdrawButton, R.drawable.confirm_buy_diamond_selected) : getDrawableFromResource(tvWithdrawButton, R.drawable.confirm_buy_diamond_shape);
        }
        // 0x6 means accountName's bit or a full refresh. A change to checked alone leaves the
        // label text as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvAccountLabel, accountName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The drawable is resolved against tvWithdrawButton's own resources, and it is applied
            // only when bit 0x1 or 0x4 was set.
            ViewBindingAdapter.setBackground(this.tvWithdrawButton, checkedJavaLangObjectNullTvWithdrawButtonAndroidDrawableConfirmBuyDiamondSelectedTvWithdrawButtonAndroidDrawableConfirmBuyDiamondShape);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): accountName
        flag 2 (0x4L): null
        flag 3 (0x8L): checked is false
        flag 4 (0x10L): checked is true
    flag mapping end*/
}
