/*
 * Binds a dialog layout that has no data variables. The public constructor maps the view tree into
 * nine slots: slot 0 is the root ConstraintLayout and slots 1 to 8 are the views listed by id. The
 * private constructor casts those slots into the base-class fields. Only the dirty flag is
 * tracked, and executeBindings just clears it, so a rebind writes nothing to the views.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class DialogNewsAddBindingImpl extends DialogNewsAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the id's slot in the array that mapBindings returns, and the private
        // constructor casts by index, so a mismatched pairing here would fail there with a
        // ClassCastException.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_options, 2);
        sViewsWithIds.put(R.id.add_type, 3);
        sViewsWithIds.put(R.id.rb_img, 4);
        sViewsWithIds.put(R.id.rb_shop, 5);
        sViewsWithIds.put(R.id.rb_goods, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogNewsAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the root at slot 0 plus the highest mapped slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogNewsAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioGroup) bindings[3], (RadioButton) bindings[6],
                (RadioButton) bindings[4], (RadioButton) bindings[5], (RelativeLayout) bindings[2],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The one bit marks everything dirty, so the first pass after construction runs;
            // executeBindings sets the flag back to zero.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
