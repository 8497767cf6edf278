/*
 * Shows either the phone fields or the email fields of a password-reset form, depending on the int
 * held in an observable registType. The constructor looks up the root FrameLayout and eight views,
 * then marks everything dirty. setRegistType and later changes inside the registered ObservableInt
 * set bits in mDirtyFlags. executeBindings reads and clears those bits under the lock and applies
 * one visibility to each group. Value 1 shows the phone views and value 2 shows the email views;
 * any other value, or a null observable, hides both groups.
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

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's slot in the array that mapBindings fills. Slot 0 is the root
        // FrameLayout, which is why the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.et_email_code, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_phone_code, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.tv_email_code, 7);
        sViewsWithIds.put(R.id.tv_phone_code, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, and registType takes local field
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared on the root and on the six views whose visibility executeBindings sets.
        // etPassword and btnSubmit are only looked up.
        this.mboundView0.setTag(null);
        this.etEmail.setTag(null);
        this.etEmailCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPhoneCode.setTag(null);
        this.tvEmailCode.setTag(null);
        this.tvPhoneCode.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones until this call, so hasPendingBindings is already true.
        // invalidateAll replaces that value with the single bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means registType changed.
                // executeBindings reacts to either one through the mask 0x3.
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
        // An unknown variable id returns false so the caller can tell this layout has no such
        // variable. A value for registType that is not an ObservableInt throws ClassCastException.
        if (BR.registType == variableId) {
            setRegistType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegistType(@Nullable androidx.databinding.ObservableInt registType) {
        // Moves the observer in slot 0 from the previous ObservableInt to this one, so that later
        // set calls on the new object reach onFieldChange.
        updateRegistration(0, registType);
        this.mRegistType = registType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, and then no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeRegistType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegistType(androidx.databinding.ObservableInt RegistType, int fieldId) {
        // Only a whole-object notification (BR._all), which is what ObservableInt.set sends, marks
        // the value dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock. A setter that runs while the views
            // are being updated then leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt registType = mRegistType;
        int registTypeGet = 0;
        int phoneVisibility = 0;
        int emailVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // With no observable, registTypeGet stays 0, so both groups end up GONE.
                if (registType != null) {
                    // read registType.get()
                    registTypeGet = registType.get();
                }
                // read registType.get() == 1 ? View.VISIBLE : View.GONE
                phoneVisibility = registTypeGet == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read registType.get() == 2 ? View.VISIBLE : View.GONE
                emailVisibility = registTypeGet == 2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: registType holds 2, so emailVisibility is VISIBLE and phoneVisibility is GONE.
        // etEmail, etEmailCode and tvEmailCode then show, and the three phone views hide.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etEmail.setVisibility(emailVisibility);
            this.etEmailCode.setVisibility(emailVisibility);
            this.etPhone.setVisibility(phoneVisibility);
            this.etPhoneCode.setVisibility(phoneVisibility);
            this.tvEmailCode.setVisibility(emailVisibility);
            this.tvPhoneCode.setVisibility(phoneVisibility);
        }
    }
}
