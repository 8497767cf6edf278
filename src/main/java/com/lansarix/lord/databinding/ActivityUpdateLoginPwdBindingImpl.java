/*
 * Binds the password-change screen's layout. The constructor places twelve views into a bindings
 * array, hands eight of them to the superclass and keeps four in local fields. stateCode and
 * stateText are set through setVariable or their own setters; each setter marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes only the changed values to the views. A stateCode of 1 shows the
 * phone-code row, 2 shows the email-code row, and stateText fills the tip text.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityUpdateLoginPwdBindingImpl extends ActivityUpdateLoginPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 4 to 11 come from this table;
        // slots 0 to 3 hold the root and the three views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.et_phone_code, 7);
        sViewsWithIds.put(R.id.tv_send_phone_code, 8);
        sViewsWithIds.put(R.id.et_email_code, 9);
        sViewsWithIds.put(R.id.tv_send_email_code, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout emailCodeLayout;
    @NonNull
    private final android.widget.LinearLayout phoneCodeLayout;
    @NonNull
    private final android.widget.TextView tipText;

    public ActivityUpdateLoginPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: eight id-mapped views, plus the root and three bound views at
        // slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.lansarix.common.customview.Topbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the views this class writes to; mapBindings has already used
        // them to place these views in slots 0 to 3.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailCodeLayout = (android.widget.LinearLayout) bindings[3];
        this.emailCodeLayout.setTag(null);
        this.phoneCodeLayout = (android.widget.LinearLayout) bindings[2];
        this.phoneCodeLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        setRootTag(root);
        // Forces a first full bind. invalidateAll replaces the all-ones initial flag value with
        // just 0x4, which both masks in executeBindings match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full refresh. It overlaps the 0x5 and 0x6 masks, so every
                // binding runs on the next pass.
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
        // 146 is the id this class notifies when stateCode changes, and 219 is the one for
        // stateText. Any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (146 == variableId) {
            setStateCode((Integer) variable);
        }
        else if (219 == variableId) {
            setStateText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateCode(@Nullable Integer StateCode) {
        // The value is stored before the dirty bit is set under the lock, so the pending pass
        // reads the new value. notifyPropertyChanged informs observers of id 146, and
        // requestRebind schedules executeBindings.
        this.stateCode = StateCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setStateText(@Nullable String StateText) {
        this.stateText = StateText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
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
            // Flags are copied and reset in one locked step. A setter that runs during the pass
            // therefore sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer StateCode = stateCode;
        int stateCodeJavaLangObjectNull = 0;
        int phoneCodeLayoutS = 0;
        boolean stateCodeInt2Jboolean0 = false;
        boolean stateCodeInt2Jboolean1 = false;
                java.lang.String stateText = this.stateText;

        // 0x5 means stateCode's bit or the full-refresh bit. For example, stateCode 2 makes
        // stateCodeInt2Jboolean0 true, so the email row gets visibility 0 (View.VISIBLE) and the
        // phone row gets 8 (View.GONE). A null stateCode unboxes to 0, so both rows are hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read stateCode == 2
                    stateCodeInt2Jboolean0 = ViewDataBinding.safeUnbox(StateCode) == 2;
                if((dirtyFlags & 0x5L) != 0) {
                    if(stateCodeInt2Jboolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read stateCode == 1
                    stateCodeInt2Jboolean1 = ViewDataBinding.safeUnbox(StateCode) == 1;
                if((dirtyFlags & 0x5L) != 0) {
                    if(stateCodeInt2Jboolean1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read stateCode == 2 ? 0 : 8
                    stateCodeJavaLangObjectNull = stateCodeInt2Jboolean0 ? 0 : 8;
                    // read stateCode == 1 ? 0 : 8
                    phoneCodeLayoutS = stateCodeInt2Jboolean1 ? 0 : 8;
        }
        // 0x6 means stateText's bit or the full-refresh bit. A change to stateCode alone leaves
        // the tip text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, stateText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.emailCodeLayout.setVisibility(stateCodeJavaLangObjectNull);
            this.phoneCodeLayout.setVisibility(phoneCodeLayoutS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateCode
        flag 1 (0x2L): stateText
        flag 2 (0x4L): null
        flag 3 (0x8L): stateCode == 1 is false
        flag 4 (0x10L): stateCode == 1 is true
        flag 5 (0x20L): stateCode == 2 is false
        flag 6 (0x40L): stateCode == 2 is true
    flag mapping end*/
}
