/*
 * Passes each task to the layout's binding for display and sends taps on rlButton to a listener
 * that is set after construction.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyTaskListBean;
import com.lansarix.lord.databinding.LayoutTaskGrowUpBinding;

/**
 * A grow-up task with its reward range; the button hands the task to the click listener.
 */
public class TaskListBinder extends ItemBinder<MyTaskListBean, LayoutTaskGrowUpBinding> {

    /**
     * Unlike the constructor-given listeners of the other binders, this one can be set or replaced
     * at any time through setClickListener. Each tap reads the field when it happens, so a later
     * set also affects rows already bound, and null makes taps do nothing.
     */
    private TaskClickListener clickListener;

    public void setClickListener(TaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutTaskGrowUpBinding> holder, @NonNull MyTaskListBean task) {
        holder.getBinding().setTaskListBean(task);
        holder.getBinding().rlButton.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onTaskClick(task);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_task_grow_up;
    }

    public interface TaskClickListener {
        void onTaskClick(MyTaskListBean data);
    }
}
