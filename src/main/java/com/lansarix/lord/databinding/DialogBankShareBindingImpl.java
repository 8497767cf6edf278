/*
 * Binds the share dialog to a UserBean. The three views mapped by id go to the parent, and the
 * ImageView and TextView in slots 4 and 5 are kept privately. setUser sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings turns the selfie into a URL with
 * ImageUrlUtils, loads it as a circle image into slot 4 and writes the nickname into slot 5.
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

public class DialogBankShareBindingImpl extends DialogBankShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // qrcode_view, card_layout and share_text take slots 1 to 3, while slots 4 and 5 have no
        // id entry and are found by their binding tags.
        sViewsWithIds.put(R.id.qrcode_view, 1);
        sViewsWithIds.put(R.id.card_layout, 2);
        sViewsWithIds.put(R.id.share_text, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBankShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root in slot 0, the three views mapped by id and the two views
        // found by tag in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBankShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so ImageUrlUtils is called with a null selfie and the
        // nickname is written as null before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.user == variableId) {
            // Other ids return false, and a non-UserBean value makes the cast throw
            // ClassCastException.
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setUser that runs during the pass sets bit
            // 0x1 again and gets another pass.
            mDirtyFlags = 0;
        }
        com.lansarix.common.beans.common.UserBean user = mUser;
        java.lang.String userSelfieUrl = null;
        java.lang.String userNickname = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // userSelfie stays null when there is no user, yet getImageUrl is still called
                // with it, so the image shown then depends on what ImageUrlUtils returns for null.
                java.lang.String userSelfie = null;
                if (user != null) {
                    // read user.selfie, nickname
                    userSelfie = user.getSelfie();
                    userNickname = user.getNickname();
                }
                userSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(userSelfie);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image load and the nickname are applied in the same pass, so both always reflect
            // one user object.
            com.lansarix.lord.image.ImageBindingAdapters.loadCircleImage(this.mboundView4, userSelfieUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userNickname);
        }
    }
}
