/*
 * Binds the state-report screen: the static table assigns seventeen ids to slots 1 to 17 of an
 * 18-slot array, with the root RelativeLayout in slot 0, and the constructor passes those views to
 * the superclass in its parameter order. One observable slot is reserved for a StatusBean, but
 * setStatusBean neither stores nor registers it, and no expression reads it. Dirty bit 0x1 stands
 * for a change of that bean and 0x2 for invalidateAll, and executeBindings only clears both.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ActivityStateReportBindingImpl extends ActivityStateReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.layout_report, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_report_content, 4);
        sViewsWithIds.put(R.id.rv_type, 5);
        sViewsWithIds.put(R.id.ll_select_view, 6);
        sViewsWithIds.put(R.id.rv_type_item, 7);
        sViewsWithIds.put(R.id.tv_upload_title, 8);
        sViewsWithIds.put(R.id.ll_upload_img, 9);
        sViewsWithIds.put(R.id.iv_photo_one, 10);
        sViewsWithIds.put(R.id.iv_photo_two, 11);
        sViewsWithIds.put(R.id.iv_photo_three, 12);
        sViewsWithIds.put(R.id.tv_content_title, 13);
        sViewsWithIds.put(R.id.rl_text, 14);
        sViewsWithIds.put(R.id.et_content, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
        sViewsWithIds.put(R.id.tv_btn_apply, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityStateReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStateReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. The casts follow the superclass
        // parameters, so slot order and argument order differ; for example, bindings[15] comes
        // first.
        super(bindingComponent, root, 1
            , (com.lansarix.lord.widget.PLEditText) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lansarix.lord.widget.RoundRelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, one above the bean bit 0x1, so invalidation and a bean
                // change stay distinguishable. Any non-zero value keeps hasPendingBindings true.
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
        // 103 is the only variable id this binding accepts; any other id returns false and changes
        // no state.
        if (103 == variableId) {
            setStatusBean((com.lansarix.lord.bean.StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusBean(@Nullable com.lansarix.lord.bean.StatusBean statusBean) {
        // No binding expression of this layout reads the variable.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StatusBean slot, and events from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBean((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusBean(com.lansarix.lord.bean.StatusBean statusBean, int fieldId) {
        // Field id 0 is the data binding library's id for a change of all properties, and it marks
        // bit 0x1. Any single named property returns false and so requests no rebind.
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
        // Nothing here reads the flags before clearing them, so a pending 0x1 or 0x2 causes no
        // view update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
