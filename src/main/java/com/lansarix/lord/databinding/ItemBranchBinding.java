package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.lord.bean.response.LeadsBean;

/**
 * Views and variables of item_branch.xml as the screens use them.
 */
public abstract class ItemBranchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutDetail;

    @NonNull
    public final LinearLayout layoutSwitch;

    @NonNull
    public final RecyclerView rvSubBranch;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMore;

    @Bindable
    protected LeadsBean mLeads;

    protected ItemBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutDetail,
            LinearLayout layoutSwitch,
            RecyclerView rvSubBranch,
            TextView tvContent,
            TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDetail = layoutDetail;
        this.layoutSwitch = layoutSwitch;
        this.rvSubBranch = rvSubBranch;
        this.tvContent = tvContent;
        this.tvMore = tvMore;
    }

    public abstract void setLeads(@Nullable LeadsBean leads);

    @Nullable
    public LeadsBean getLeads() {
        return mLeads;
    }
}
