package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class ItemBonusRecordBindingImpl extends ItemBonusRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBonusRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBonusRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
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
        if (BR.bonusRecord == variableId) {
            setBonusRecord((com.lansarix.lord.bean.response.BonusRecordBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBonusRecord(@Nullable com.lansarix.lord.bean.response.BonusRecordBean bonusRecord) {
        this.mBonusRecord = bonusRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bonusRecord);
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
        com.lansarix.lord.bean.response.BonusRecordBean bonusRecord = mBonusRecord;
        java.lang.String bonusRecordBonusNumber = null;
        java.lang.String bonusRecordCreateTime = null;
        java.lang.String bonusRecordPercentageJavaLangString = null;
        java.lang.String bonusRecordBeanAmount = null;
        java.lang.String bonusRecordDiamondAmount = null;
        if ((dirtyFlags & 0x3L) != 0) {
                int bonusRecordPercentage = 0;
                if (bonusRecord != null) {
                    // read bonusRecord.bonus_number, create_time, percentage, bean_amount, diamond_amount
                    bonusRecordBonusNumber = bonusRecord.getBonus_number();
                    bonusRecordCreateTime = bonusRecord.getCreate_time();
                    bonusRecordPercentage = bonusRecord.getPercentage();
                    bonusRecordBeanAmount = bonusRecord.getBean_amount();
                    bonusRecordDiamondAmount = bonusRecord.getDiamond_amount();
                }
                // read bonusRecord.percentage + "%"
                bonusRecordPercentageJavaLangString = bonusRecordPercentage + "%";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bonusRecordBonusNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bonusRecordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bonusRecordPercentageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bonusRecordBeanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bonusRecordDiamondAmount);
        }
    }
}
