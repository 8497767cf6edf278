/*
 * Switches the email login form between two input modes based on an observable integer.
 * setLoginType, or a change inside that ObservableInt, sets a dirty bit and asks for a rebind.
 * executeBindings then reads the integer once and shows or hides the code input, the send-code
 * button and the password input. Dirty bits are read and cleared under this object's lock, so a
 * change that arrives during a pass is kept for the next one.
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

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_input, 1);
        sViewsWithIds.put(R.id.email_input, 2);
        sViewsWithIds.put(R.id.password_input, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.send_code_button, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root FrameLayout plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves watcher slot 0 for the loginType ObservableInt.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the three views whose visibility executeBindings writes.
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means loginType changed. The 0x3
                // mask in executeBindings treats either one as a reason to update.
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
        // Only the loginType id is accepted. The cast throws ClassCastException if the value is
        // not an ObservableInt.
        if (BR.loginType == variableId) {
            setLoginType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginType(@Nullable androidx.databinding.ObservableInt loginType) {
        // Watches the new ObservableInt in slot 0 and drops the watch on any earlier one, so later
        // set() calls reach onFieldChange.
        updateRegistration(0, loginType);
        this.mLoginType = loginType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginType(androidx.databinding.ObservableInt LoginType, int fieldId) {
        // Only a whole-object change (BR._all) marks loginType dirty; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt loginType = mLoginType;
        // If loginType is null this stays 0, so the code input and send button are shown and the
        // password input is hidden.
        int loginTypeGet = 0;
        int codeVisibility = 0;
        int passwordVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                if (loginType != null) {
                    // read loginType.get()
                    loginTypeGet = loginType.get();
                }
                // read loginType.get() == 0 ? View.VISIBLE : View.GONE
                codeVisibility = loginTypeGet == 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read loginType.get() == 1 ? View.VISIBLE : View.GONE
                passwordVisibility = loginTypeGet == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.codeInput.setVisibility(codeVisibility);
            this.passwordInput.setVisibility(passwordVisibility);
            // The send-code button always follows the code input's visibility.
            this.sendCodeButton.setVisibility(codeVisibility);
        }
    }
}
