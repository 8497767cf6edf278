package com.lansarix.lord.databinding;

import android.view.View;

import com.lansarix.lord.R;

public class ItemFunctionBindingImpl extends ItemFunctionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.ll_view, 5);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFunctionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.dotImage.setTag(null);
        this.hotImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFunctionItem((com.lansarix.lord.bean.FunctionItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunctionItem(@androidx.annotation.Nullable com.lansarix.lord.bean.FunctionItemBean FunctionItem) {
        this.mFunctionItem = FunctionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.lansarix.lord.bean.FunctionItemBean functionItem = mFunctionItem;
        java.lang.String functionItemContent = null;
        boolean functionItemIsShowDot = false;
        int functionItemIsShowDotAndroidViewViewGONEFunctionItemIsShowDotAndroidViewViewVISIBLE = 0;
        boolean functionItemIsHot = false;
        int functionItemIsHotAndroidViewViewGONEFunctionItemIsHotAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (functionItem != null) {
                    // read functionItem.content
                    functionItemContent = functionItem.getContent();
                    // read functionItem.isShowDot
                    functionItemIsShowDot = functionItem.isShowDot();
                    // read functionItem.isHot
                    functionItemIsHot = functionItem.isHot();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(functionItemIsShowDot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(functionItemIsHot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read functionItem.isShowDot ? View.VISIBLE : View.GONE
                functionItemIsShowDotAndroidViewViewGONEFunctionItemIsShowDotAndroidViewViewVISIBLE = ((functionItemIsShowDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read functionItem.isHot ? View.VISIBLE : View.GONE
                functionItemIsHotAndroidViewViewGONEFunctionItemIsHotAndroidViewViewVISIBLE = ((functionItemIsHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dotImage.setVisibility(functionItemIsShowDotAndroidViewViewGONEFunctionItemIsShowDotAndroidViewViewVISIBLE);
            this.hotImage.setVisibility(functionItemIsHotAndroidViewViewGONEFunctionItemIsHotAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, functionItemContent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
