/*
 * Shows a member count as one list row: the base binder inflates the layout named by getLayoutId,
 * bind passes the Integer to the layout's peopleCount variable, and isClickDisabled returns true
 * to mark the row as not clickable for the base binder.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutWorkStationPeopleBinding;

/**
 * Header row with the number of members of the work station.
 */
public class WorkStationMemberCountBinder extends BindingItemBinder<Integer, LayoutWorkStationPeopleBinding> {

    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutWorkStationPeopleBinding> holder, @NonNull Integer count) {
        holder.getBinding().setPeopleCount(count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_work_station_people;
    }
}
