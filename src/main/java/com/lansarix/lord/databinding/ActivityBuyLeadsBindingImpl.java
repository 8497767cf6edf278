/*
 * Binds the buy-leads screen's views to five inputs: a title string, an Integer type code, a price
 * bean and two ObservableBoolean flags. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. The two observables are also registered as listeners, so a change inside
 * them sets the same bits through onFieldChange. executeBindings takes and clears those bits under
 * the lock and computes texts, colours, drawables, visibility and clickability only for groups
 * whose bits are set, then writes them to the views. invalidateAll sets a bit included in every
 * group's mask, so the next pass refreshes everything.
 */
package com.lansarix.lord.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsNewPriceBean;
import com.lansarix.lord.utils.DoubleUtil;

/**
 * The input values live in fields inherited from ActivityBuyLeadsBinding; this class tracks which
 * of them changed and pushes derived values onto the views.
 */
public class ActivityBuyLeadsBindingImpl extends ActivityBuyLeadsBinding  {

    /**
     * There are no included layouts, so mapBindings resolves views only from binding tags and the
     * id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are located by resource id, each placed at a fixed slot from 21 to 32 of the
        // bindings array; the slots below 21 hold the views found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 21);
        sViewsWithIds.put(R.id.rl_layout1, 22);
        sViewsWithIds.put(R.id.feed_container, 23);
        sViewsWithIds.put(R.id.rl_layout2, 24);
        sViewsWithIds.put(R.id.tv_view1, 25);
        sViewsWithIds.put(R.id.rl_layout5, 26);
        sViewsWithIds.put(R.id.tv_level, 27);
        sViewsWithIds.put(R.id.rl_bottom, 28);
        sViewsWithIds.put(R.id.iv_left_money, 29);
        sViewsWithIds.put(R.id.tv_leads_money, 30);
        sViewsWithIds.put(R.id.tv_money, 31);
        sViewsWithIds.put(R.id.tv_confirm_buy, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout layoutSecond;
    @NonNull
    private final android.widget.TextView textDiamond;
    @NonNull
    private final android.widget.TextView clickableText;
    @NonNull
    private final android.widget.ImageView ivStatus;
    @NonNull
    private final android.view.View bottomLine;
    /**
     * Bit set of pending changes: 0x1 leads flag, 0x2 buy flag, 0x4 title, 0x8 type code, 0x10
     * price bean, 0x20 full refresh. It starts at -1, and the constructor's invalidateAll replaces
     * that with 0x20. The higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityBuyLeadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 33-slot array, which the private constructor
        // then unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityBuyLeadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots this binding uses: slot 0 for the leads
        // flag and slot 1 for the buy flag, matching the updateRegistration calls in the setters.
        // The casts must follow the base class's parameter order, and each bindings index pairs
        // with one view.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.lansarix.common.customview.Topbar) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, so the binding tags read by mapBindings
        // do not stay on the views.
        this.rootLayout.setTag(null);
        this.layoutSecond = (android.widget.RelativeLayout) bindings[11];
        this.layoutSecond.setTag(null);
        this.textDiamond = (android.widget.TextView) bindings[17];
        this.textDiamond.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[19];
        this.clickableText.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[20];
        this.ivStatus.setTag(null);
        this.bottomLine = (android.view.View) bindings[5];
        this.bottomLine.setTag(null);
        this.ivIcon.setTag(null);
        this.ivGold.setTag(null);
        this.buyZuanLayout.setTag(null);
        this.rlBuyDou.setTag(null);
        this.tvMineDiamond.setTag(null);
        this.tvMineBalance.setTag(null);
        this.layoutLeft.setTag(null);
        this.tvDiamondTicket.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatusText.setTag(null);
        this.tvValuation.setTag(null);
        this.tvSearchVolume.setTag(null);
        this.rlBottomClick.setTag(null);
        this.tvConfirmBuy.setTag(null);
        this.lineView.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x20 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // requestRebind only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is set, which lasts from a setter or observable
            // change until the next executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter. An unknown id returns false and
        // changes nothing, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (378 == variableId) {
            setTitleText((String) variable);
        }
        else if (360 == variableId) {
            setTypeCode((Integer) variable);
        }
        else if (135 == variableId) {
            setLeadsFlagObservable((ObservableBoolean) variable);
        }
        else if (244 == variableId) {
            setPriceBean((LeadsNewPriceBean) variable);
        }
        else if (130 == variableId) {
            setBuyFlagObservable((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        // Every setter runs in the same order: store the value, mark its bit under the lock,
        // notify property listeners, then request a rebind. The title marks 0x4, which only the
        // tvTitle write reads.
        mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setTypeCode(@Nullable Integer TypeCode) {
        mTypeCode = TypeCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }
    @Override
    public void setLeadsFlagObservable(@Nullable ObservableBoolean LeadsFlagObservable) {
        // updateRegistration runs first, so listener slot 0 drops the previous observable and
        // watches the new one. Passing null only removes the watch, and executeBindings then reads
        // the flag as false.
        updateRegistration(0, LeadsFlagObservable);
        this.mLeadsFlagObservable = LeadsFlagObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setPriceBean(@Nullable LeadsNewPriceBean PriceBean) {
        mPriceBean = PriceBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setBuyFlagObservable(@Nullable ObservableBoolean BuyFlagObservable) {
        // Works like the leads flag, but uses listener slot 1 and bit 0x2.
        updateRegistration(1, BuyFlagObservable);
        this.mBuyFlagObservable = BuyFlagObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; the slot number picks the handler. Returning
        // true tells the base class to schedule a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFirstBooleanChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Field id 0 is the whole-object notification that an ObservableBoolean sends when set;
        // any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBooleanChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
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
        // Works in two phases: it first computes every derived value for the groups whose bits are
        // set, then writes those values to the views. Example: after only setPriceBean, dirtyFlags
        // is 0x10, so the 0x30 and 0x38 groups run, while the colours and drawables driven by the
        // observables keep their last values.
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.Integer typeCode = mTypeCode;
        androidx.databinding.ObservableBoolean leadsFlagObservable = mLeadsFlagObservable;
        com.lansarix.lord.bean.response.LeadsNewPriceBean priceBean = mPriceBean;
        androidx.databinding.ObservableBoolean buyFlagObservable = mBuyFlagObservable;
        // These defaults belong to skipped groups. They never reach a view, because each write is
        // guarded by the same mask as the computation that produces it.
        boolean typeCodeIsOne = false;
        boolean typeCodeNotOne = false;
        int ivStatusVisibility = 0;
        Drawable bgDouLeadsFlagObservable = null;
        Drawable drawableGoldLeadsFlagObservable = null;
        int tvMineBalanceTextColor = 0;
        int textDiamondTextColor = 0;
        java.lang.String mineBalanceText = null;
        java.lang.String mineDiamondText = null;
        java.lang.String diamondTicketText = null;
        java.lang.String priceBeanSearchVolume = null;
        java.lang.String priceBeanValuation = null;
        int layoutSecondVisibility = 0;
        boolean priceBeanNull = false;
        int lineViewColor = 0;
        Drawable drawableIconBuyFlagObservable = null;
        int tvDiamondTicketTextColor = 0;
        int tvConfirmBuyTextColor = 0;
        int tvMineDiamondTextColor = 0;
        int tvStatusTextTextColor = 0;
        Drawable bgZuanBuyFlagObservable = null;
        boolean buyClickable = false;
        int bottomLineVisibility = 0;

        if ((dirtyFlags & 0x28L) != 0) {
            // read typeCode == 1
            typeCodeIsOne = ViewDataBinding.safeUnbox(typeCode) == 1;
            if((dirtyFlags & 0x28L) != 0) {
                if(typeCodeIsOne) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            typeCodeNotOne = !typeCodeIsOne;
            ivStatusVisibility = typeCodeIsOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Leads-flag group: a null observable reads as false and selects the "_no" resources.
            // The tvMineBalance colour, the rlBuyDou background, the ivGold image and the
            // textDiamond colour all switch on this one flag.
            boolean leadsFlagObservableGet = false;
            if (leadsFlagObservable != null) {
                // read LeadsFlagObservable.get()
                leadsFlagObservableGet = leadsFlagObservable.get();
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(leadsFlagObservableGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // read LeadsFlagObservable.get() ? @color/leads_diamond_money : @color/leads_diamond_money_no
            tvMineBalanceTextColor = leadsFlagObservableGet ? getColorFromResource(tvMineBalance, R.color.leads_diamond_money) : getColorFromResource(tvMineBalance, R.color.leads_diamond_money_no);
            // Drawables are loaded through AppCompatResources with the target view's own context.
            Context context = rlBuyDou.getContext();
            // read LeadsFlagObservable.get() ? @drawable/bg_leads_buy_dou : @drawable/bg_leads_buy_zuan_no
            bgDouLeadsFlagObservable = leadsFlagObservableGet ? AppCompatResources.getDrawable(context, R.drawable.bg_leads_buy_dou) : AppCompatResources.getDrawable(context, R.drawable.bg_leads_buy_zuan_no);
            // read LeadsFlagObservable.get() ? @drawable/icon_buy_leads_gold_yes : @drawable/icon_buy_leads_gno
            drawableGoldLeadsFlagObservable = leadsFlagObservableGet ? AppCompatResources.getDrawable(ivGold.getContext(), R.drawable.icon_buy_leads_gold_yes) : AppCompatResources.getDrawable(ivGold.getContext(), R.drawable.icon_buy_leads_gno);
            // read LeadsFlagObservable.get() ? @color/leads_dou_text : @color/leads_diamond_text_no
            textDiamondTextColor = leadsFlagObservableGet ? getColorFromResource(textDiamond, R.color.leads_dou_text) : getColorFromResource(textDiamond, R.color.leads_diamond_text_no);
        }
        // Price-bean group, run for a type-code change, a price-bean change or a full refresh; the
        // inner 0x30 part reads the bean only when the bean itself changed or everything is
        // refreshed.
        if ((dirtyFlags & 0x38L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                java.lang.String priceBeanMine_balance = null;
                java.lang.String priceBeanMine_diamond = null;
                java.lang.String priceBeanDiamondTicketAmount = null;
                // With a null bean, all five strings stay null: tvValuation and tvSearchVolume get
                // null text, and DoubleUtil receives null inputs.
                if (priceBean != null) {
                    priceBeanSearchVolume = priceBean.getSearchVolume();
                    priceBeanValuation = priceBean.getValuation();
                    priceBeanMine_balance = priceBean.getMine_balance();
                    priceBeanMine_diamond = priceBean.getMine_diamond();
                    priceBeanDiamondTicketAmount = priceBean.getDiamondTicketAmount();
                }
                // The balance and the diamond count go through DoubleUtil.format with 3 and 0 as
                // the second argument, and both get the same fixed prefix.
                java.lang.String mineBalanceFormatted = DoubleUtil.format(priceBeanMine_balance, 3);
                java.lang.String mineDiamondFormatted = DoubleUtil.format(priceBeanMine_diamond, 0);
                double diamondTicketAmountValue = DoubleUtil.parseDouble(priceBeanDiamondTicketAmount, 0.0);
                java.lang.String negativeDiamondTicket = "-" + priceBeanDiamondTicketAmount;
                mineBalanceText = "\u4f59\u989d " + mineBalanceFormatted;
                mineDiamondText = "\u4f59\u989d " + mineDiamondFormatted;
                // The parsed ticket amount, with 0.0 as the fallback argument, decides whether the
                // row shows. Example: a parsed 12.0 makes layoutSecond VISIBLE and tvDiamondTicket
                // shows the raw string after "-", as in "-12". A parsed 0.0 hides the row.
                boolean hasDiamondTicket = diamondTicketAmountValue != 0.0;
                diamondTicketText = "" + negativeDiamondTicket;
                if((dirtyFlags & 0x30L) != 0) {
                    if(hasDiamondTicket) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // the diamond ticket row is only shown for a non-zero amount
                layoutSecondVisibility = hasDiamondTicket ? View.VISIBLE : View.GONE;
            }
            // priceBeanNull is recomputed whenever the type code or the bean changes, because the
            // clickability step below depends on both.
            priceBeanNull = priceBean == null;
            if((dirtyFlags & 0x38L) != 0) {
                if(priceBeanNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Buy-flag group, mirroring the leads-flag group: a null observable reads as false,
            // and seven colours and drawables switch together. Example: true gives tvConfirmBuy
            // the leads_diamond_text_roll_yes colour and lineView the leads_line_yes colour.
            boolean buyFlagObservableGet = false;
            if (buyFlagObservable != null) {
                // read BuyFlagObservable.get()
                buyFlagObservableGet = buyFlagObservable.get();
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(buyFlagObservableGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // read BuyFlagObservable.get() ? @color/leads_line_yes : @color/leads_line_no
            lineViewColor = buyFlagObservableGet ? getColorFromResource(lineView, R.color.leads_line_yes) : getColorFromResource(lineView, R.color.leads_line_no);
            // read BuyFlagObservable.get() ? @color/season2_dominant_c : @color/leads_diamond_text_no
            tvStatusTextTextColor = getColorFromResource(tvStatusText, buyFlagObservableGet ? R.color.season2_dominant_c : R.color.leads_diamond_text_no);
            // read BuyFlagObservable.get() ? @drawable/bg_leads_buy_zuan : @drawable/bg_leads_buy_zuan_no
            bgZuanBuyFlagObservable = buyFlagObservableGet ? AppCompatResources.getDrawable(buyZuanLayout.getContext(), R.drawable.bg_leads_buy_zuan) : AppCompatResources.getDrawable(buyZuanLayout.getContext(), R.drawable.bg_leads_buy_zuan_no);
            // read BuyFlagObservable.get() ? @color/leads_diamond_money : @color/leads_diamond_money_no
            tvMineDiamondTextColor = buyFlagObservableGet ? getColorFromResource(tvMineDiamond, R.color.leads_diamond_money) : getColorFromResource(tvMineDiamond, R.color.leads_diamond_money_no);
            // read BuyFlagObservable.get() ? @color/leads_diamond_text_roll_yes : @color/leads_diamond_text_no
            tvConfirmBuyTextColor = getColorFromResource(tvConfirmBuy, !buyFlagObservableGet ? R.color.leads_diamond_text_no : R.color.leads_diamond_text_roll_yes);
            // read BuyFlagObservable.get() ? @drawable/icon_buy_leads_gyes : @drawable/icon_buy_leads_gno
            drawableIconBuyFlagObservable = buyFlagObservableGet ? AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.icon_buy_leads_gyes) : AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.icon_buy_leads_gno);
            // read BuyFlagObservable.get() ? @color/leads_diamond_text_roll_yes : @color/leads_diamond_text_no
            tvDiamondTicketTextColor = getColorFromResource(tvDiamondTicket, buyFlagObservableGet ? R.color.leads_diamond_text_roll_yes : R.color.leads_diamond_text_no);
        }
        // This bit is set only when the bean is non-null. typeCodeIsOne is then read from typeCode
        // again, so it is right even when only the bean changed and the type-code block above was
        // skipped.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // read typeCode == 1
            typeCodeIsOne = ViewDataBinding.safeUnbox(typeCode) == 1;
            if((dirtyFlags & 0x28L) != 0) {
                if(typeCodeIsOne) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A missing price bean forces the type-code-1 state. Example: a null bean with
            // typeCode 2 still shows bottomLine and leaves buyZuanLayout and rlBuyDou unclickable.
            // A present bean with typeCode 2 makes both clickable and sets bottomLine GONE.
            if (priceBeanNull) {
                typeCodeIsOne = true;
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(typeCodeIsOne) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            buyClickable = !typeCodeIsOne;
            bottomLineVisibility = typeCodeIsOne ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // These writes happen only for a bean change or a full refresh. A change to the type
            // code alone does not rewrite the texts, even though the 0x38 compute block ran.
            this.layoutSecond.setVisibility(layoutSecondVisibility);
            TextViewBindingAdapter.setText(this.tvMineDiamond, mineDiamondText);
            TextViewBindingAdapter.setText(this.tvMineBalance, mineBalanceText);
            TextViewBindingAdapter.setText(this.tvDiamondTicket, diamondTicketText);
            TextViewBindingAdapter.setText(this.tvValuation, priceBeanValuation);
            TextViewBindingAdapter.setText(this.tvSearchVolume, priceBeanSearchVolume);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.textDiamond.setTextColor(textDiamondTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivGold, drawableGoldLeadsFlagObservable);
            ViewBindingAdapter.setBackground(this.rlBuyDou, bgDouLeadsFlagObservable);
            this.tvMineBalance.setTextColor(tvMineBalanceTextColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Type code 1 makes clickableText, layoutLeft and rlBottomClick non-clickable and
            // shows ivStatus; any other value, null included, does the reverse.
            this.clickableText.setClickable(typeCodeNotOne);
            this.ivStatus.setVisibility(ivStatusVisibility);
            this.layoutLeft.setClickable(typeCodeNotOne);
            this.rlBottomClick.setClickable(typeCodeNotOne);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the combined result of the price-bean and type-code checks made above.
            this.bottomLine.setVisibility(bottomLineVisibility);
            this.buyZuanLayout.setClickable(buyClickable);
            this.rlBuyDou.setClickable(buyClickable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, drawableIconBuyFlagObservable);
            ViewBindingAdapter.setBackground(this.buyZuanLayout, bgZuanBuyFlagObservable);
            this.tvMineDiamond.setTextColor(tvMineDiamondTextColor);
            this.tvDiamondTicket.setTextColor(tvDiamondTicketTextColor);
            this.tvStatusText.setTextColor(tvStatusTextTextColor);
            this.tvConfirmBuy.setTextColor(tvConfirmBuyTextColor);
            // Converters.convertColorToDrawable wraps the colour int, so lineView's background is
            // set as a drawable.
            ViewBindingAdapter.setBackground(this.lineView, Converters.convertColorToDrawable(lineViewColor));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The title is written only when it changed or on a full refresh; a null title is
            // passed straight to TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
}
