/*
 * Binds a member and an integer count to a row holding a name text and three status texts. The
 * count and the member's apply status decide which status texts are visible. setCount and
 * setMember store their value, set a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under the instance lock and rewrites only the views those bits affect. Bit
 * 0x1 tracks the count, 0x2 the member and 0x4 a full invalidation, so a member-only change leaves
 * the tertiary text untouched.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.bean.response.LordMemberBean;

public class ItemCardEmptyManagerBindingImpl extends ItemCardEmptyManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4 so the
     * first pass rebinds every view; after construction it is read and written only under the
     * instance lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mManagerNameView;

    public ItemCardEmptyManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array holds the five views mapBindings found: slot 0 is the root layout, slots
     * 2, 1 and 3 go to the base class as the primary, secondary and tertiary texts, and slot 4 is
     * the name text.
     */
    private ItemCardEmptyManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mManagerNameView = (android.widget.TextView) bindings[4];
        this.mManagerNameView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x4 is enough because every mask tested in executeBindings includes that bit,
     * so all views are rewritten on the next pass.
     */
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

    /**
     * Routes id 152 to setCount and id 179 to setMember and returns false for any other id; a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setCount((Integer) variable);
        }
        else if (179 == variableId) {
            setMember((LordMemberBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null count is stored as null and read as 0 through safeUnbox, which shows the same views
     * as a count of 1.
     */
    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable LordMemberBean Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means bits set by a setter during this
        // pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        com.lansarix.lord.bean.response.LordMemberBean member = this.member;

        int countValue;
        boolean countNotTwo;
        boolean countIsTwo;
        // The bits set here record which branch was taken: 0x100 means the count is not 2, and
        // 0x8000 means the count is not 2 while the count itself or a full invalidation is dirty.
        if ((dirtyFlags & 0x7L) != 0) {
            countValue = safeUnbox(count);
            countNotTwo = countValue != 2;
            if ((dirtyFlags & 0x7L) != 0) {
                if (countNotTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                countIsTwo = countValue == 2;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (countIsTwo) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            else {
                countIsTwo = false;
            }
        }
        else {
            countValue = 0;
            countIsTwo = false;
            countNotTwo = false;
        }

        java.lang.String managerName = null;
        if ((dirtyFlags & 0x6L) != 0 && member != null) {
            // read member.manager_name
            managerName = member.getManager_name();
        }

        // The primary and secondary texts are candidates only when the count is neither 2 nor 3,
        // so count 5 gives true and count 3 gives false; the tertiary text is shown for count 3
        // here and for count 2 just below.
        boolean showStatusViews = (dirtyFlags & 0x100L) != 0 && countValue != 3;
        boolean showTertiary = (dirtyFlags & 0x8000L) != 0 && countValue == 3;

        if ((dirtyFlags & 0x7L) != 0) {
            if (!countNotTwo) {
                showStatusViews = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (showStatusViews) {
                        dirtyFlags |= 0x40L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x2000L;
                }
            }
        }
        else {
            showStatusViews = false;
        }

        int tertiaryVisibility;
        // A member-only change skips this block, so the tertiary visibility is neither computed
        // nor applied on that pass.
        if ((dirtyFlags & 0x5L) != 0) {
            if (countIsTwo) {
                showTertiary = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showTertiary ? 0x400L : 0x200L;
            }
            tertiaryVisibility = showTertiary ? View.VISIBLE : View.GONE;
        }
        else {
            tertiaryVisibility = View.VISIBLE;
        }

        boolean applyPending;
        boolean applyAccepted;
        // 0x4040 is set only when showStatusViews is true, so the apply status is read only for
        // counts other than 2 and 3; a null member counts as status 0.
        if ((dirtyFlags & 0x4040L) != 0) {
            int applyStatus;
            if (member != null) {
                // read member.apply_status
                applyStatus = member.getApply_status();
            }
            else {
                applyStatus = 0;
            }
            applyPending = (dirtyFlags & 0x4000L) != 0 && applyStatus == 0;
            applyAccepted = (dirtyFlags & 0x40L) != 0 && applyStatus == 1;
        }
        else {
            applyPending = false;
            applyAccepted = false;
        }

        int primaryVisibility;
        int secondaryVisibility;
        // Tracing count 1 with status 1 gives primary VISIBLE, secondary GONE and tertiary GONE;
        // status 0 swaps the first two, and count 2 shows only the tertiary text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!showStatusViews) {
                applyAccepted = false;
            }
            if (!showStatusViews) {
                applyPending = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= applyAccepted ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= applyPending ? 0x10L : 0x8L;
            }
            primaryVisibility = applyAccepted ? View.VISIBLE : View.GONE;
            secondaryVisibility = applyPending ? View.VISIBLE : View.GONE;
        }
        else {
            primaryVisibility = View.VISIBLE;
            secondaryVisibility = View.VISIBLE;
        }

        // The name is written on a member change or a full invalidation, and a null member sets it
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mManagerNameView, managerName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.primaryText.setVisibility(primaryVisibility);
            this.secondaryText.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tertiaryText.setVisibility(tertiaryVisibility);
        }
    }
}
