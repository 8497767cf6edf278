/*
 * Binds the login screen to two variables: a country code info object and an ObservableInt whose
 * value picks between verification code login and password login. Setters and the observable's
 * change callback OR bits into mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 tracks the ObservableInt, 0x2 the country info and 0x4 a full invalidation, so
 * the masks 0x5 and 0x6 mean "this input or everything". The constructor ends with invalidateAll
 * so that the first pass fills every bound view.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

/**
 * Slots 0 to 6 of the bindings array hold tagged views, with slot 0 the root RelativeLayout; slots
 * 7 to 20 come from the ids registered in sViewsWithIds.
 */
public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.layout_center, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.iv_clear, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.tv_sendcode, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
        sViewsWithIds.put(R.id.rl_cb, 15);
        sViewsWithIds.put(R.id.tv1, 16);
        sViewsWithIds.put(R.id.tv_agreement, 17);
        sViewsWithIds.put(R.id.tv_privacy_policy, 18);
        sViewsWithIds.put(R.id.password_view, 19);
        sViewsWithIds.put(R.id.ip_view, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView tvCountryCode;
    /**
     * These views are updated only by this implementation; they come from slots 1, 2, 3, 5 and 6
     * and are never reassigned.
     */
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.LinearLayout layoutVerificationCode;
    @NonNull
    private final android.widget.TextView tvSwitchLoginMode;
    @NonNull
    private final android.widget.TextView tvPasswordModeTip;

    /**
     * mapBindings walks the inflated root and fills a 21-element array, which the private
     * constructor then casts slot by slot, so the slot numbers here and in sViewsWithIds must
     * agree.
     */
    public ActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setSelectedCountryIndex uses slot 0 for its
        // ObservableInt.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (com.lansarix.lord.customview.IPView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lansarix.lord.customview.PasswordView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        this.etCode.setTag(null);
        this.passwordLayout.setTag(null);
        this.tvCountryCode = (android.widget.TextView) bindings[1];
        this.tvCountryCode.setTag(null);
        this.viewDivider = (android.view.View) bindings[2];
        this.viewDivider.setTag(null);
        this.layoutVerificationCode = (android.widget.LinearLayout) bindings[3];
        this.layoutVerificationCode.setTag(null);
        this.tvSwitchLoginMode = (android.widget.TextView) bindings[5];
        this.tvSwitchLoginMode.setTag(null);
        this.tvPasswordModeTip = (android.widget.TextView) bindings[6];
        this.tvPasswordModeTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 rather than ORing it in; both masks 0x5 and 0x6 include 0x4,
        // so the next executeBindings recomputes every bound view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 41 goes to setCountryCodeInfo and 46 to setSelectedCountryIndex; any other
        // id changes nothing and returns false. A wrongly typed object makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (41 == variableId) {
            setCountryCodeInfo((com.lansarix.lord.bean.response.CountryCodeInfo) variable);
        }
        else if (46 == variableId) {
            setSelectedCountryIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryCodeInfo(@Nullable com.lansarix.lord.bean.response.CountryCodeInfo CountryCodeInfo) {
        // The field is written before the bit is set, so a pass that sees 0x2 also sees the new
        // value; a null info hides the country code and its divider.
        this.countryCodeInfo = CountryCodeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSelectedCountryIndex(@Nullable androidx.databinding.ObservableInt SelectedCountryIndex) {
        // updateRegistration moves the change listener from any previous ObservableInt to this one
        // at slot 0, so a later set() on it marks the binding dirty through onFieldChange.
        updateRegistration(0, SelectedCountryIndex);
        this.selectedCountryIndex = SelectedCountryIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
    private boolean onLoginModeChanged(androidx.databinding.ObservableInt LoginMode, int fieldId) {
        // Field id 0 is the whole-object change an ObservableInt reports when its value is set; it
        // marks bit 0x1 and returns true so a rebind is scheduled.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.CountryCodeInfo countryCodeInfo = this.countryCodeInfo;
        androidx.databinding.ObservableInt selectedCountryIndex = this.selectedCountryIndex;
        java.lang.String switchLoginModeText = null;
        int passwordModeVisibility = 0;
        int countryCodeVisibility;
        java.lang.String countryCodeText;

        // Example: country code "US" and phone code "1" give the text "US+1" with visibility 0
        // (VISIBLE); a null info gives visibility 8 (GONE) for both the code text and the divider.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String countryCodeInfoCountryCode;
            java.lang.String countryCodeInfoPhoneCode;
            if (countryCodeInfo != null) {
                countryCodeInfoCountryCode = countryCodeInfo.getCountryCode();
                countryCodeInfoPhoneCode = countryCodeInfo.getPhoneCode();
            }
            else {
                countryCodeInfoCountryCode = null;
                countryCodeInfoPhoneCode = null;
            }
            boolean countryCodeInfoNull = (countryCodeInfo) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(countryCodeInfoNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            java.lang.String countryCodeWithPlus = (countryCodeInfoCountryCode) + ("+");
            countryCodeVisibility = ((countryCodeInfoNull) ? (8) : (0));
            countryCodeText = (countryCodeWithPlus) + (countryCodeInfoPhoneCode);
        }
        else {
            countryCodeText = null;
            countryCodeVisibility = 0;
        }
        int codeModeVisibility;

        // A null ObservableInt counts as 0, which selects verification code login.
        if ((dirtyFlags & 0x5L) != 0) {
            int selectedCountryIndexGetInt;
            if(selectedCountryIndex != null) {
                selectedCountryIndexGetInt = selectedCountryIndex.get();
            }
            else {
                selectedCountryIndexGetInt = 0;
            }
            // 0 means verification code login, anything else password login
            boolean codeLoginMode = (selectedCountryIndexGetInt) == (0);
            boolean passwordLoginMode = (selectedCountryIndexGetInt) != (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(codeLoginMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(passwordLoginMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The switch button names the other mode: pwd_login while in code mode and
            // verification_code_login while in password mode.
            switchLoginModeText = this.tvSwitchLoginMode.getResources().getString(codeLoginMode ? R.string.pwd_login : R.string.verification_code_login);
            // Example: value 2 gives codeModeVisibility 8 and passwordModeVisibility 0, so the
            // verification code row hides while etCode and the password tip show; value 0 gives
            // the reverse.
            codeModeVisibility = ((codeLoginMode) ? (0) : (8));
            passwordModeVisibility = ((passwordLoginMode) ? (0) : (8));
        }
        else {
            codeModeVisibility = 0;
        }
        // Only views tied to a changed input are touched: mask 0x5 covers the login mode views and
        // mask 0x6 the country code views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.etCode.setVisibility(passwordModeVisibility);
            this.layoutVerificationCode.setVisibility(codeModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchLoginMode, switchLoginModeText);
            this.tvPasswordModeTip.setVisibility(passwordModeVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, countryCodeText);
            this.tvCountryCode.setVisibility(countryCodeVisibility);
            this.viewDivider.setVisibility(countryCodeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
