/*
 * Binds one income-type entry to a row made of an icon and three text views. A caller hands the
 * entry to setIncomeTypeValue, directly or through setVariable with the matching id. That call
 * stores the entry, raises bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags and copies the entry's icon, type, name, value and percent into the
 * views. invalidateAll sets bit 0x2 instead, which forces the same full write, and mDirtyFlags is
 * only read or written inside synchronized(this) blocks.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.bean.response.FudouIncomeTypeValue;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemPiechartBindingImpl extends ItemPiechartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPiechartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array indexed by position. The private constructor
        // keeps slots 0 to 2 here and hands slots 4 and 3 to the base class as its two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPiechartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so every view is written once even if no entry is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already falls inside the 0x3 mask that
                // executeBindings tests, so all four views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a write is still pending. executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and it is the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (179 == variableId) {
            setIncomeTypeValue((FudouIncomeTypeValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeTypeValue(@Nullable FudouIncomeTypeValue IncomeTypeValue) {
        // A null entry is allowed. The next pass then writes null name and value and the default
        // icon type 0.
        this.incomeTypeValue = IncomeTypeValue;
        synchronized(this) {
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeTypeValuePercent = null;
        int javaLangIntegerIncomeTypeValueType = 0;
        java.lang.String incomeTypeValueName = null;
        java.lang.String javaLangStringOpenUnicodeValue = null;
        java.lang.String incomeTypeValueValue = null;
        java.lang.String java_lang_StringOpenUnicodeIncomeTypeValuePercent = null;
        com.lansarix.lord.bean.response.FudouIncomeTypeValue incomeTypeValue = this.incomeTypeValue;
        java.lang.String incomeTypeValueIcon = null;

        // 0x3 covers a new entry (0x1) and a full invalidation (0x2). For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all four views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry every read keeps its default: null strings and type 0. After
                // this block the percent is wrapped in parentheses, so "25%" becomes "(25%)", and
                // a null percent yields "(null)" through string concatenation.
                if (incomeTypeValue != null) {
                    // read incomeTypeValue.percent
                    incomeTypeValuePercent = incomeTypeValue.getPercent();
                    // read incomeTypeValue.name
                    incomeTypeValueName = incomeTypeValue.getName();
                    // read incomeTypeValue.value
                    incomeTypeValueValue = incomeTypeValue.getValue();
                    // read incomeTypeValue.icon
                    incomeTypeValueIcon = incomeTypeValue.getIcon();
                    // read incomeTypeValue.type
                    javaLangIntegerIncomeTypeValueType = incomeTypeValue.getType();
                }


                // read ("(") + (incomeTypeValue.percent)
                javaLangStringOpenUnicodeValue = "(" + incomeTypeValuePercent;
                // read (("(") + (incomeTypeValue.percent)) + (")")
                java_lang_StringOpenUnicodeIncomeTypeValuePercent = javaLangStringOpenUnicodeValue + ")";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are written only here, after every value has been computed, so one pass
            // updates all four views together.
            ImageBindingAdapters.loadRewardIcon(this.mboundView1, incomeTypeValueIcon, javaLangIntegerIncomeTypeValueType);
            TextViewBindingAdapter.setText(this.mboundView2, incomeTypeValueName);
            TextViewBindingAdapter.setText(this.titleText, java_lang_StringOpenUnicodeIncomeTypeValuePercent);
            TextViewBindingAdapter.setText(this.valueText, incomeTypeValueValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incomeTypeValue
        flag 1 (0x2L): null
    flag mapping end*/
}
