/*
 * Holds typed references to the views of an express goods-info form, together with the unit,
 * counter and order-detail variables that the subclass binds. The constructor stores each view it
 * is given and assigns many of them a second field name, so two names can refer to one view.
 * amountNumber alone is found by id under the root. setMaxLength and setInputLength keep their own
 * copy of the value and also pass it to setUnit or setCounter, so each pair of variables gets the
 * same value.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.ExpressOrderDetailsBean;
import com.lansarix.lord.widget.AmountView;
import com.lansarix.lord.widget.KGAmountDecimalsView;
import com.lansarix.lord.widget.VolumeAmountDecimalsView;

/**
 * Views and variables of activity_express_goods_info_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityExpressGoodsInfoBinding extends ViewDataBinding {
    @NonNull
    public final AmountView amountViewUnit;

    @NonNull
    public final VolumeAmountDecimalsView amountViewVolume;

    @NonNull
    public final KGAmountDecimalsView amountViewWeight;

    @NonNull
    public final EditText etHeight;

    @NonNull
    public final EditText etLength;

    @NonNull
    public final EditText etToCourierWord;

    @NonNull
    public final EditText etWidth;

    @NonNull
    public final ImageView imgDelToCourierWord;

    @NonNull
    public final ImageView imgDeleteChooseType;

    @NonNull
    public final Topbar layoutTopbar;

    @NonNull
    public final LinearLayout llCubatureFormula;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView recyclerGoodsNames;

    @NonNull
    public final RecyclerView recyclerToCourierWords;

    @NonNull
    public final RelativeLayout relAmountViewUnit;

    @NonNull
    public final RelativeLayout rlSelectedGoodType;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView commentFragment;

    @NonNull
    public final TextView tvSelectedGoodsTypeName;

    @NonNull
    public final TextView tvVolumeTip;

    @NonNull
    public final SwitchCompat volumeSwitch;

    /**
     * Assigned from amountViewWeight, so both fields refer to one view.
     */
    @NonNull
    public final KGAmountDecimalsView amountWeight;

    /**
     * The only view not passed in. It is found by id under the root and is null if no descendant
     * has that id.
     */
    @NonNull
    public final TextView amountNumber;

    @NonNull
    public final VolumeAmountDecimalsView amountVolume;

    /**
     * Assigned from volumeSwitch; tvNoVolume is assigned from tvVolumeTip.
     */
    @NonNull
    public final SwitchCompat cbVolume;

    @NonNull
    public final TextView tvNoVolume;

    @NonNull
    public final LinearLayout layoutVolume;

    /**
     * Assigned from layoutTopbar, so both names give the same top bar.
     */
    @NonNull
    public final Topbar topbar;

    @NonNull
    public final LinearLayout layoutGoodsTypes;

    @NonNull
    public final RelativeLayout layoutChosenType;

    @NonNull
    public final TextView tvChosenType;

    @NonNull
    public final RecyclerView recyclerCourierWords;

    /**
     * Assigned from etToCourierWord.
     */
    @NonNull
    public final EditText etRemark;

    @Bindable
    protected Integer mUnit;

    /**
     * Holds the same ObservableInt reference that setInputLength was given.
     */
    @Bindable
    protected ObservableInt mCounter;

    @Bindable
    protected ExpressOrderDetailsBean mOrderDetails;

    /**
     * A primitive int, so it reads 0 until setMaxLength is called.
     */
    @Bindable
    protected int mMaxLength;

    @Bindable
    protected ObservableInt mInputLength;

    protected ActivityExpressGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AmountView amountViewUnit,
            VolumeAmountDecimalsView amountViewVolume,
            KGAmountDecimalsView amountViewWeight,
            EditText etHeight,
            EditText etLength,
            EditText etToCourierWord,
            EditText etWidth,
            ImageView imgDelToCourierWord,
            ImageView imgDeleteChooseType,
            Topbar layoutTopbar,
            LinearLayout llCubatureFormula,
            LinearLayout llSearch,
            RecyclerView recyclerGoodsNames,
            RecyclerView recyclerToCourierWords,
            RelativeLayout relAmountViewUnit,
            RelativeLayout rlSelectedGoodType,
            TextView submit,
            TextView tv1,
            TextView tvContent1,
            TextView tvContent2,
            TextView commentFragment,
            TextView tvSelectedGoodsTypeName,
            TextView tvVolumeTip,
            SwitchCompat volumeSwitch) {
        // Each alias below is assigned from a parameter, except amountNumber, which is looked up
        // from _root.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountViewUnit = amountViewUnit;
        this.amountViewVolume = amountViewVolume;
        this.amountViewWeight = amountViewWeight;
        this.etHeight = etHeight;
        this.etLength = etLength;
        this.etToCourierWord = etToCourierWord;
        this.etWidth = etWidth;
        this.imgDelToCourierWord = imgDelToCourierWord;
        this.imgDeleteChooseType = imgDeleteChooseType;
        this.layoutTopbar = layoutTopbar;
        this.llCubatureFormula = llCubatureFormula;
        this.llSearch = llSearch;
        this.recyclerGoodsNames = recyclerGoodsNames;
        this.recyclerToCourierWords = recyclerToCourierWords;
        this.relAmountViewUnit = relAmountViewUnit;
        this.rlSelectedGoodType = rlSelectedGoodType;
        this.submit = submit;
        this.tv1 = tv1;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.commentFragment = commentFragment;
        this.tvSelectedGoodsTypeName = tvSelectedGoodsTypeName;
        this.tvVolumeTip = tvVolumeTip;
        this.volumeSwitch = volumeSwitch;
        this.amountWeight = amountViewWeight;
        this.amountNumber = _root.findViewById(R.id.amount_number);
        this.amountVolume = amountViewVolume;
        this.cbVolume = volumeSwitch;
        this.tvNoVolume = tvVolumeTip;
        this.layoutVolume = llCubatureFormula;
        this.topbar = layoutTopbar;
        this.layoutGoodsTypes = llSearch;
        this.layoutChosenType = rlSelectedGoodType;
        this.tvChosenType = tvSelectedGoodsTypeName;
        this.recyclerCourierWords = recyclerToCourierWords;
        this.etRemark = etToCourierWord;
    }

    public abstract void setUnit(@Nullable Integer unit);

    @Nullable
    public Integer getUnit() {
        return mUnit;
    }

    public abstract void setCounter(@Nullable ObservableInt counter);

    @Nullable
    public ObservableInt getCounter() {
        return mCounter;
    }

    public abstract void setOrderDetails(@Nullable ExpressOrderDetailsBean orderDetails);

    @Nullable
    public ExpressOrderDetailsBean getOrderDetails() {
        return mOrderDetails;
    }

    /**
     * Stores the value, then calls setUnit with it boxed to an Integer. For example,
     * setMaxLength(50) stores 50 here and calls setUnit(50).
     */
    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        setUnit(maxLength);
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    /**
     * Both this field and the counter end up holding the same ObservableInt instance, so a change
     * to its value is seen through either getter.
     */
    public void setInputLength(@Nullable ObservableInt inputLength) {
        this.mInputLength = inputLength;
        setCounter(inputLength);
    }

    @Nullable
    public ObservableInt getInputLength() {
        return mInputLength;
    }
}
