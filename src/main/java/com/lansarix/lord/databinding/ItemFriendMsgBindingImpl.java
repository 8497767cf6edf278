package com.lansarix.lord.databinding;

import android.view.View;

import com.lansarix.lord.R;

public class ItemFriendMsgBindingImpl extends ItemFriendMsgBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_friend, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_new_msg, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFriendMsgBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFriendMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unreadCountView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setMergeBean((com.lansarix.lord.bean.response.MergeBean) variable);
        }
        else if (227 == variableId) {
            setNewUnreadNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMergeBean(@androidx.annotation.Nullable com.lansarix.lord.bean.response.MergeBean MergeBean) {
        this.mMergeBean = MergeBean;
    }
    @Override
    public void setNewUnreadNumber(int NewUnreadNumber) {
        this.mNewUnreadNumber = NewUnreadNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMergeChanged((com.lansarix.lord.bean.response.MergeBean) object, fieldId);
        }
        return false;
    }
    private boolean onMergeChanged(com.lansarix.lord.bean.response.MergeBean MergeBean, int fieldId) {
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
            mDirtyFlags = 0;
        }
        int newUnreadNumber = mNewUnreadNumber;
        int unreadCountViewAndroidViewViewGONEUnreadCountViewAndroidViewViewVISIBLE = 0;
        boolean newUnreadNumberInt99 = false;
        boolean newUnreadNumberInt0 = false;
        java.lang.String newUnreadNumberStringValueOfNewUnreadNumber = null;
        java.lang.String newUnreadNumberInt99NewUnreadNumberStringValueOfNewUnreadNumber = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read newUnreadNumber > 99
                newUnreadNumberInt99 = (newUnreadNumber) > (99);
                // read newUnreadNumber == 0
                newUnreadNumberInt0 = (newUnreadNumber) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(newUnreadNumberInt99) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(newUnreadNumberInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read newUnreadNumber == 0 ? View.GONE : View.VISIBLE
                unreadCountViewAndroidViewViewGONEUnreadCountViewAndroidViewViewVISIBLE = ((newUnreadNumberInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if((dirtyFlags & 0x20L) != 0) {
            newUnreadNumberStringValueOfNewUnreadNumber = java.lang.String.valueOf(newUnreadNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read newUnreadNumber > 99 ? "99+" : String.valueOf(newUnreadNumber)
                newUnreadNumberInt99NewUnreadNumberStringValueOfNewUnreadNumber = ((newUnreadNumberInt99) ? ("99+") : (newUnreadNumberStringValueOfNewUnreadNumber));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountView, newUnreadNumberInt99NewUnreadNumberStringValueOfNewUnreadNumber);
            this.unreadCountView.setVisibility(unreadCountViewAndroidViewViewGONEUnreadCountViewAndroidViewViewVISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
