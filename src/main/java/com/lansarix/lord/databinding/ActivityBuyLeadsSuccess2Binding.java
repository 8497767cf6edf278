/*
 * Holds the views of the second buy-leads success layout and four bindable variables. The
 * constructor stores the six views passed in, makes topBar and tvNextStep second names for topbar
 * and tvMyLeads, and finds layoutLeadsInfo by id under the root. setLeadsWords and
 * setUserGuideType store their own field and then forward the value to the abstract setTitleText
 * and setTypeCode.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_buy_leads_success2_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityBuyLeadsSuccess2Binding extends ViewDataBinding {
    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvMyLeads;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final Topbar topBar;

    @NonNull
    public final LinearLayout layoutLeadsInfo;

    @Bindable
    protected String mTitleText;

    @Bindable
    protected Integer mTypeCode;

    @Bindable
    protected String mLeadsWords;

    @Bindable
    protected int mUserGuideType;

    protected ActivityBuyLeadsSuccess2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Topbar topbar,
            TextView tvMyLeads,
            TextView tvText,
            TextView tvTips,
            TextView tvTips2,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.tvMyLeads = tvMyLeads;
        this.tvText = tvText;
        this.tvTips = tvTips;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
        // The same object as tvMyLeads, so a listener set through either field lands on one view.
        this.tvNextStep = tvMyLeads;
        // topBar and topbar differ only in case and hold one Topbar instance.
        this.topBar = topbar;
        this.layoutLeadsInfo = _root.findViewById(R.id.layout_leads_info);
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    /**
     * setUserGuideType reaches this with its int boxed, so 5 arrives as Integer 5; only a direct
     * call can pass null.
     */
    public abstract void setTypeCode(@Nullable Integer typeCode);

    @Nullable
    public Integer getTypeCode() {
        return mTypeCode;
    }

    /**
     * Stores the words, then forwards the same string to setTitleText.
     */
    public void setLeadsWords(@Nullable String leadsWords) {
        this.mLeadsWords = leadsWords;
        setTitleText(leadsWords);
    }

    @Nullable
    public String getLeadsWords() {
        return mLeadsWords;
    }

    public void setUserGuideType(int userGuideType) {
        this.mUserGuideType = userGuideType;
        setTypeCode(userGuideType);
    }

    public int getUserGuideType() {
        return mUserGuideType;
    }
}
