package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.lord.databinding.ItemWorkStationBinding;

/**
 * A work station the user manages (role 2 or 3). The whole row opens it; in publish mode the
 * member counts are hidden.
 */
public class AdminWorkStationBinder extends ItemBinder<WorkStationInfo, ItemWorkStationBinding> {

    private final Context context;
    private final boolean publish;

    public AdminWorkStationBinder(Context context, boolean publish) {
        this.context = context;
        this.publish = publish;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemWorkStationBinding> holder, @NonNull WorkStationInfo info) {
        holder.getBinding().setWorkStation(info);
        holder.getBinding().setHidden(publish);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_station;
    }
}
