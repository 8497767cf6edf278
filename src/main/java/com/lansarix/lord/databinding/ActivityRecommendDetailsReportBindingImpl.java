/*
 * Binds the report layout: two id'd views go to the parent, and three views carrying expressions
 * are kept here. Each setter stores its value, sets its dirty bit, notifies observers and requests
 * a rebind. executeBindings later reads those bits to decide which views to rewrite. The reply
 * ObservableBoolean is also registered as local field 0, so calling set on it reaches
 * onFieldChange and marks the same bit as setReply. Bits: 0x1 nickname, 0x2 reply, 0x4 type, 0x8
 * full rebind.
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

public class ActivityRecommendDetailsReportBindingImpl extends ActivityRecommendDetailsReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two id'd views are listed here; mapBindings fills slots 3 to 5 from the views
        // that carry binding expressions.
        sViewsWithIds.put(R.id.rvType, 1);
        sViewsWithIds.put(R.id.tvSubmit, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecommendDetailsReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, rvType at 1, tvSubmit at 2 and the three bound views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendDetailsReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single registration slot that setReply uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x8, which every mask in executeBindings includes, so the
        // first pass writes all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each recognised id calls its typed setter and returns true; any other id returns false
        // without storing anything. For type, safeUnbox turns a null Integer into 0.
        if (BR.nickname == variableId) {
            setNickname((String) variable);
        }
        else if (BR.reply == variableId) {
            setReply((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.type == variableId) {
            setType(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNickname(@Nullable String nickname) {
        this.mNickname = nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    public void setReply(@Nullable androidx.databinding.ObservableBoolean reply) {
        // Registering before storing moves the listener from any previous ObservableBoolean to
        // this one; passing null only drops the old registration.
        updateRegistration(0, reply);
        this.mReply = reply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    public void setType(int type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made in setReply.
                return onChangeReply((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReply(androidx.databinding.ObservableBoolean Reply, int fieldId) {
        // An ObservableBoolean reports a set with BR._all. Returning true makes the base class
        // schedule a rebind, while any other field id is ignored.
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
        java.lang.String nickname = mNickname;
        androidx.databinding.ObservableBoolean reply = mReply;
        boolean replyGet = false;
        java.lang.String atNickname = null;
        int replyViewGONEViewVISIBLE = 0;
        int replyViewVISIBLEViewGONE = 0;
        // Mask 0xa is the reply bit 0x2 or the full-rebind bit 0x8, and a null reply is read as
        // false. Example: reply.get() true makes mboundView3 GONE and mboundView5 VISIBLE, while
        // false or null gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
                if (reply != null) {
                    // read reply.get()
                    replyGet = reply.get();
                }
                replyViewGONEViewVISIBLE = replyGet ? android.view.View.GONE : android.view.View.VISIBLE;
                replyViewVISIBLEViewGONE = replyGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x9 is the nickname bit or full rebind. String concatenation turns "amy" into
        // "@amy" and a null nickname into "@null".
        if ((dirtyFlags & 0x9L) != 0) {
                // read "@" + nickname
                atNickname = "@" + nickname;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(replyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(replyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, atNickname);
        }
    }
}
