/*
 * Binds six layout variables onto one screen's views. Each setter, or setVariable by numeric id,
 * stores its value, sets that variable's bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the object's lock and rewrites only the views whose
 * inputs changed. The two ObservableInt variables are also registered as observed slots, so a
 * set() on them reaches onFieldChange and marks the same bits without a setter call. Construction
 * maps the inflated tree into a bindings array, takes the views out by index, and ends with
 * invalidateAll so the first pass fills every view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

/**
 * Holds the bound views that have no public handle, plus the dirty-bit state that decides which
 * views each binding pass rewrites.
 */
public class ActivityForwardExpertnoBindingImpl extends ActivityForwardExpertnoBinding  {

    /**
     * Null tells mapBindings that this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-only views array slots 7 to 11, after slots 0 to 6, which hold the views that
     * carry binding expressions; mapBindings places each view it finds at its mapped slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_location_select, 9);
        sViewsWithIds.put(R.id.tv_address_detail, 10);
        sViewsWithIds.put(R.id.iv_delete_address, 11);
    }
    /**
     * Views without an id, reachable only through these fields: slot 5 is shown for pageType 0,
     * and slots 1 to 4 receive the count text, the image, the title and the hint.
     */
    @NonNull
    private final com.lansarix.lord.widget.RoundRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * 12 is the bindings array length, one past the highest slot in use (11).
     */
    public ActivityForwardExpertnoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForwardExpertnoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for territoryCount and 1 for pageType, the same
        // numbers used in updateRegistration and onFieldChange. Each cast must match the view type
        // at that slot in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.lansarix.lord.widget.PLEditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.lansarix.lord.widget.RoundRelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lansarix.common.customview.Topbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings finds bound views by the tags set in the layout; clearing those tags
        // afterwards leaves each view's tag free.
        this.addressLayout.setTag(null);
        this.mboundView0 = (com.lansarix.lord.widget.RoundRelativeLayout) bindings[5];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes after every view field is assigned, because the pass it schedules writes to all of
        // them.
        invalidateAll();
    }

    /**
     * Replaces every bit with the rebind-all bit 0x40; every test mask in executeBindings includes
     * 0x40, so the next pass rewrites all six bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts to the type the matching setter expects, so a value of the wrong type throws
     * ClassCastException; an unknown id returns false and changes nothing. Example: id 194 with
     * the value 5 calls setStatus(5).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (210 == variableId) {
            setTerritoryCount((androidx.databinding.ObservableInt) variable);
        }
        else if (84 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setPageType((androidx.databinding.ObservableInt) variable);
        }
        else if (194 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (114 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the listener in slot 1 from the previous ObservableInt to this one,
     * or drops it for null, so later set() calls on the new object mark bit 0x2.
     */
    @Override
    public void setPageType(@Nullable androidx.databinding.ObservableInt pageType) {
        updateRegistration(1, pageType);
        this.mPageType = pageType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Same pattern on observed slot 0 and bit 0x1; the count text is rebuilt from territoryCount
     * together with status.
     */
    @Override
    public void setTerritoryCount(@Nullable androidx.databinding.ObservableInt territoryCount) {
        updateRegistration(0, territoryCount);
        this.mTerritoryCount = territoryCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    /**
     * Not registered: an Integer cannot change in place, so only another setStatus call marks bit
     * 0x8.
     */
    @Override
    public void setStatus(@Nullable java.lang.Integer status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; a true result makes the base class
     * schedule a rebind, and false drops the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerritoryCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePageType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageType(androidx.databinding.ObservableInt ObservablePageType, int fieldId) {
        // ObservableInt.set reports fieldId 0, meaning the whole value changed; any other id
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerritoryCount(androidx.databinding.ObservableInt ObservableTerritoryCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. It computes each derived value only when one of its
     * inputs is dirty, then writes each view under the same mask, so views with unchanged inputs
     * are not touched.
     */
    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change that arrives during the view writes
        // sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        androidx.databinding.ObservableInt pageType = mPageType;
        java.lang.String content = mContent;
        androidx.databinding.ObservableInt territoryCount = mTerritoryCount;
        java.lang.Integer status = mStatus;
        java.lang.String title = mTitle;
        java.lang.String hint = mHint;

        java.lang.String stringValueOfTerritoryCountGet0StatusMtv = null;
        java.lang.String stringValueOfTerritoryCountGet0StatusM = null;
        int territoryCountGet0 = 0;
        int pageTypeGet1ViewVISIBLEViewGONE = 0;
        int pageTypeGet0ViewVISIBLEViewGONE = 0;

        // 0x49 is 0x40 | 0x8 | 0x1, so the text is rebuilt when territoryCount, status or
        // rebind-all is dirty. Example: territoryCount 3 and status 12 give "3/12". A null
        // territoryCount counts as 0 and a null status is appended as "null", giving "0/null".
        if ((dirtyFlags & 0x49L) != 0) {

                if (territoryCount != null) {
                    territoryCountGet0 = territoryCount.get();
                }

                stringValueOfTerritoryCountGet0StatusM = (territoryCountGet0) + ("/");
                stringValueOfTerritoryCountGet0StatusMtv = (stringValueOfTerritoryCountGet0StatusM) + ((status));
        }
        // 0x42 covers pageType or rebind-all; a null pageType reads as 0.
        if ((dirtyFlags & 0x42L) != 0) {

                int pageTypeGet = 0;
            if (pageType != null) {
                pageTypeGet = pageType.get();
            }

                boolean pageTypeGet0 = (pageTypeGet) == (0);
                boolean pageTypeGet1 = (pageTypeGet) == (1);
            if((dirtyFlags & 0x42L) != 0) {
                if(pageTypeGet0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(pageTypeGet1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // pageType 1 shows addressLayout and pageType 0 shows mboundView0, so at most one
                // of them is visible; any other value, for example 2, hides both with GONE.
                pageTypeGet1ViewVISIBLEViewGONE = ((pageTypeGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pageTypeGet0ViewVISIBLEViewGONE = ((pageTypeGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.addressLayout.setVisibility(pageTypeGet1ViewVISIBLEViewGONE);
            this.mboundView0.setVisibility((pageTypeGet0ViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfTerritoryCountGet0StatusMtv);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 covers content or rebind-all; the content string is passed as the image source,
            // with null as the last argument.
            com.lansarix.lord.image.ImageBindingAdapters.loadStateImage(this.mboundView2, content, null);
        }
        // 0x60 covers title or rebind-all.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // 0x44 covers hint or rebind-all; the hint goes through setEmojiString rather than plain
        // setText.
        if ((dirtyFlags & 0x44L) != 0) {
            com.lansarix.lord.image.LayoutBindingAdapters.setEmojiString(this.mboundView4, hint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: territoryCount
        0x2L: pageType
        0x4L: hint
        0x8L: status
        0x10L: content
        0x20L: title
        0x40L: rebind everything
    */
}
