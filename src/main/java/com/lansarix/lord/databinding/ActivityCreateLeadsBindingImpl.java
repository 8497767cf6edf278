/*
 * Binds a leads form layout. Each setter stores a value, ORs a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits and pushes text and visibility into the views.
 * The ObservableInt count and the LeadsBean are registered as local fields 0 and 1, so their own
 * change notifications re-mark bits 0x1 and 0x2 through onFieldChange. Bit 0x20 means a full
 * refresh: the constructor sets it through invalidateAll, so the first pass writes every bound
 * view. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

/**
 * Dirty bits are 0x1 count, 0x2 leads, 0x8 hasTip, 0x10 status and 0x20 all. Bits from 0x40 upward
 * are set only on the local copy inside executeBindings, to record which way a condition went.
 */
public class ActivityCreateLeadsBindingImpl extends ActivityCreateLeadsBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the top bar and the two tip text views, which are found by id, at fixed slots 7,
        // 8 and 9 of the bindings array that the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 7);
        sViewsWithIds.put(R.id.tv_error_tip_title, 8);
        sViewsWithIds.put(R.id.tv_error_tip_link, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Container whose visibility follows hasTip in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mTipLayout;

    public ActivityCreateLeadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 10 views into an array indexed by slot. The private constructor casts each slot
        // to its expected type, so a slot holding another view type fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateLeadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable registrations made by
        // setLeadsCount and setLeads.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTipLayout = (android.widget.LinearLayout) bindings[3];
        this.mTipLayout.setTag(null);
        this.submitView.setTag(null);
        this.cancelView.setTag(null);
        // Attaches this binding to the root. invalidateAll then replaces the all-ones starting
        // flags with 0x20 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses assignment rather than OR, so any pending partial bits are folded into 0x20. Each
        // input mask in executeBindings (0x21, 0x22, 0x28, 0x32) includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An unlisted id returns false, telling the caller this layout
        // has no such variable. The value is cast unchecked, so a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
            if (210 == variableId) {
                setLeadsCount((androidx.databinding.ObservableInt) variable);
            }
            else if (95 == variableId) {
                setImageUrl((java.lang.String) variable);
            }
            else if (212 == variableId) {
                setLeads((com.lansarix.lord.bean.response.LeadsBean) variable);
            }
            else if (193 == variableId) {
                setHasTip((java.lang.Boolean) variable);
            }
            else if (173 == variableId) {
                setLeadsStatus((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLeadsCount(@Nullable androidx.databinding.ObservableInt LeadsCount) {
        // Moves the change listener to this ObservableInt under local field 0. Its later set()
        // calls then reach onChangeLeadsCount through case 0 of onFieldChange.
        updateRegistration(0, LeadsCount);
        this.leadsCount = LeadsCount;
        synchronized(this) {
            // OR keeps the other pending bits. notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // not bound in this layout
    }
    @Override
    public void setLeads(@Nullable com.lansarix.lord.bean.response.LeadsBean Leads) {
        // Same pattern as the count, using local field 1 and bit 0x2, so a change notification
        // from the bean lands in onChangeLeads.
        updateRegistration(1, Leads);
        this.leads = Leads;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public void setHasTip(@Nullable java.lang.Boolean HasTip) {
        // hasTip is a plain Boolean with no listener, so the tip layout changes only when this
        // setter is called again.
        this.mHasTip = HasTip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setLeadsStatus(@Nullable java.lang.Integer LeadsStatus) {
        // leadsStatus is not observed either; it feeds the remark and cancel visibility through
        // bit 0x10.
        this.leadsStatus = LeadsStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the local field id it was registered under: 0 for the count, 1
        // for the leads. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLeadsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLeads((com.lansarix.lord.bean.response.LeadsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeadsCount(androidx.databinding.ObservableInt LeadsCount, int fieldId) {
        // Only field id 0, the whole-value change that ObservableInt.set sends, marks the count
        // dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeads(com.lansarix.lord.bean.response.LeadsBean Leads, int fieldId) {
        // Only a whole-object change of the bean (id 0) marks it dirty. A notification naming a
        // single property is ignored here.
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
        // Snapshots and clears the bits under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the whole pass works from one consistent set of
        // inputs.
        androidx.databinding.ObservableInt leadsCount = this.leadsCount;
        java.lang.String title = null;
        int androidxDatabindingViewDataBindingSafeUnboxLeadsCountInt0 = 0;
        com.lansarix.lord.bean.response.LeadsBean leads = this.leads;
        java.lang.Boolean hasTip = mHasTip;
        java.lang.String content = null;
        java.lang.Integer leadsStatus = this.leadsStatus;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLeadsCountInt0Int = "";
        int safeUnboxLeadsStatus = 0;
        int leadsLevel = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLeadsCountZero = false;
        int leadsCountVisibility = 0;
        java.lang.String url = null;
        boolean safeUnboxHasTip = false;
        int tipVisibility = 0;
        boolean equalsLeadsStatusOne = false;
        int remarkEditVisibility = 0;
        int cancelViewVisibility = 0;
        boolean boolLeadsStatus1AndLeadsNotNull = false;
        boolean boolLeadsLevel1 = false;

        // Covers a count change or a full refresh, and a null count reads as 0. Example: a count
        // of 3 gives submit text "3" and VISIBLE. A count of 0 or null gives "0" and INVISIBLE,
        // which keeps the view's space in the layout.
        if ((dirtyFlags & 0x21L) != 0) {

                if (leadsCount != null) {
                    // read leadsCount.get()
                    androidxDatabindingViewDataBindingSafeUnboxLeadsCountInt0 = leadsCount.get();
                }

                // read String.valueOf(leadsCount.get())
                androidxDatabindingViewDataBindingSafeUnboxLeadsCountInt0Int = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxLeadsCountInt0);
                // read leadsCount.get() == 0
                androidxDatabindingViewDataBindingSafeUnboxLeadsCountZero = (androidxDatabindingViewDataBindingSafeUnboxLeadsCountInt0) == (0);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLeadsCountZero) {
                        // Marks the branch on the local copy only; mDirtyFlags is left untouched.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read leadsCount.get() == 0 ? View.INVISIBLE : View.VISIBLE
            leadsCountVisibility = androidxDatabindingViewDataBindingSafeUnboxLeadsCountZero ? View.INVISIBLE : View.VISIBLE;
        }
        // Covers a leads change or a full refresh. With null leads, title, content and url stay
        // null and the text views receive null.
        if ((dirtyFlags & 0x22L) != 0) {

            if (leads != null) {
                // read leads.title
                title = leads.getTitle();
                // read leads.content
                content = leads.getContent();
                // read leads.url
                url = leads.getUrl();
            }
        }
        // safeUnbox turns a null Boolean into false. So null or false leaves the tip layout
        // VISIBLE, and only true hides it (GONE).
        if((dirtyFlags & 0x28L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(hasTip)
            safeUnboxHasTip = androidx.databinding.ViewDataBinding.safeUnbox(hasTip);
            if((dirtyFlags & 0x28L) != 0) {
                if(safeUnboxHasTip) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read hasTip ? View.GONE : View.VISIBLE
            tipVisibility = safeUnboxHasTip ? View.GONE : View.VISIBLE;
        }
        // The mask 0x32 covers status, leads and full refresh, because remark and cancel
        // visibility depend on both inputs. A null status unboxes to 0 and counts as not 1.
        if((dirtyFlags & 0x32L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(leadsStatus)
            safeUnboxLeadsStatus = androidx.databinding.ViewDataBinding.safeUnbox(leadsStatus);
            // read androidx.databinding.ViewDataBinding.safeUnbox(leadsStatus) == 1
            equalsLeadsStatusOne = (safeUnboxLeadsStatus) == (1);
            if((dirtyFlags & 0x32L) != 0) {
                if(equalsLeadsStatusOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x20000 is set just above only when the status equals 1, so the leads null check runs
        // only in that case.
        if((dirtyFlags & 0x20000L) != 0) {

                if (equalsLeadsStatusOne) {
                        if (leads != null) {
                            // read (androidx.databinding.ViewDataBinding.safeUnbox(leadsStatus) == 1) && (leads != null)
                            boolLeadsStatus1AndLeadsNotNull = true;
                        }
                    }
        }
        // Forces the combined flag false when the status is not 1. The else branch does the same
        // when neither status nor leads is dirty.
        if((dirtyFlags & 0x32L) != 0) {
            if (!equalsLeadsStatusOne) {
                boolLeadsStatus1AndLeadsNotNull = false;
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(boolLeadsStatus1AndLeadsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            boolLeadsStatus1AndLeadsNotNull = false;
        }
        // 0x80 is set only when the status is 1 and leads is non-null, so the level is read only
        // then. The inner null check falls back to 0.
        if((dirtyFlags & 0x80L) != 0) {

            // read leads.level
            leadsLevel = leads != null ? leads.getLevel() : 0;
            // read leads.level == 1
            boolLeadsLevel1 = (leadsLevel) == (1);
        }
        // Example: status 1 with leads at level 1 gives remarkEdit GONE and cancelView VISIBLE.
        // Status 2, null leads or level 2 each give remarkEdit VISIBLE and cancelView GONE.
        if((dirtyFlags & 0x32L) != 0) {
            // read ((androidx.databinding.ViewDataBinding.safeUnbox(leadsStatus) == 1) && (leads != null)) ? ((leads.level == 1)) : (false)
            if (!boolLeadsStatus1AndLeadsNotNull) {
                boolLeadsLevel1 = false;
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(boolLeadsLevel1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            remarkEditVisibility = boolLeadsLevel1 ? View.GONE : View.VISIBLE;
            cancelViewVisibility = boolLeadsLevel1 ? View.VISIBLE : View.GONE;
        }
        // One title string feeds both remarkEdit and cancelView, content goes to nameEdit, and url
        // goes to phoneEdit.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, title);
        }
        // Each write is guarded by the same mask that computed its value, so unchanged inputs
        // leave their views untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            this.remarkEdit.setVisibility(remarkEditVisibility);
            this.cancelView.setVisibility(cancelViewVisibility);
        }
        // hasTip or full refresh reaches the tip container here.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mTipLayout.setVisibility(tipVisibility);
        }
        // submitView takes both its text and its visibility from the count block above.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitView, androidxDatabindingViewDataBindingSafeUnboxLeadsCountInt0Int);
            this.submitView.setVisibility(leadsCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
