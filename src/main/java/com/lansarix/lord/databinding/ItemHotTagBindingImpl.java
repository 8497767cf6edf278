package com.lansarix.lord.databinding;

import android.view.View;

import com.lansarix.lord.R;

public class ItemHotTagBindingImpl extends ItemHotTagBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;

    public ItemHotTagBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            setTagBean((com.lansarix.lord.bean.TagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagBean(@androidx.annotation.Nullable com.lansarix.lord.bean.TagBean TagBean) {
        this.mTag = TagBean;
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
        com.lansarix.lord.bean.TagBean tag = mTag;
        boolean tagIsSelected = false;
        int colorMboundView1ColorWhiteColorFfd7cddc = 0;
        java.lang.String tagContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (tag != null) {
                    // read tag.isSelected
                    tagIsSelected = tag.isSelected();
                    // read tag.content
                    tagContent = tag.getContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tagIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read tag.isSelected ? @color/white : @color/color_ffd7cddc
                colorMboundView1ColorWhiteColorFfd7cddc = ((tagIsSelected) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.color_ffd7cddc)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setEnabled(tagIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tagContent);
            this.mboundView1.setTextColor(colorMboundView1ColorWhiteColorFfd7cddc);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
