package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.AuthorityManageBean;
import com.lansarix.lord.databinding.LayoutAuthorityListItemBinding;

/**
 * One privilege of a manager with its switch. A tap on the switch keeps the shown state and asks
 * the listener to change it; the row shows the new state once the list is updated.
 */
public class AuthorityManageBinder extends BindingItemBinder<AuthorityManageBean, LayoutAuthorityListItemBinding> {

    private PrivilegeSwitchListener privilegeSwitchListener;

    public void setPrivilegeSwitchListener(PrivilegeSwitchListener privilegeSwitchListener) {
        this.privilegeSwitchListener = privilegeSwitchListener;
    }

    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutAuthorityListItemBinding> holder, @NonNull AuthorityManageBean bean) {
        LayoutAuthorityListItemBinding binding = holder.getBinding();
        binding.itemText.setText(binding.getRoot().getContext().getString(R.string.authority_privilege_item, bean.getPrivilegeType()));
        binding.itemSwitch.setChecked(bean.isOpen());
        binding.itemSwitch.setOnClickListener(v -> {
            binding.itemSwitch.setChecked(bean.isOpen());
            if (privilegeSwitchListener != null) {
                privilegeSwitchListener.onPrivilegeSwitch(holder.getLayoutPosition(), bean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_authority_list_item;
    }

    public interface PrivilegeSwitchListener {
        void onPrivilegeSwitch(int position, AuthorityManageBean bean);
    }
}
