/*
 * Exposes the sell screen's price inputs, grade radio buttons and groups, location text and top
 * bar as public final fields, plus one bindable UserInfo2. Thirteen views arrive as constructor
 * arguments. The unit and total price inputs are looked up by id on the root view during
 * construction. rgHighLevel and rgLowLevel are second names for rgGrade and rgGrade2. setSellInfo
 * is abstract, and getSellInfo returns the stored field.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.user.UserInfo2;

/**
 * Views and variables of activity_multi_sell_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityMultiSellBinding extends ViewDataBinding {
    @NonNull
    public final EditText priceInput;

    @NonNull
    public final EditText etFudouPrice;

    @NonNull
    public final Topbar layoutTopbar;

    /**
     * rb1 through rb7 are passed one by one, separately from the groups rgGrade and rgGrade2.
     */
    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rb4;

    @NonNull
    public final RadioButton rb5;

    @NonNull
    public final RadioButton rb6;

    @NonNull
    public final RadioButton rb7;

    @NonNull
    public final RadioGroup rgGrade;

    @NonNull
    public final RadioGroup rgGrade2;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final EditText etUnitPrice;

    @NonNull
    public final EditText etTotalPrice;

    @NonNull
    public final RadioGroup rgHighLevel;

    @NonNull
    public final RadioGroup rgLowLevel;

    /**
     * The bindable variable the layout reads; it is written through setSellInfo.
     */
    @Bindable
    protected UserInfo2 sellInfo;

    /**
     * Thirteen views come in here; the remaining four fields are filled inside the body, giving
     * seventeen in all.
     */
    protected ActivityMultiSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText priceInput,
            EditText etFudouPrice,
            Topbar layoutTopbar,
            RadioButton rb1,
            RadioButton rb2,
            RadioButton rb3,
            RadioButton rb4,
            RadioButton rb5,
            RadioButton rb6,
            RadioButton rb7,
            RadioGroup rgGrade,
            RadioGroup rgGrade2,
            TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceInput = priceInput;
        this.etFudouPrice = etFudouPrice;
        this.layoutTopbar = layoutTopbar;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
        this.rb7 = rb7;
        this.rgGrade = rgGrade;
        this.rgGrade2 = rgGrade2;
        this.tvLocation = tvLocation;
        // Found with findViewById on the root passed in, so it depends on et_unit_price being
        // present in that view tree when the binding is built.
        this.etUnitPrice = _root.findViewById(R.id.et_unit_price);
        // Same lookup, for et_total_price.
        this.etTotalPrice = _root.findViewById(R.id.et_total_price);
        // rgHighLevel is the same RadioGroup object as rgGrade, so a check listener set through
        // either name acts on one group.
        this.rgHighLevel = rgGrade;
        // rgLowLevel likewise shares the rgGrade2 instance.
        this.rgLowLevel = rgGrade2;
    }

    public abstract void setSellInfo(@Nullable UserInfo2 sellInfo);

    @Nullable
    public UserInfo2 getSellInfo() {
        return sellInfo;
    }
}
