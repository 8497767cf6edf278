/*
 * Binds two variables to the views of one layout. The presence of the recommend list toggles one
 * layout, and a price bean drives two radio options and two tip views. Each setter sets a dirty
 * bit under the object lock (0x1 for the list, 0x2 for the price) and requests a rebind;
 * invalidateAll sets 0x4, which is part of both test masks 0x5 and 0x6. executeBindings snapshots
 * and clears the bits, derives every value, then writes only to the views whose mask was hit. The
 * constructor maps 12 view slots and calls invalidateAll so that the first pass fills everything.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.HallRecommendListBean;
import com.lansarix.lord.bean.response.LeadsPriceBean;
import com.lansarix.lord.utils.DoubleUtil;

public class ActivityLeadsHallBindingImpl extends ActivityLeadsHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_topbar, 6);
        sViewsWithIds.put(R.id.rv_occupy_leads, 7);
        sViewsWithIds.put(R.id.rv_recommend_leads, 8);
        sViewsWithIds.put(R.id.tv_clue_desc, 9);
        sViewsWithIds.put(R.id.et_word, 10);
        sViewsWithIds.put(R.id.tv_error, 11);
    }

    /**
     * Pending work as bits: 0x1 list changed, 0x2 price changed, 0x4 full refresh. Every access
     * holds the lock on this. It starts at -1, but the constructor's invalidateAll replaces that
     * with 0x4.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final LinearLayout tipLayout;

    public ActivityLeadsHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 to 11, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }

    private ActivityLeadsHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must line up with the base constructor's parameter order; a slot
        // holding a view of another type would fail its cast here.
        super(bindingComponent, root, 0
                , (EditText) bindings[10]
                , (Topbar) bindings[6]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.tipText = (TextView) bindings[2];
        this.tipText.setTag(null);
        this.tipLayout = (LinearLayout) bindings[3];
        this.tipLayout.setTag(null);
        this.diamondButton.setTag(null);
        this.balanceButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, so pending single-variable bits are dropped; 0x4 alone
                // suffices because both masks tested in executeBindings include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 195 and 204 route to the typed setters; any other id returns false so the caller
        // knows the variable is not bound here. A value of the wrong type fails the cast.
        if (195 == variableId) {
            setHallRecommendList((HallRecommendListBean) variable);
        }
        else if (204 == variableId) {
            setLeadsPrice((LeadsPriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHallRecommendList(@Nullable HallRecommendListBean HallRecommendList) {
        this.hallRecommendList = HallRecommendList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The rebind itself comes from the dirty bit plus requestRebind; notifyPropertyChanged
        // only informs observers of this binding.
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setLeadsPrice(@Nullable LeadsPriceBean leadsPrice) {
        this.leadsPrice = leadsPrice;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so that a setter running during this pass marks its
        // change for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HallRecommendListBean hallRecommendList = this.hallRecommendList;
        LeadsPriceBean leadsPrice = this.leadsPrice;
        // Mask 0x5 means the list changed or a full refresh is pending.
        long recommendDirty = dirtyFlags & 0x5L;
        boolean balanceChecked = false;
        int emptyLayoutVisibility;
        if (recommendDirty != 0) {
            boolean hallRecommendListNull = hallRecommendList == null;
            if (recommendDirty != 0) {
                dirtyFlags |= hallRecommendListNull ? 0x400L : 0x200L;
            }
            // Example: a non-null list gives VISIBLE for the slot 1 layout, and null gives GONE.
            emptyLayoutVisibility = hallRecommendListNull ? View.GONE : View.VISIBLE;
        } else {
            // This 0 is never applied, because the write below uses the same 0x5 test.
            emptyLayoutVisibility = 0;
        }
        long priceDirty = dirtyFlags & 0x6L;
        int diamondTextColor;
        boolean diamondNotEnough;
        int balanceTextColor;
        String balanceText;
        String diamondText;
        boolean diamondEnough;
        int tipVisibility;
        boolean balanceEnough;
        if (priceDirty != 0) {
            String fdPrice;
            String diamondPrice;
            long mineDiamond;
            String mineBalance;
            // A null bean yields zero, nulls and false, so both options end up unchecked and
            // unclickable and the tip views become GONE.
            if (leadsPrice != null) {
                diamondEnough = leadsPrice.isDiamond_enough();
                fdPrice = leadsPrice.getFdPrice();
                diamondPrice = leadsPrice.getDiamondPrice();
                mineDiamond = leadsPrice.getMine_diamond();
                balanceEnough = leadsPrice.isBalance_enough();
                mineBalance = leadsPrice.getMine_balance();
            } else {
                mineDiamond = 0L;
                diamondPrice = null;
                mineBalance = null;
                fdPrice = null;
                diamondEnough = false;
                balanceEnough = false;
            }
            if (priceDirty != 0) {
                dirtyFlags |= diamondEnough ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= balanceEnough ? 0x40L : 0x20L;
            }
            boolean leadsPriceNull = leadsPrice == null;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= leadsPriceNull ? 0x1000L : 0x800L;
            }
            // Example: diamondEnough true gives color_333333 on the diamond option and false gives
            // color_999999; the balance option follows balanceEnough in the same way.
            diamondTextColor = diamondEnough ? ViewDataBinding.getColorFromResource(this.diamondButton, R.color.color_333333)
                    : ViewDataBinding.getColorFromResource(this.diamondButton, R.color.color_999999);
            diamondNotEnough = !diamondEnough;
            // The two balance-side values go through DoubleUtil.format with 3, the two
            // diamond-side values with 0, before being joined into the button texts.
            String fdPriceText = DoubleUtil.format(fdPrice, 3);
            String diamondPriceText = DoubleUtil.format(diamondPrice, 0);
            String mineDiamondText = DoubleUtil.format(mineDiamond, 0);
            balanceTextColor = balanceEnough ? ViewDataBinding.getColorFromResource(this.balanceButton, R.color.color_333333)
                    : ViewDataBinding.getColorFromResource(this.balanceButton, R.color.color_999999);
            String mineBalanceText = DoubleUtil.format(mineBalance, 3);
            tipVisibility = leadsPriceNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= diamondNotEnough ? 0x10L : 0x8L;
            }
            // Each option's text is its formatted price followed by a resource string filled with
            // the formatted mine amount, looked up through that button's own resources.
            String diamondNumText = this.diamondButton.getResources().getString(R.string.dialog_diamond_num, mineDiamondText);
            String balanceNumText = this.balanceButton.getResources().getString(R.string.dialog_balance_num, mineBalanceText);
            diamondText = diamondPriceText + diamondNumText;
            balanceText = fdPriceText + balanceNumText;
        } else {
            diamondText = null;
            balanceText = null;
            balanceEnough = false;
            diamondEnough = false;
            tipVisibility = 0;
            balanceTextColor = 0;
            diamondTextColor = 0;
            diamondNotEnough = false;
        }
        long priceDirtyAfter = 0x6L & dirtyFlags;
        // the balance option is preselected only when diamonds are not enough
        if (priceDirtyAfter != 0 && diamondNotEnough) {
            // Example: diamonds short and balance enough checks balance; both enough checks only
            // diamond; neither enough leaves both unchecked.
            balanceChecked = balanceEnough;
        }

        // Same 0x5 test as the computation above, so emptyLayoutVisibility is only read after it
        // was set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        // Each option's clickability follows its own enough flag, so an option whose flag is false
        // cannot be tapped; the diamond option's checked state equals its flag as well.
        if (priceDirtyAfter != 0) {
            this.tipText.setVisibility(tipVisibility);
            this.tipLayout.setVisibility(tipVisibility);
            CompoundButtonBindingAdapter.setChecked(this.diamondButton, diamondEnough);
            this.diamondButton.setClickable(diamondEnough);
            TextViewBindingAdapter.setText(this.diamondButton, diamondText);
            this.diamondButton.setTextColor(diamondTextColor);
            CompoundButtonBindingAdapter.setChecked(this.balanceButton, balanceChecked);
            this.balanceButton.setClickable(balanceEnough);
            TextViewBindingAdapter.setText(this.balanceButton, balanceText);
            this.balanceButton.setTextColor(balanceTextColor);
        }
    }
}
