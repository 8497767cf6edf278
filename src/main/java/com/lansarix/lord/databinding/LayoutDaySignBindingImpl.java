/*
 * Renders one day of the sign-in reward layout. The signed flag picks the root background. A
 * SignDaysReward supplies the day label and the fudou, diamond, territory-piece and draw-times
 * amounts, each hidden when zero, plus a today marker shown when signInd is 1. The two setters
 * raise separate bits (0x1 and 0x2) beside the invalidate-all bit 0x4. executeBindings tests masks
 * 0x5 and 0x6, so a change to one input recomputes and pushes only the views that depend on it.
 * The constructor finds all nine views by binding tag into fixed slots.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SignInfo;

public class LayoutDaySignBindingImpl extends LayoutDaySignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by resource id; each view in the 9-slot array is found through its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSignDays;
    @NonNull
    private final android.widget.LinearLayout layoutFudou;
    @NonNull
    private final android.widget.TextView tvFudou;
    @NonNull
    private final android.widget.LinearLayout layoutDiamond;
    @NonNull
    private final android.widget.TextView tvDiamond;
    @NonNull
    private final android.widget.TextView tvTerritory;
    @NonNull
    private final android.widget.TextView tvDrawTimes;
    @NonNull
    private final android.widget.RelativeLayout layoutToday;

    public LayoutDaySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDaySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so every view used here is held in this class's private
        // fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSignDays = (android.widget.TextView) bindings[1];
        this.tvSignDays.setTag(null);
        this.layoutFudou = (android.widget.LinearLayout) bindings[2];
        this.layoutFudou.setTag(null);
        this.tvFudou = (android.widget.TextView) bindings[3];
        this.tvFudou.setTag(null);
        this.layoutDiamond = (android.widget.LinearLayout) bindings[4];
        this.layoutDiamond.setTag(null);
        this.tvDiamond = (android.widget.TextView) bindings[5];
        this.tvDiamond.setTag(null);
        this.tvTerritory = (android.widget.TextView) bindings[6];
        this.tvTerritory.setTag(null);
        this.tvDrawTimes = (android.widget.TextView) bindings[7];
        this.tvDrawTimes.setTag(null);
        this.layoutToday = (android.widget.RelativeLayout) bindings[8];
        this.layoutToday.setTag(null);
        setRootTag(root);
        // Schedules a full first pass. With neither input set, the background is day_reward_bg and
        // every reward row and the today marker are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing the invalidate-all bit 0x4, which falls inside both
                // masks 0x5 and 0x6.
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
        // Id 55 must carry a Boolean and id 179 a SignInfo.SignDaysReward, or the cast throws; any
        // other id returns false.
        if (55 == variableId) {
            setSigned((Boolean) variable);
        }
        else if (179 == variableId) {
            setSignDaysReward((SignInfo.SignDaysReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSigned(@Nullable Boolean signed) {
        // The field is set before bit 0x1 is raised, so the next pass sees the new value;
        // listeners for id 55 are then notified.
        this.signed = signed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSignDaysReward(@Nullable SignInfo.SignDaysReward signDaysReward) {
        // Bit 0x2 only marks the reward views, and the background is not recomputed by this
        // change.
        this.signDaysReward = signDaysReward;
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter call during this pass raises
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean signed = this.signed;
        SignInfo.SignDaysReward signDaysReward = this.signDaysReward;
        java.lang.String signDaysText = null;
        Drawable rootLayoutBackground = null;
        java.lang.String territoryText = null;
        java.lang.String drawTimesText = null;
        java.lang.String diamondText = null;
        java.lang.String fudouText = null;
        int drawTimesVisibility = 0;
        int diamondVisibility = 0;
        int todayVisibility = 0;
        int territoryVisibility = 0;
        int fudouVisibility = 0;

        // Mask 0x5 is the signed bit or the invalidate bit. safeUnbox turns a null signed into
        // false, so an unset flag gives day_reward_bg, and only true gives day_reward_today_bg.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(signed)
                boolean signedUnboxed = safeUnbox(signed);
            if ((dirtyFlags & 0x5L) != 0) {
                if(signedUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(signed) ? getDrawableFromResource(rootLayout, R.drawable.day_reward_today_bg) : getDrawableFromResource(rootLayout, R.drawable.day_reward_bg)
                rootLayoutBackground = ((signedUnboxed) ? (getDrawableFromResource(rootLayout, R.drawable.day_reward_today_bg)) : (getDrawableFromResource(rootLayout, R.drawable.day_reward_bg)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These stay 0 when signDaysReward is null. Each amount then counts as zero and its
            // row is hidden, signInd 0 hides the today marker, and the day label becomes "0"
            // followed by the day string.
            int drawTimes = 0;
            int diamondRewardAmount = 0;
            int signInd = 0;
            int signDays = 0;
            int territoryPieceRewardAmount = 0;
            int fudouRewardAmount = 0;

            if (signDaysReward != null) {
                // read signDaysReward.drawTimes
                drawTimes = signDaysReward.getDrawTimes();
                // read signDaysReward.diamondRewardAmount
                diamondRewardAmount = signDaysReward.getDiamondRewardAmount();
                // read signDaysReward.signInd
                signInd = signDaysReward.getSignInd();
                // read signDaysReward.signDays
                signDays = signDaysReward.getSignDays();
                // read signDaysReward.territoryPieceRewardAmount
                territoryPieceRewardAmount = signDaysReward.getTerritoryPieceRewardAmount();
                // read signDaysReward.fudouRewardAmount
                fudouRewardAmount = signDaysReward.getFudouRewardAmount();
            }

                // read signDaysReward.drawTimes == 0
                boolean drawTimesZero = drawTimes == 0;
                // read tvDrawTimes.getResources().getString(R.string.draw_times_d, signDaysReward.drawTimes)
                java.lang.String drawTimesString = tvDrawTimes.getResources().getString(R.string.draw_times_d, drawTimes);
                // read String.valueOf(signDaysReward.diamondRewardAmount)
                java.lang.String diamondString = java.lang.String.valueOf(diamondRewardAmount);
                // read signDaysReward.diamondRewardAmount == 0
                boolean diamondZero = diamondRewardAmount == 0;
                // read signDaysReward.signInd == 1
                boolean signIndOne = signInd == 1;
                // read signDaysReward.signDays + tvSignDays.getResources().getString(R.string.day)
                signDaysText = signDays + tvSignDays.getResources().getString(R.string.day);
                // read signDaysReward.territoryPieceRewardAmount == 0
                boolean territoryZero = territoryPieceRewardAmount == 0;
                // read tvTerritory.getResources().getString(R.string.territory_ticket_piece_d, signDaysReward.territoryPieceRewardAmount)
                territoryText = tvTerritory.getResources().getString(R.string.territory_ticket_piece_d, territoryPieceRewardAmount);
                // read String.valueOf(signDaysReward.fudouRewardAmount)
                java.lang.String fudouString = java.lang.String.valueOf(fudouRewardAmount);
                // read signDaysReward.fudouRewardAmount == 0
                boolean fudouZero = fudouRewardAmount == 0;

            // Records in the local flags which side of each zero test or signInd test was taken,
            // using bits 0x8 to 0x4000 from the mapping at the end.
            if ((dirtyFlags & 0x6L) != 0) {
                if(drawTimesZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(diamondZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(signIndOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(territoryZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Below, each amount builds its text and visibility. Diamond 30 gives "x 30" and
            // VISIBLE, fudou 0 gives "x 0" and GONE, and drawTimes 2 gives "x " plus draw_times_d
            // formatted with 2.
            if ((dirtyFlags & 0x6L) != 0) {
                if(fudouZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read signDaysReward.drawTimes == 0 ? View.GONE : View.VISIBLE
                drawTimesVisibility = ((drawTimesZero) ? (View.GONE) : (View.VISIBLE));
                // read "x " + tvDrawTimes.getResources().getString(R.string.draw_times_d, signDaysReward.drawTimes)
                drawTimesText = ("x ") + (drawTimesString);
                // read "x " + String.valueOf(signDaysReward.diamondRewardAmount)
                diamondText = ("x ") + (diamondString);
                // read signDaysReward.diamondRewardAmount == 0 ? View.GONE : View.VISIBLE
                diamondVisibility = ((diamondZero) ? (View.GONE) : (View.VISIBLE));
                // read signDaysReward.signInd == 1 ? View.VISIBLE : View.GONE
                todayVisibility = ((signIndOne) ? (View.VISIBLE) : (View.GONE));
                // read signDaysReward.territoryPieceRewardAmount == 0 ? View.GONE : View.VISIBLE
                territoryVisibility = ((territoryZero) ? (View.GONE) : (View.VISIBLE));
                // read "x " + String.valueOf(signDaysReward.fudouRewardAmount)
                fudouText = ("x ") + (fudouString);
                // read signDaysReward.fudouRewardAmount == 0 ? View.GONE : View.VISIBLE
                fudouVisibility = ((fudouZero) ? (View.GONE) : (View.VISIBLE));
        }
        // The background is reapplied only when signed changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
        }
        // A change to signed alone skips this block, so the reward texts and visibilities keep
        // their last values.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvSignDays, signDaysText);
            // Visibility is set on the whole fudou and diamond containers, while their texts are
            // still written even when the amount is zero.
            this.layoutFudou.setVisibility(fudouVisibility);
            TextViewBindingAdapter.setText(this.tvFudou, fudouText);
            this.layoutDiamond.setVisibility(diamondVisibility);
            TextViewBindingAdapter.setText(this.tvDiamond, diamondText);
            // The territory text is the formatted resource string with no "x " prefix, and the
            // TextView itself is hidden when the amount is 0.
            TextViewBindingAdapter.setText(this.tvTerritory, territoryText);
            this.tvTerritory.setVisibility(territoryVisibility);
            TextViewBindingAdapter.setText(this.tvDrawTimes, drawTimesText);
            this.tvDrawTimes.setVisibility(drawTimesVisibility);
            // The today marker shows only when signInd is exactly 1; 0, 2 or a null reward hide
            // it.
            this.layoutToday.setVisibility(todayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signed
        flag 1 (0x2L): signDaysReward
        flag 2 (0x4L): null
        flag 3 (0x8L): signDaysReward.drawTimes == 0 false
        flag 4 (0x10L): signDaysReward.drawTimes == 0 true
        flag 5 (0x20L): signDaysReward.diamondRewardAmount == 0 false
        flag 6 (0x40L): signDaysReward.diamondRewardAmount == 0 true
        flag 7 (0x80L): safeUnbox(signed) false
        flag 8 (0x100L): safeUnbox(signed) true
        flag 9 (0x200L): signDaysReward.fudouRewardAmount == 0 false
        flag 10 (0x400L): signDaysReward.fudouRewardAmount == 0 true
        flag 11 (0x800L): signDaysReward.territoryPieceRewardAmount == 0 false
        flag 12 (0x1000L): signDaysReward.territoryPieceRewardAmount == 0 true
        flag 13 (0x2000L): signDaysReward.signInd == 1 false
        flag 14 (0x4000L): signDaysReward.signInd == 1 true
    flag mapping end*/
}
