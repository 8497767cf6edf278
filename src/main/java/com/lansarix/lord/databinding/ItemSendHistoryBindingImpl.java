/*
 * Binds a LuckyMoneyListBean onto four text views of a list-item layout, using a bit mask of
 * pending changes. setLuckyMoneyBean and invalidateAll set bits under the instance lock and ask
 * the library to rebind. executeBindings later takes and clears the mask, reads the bean's amount,
 * date, received content and type, and writes them into tvFirst through tvFourth. Bit 0x1 marks a
 * new bean and bit 0x2 marks a full refresh; a pass writes the views when either bit is set.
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

public class ItemSendHistoryBindingImpl extends ItemSendHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the bindings array that the private constructor hands
        // to the parent; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first, 1);
        sViewsWithIds.put(R.id.tv_second, 2);
        sViewsWithIds.put(R.id.tv_third, 3);
        sViewsWithIds.put(R.id.tv_fourth, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSendHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills five slots: the root FrameLayout at
        // 0 and the four text views at 1 to 4, placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSendHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read, so the root's tag slot is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first pass clear the four views even if no bean
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A pending 0x1 can be dropped because 0x2 alone
                // already passes the 0x3 test in executeBindings.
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
        // Any other id returns false. A value that is not a LuckyMoneyListBean throws
        // ClassCastException on the cast.
        if (BR.luckyMoneyBean == variableId) {
            setLuckyMoneyBean((com.lansarix.lord.bean.response.LuckyMoneyListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLuckyMoneyBean(@Nullable com.lansarix.lord.bean.response.LuckyMoneyListBean luckyMoneyBean) {
        this.luckyMoneyBean = luckyMoneyBean;
        synchronized(this) {
            // Example: the mask is 0x2 after construction and 0x3 after this call. executeBindings
            // clears both bits at once and writes the views a single time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.luckyMoneyBean);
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
            // Copying and clearing under the lock means a setter that runs during the writes marks
            // a new bit and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.LuckyMoneyListBean luckyMoneyBean = this.luckyMoneyBean;
        java.lang.String luckyMoneyBeanAmount = null;
        java.lang.String luckyMoneyBeanDate = null;
        java.lang.String luckyMoneyBeanReceivedContent = null;
        java.lang.String luckyMoneyBeanType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all four strings null, so setText clears the views rather
                // than leaving the old text.
                if (luckyMoneyBean != null) {
                    // read luckyMoneyBean.amount, date, receivedContent, type
                    luckyMoneyBeanAmount = luckyMoneyBean.getAmount();
                    luckyMoneyBeanDate = luckyMoneyBean.getDate();
                    luckyMoneyBeanReceivedContent = luckyMoneyBean.getReceivedContent();
                    luckyMoneyBeanType = luckyMoneyBean.getType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, luckyMoneyBeanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, luckyMoneyBeanDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, luckyMoneyBeanReceivedContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, luckyMoneyBeanType);
        }
    }
}
