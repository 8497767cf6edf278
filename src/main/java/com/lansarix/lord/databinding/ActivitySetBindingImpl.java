/*
 * Binds the settings screen to an ObservableInt password state and a UserBean: the password state
 * picks the title in mboundView2, and the user's show_live_address and live_address decide the
 * text in mboundView3. Setters and observable callbacks set bits 0x1 (pwdState), 0x2 (user) and
 * 0x4 (one user property) in mDirtyFlags, and invalidateAll sets 0x8. executeBindings consumes the
 * bits under the lock and rewrites only the text views whose masks match, 0x9 for the title and
 * 0xe for the address.
 */
package com.lansarix.lord.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Top bar and help text go into slots 4 and 5 of the six-slot array; slots 0 to 3 are the
        // views kept as mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 4);
        sViewsWithIds.put(R.id.tv_help, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for pwdState and 1 for user, matching the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (Topbar) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full pass sets both texts.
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
        if (36 == variableId) {
            setPwdState((ObservableInt) variable);
        }
        else if (179 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPwdState(@Nullable ObservableInt PwdState) {
        // Registers the new ObservableInt under slot 0 so its set() calls reach onChangePwdState.
        updateRegistration(0, PwdState);
        this.pwdState = PwdState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        // Registration under slot 1 lets property changes raised by the user reach onChangeUser.
        updateRegistration(1, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePwdState((ObservableInt) object, fieldId);
            case 1 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwdState(ObservableInt PwdState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(UserBean User, int fieldId) {
        // fieldId 0 sets the same bit as setUser. The property handled below sets only 0x4, which
        // still falls inside the address mask 0xe, so mboundView3 is refreshed but the title is
        // not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // a single bound property of the user changed
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a change during the pass schedules a
        // new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt pwdState = this.pwdState;
        UserBean user = this.user;
        String pwdStateTitle = null;
        boolean userShowLiveAddress = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // pwdState?.get() == 1
                boolean pwdStateIs1 = (pwdState != null ? pwdState.get() : 0) == 1;
            if((dirtyFlags & 0x9L) != 0) {
                if(pwdStateIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                Resources resources;
                int titleRes;
                if (pwdStateIs1) {
                    resources = mboundView2.getResources();
                    titleRes = R.string.update_capital_pwd;
                } else {
                    resources = mboundView2.getResources();
                    titleRes = R.string.setup_capital_pwd;
                }
                pwdStateTitle = resources.getString(titleRes);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // user?.show_live_address == 1
                userShowLiveAddress = (user != null ? user.getShow_live_address() : 0) == 1;
            if((dirtyFlags & 0xeL) != 0) {
                if(userShowLiveAddress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // live_address is read only when the show bit 0x80 was set and user is non-null, so a
        // hidden address is never fetched.
        String liveAddress = (dirtyFlags & 0x80L) != 0 && user != null ? user.getLive_address() : null;
        // Example: show_live_address 1 shows live_address, while 0 puts blank text in mboundView3
        // instead of leaving the old address; with no user-related bit dirty the value is null and
        // mboundView3 is not touched.
        if ((dirtyFlags & 0xeL) != 0) {
                // user?.show_live_address == 1 ? user.live_address : ""
                if (!userShowLiveAddress) {
                    liveAddress = "";
                }
        } else {
                liveAddress = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, pwdStateTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, liveAddress);
        }
    }
}
