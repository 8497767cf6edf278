/*
 * Abstract binding for the leads detail layout. Four views are set once through the constructor.
 * Three bindable values (a position, a LeadsBean and a switch flag) are each read by a concrete
 * getter and written by an abstract setter, which the subclass implements to mark its dirty bits.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.LeadsBean;

/**
 * Views and variables of activity_leads_detail.xml as the screens use them.
 */
public abstract class ActivityLeadsDetailBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSwitch;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final Topbar topbar;

    /**
     * These three values hold whatever the subclass setters last stored, starting as 0, null and
     * false before any setter runs.
     */
    @Bindable
    protected int mPosition;

    @Bindable
    protected LeadsBean mLeads;

    @Bindable
    protected boolean mSwitchOn;

    protected ActivityLeadsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSwitch,
            LinearLayout layoutHeader,
            TextView tvContent,
            Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSwitch = cbSwitch;
        this.layoutHeader = layoutHeader;
        this.tvContent = tvContent;
        this.topbar = topbar;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setLeads(@Nullable LeadsBean leads);

    @Nullable
    public LeadsBean getLeads() {
        return mLeads;
    }

    public abstract void setSwitchOn(boolean switchOn);

    public boolean isSwitchOn() {
        return mSwitchOn;
    }
}
