/*
 * Binds the phone login screen to a single ObservableInt that switches between two login modes.
 * Zero shows the verification-code row, and any other value shows the password row; the notice
 * text and the link text follow the same choice. setType or setVariable stores the observable and
 * registers it in local field slot 0, so both a new object and a later set() on it mark bit 0x1 of
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits and updates
 * only the views whose bits are set. Bit 0x2, set by invalidateAll, forces every view to refresh,
 * including the fixed submitText.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 13 of the bindings array are found by view id; slots 0 to 5 are the tagged
        // views this class binds or clears itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.tv_sendcode, 9);
        sViewsWithIds.put(R.id.et_pwd, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        sViewsWithIds.put(R.id.tv_privacy_policy, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Password row from slot 3, shown only when the mode value is non-zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Text from slot 4 that shows pwd_login in mode zero and verification_code_login otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 holds the mode.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lansarix.common.customview.Topbar) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's layout tag is cleared once its reference is held, and setRootTag links
        // root back to this binding.
        this.container.setTag(null);
        // Field names are offset from their slots: mboundView1 is slot 2, mboundView2 is slot 3
        // and mboundView3 is slot 4.
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.noticeText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass finds every reference set; it replaces the all-ones start
        // value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already makes executeBindings
                // refresh every view.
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
        // Only id 185 is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (185 == variableId) {
            setType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable androidx.databinding.ObservableInt Type) {
        // Ties local field slot 0 to the new observable, so a later set() on it reaches
        // onFieldChange.
        updateRegistration(0, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoginModeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onLoginModeChanged(androidx.databinding.ObservableInt Type, int fieldId) {
        // fieldId 0 is the whole-value notice ObservableInt sends on set(); returning true asks
        // the base class to schedule a rebind.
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
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt type = this.type;
        java.lang.String switchLoginText = null;
        java.lang.String noticeTextValue = null;
        int codeLayoutVisibility = 0;
        int passwordLayoutVisibility = 0;

        // Bit 0x1 (mode changed) or 0x2 (full refresh) means the mode-dependent values must be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // read type.get()
                int typeGet = (type != null) ? type.get() : 0;
                // A null observable reads as 0, so the code-login layout shows before setType is
                // called. For example, a value of 0 gives the code row VISIBLE, the password row
                // GONE, the notice mobile_authentication_code_login and the link pwd_login. A
                // value of 2 gives the reverse, with mobile_password_login and
                // verification_code_login.
                boolean typeGetEq0 = typeGet == 0;
                boolean typeGetNotEq0 = typeGet != 0;

                if((dirtyFlags & 0x3L) != 0) {
                    if(typeGetEq0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeGetNotEq0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                codeLayoutVisibility = typeGetEq0 ? android.view.View.VISIBLE : android.view.View.GONE;
                noticeTextValue = typeGetEq0 ? noticeText.getResources().getString(R.string.mobile_authentication_code_login) : noticeText.getResources().getString(R.string.mobile_password_login);
                switchLoginText = typeGetEq0 ? mboundView3.getResources().getString(R.string.pwd_login) : mboundView3.getResources().getString(R.string.verification_code_login);
                passwordLayoutVisibility = typeGetNotEq0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(codeLayoutVisibility);
            this.mboundView2.setVisibility(passwordLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, switchLoginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, noticeTextValue);
        }
        // The submit label is constant, so it is written only on a full refresh (bit 0x2) and
        // never on a mode change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, "V3.9.3");
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
