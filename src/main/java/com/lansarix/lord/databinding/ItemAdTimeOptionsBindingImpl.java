/*
 * Two-way binds the edit field of a time option row to the String inside an ObservableText, and
 * binds the check box to checked. executeBindings reads text.getText() and registers it as local
 * field 0, so its later set() calls come back through onFieldChange. It then writes the current
 * string to editText, and the inverse listener sends each edit back into the same field. Flag
 * bits: 0x1 means the observed field changed, 0x2 text was replaced, 0x4 checked changed, and 0x8
 * a full refresh is due.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class ItemAdTimeOptionsBindingImpl extends ItemAdTimeOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.price_unit, 3);
        sViewsWithIds.put(R.id.time_unit, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers: edit_text writes each edit back into text.text, which the dialog reads
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.lansarix.lord.bean.response.ObservableText text = mText;
            // If text or its inner field is null, the typed value is dropped rather than stored.
            if (text != null && text.getText() != null) {
                text.getText().set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAdTimeOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAdTimeOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, the single slot that updateRegistration(0, ...) uses for
        // text.text.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass because both masks in executeBindings,
                // 0xb and 0xc, include it. It is also the only bit that attaches the text watcher.
                mDirtyFlags = 0x8L;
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
        if (BR.text == variableId) {
            setText((com.lansarix.lord.bean.response.ObservableText) variable);
        }
        else if (BR.checked == variableId) {
            // safeUnbox turns a null Boolean into false, and a value that is not a Boolean fails
            // the cast.
            setChecked(safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable com.lansarix.lord.bean.response.ObservableText text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is text.text; fieldId 0 is its set()
        if (localFieldId == 0 && fieldId == BR._all) {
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
        com.lansarix.lord.bean.response.ObservableText text = mText;
        androidx.databinding.ObservableField<java.lang.String> textText = null;
        java.lang.String textTextGet = null;
        boolean checked = mChecked;
        if ((dirtyFlags & 0xbL) != 0) {
            if (text != null) {
                // read text.text
                textText = text.getText();
            }
            // Registration runs whenever text changes or a full refresh is due. Replacing text
            // therefore moves the listener from the old field to the new one, and a null field
            // drops it.
            updateRegistration(0, textText);
            if (textText != null) {
                // read text.text.get()
                textTextGet = textText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // This runs only on 0x4 or 0x8, so a change to text alone never resets the check box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // An edit echoed back through text.text also reaches this call, and
            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // so the field is not reset while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, textTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full refresh, which happens on the first pass
            // after construction or after invalidateAll, and it stays on the view after that.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
    }
}
