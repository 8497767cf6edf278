/*
 * Renders an answered demand by passing the data to the binding of layout_work_solve_demand, whose
 * expressions show the demand and its answer. This binder takes no listener and attaches no click
 * handlers of its own.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.databinding.LayoutWorkSolveDemandBinding;

/**
 * A demand the user answered, with the answer; the row opens the demand.
 */
public class SolveDemandBinder extends ItemBinder<WorkManagerBean.WorkManagerData, LayoutWorkSolveDemandBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<LayoutWorkSolveDemandBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
        holder.getBinding().setWorkManagerData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_work_solve_demand;
    }
}
