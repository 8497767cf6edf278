/*
 * Binds the authentication screen: each of five tip text views gets the shared tip string from
 * resources followed by its own digit, 1 to 5. Those texts are written only when the
 * full-invalidation flag 0x2 is set, which happens at construction and on invalidateAll. setUser
 * stores the user without setting flags, and onChangeUser records flag 0x1 when a change notice
 * reaches onFieldChange. executeBindings takes and clears the flags under the object lock before
 * writing.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityLevelThreeInsAuthenticationBindingImpl extends ActivityLevelThreeInsAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6 to 10; slots 1 to 5 hold the tip texts and slot 0 holds the root.
        sViewsWithIds.put(R.id.layout_topbar, 6);
        sViewsWithIds.put(R.id.authLevelThreeCheckBox, 7);
        sViewsWithIds.put(R.id.authLevelThreeAgreementtTxt, 8);
        sViewsWithIds.put(R.id.authLevelThreePrivacyPolicyTxt, 9);
        sViewsWithIds.put(R.id.authLevelThreeBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tip1Text;
    @NonNull
    private final android.widget.TextView tip2Text;
    @NonNull
    private final android.widget.TextView tip3Text;
    @NonNull
    private final android.widget.TextView tip4Text;
    @NonNull
    private final android.widget.TextView tip5Text;

    public ActivityLevelThreeInsAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLevelThreeInsAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed-field slot, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.lansarix.common.customview.Topbar) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each tip text comes from its own slot, and its tag is cleared after mapping because it
        // is reached by index.
        this.tip1Text = (android.widget.TextView) bindings[1];
        this.tip1Text.setTag(null);
        this.tip2Text = (android.widget.TextView) bindings[2];
        this.tip2Text.setTag(null);
        this.tip3Text = (android.widget.TextView) bindings[3];
        this.tip3Text.setTag(null);
        this.tip4Text = (android.widget.TextView) bindings[4];
        this.tip4Text.setTag(null);
        this.tip5Text = (android.widget.TextView) bindings[5];
        this.tip5Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the bit executeBindings checks before writing, so this
                // rewrites all five tips.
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
        // Returns false for any id other than 19 so the caller knows the value was not taken.
        if (19 == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind is requested.
     */
    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean User) {
        this.user = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to onChangeUser; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.lansarix.common.beans.common.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        // fieldId 0 is a whole-object change notice: it sets flag 0x1 and returns true, while
        // other field ids return false.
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
        // The flags are copied and cleared together under the lock, so a change arriving during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name without a suffix holds tip1Text's text, and suffixes 1 to 4 hold the texts for
        // tip2Text to tip5Text.
        java.lang.String tip1TextResourcesGetStringRIdTip = null;
        java.lang.String tip1TextResourcesGetStringRIdTip1 = null;
        java.lang.String tip1TextResourcesGetStringRIdTip2 = null;
        java.lang.String tip1TextResourcesGetStringRIdTip3 = null;
        java.lang.String tip1TextResourcesGetStringRIdTip4 = null;

        // Reads R.string.tip separately through each view's resources and appends a digit: a tip
        // string of "Tip" would give "Tip1" to tip1Text and "Tip5" to tip5Text.
        if ((dirtyFlags & 0x2L) != 0) {
                // read tip1Text.getResources().getString(R.string.tip)
                tip1TextResourcesGetStringRIdTip = tip1Text.getResources().getString(R.string.tip);
                // read tip2Text.getResources().getString(R.string.tip)
                tip1TextResourcesGetStringRIdTip1 = tip2Text.getResources().getString(R.string.tip);
                // read tip3Text.getResources().getString(R.string.tip)
                tip1TextResourcesGetStringRIdTip2 = tip3Text.getResources().getString(R.string.tip);
                // read tip4Text.getResources().getString(R.string.tip)
                tip1TextResourcesGetStringRIdTip3 = tip4Text.getResources().getString(R.string.tip);
                // read tip5Text.getResources().getString(R.string.tip)
                tip1TextResourcesGetStringRIdTip4 = tip5Text.getResources().getString(R.string.tip);


                // read (tip1Text.getResources().getString(R.string.tip)) + ("1")
                tip1TextResourcesGetStringRIdTip = (tip1TextResourcesGetStringRIdTip) + ("1");
                // read (tip2Text.getResources().getString(R.string.tip)) + ("2")
                tip1TextResourcesGetStringRIdTip1 = (tip1TextResourcesGetStringRIdTip1) + ("2");
                // read (tip3Text.getResources().getString(R.string.tip)) + ("3")
                tip1TextResourcesGetStringRIdTip2 = (tip1TextResourcesGetStringRIdTip2) + ("3");
                // read (tip4Text.getResources().getString(R.string.tip)) + ("4")
                tip1TextResourcesGetStringRIdTip3 = (tip1TextResourcesGetStringRIdTip3) + ("4");
                // read (tip5Text.getResources().getString(R.string.tip)) + ("5")
                tip1TextResourcesGetStringRIdTip4 = (tip1TextResourcesGetStringRIdTip4) + ("5");
        }
        // Uses the same mask as the block above, so the texts are written in the same pass that
        // built them.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip1Text, tip1TextResourcesGetStringRIdTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip2Text, tip1TextResourcesGetStringRIdTip1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip3Text, tip1TextResourcesGetStringRIdTip2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip4Text, tip1TextResourcesGetStringRIdTip3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip5Text, tip1TextResourcesGetStringRIdTip4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
