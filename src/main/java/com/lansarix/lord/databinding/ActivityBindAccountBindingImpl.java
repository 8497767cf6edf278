/*
 * Connects the bind-account screen's views to two variables, an Integer bind type and a String
 * bind value. The bind type picks which input and code rows are visible, and the bind value fills
 * the hint text. Each setter stores its value, sets a bit in mDirtyFlags under this object's lock,
 * notifies the property and asks for a rebind. executeBindings later copies and clears the flags
 * in one locked step and updates only the views whose inputs changed. Bit 0x1 stands for bind
 * type, 0x2 for bind value and 0x4 for everything.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.et_phone_code, 8);
        sViewsWithIds.put(R.id.tv_send_phone_code, 9);
        sViewsWithIds.put(R.id.et_email_code, 10);
        sViewsWithIds.put(R.id.tv_send_email_code, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final LinearLayout phoneCodeLayout;
    @NonNull
    private final LinearLayout emailCodeLayout;

    public ActivityBindAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-element array, one slot per
        // view, which the private constructor then unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (com.lansarix.common.customview.Topbar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that mapBindings used to find these views are cleared once each view is stored.
        this.etAccount.setTag(null);
        this.etVerifyCode.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[1];
        this.hintText.setTag(null);
        this.phoneCodeLayout = (android.widget.LinearLayout) bindings[4];
        this.phoneCodeLayout.setTag(null);
        this.emailCodeLayout = (android.widget.LinearLayout) bindings[5];
        this.emailCodeLayout.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets visibility and text from the
        // current, still-null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit; it falls inside both the 0x5 and 0x6 masks in
                // executeBindings, so both view groups rebind.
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
        // These ids are the same ones passed to notifyPropertyChanged in the setters; any other id
        // returns false, telling the caller this layout has no such variable.
        if (146 == variableId) {
            // A value that is not an Integer makes this cast throw ClassCastException.
            setBindType((Integer) variable);
        }
        else if (219 == variableId) {
            setBindValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindType(@Nullable Integer bindType) {
        this.bindType = bindType;
        synchronized(this) {
            // Or-ing keeps any bits already pending from other setters until the next
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setBindValue(@Nullable String bindValue) {
        this.bindValue = bindValue;
        synchronized(this) {
            // Bit 0x2 marks the bind value, which only feeds the hint text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bindType = this.bindType;
        java.lang.String bindValue = this.bindValue;
        boolean bindTypeEq2 = false;
        int bindTypeEq2Visibility = 0;
        boolean bindTypeEq1 = false;
        int bindTypeEq1Visibility = 0;

        // 0x5 covers the bind type bit and the all-dirty bit, so visibility is recomputed when
        // either is set.
        if ((dirtyFlags & 0x5L) != 0) {

                // read bindType, null counts as 0
                int bindTypeValue = ViewDataBinding.safeUnbox(bindType);
                // Example: a null bind type unboxes to 0, so both comparisons are false and all
                // four rows below become GONE.
                bindTypeEq2 = bindTypeValue == 2;
                bindTypeEq1 = bindTypeValue == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(bindTypeEq2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(bindTypeEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read bindType == 2 ? View.VISIBLE : View.GONE
                bindTypeEq2Visibility = ((bindTypeEq2) ? (View.VISIBLE) : (View.GONE));
                // read bindType == 1 ? View.VISIBLE : View.GONE
                bindTypeEq1Visibility = ((bindTypeEq1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Type 1 shows etAccount and the email code row; type 2 shows etVerifyCode and the
            // phone code row; any other value hides all four.
            this.etAccount.setVisibility(bindTypeEq1Visibility);
            this.etVerifyCode.setVisibility(bindTypeEq2Visibility);
            this.phoneCodeLayout.setVisibility(bindTypeEq2Visibility);
            this.emailCodeLayout.setVisibility(bindTypeEq1Visibility);
        }
        // 0x6 covers the bind value bit and the all-dirty bit, so a bind type change alone leaves
        // the hint text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, bindValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
