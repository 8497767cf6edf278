/*
 * Binds the sell-management screen's views to a status number, a UserInfo2 seller, two
 * ObservableField<String> text holders and a remark string, and copies text typed into the two
 * EditTexts back into those holders. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind, and changes inside an observed holder reach onFieldChange,
 * which sets the same bits. executeBindings later takes and clears the flags, derives the button
 * title, enabled state and visibilities only for the dirty inputs, and writes only the views whose
 * mask bits are set. Every read and write of mDirtyFlags is done inside synchronized(this).
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.customview.Topbar;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.lord.R;

public class ActivitySellManagementBindingImpl extends ActivitySellManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The top bar is looked up by id into slot 8 of the nine-slot array the constructor reads;
        // slots 0 to 7 hold the other views it casts and keeps.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener priceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into nameField
            String callbackArg_0 = TextViewBindingAdapter.getTextString(priceInput);
            // localize variables for thread safety
            ObservableField<String> nameField = ActivitySellManagementBindingImpl.this.nameField;
            boolean nameFieldJavaLangObjectNull = false;
            nameFieldJavaLangObjectNull = (nameField) != (null);
            if (nameFieldJavaLangObjectNull) {
                nameField.set(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as priceTextListener, pairing remarkInput with phoneField.
     */
    private InverseBindingListener remarkTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into phoneField
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkInput);
            // localize variables for thread safety
            ObservableField<String> phoneField = ActivitySellManagementBindingImpl.this.phoneField;
            boolean phoneFieldJavaLangObjectNull = false;
            phoneFieldJavaLangObjectNull = (phoneField) != (null);
            if (phoneFieldJavaLangObjectNull) {
                phoneField.set(callbackArg_0);
            }
        }
    };
    /**
     * Bits: 0x1 phoneField, 0x2 nameField, 0x4 status, 0x8 viewModel, 0x10 remark, 0x20 full
     * refresh. The field starts with every bit set until the constructor's invalidateAll replaces
     * it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivitySellManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable slots, matching registration ids 0 and 1
     * used by setPhoneField and setNameField. Each captured view's tag is cleared, then
     * invalidateAll schedules the first full pass.
     */
    private ActivitySellManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (Topbar) bindings[8]
            );
        this.priceInput.setTag(null);
        this.remarkInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask tested in executeBindings, so a full pass
                // rewrites every bound view and also attaches the two text watchers.
                mDirtyFlags = 0x20L;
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
        if (139 == variableId) {
            setStatus((Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((UserInfo2) variable);
        }
        else if (160 == variableId) {
            setPhoneField((ObservableField<String>) variable);
        }
        else if (80 == variableId) {
            setNameField((ObservableField<String>) variable);
        }
        else if (159 == variableId) {
            setRemark((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(int Status) {
        // The value is stored before bit 0x4 is set, so the pass that follows reads the new
        // status.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserInfo2 Seller) {
        this.viewModel = Seller;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPhoneField(@Nullable ObservableField<String> PhoneField) {
        // Registers the holder under slot 0, so its later set() calls arrive at onFieldChange case
        // 0 and dirty the phone views.
        updateRegistration(0, PhoneField);
        this.phoneField = PhoneField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setNameField(@Nullable ObservableField<String> NameField) {
        // Same as setPhoneField, but under slot 1 and bit 0x2.
        updateRegistration(1, NameField);
        this.nameField = NameField;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable String Remark) {
        this.remark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for phoneField, 1 for nameField.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneField(ObservableField<String> PhoneField, int fieldId) {
        // Only fieldId 0 dirties the phone views; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step, so a change that arrives mid-pass sets a
        // fresh bit and causes another pass instead of being lost. The fields are then copied to
        // locals once, giving the whole pass one consistent set of inputs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = mStatus;
        UserInfo2 seller = viewModel;
        ObservableField<String> phoneField = this.phoneField;
        ObservableField<String> nameField = this.nameField;
        String remark = this.remark;
        String btnTitle = null;
        int tipVisibility = 0;
        boolean sellerNotNull = false;
        String phoneFieldGet = null;
        boolean phoneNotEmpty = false;
        String nameFieldGet = null;
        boolean sellerStatusIs1 = false;
        boolean nameNotEmpty = false;
        boolean btnEnabled = false;
        int sellerVisibility = 0;

        if ((dirtyFlags & 0x24L) != 0) {
                // read status == 1
                boolean statusEqualsInteger1 = status == 1;
            // Bits 0x100 to 0x800 only record which branch was taken; nothing later in this method
            // tests them.
            if((dirtyFlags & 0x24L) != 0) {
                if(statusEqualsInteger1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // Example: status 1 gives the update_price title and a visible tip; any other
                // value gives listing_for_sale and hides the tip.
                btnTitle = mboundView6.getResources().getString(statusEqualsInteger1 ? R.string.update_price : R.string.listing_for_sale);
                // the tip is only shown while status == 1
                tipVisibility = statusEqualsInteger1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // seller != null
                sellerNotNull = seller != null;
            // 0x8000 marks a non-null seller, the only case in which seller.getStatus() is read
            // below; 0x4000 marks null.
            if((dirtyFlags & 0x28L) != 0) {
                if(sellerNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // phoneField.get()
                if (phoneField != null) {
                    phoneFieldGet = phoneField.get();
                }
                phoneNotEmpty = !TextUtils.isEmpty(phoneFieldGet);
            if((dirtyFlags & 0x23L) != 0) {
                // 0x1000 is set only when the phone text is null or empty, and only then is the
                // name read below to decide the button state.
                if(phoneNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Read whenever the name or a full refresh is dirty, because priceInput is set from this
        // value below.
        if ((dirtyFlags & 0x22L) != 0 && nameField != null) {
                // nameField.get()
                nameFieldGet = nameField.get();
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // seller?.status == 1
                sellerStatusIs1 = (seller != null ? seller.getStatus() : 0) == 1;
        }
        // Example: phone empty and name "abc" sets 0x1000, reads the name and enables the button;
        // phone "x" sets 0x2000 instead, skips this block and enables the button without looking
        // at the name.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (nameField != null) {
                    nameFieldGet = nameField.get();
                }
                nameNotEmpty = !TextUtils.isEmpty(nameFieldGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // enabled when either field has text
                btnEnabled = phoneNotEmpty ? true : nameNotEmpty;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // A null seller leaves sellerStatusIs1 false, so mboundView3 and mboundView4 are
                // hidden; only a seller whose getStatus() returns 1 shows them.
                if (!sellerNotNull) {
                    sellerStatusIs1 = false;
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(sellerStatusIs1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                sellerVisibility = sellerStatusIs1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // priceInput shows nameField's text, the same holder priceTextListener writes to, so
            // the holder and the view mirror each other.
            TextViewBindingAdapter.setText(this.priceInput, nameFieldGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full-refresh pass, which the constructor's invalidateAll provides
            // for the first pass; later partial passes leave the watchers untouched.
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, priceTextListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkTextListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, phoneFieldGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, remark);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setVisibility(sellerVisibility);
            this.mboundView4.setVisibility(sellerVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Enabled state follows the two text holders, while the title set below follows
            // status.
            this.mboundView6.setEnabled(btnEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, btnTitle);
            this.mboundView7.setVisibility(tipVisibility);
        }
    }
}
