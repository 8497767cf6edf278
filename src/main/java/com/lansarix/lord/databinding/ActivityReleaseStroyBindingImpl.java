/*
 * Binds the release screen's title text to a "count/privacy" string built from an observable count
 * and a plain Integer. The setters and the observer callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock, and
 * it rewrites the title when any of the low three bits was set. Only the count is observed, so it
 * alone can trigger a refresh by changing in place.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.widget.PLEditText;

public class ActivityReleaseStroyBindingImpl extends ActivityReleaseStroyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view with an id gets a fixed slot in the bindings array, while slots 0 and 1 are
        // filled from view tags rather than ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.rv_photo, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.tv_album, 6);
    }
    // dirty flags: 0x1L count, 0x2L privacy, 0x4L invalidate all
    private long mDirtyFlags = -1L;
    public ActivityReleaseStroyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which are the indices the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseStroyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the count that setCount
        // registers.
        super(bindingComponent, root, 1
            , (PLEditText) bindings[3]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (Topbar) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // The tags used to locate bound views are cleared once they are mapped, so they are not
        // read again as binding markers.
        this.bottomView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the title is computed on the first pass even if no variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        // 210: count, 194: privacy
        if (210 == variableId) {
            setCount((ObservableInt) variable);
        }
        else if (194 == variableId) {
            setPrivacy((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable ObservableInt Count) {
        // Moves the observer from any previous ObservableInt to this one, so later in-place
        // changes arrive through onFieldChange with local id 0.
        updateRegistration(0, Count);
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setPrivacy(@Nullable java.lang.Integer Privacy) {
        // A boxed Integer has no change events, so nothing is registered and only calling this
        // setter again refreshes the title.
        this.privacy = Privacy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onPageChanged(ObservableInt Count, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks count dirty; any other id returns false and leaves the flags
            // alone.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set by another thread during
            // binding stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCount = null;
        java.lang.Integer privacy = this.privacy;
        ObservableInt count = this.count;
        int countGet = 0;

        // 0x7 covers count, privacy and full refresh, and any one of them recomputes the whole
        // text.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null count leaves countGet at 0.
                if (count != null) {
                    // read count.get()
                    countGet = count.get();
                }


                // read (count.get()) + ("/")
                javaLangStringCount = (countGet) + ("/");


                // read ((count.get()) + ("/")) + (privacy)
                javaLangStringCount = javaLangStringCount + (privacy);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, count 3 and privacy 9 give "3/9", while a null count and a null privacy
            // give "0/null" through string concatenation.
            TextViewBindingAdapter.setText(this.titleView, javaLangStringCount);
        }
    }
}
