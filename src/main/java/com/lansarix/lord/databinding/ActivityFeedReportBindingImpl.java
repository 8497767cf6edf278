/*
 * Binds the report screen: an observable anonymous flag shows one of two layouts, the nickname is
 * shown with an @ prefix, and a success message is filled in. setAnonymous, setNickname and the
 * flag's change callback set bits in mDirtyFlags (0x1 anonymous, 0x2 nickname, 0x4 full refresh)
 * and request a rebind. executeBindings copies and clears those bits, then writes only the views
 * whose mask matches: 0x5 for the layouts, 0x6 for the nickname and 0x4 for the message.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityFeedReportBindingImpl extends ActivityFeedReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Only the type list and the submit button are found by id, in slots 5 and 6. Slots 0 to 4
        // are tagged views that the constructor keeps or passes to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_type, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView submitSuccessView;

    public ActivityFeedReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, for the anonymous flag. The nickname is a
        // plain String and is never observed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.anonymousLayout.setTag(null);
        this.publicLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.submitSuccessView = (android.widget.TextView) bindings[4];
        this.submitSuccessView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is part of both masks 0x5 and 0x6 and alone
                // controls the success text, so that text is written only on such a refresh.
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
        // Id 18 maps to the anonymous flag and id 46 to the nickname. An object of the wrong type
        // for either id fails the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setAnonymous((androidx.databinding.ObservableBoolean) variable);
        }
        else if (46 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnonymous(@Nullable androidx.databinding.ObservableBoolean Anonymous) {
        // Observing the new flag lets its later toggles reach onChangeAnonymous without another
        // setter call.
        updateRegistration(0, Anonymous);
        this.anonymous = Anonymous;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnonymous((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnonymous(androidx.databinding.ObservableBoolean Anonymous, int fieldId) {
        // Only field id 0 is handled; it sets the same bit 0x1 as replacing the flag does.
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
    public void setNickname(@Nullable java.lang.String Nickname) {
        // There is no registration, so a new nickname appears only when this setter is called
        // again.
        this.nickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean anonymous = this.anonymous;
        String nickname = this.nickname;
        String atNickname = null;
        int publicLayoutVisibility = 0;
        int anonymousLayoutVisibility;

        if ((dirtyFlags & 0x5L) != 0) {
                boolean anonymousGet;
                // Example: a null flag reads as false, which leaves anonymousLayout VISIBLE and
                // publicLayout GONE. A true flag hides anonymousLayout and leaves publicLayout at
                // 0, which is View.VISIBLE.
                if (anonymous != null) {
                    anonymousGet = anonymous.get();
                } else {
                    anonymousGet = false;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(anonymousGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                anonymousLayoutVisibility = anonymousGet ? View.GONE : View.VISIBLE;
                if (!anonymousGet) {
                    publicLayoutVisibility = View.GONE;
                }
        } else {
            anonymousLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The concatenation never yields null; a null nickname produces the text @null.
            atNickname = "@" + nickname;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.anonymousLayout.setVisibility(anonymousLayoutVisibility);
            this.publicLayout.setVisibility(publicLayoutVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, atNickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Appends a full-width exclamation mark to the submit_success string.
            TextViewBindingAdapter.setText(this.submitSuccessView, this.submitSuccessView.getResources().getString(R.string.submit_success) + "！");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
