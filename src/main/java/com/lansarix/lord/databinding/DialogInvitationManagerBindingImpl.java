/*
 * Drives a dialog that shows three manager rows and one extra row (tvFive plus
 * manageroneAuditView), styling them from seven boolean flags. Each flag setter stores its value,
 * sets one bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings then
 * reads and clears those bits, works out which text, color and enabled-state branches the changed
 * flags reach, and writes only the affected views. Bits 0x1 to 0x40 stand for flagFour, flagThree,
 * flagSix, flagTwo, flagOne, flagFive and flagSeven in that order. Bit 0x80 stands for a full
 * refresh.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.widget.RoundRelativeLayout;

public class DialogInvitationManagerBindingImpl extends DialogInvitationManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id are placed in binding slots 6 to 9. Slots 0 to 5 are filled from views
     * tagged in the layout instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manager_one_line, 6);
        sViewsWithIds.put(R.id.manager_two_line, 7);
        sViewsWithIds.put(R.id.manager_line, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }
    /**
     * Starting with every bit set makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the mask to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into a 10-slot array and passes it to the private constructor,
     * which casts each slot to its field.
     */
    public DialogInvitationManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means no observable objects are tracked, which is why onFieldChange
     * never reports a change.
     */
    private DialogInvitationManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (View) bindings[6]
            , (View) bindings[4]
            , (View) bindings[7]
            , (RoundRelativeLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the layout tags that the slot lookup used on the six tagged views.
        this.manageroneAuditView.setTag(null);
        this.rrlContent.setTag(null);
        this.tvFive.setTag(null);
        this.tvFour.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views reflect the default false flags before any
        // setter runs.
        invalidateAll();
    }

    /**
     * 0x80 is part of every mask executeBindings tests, so a full refresh recomputes and writes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the full-refresh bit, counts as a pending change until
     * executeBindings clears the mask.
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
     * Routes each known variable id to the matching setter and returns false for any other id.
     * Casting a null argument to boolean throws during unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            setFlagFour((boolean) variable);
        }
        else if (110 == variableId) {
            setFlagThree((boolean) variable);
        }
        else if (154 == variableId) {
            setFlagSix((boolean) variable);
        }
        else if (109 == variableId) {
            setFlagTwo((boolean) variable);
        }
        else if (108 == variableId) {
            setFlagOne((boolean) variable);
        }
        else if (153 == variableId) {
            setFlagFive((boolean) variable);
        }
        else if (183 == variableId) {
            setFlagSeven((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All seven setters share one pattern: store the value, set the flag's own dirty bit under the
     * lock, notify listeners with the same id setVariable accepts, then ask for a rebind.
     */
    @Override
    public void setFlagFour(boolean FlagFour) {
        this.mFlagFour = FlagFour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setFlagThree(boolean FlagThree) {
        this.mFlagThree = FlagThree;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setFlagSix(boolean FlagSix) {
        this.mFlagSix = FlagSix;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setFlagTwo(boolean FlagTwo) {
        this.mFlagTwo = FlagTwo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setFlagOne(boolean FlagOne) {
        this.mFlagOne = FlagOne;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setFlagFive(boolean FlagFive) {
        this.mFlagFive = FlagFive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setFlagSeven(boolean FlagSeven) {
        this.mFlagSeven = FlagSeven;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never start a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flag bits are first widened into branch bits (for example 0x100 for flagSix false and 0x400
     * for flagFive false), so each string is built only when a dirty flag actually reaches it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock means a setter that runs during
        // binding sets a fresh bit for the next pass and loses nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flagFour = mFlagFour;
        boolean flagThree = mFlagThree;
        boolean flagSix = mFlagSix;
        boolean flagTwo = mFlagTwo;
        boolean flagOne = mFlagOne;
        boolean flagFive = mFlagFive;
        boolean flagSeven = mFlagSeven;

        // Mask 0xd1 is flagFour, flagOne, flagSeven or a full refresh, the inputs of tvFour's
        // text. Bit 0x10000000000 marks flagFour false, where the invite or applied text is used.
        if ((dirtyFlags & 0xd1L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                if(flagFour) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                if(flagFour) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // Mask 0xc6 is flagThree, flagSix, flagSeven or a full refresh, the inputs of tvTwo's
        // text. Bit 0x100 marks flagSix false, the only case where tvTwo's invite or applied text
        // is built.
        if ((dirtyFlags & 0xc6L) != 0) {
            if ((dirtyFlags & 0xc6L) != 0) {
                if(flagSix) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if(flagSix) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Mask 0xe8 holds the inputs of tvThree's text. Bit 0x400 marks flagFive false, which
        // opens the invite or applied text path for tvThree.
        if ((dirtyFlags & 0xe8L) != 0) {
            if ((dirtyFlags & 0xe8L) != 0) {
                if(flagFive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if(flagFive) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        int flagSevenVisibility;
        // flagSeven chooses between invite text and applied text in every row whose "existed" flag
        // is false. The row bits set above (0x100, 0x10000000000, 0x400) decide which of those
        // choices are needed.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if(flagSeven) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if(flagSeven) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if(flagSeven) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if(flagSeven) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // visible when flagSeven is set, gone otherwise
            flagSevenVisibility = flagSeven ? 0 : 8;
        }
        else {
            // The value only matters when 0xc0 is dirty, so this default is never written to a
            // view.
            flagSevenVisibility = 0;
        }
        // Chooses between applied and apply text early for any row where both the "not existed"
        // bit and the "flagSeven false" bit are already set.
        if ((dirtyFlags & 0x10000000L) != 0 && (dirtyFlags & 0x40000L) != 0) {
            if(flagThree) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0 && (dirtyFlags & 0x40000000000L) != 0) {
            if(flagTwo) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if ((dirtyFlags & 0x100000L) != 0 && (dirtyFlags & 0x100000000L) != 0) {
            if(flagOne) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
        }
        // Repeats the flagSeven branching when flagSeven itself is clean but a row branch bit is
        // set. For example, if only flagThree changed, 0xc0 is not dirty, so the 0x40000 bit that
        // flagThree's applied text needs is set here instead.
        if ((dirtyFlags & 0x10000000500L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if(flagSeven) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if(flagSeven) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if(flagSeven) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if(flagSeven) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
        }
        int tvFourTextColor;
        boolean tvFourEnabled;
        // tvFour is disabled and shown in day_night_color_999 when flagFour or flagOne is true,
        // and enabled in day_night_title_color_333 otherwise. For example, flagFour false and
        // flagOne true gives disabled with the 999 color.
        if ((dirtyFlags & 0x91L) != 0) {
            boolean flagFourOrOne = flagFour ? true : flagOne;
            if ((dirtyFlags & 0x91L) != 0) {
                if(flagFourOrOne) {
                        dirtyFlags |= 0x8000L | 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x400000000L;
                }
            }
            tvFourEnabled = !flagFourOrOne;
            if(flagFourOrOne) {
                    tvFourTextColor = getColorFromResource(this.tvFour, R.color.day_night_color_999);
            }
            else {
                    tvFourTextColor = getColorFromResource(this.tvFour, R.color.day_night_title_color_333);
            }
        }
        else {
            // These defaults are never used, because the views are written only under the same
            // 0x91 mask.
            tvFourTextColor = 0;
            tvFourEnabled = false;
        }
        boolean tvTwoEnabled;
        int tvTwoTextColor;
        // Same rule for tvTwo using flagSix or flagThree. If flagSix is false and flagThree is
        // true, the row is disabled and grey.
        if ((dirtyFlags & 0x86L) != 0) {
            boolean flagSixOrThree = flagSix ? true : flagThree;
            if ((dirtyFlags & 0x86L) != 0) {
                if(flagSixOrThree) {
                        dirtyFlags |= 0x20000L | 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x4000000000L;
                }
            }
            if(flagSixOrThree) {
                    tvTwoTextColor = getColorFromResource(this.tvTwo, R.color.day_night_color_999);
            }
            else {
                    tvTwoTextColor = getColorFromResource(this.tvTwo, R.color.day_night_title_color_333);
            }
            tvTwoEnabled = !flagSixOrThree;
        }
        else {
            tvTwoTextColor = 0;
            tvTwoEnabled = false;
        }
        int tvThreeTextColor;
        boolean tvThreeEnabled;
        // Same rule for tvThree using flagFive or flagTwo.
        if ((dirtyFlags & 0xa8L) != 0) {
            boolean flagFiveOrTwo = flagFive ? true : flagTwo;
            if ((dirtyFlags & 0xa8L) != 0) {
                if(flagFiveOrTwo) {
                        dirtyFlags |= 0x8000000L | 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L | 0x100000000000L;
                }
            }
            tvThreeEnabled = !flagFiveOrTwo;
            if(flagFiveOrTwo) {
                    tvThreeTextColor = getColorFromResource(this.tvThree, R.color.day_night_color_999);
            }
            else {
                    tvThreeTextColor = getColorFromResource(this.tvThree, R.color.day_night_title_color_333);
            }
        }
        else {
            tvThreeEnabled = false;
            tvThreeTextColor = 0;
        }
        String flagThreeApplyText = null;
        // Built only when flagSix and flagSeven are both false, because that is the only case
        // where tvTwo shows applied or apply text.
        if ((dirtyFlags & 0x40000L) != 0) {
            if ((dirtyFlags & 0x40000L) != 0) {
                if(flagThree) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if(flagThree) {
                    flagThreeApplyText = this.tvTwo.getResources().getString(R.string.have_applied);
            }
            else {
                    flagThreeApplyText = this.tvTwo.getResources().getString(R.string.apply);
            }
        }
        String flagTwoApplyText = null;
        // Built only when flagFive and flagSeven are both false, the case where tvThree shows this
        // text.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if(flagTwo) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            flagTwoApplyText = this.tvThree.getResources().getString(flagTwo ? R.string.have_applied : R.string.apply);
        }
        String flagOneApplyText = null;
        // Built only when flagFour and flagSeven are both false, the case where tvFour shows this
        // text.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if ((dirtyFlags & 0x100000000L) != 0) {
                if(flagOne) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            flagOneApplyText = this.tvFour.getResources().getString(flagOne ? R.string.have_applied : R.string.apply);
        }
        String tvTwoText = null;
        // For example, flagSix false, flagSeven false and flagThree true give the have_applied
        // string followed by manager_three. With flagSeven true, the invite string comes first
        // instead.
        if ((dirtyFlags & 0x100L) != 0) {
            tvTwoText = (flagSeven ? this.tvTwo.getResources().getString(R.string.invite) : flagThreeApplyText)
                    + this.tvTwo.getResources().getString(R.string.manager_three);
        }
        String tvFourInviteText = null;
        if ((dirtyFlags & 0x10000000000L) != 0) {
            tvFourInviteText = (flagSeven ? this.tvFour.getResources().getString(R.string.invite) : flagOneApplyText)
                    + this.tvFour.getResources().getString(R.string.manager_one);
        }
        String tvThreeText = null;
        if ((dirtyFlags & 0x400L) != 0) {
            tvThreeText = (flagSeven ? this.tvThree.getResources().getString(R.string.invite) : flagTwoApplyText)
                    + this.tvThree.getResources().getString(R.string.manager_two);
        }
        // A true flagSix replaces whatever was built above with existed plus manager_three, so the
        // "existed" state wins over the invite and applied states.
        if ((dirtyFlags & 0xc6L) != 0) {
            if(flagSix) {
                    tvTwoText = this.tvTwo.getResources().getString(R.string.existed)
                            + this.tvTwo.getResources().getString(R.string.manager_three);
            }
        }
        else {
            // Reached only when tvTwo's text inputs are clean, and then tvTwo's text is not
            // written.
            tvTwoText = null;
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            if(flagFive) {
                    tvThreeText = this.tvThree.getResources().getString(R.string.existed)
                            + this.tvThree.getResources().getString(R.string.manager_two);
            }
        }
        else {
            tvThreeText = null;
        }
        String tvFourText = null;
        // tvFour uses existed plus manager_one when flagFour is true, and otherwise the invite or
        // applied text built above.
        if ((dirtyFlags & 0xd1L) != 0) {
            if(flagFour) {
                    tvFourText = this.tvFour.getResources().getString(R.string.existed)
                            + this.tvFour.getResources().getString(R.string.manager_one);
            }
            else {
                    tvFourText = tvFourInviteText;
            }
        }
        // One flagSeven value controls the visibility of both the extra row's text and the audit
        // view.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.manageroneAuditView.setVisibility(flagSevenVisibility);
            this.tvFive.setVisibility(flagSevenVisibility);
        }
        // Enabled state and color are written under a narrower mask than the text, so a change to
        // flagSeven alone rewrites only the text.
        if ((dirtyFlags & 0x91L) != 0) {
            this.tvFour.setEnabled(tvFourEnabled);
            this.tvFour.setTextColor(tvFourTextColor);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            TextViewBindingAdapter.setText(this.tvFour, tvFourText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.tvThree.setEnabled(tvThreeEnabled);
            this.tvThree.setTextColor(tvThreeTextColor);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            TextViewBindingAdapter.setText(this.tvThree, tvThreeText);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.tvTwo.setEnabled(tvTwoEnabled);
            this.tvTwo.setTextColor(tvTwoTextColor);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTwo, tvTwoText);
        }
    }
}
