/*
 * Runs the territory price dialog with two-way binding on a single observable string.
 * setObservableText stores the holder and marks bit 0x2. executeBindings registers the holder's
 * text field as local field 0, reads its string into both priceInput and priceText, and on a full
 * pass (0x4) attaches a watcher to priceInput. Typing fires the watcher, whose listener writes the
 * input back into the field. The field's change notice then reaches onFieldChange, marks bit 0x1
 * and leads to another pass that copies the text into priceText.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ObservableText;

/**
 * 设置领地价格
 */

public class DialogTerritoryPriceBindingImpl extends DialogTerritoryPriceBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.view_top, 4);
        viewIdMap.put(R.id.tv_price_title, 5);
        viewIdMap.put(R.id.fudou, 6);
        viewIdMap.put(R.id.line, 7);
        viewIdMap.put(R.id.tv_confirm, 8);
        viewIdMap.put(R.id.iv_close, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Skips the write when either the holder or its text field is null, so typing before
     * setObservableText changes only the EditText.
     */
    private InverseBindingListener priceInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observableText.text.get()
            //         is observableText.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(priceInput);
            ObservableText observableText = DialogTerritoryPriceBindingImpl.this.observableText;

                // observableText is not null
                boolean observableTextTextNull1 = (observableText) != (null);

                if (observableTextTextNull1) {

                            // observableText.getText()
                            ObservableField<String> observableTextGetText = observableText.getText();

                        // observableText.text is not null
                        boolean observableTextTextNull = (observableTextGetText) != (null);

                        if (observableTextTextNull) {
                            observableTextGetText.set(callbackArg0);
                        }
                }

        }
    };
    private long mDirtyFlags = -1L;

    public DialogTerritoryPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private DialogTerritoryPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable text field registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.priceInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies the 0x7 text test and is the only bit that re-attaches the
                // watcher.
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
        if (123 == variableId) {
            setObservableText((com.lansarix.lord.bean.response.ObservableText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObservableText(@Nullable com.lansarix.lord.bean.response.ObservableText ObservableText) {
        this.observableText = ObservableText;
        synchronized(this) {
            // Bit 0x2 means a new holder whose text field must be registered again and read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the holder's text field.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> observableTextText, int fieldId) {
        // ObservableField.set reports field id 0, so every set marks bit 0x1, and returning true
        // asks for a rebind. Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        ObservableText observableText = this.observableText;
        java.lang.String observableTextTextGet = null;
        ObservableField<String> observableTextGetText = null;

        // Any of the three bits means the string must be read again. The field is looked up anew
        // because setObservableText may have swapped the holder.
        if ((dirtyFlags & 0x7L) != 0) {

            if (observableText != null) {
                    // read observableText.text
                    observableTextGetText = observableText.getText();
            }

            // Moves the slot 0 listener to the current field, or drops it when the field is null,
            // so set calls on a replaced holder stop reaching this binding.
            updateRegistration(0, observableTextGetText);

            if (observableTextGetText != null) {
                    // read observableText.text.get()
                    observableTextTextGet = observableTextGetText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views get the same string. On a pass caused by typing,
            // TextViewBindingAdapter.setText finds that priceInput already holds this text and
            // leaves it as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, observableTextTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, observableTextTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Because the watcher is attached only on a full refresh, it is installed once per
            // invalidateAll, the first time from the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, priceInputandroidTextAttrChanged);
        }
    }
}
