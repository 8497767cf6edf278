/*
 * Abstract binding base for a sell management form, holding two EditTexts and declaring bindable
 * properties: name and phone ObservableFields, a remark, a UserInfo2 view model, a status and a
 * type. The setters are abstract, so a concrete subclass stores the values and triggers rebinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.common.user.UserInfo2;

public abstract class ActivitySellManagementBinding extends ViewDataBinding {
    public final EditText priceInput;
    public final EditText remarkInput;
    @androidx.databinding.Bindable
    protected int mStatus;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @Bindable
    protected ObservableField<String> nameField;
    @Bindable
    protected ObservableField<String> phoneField;
    @Bindable
    protected String remark;
    @Bindable
    protected UserInfo2 viewModel;
    @Bindable
    protected int type;

    protected ActivitySellManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etPhone, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // priceInput and etName hold the same EditText, as do remarkInput and etPhone, so either
        // name reaches the same view.
        this.priceInput = etName;
        this.remarkInput = etPhone;
        this.etName = etName;
        this.etPhone = etPhone;
    }

    /**
     * Each setter here is abstract; the bindable fields are protected so the implementing subclass
     * can read them during binding.
     */
    public abstract void setNameField(@Nullable ObservableField<String> nameField);

    public abstract void setViewModel(@Nullable UserInfo2 viewModel);

    public abstract void setRemark(@Nullable String remark);

    public abstract void setPhoneField(@Nullable ObservableField<String> phoneField);

    public abstract void setStatus(int status);

}
