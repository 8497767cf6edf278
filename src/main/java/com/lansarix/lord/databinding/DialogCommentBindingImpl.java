/*
 * Concrete binding that ties the emoticon picker's visibility to emojiPanelOpen. setEmojiPanelOpen
 * registers the ObservableBoolean in observer slot 0, so both a new object and a later set() on
 * the same object raise dirty bit 0x2 and schedule a rebind. executeBindings then maps true to
 * VISIBLE and false or null to GONE. The sending variable only sets bit 0x1, which the 0x6 test
 * ignores.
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

public class DialogCommentBindingImpl extends DialogCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_comment, 1);
        sViewsWithIds.put(R.id.iv_expression, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
        sViewsWithIds.put(R.id.emoticon_picker, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for emojiPanelOpen; a second
        // observed field would need this count raised.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; together with 0x2 it forms the 0x6 mask that
                // executeBindings tests.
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
        if (BR.sending == variableId) {
            setSending((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.emojiPanelOpen == variableId) {
            setEmojiPanelOpen((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSending(@Nullable androidx.databinding.ObservableBoolean sending) {
        this.mSending = sending;
        synchronized(this) {
            // Unlike setEmojiPanelOpen there is no updateRegistration here, so a later set() on
            // this ObservableBoolean does not reach onFieldChange.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sending);
        super.requestRebind();
    }

    public void setEmojiPanelOpen(@Nullable androidx.databinding.ObservableBoolean emojiPanelOpen) {
        // Runs before the field is stored. It drops the listener on any previous object in slot 0
        // and attaches one to the new value, or just drops it when given null.
        updateRegistration(0, emojiPanelOpen);
        this.mEmojiPanelOpen = emojiPanelOpen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emojiPanelOpen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so other ids fall through to false and ask
                // for no rebind.
                return onChangeEmojiPanelOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmojiPanelOpen(androidx.databinding.ObservableBoolean emojiPanelOpen, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so value changes take this
        // branch; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableBoolean emojiPanelOpen = mEmojiPanelOpen;
        int emojiPanelOpenVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                boolean emojiPanelOpenGet = false;

                // A null variable reads as false, so the picker is hidden.
                if (emojiPanelOpen != null) {
                    // read emojiPanelOpen.get()
                    emojiPanelOpenGet = emojiPanelOpen.get();
                }
                // read emojiPanelOpen.get() ? View.VISIBLE : View.GONE
                emojiPanelOpenVisibility = ((emojiPanelOpenGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, setEmojiPanelOpen(new ObservableBoolean(true)) sets 0x2, and 0x2 & 0x6
            // is non-zero, so the picker becomes VISIBLE. A later set(false) reaches
            // onChangeEmojiPanelOpen, sets 0x2 again, and the next pass hides the picker.
            this.emoticonPicker.setVisibility(emojiPanelOpenVisibility);
        }
    }
}
