/*
 * Hosts the address list screen. It reads the "from" extra (default 1) and passes it both to the
 * layout binding as state and to the list fragment, and a tap on the title opens the address
 * editor with null and mode 1. The fragment is created and attached once, because the null check
 * in addFragment stops a second call from adding another copy.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityShipAddressBinding;
import com.lansarix.lord.fragment.ShipAddressListFragment;
import com.lansarix.lord.presenter.ShipAddressPresenter;

@Route(path = "/app/ship_address_activity", name = "选择取货地址")
public class ShipAddressActivity extends BaseDataBindingActivity<ShipAddressPresenter,ActivityShipAddressBinding> {
    /**
     * Origin code from the intent, 1 when the extra is absent. It must be set before addFragment
     * runs, since the fragment is built from it.
     */
    private int from;
    ShipAddressListFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_address;
    }

    @Override
    public void initViews() {
        from = getIntent().getIntExtra("intentkey_from", 1);
        binding.setState(from);
        addFragment();
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.toEditShipAddress(ShipAddressActivity.this, null,1);
            }
        });
    }

    @Override
    protected ShipAddressPresenter createPresenter() {
        return new ShipAddressPresenter(this);
    }

    private void addFragment(){
        if (fragment==null){
            fragment = ShipAddressListFragment.newInstance(from);
            replaceFragment(R.id.layout_fragment,fragment);
        }
    }
}
