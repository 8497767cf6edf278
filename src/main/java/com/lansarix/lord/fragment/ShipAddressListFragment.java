/*
 * Shows the user's shipping addresses as a paged list under the "user/address/list" key, parsing
 * each JSON array response into ShipAddressBean rows that ShipAddressBinder draws. Row actions go
 * to the presenter kept from createPresenter: setting a default is skipped for a row that is
 * already default, and a delete runs only after the user confirms. Tapping a row posts a
 * ChooseShipAddressEvent carrying the "from" value given to newInstance, then finishes the host
 * activity, so the list also acts as a picker. Changing the type adds a "type" parameter to the
 * presenter and refreshes, and an AddNewAddressEvent whose from is 1 also refreshes.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ShipAddressBean;
import com.lansarix.lord.binder.ShipAddressBinder;
import com.lansarix.lord.databinding.ItemRecyclingAddressBinding;
import com.lansarix.lord.dialog.ExpressConfirmDialog;
import com.lansarix.lord.event.AddNewAddressEvent;
import com.lansarix.lord.event.ChooseShipAddressEvent;
import com.lansarix.lord.presenter.ShipAddressPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipAddressListFragment extends BaseListFragment {

    private ShipAddressPresenter presenter;

    /**
     * Reads back the int that newInstance stored under "intentkey_from", so the fragment needs
     * those arguments. The value is copied into each ChooseShipAddressEvent posted from a row tap.
     */
    private int getFrom() {
        return getArguments().getInt("intentkey_from");
    }

    public static ShipAddressListFragment newInstance(int from) {
        Bundle args = new Bundle();
        ShipAddressListFragment fragment = new ShipAddressListFragment();
        args.putInt("intentkey_from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ShipAddressPresenter createPresenter() {
        // Kept in a field because changeType and the row listeners call it later. It is built with
        // getRequestKey, so it uses the same endpoint key as the list.
        presenter = new ShipAddressPresenter(getRequestKey(), this);
        return presenter;
    }

    /**
     * The checked id is passed on unchanged and becomes the value of the "type" request parameter.
     */
    public void onTypeChanged(int checkedId) {
        changeType(checkedId);
    }

    /*按所选类型重新加载列表*/
    private void changeType(int type) {
        presenter.addParams(new Param("type", type));
        onRefresh();
    }

    /**
     * clickTime is not used, and every call refreshes the list.
     */
    public void onEventRefresh(long clickTime) {
        onRefresh();
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        ShipAddressBinder binder = new ShipAddressBinder(getActivity(), new ShipAddressBinder.ShipAddressActionListener() {
            @Override
            public void onSetDefault(final ShipAddressBean bean) {
                // An isDefault of 1 marks the current default, so returning here sends no request
                // for that row.
                if (bean.getIsDefault() == 1) {
                    return;
                }
                presenter.setDefaultAddress(bean.getId());
            }

            @Override
            public void onEdit(ShipAddressBean bean) {
                NavigationUtils.toEditShipAddress(context, bean, 1);
            }

            @Override
            public void onDelete(final ShipAddressBean bean, final int position) {
                // The id and adapter position go to deleteAddress only from onAgree. onOut does
                // nothing, so cancelling the dialog leaves the list as it is.
                new ExpressConfirmDialog(getActivity(), getResources().getString(R.string.tip),
                        getResources().getString(R.string.delete_address_tips), new ExpressConfirmDialog.ConfirmListener() {
                    @Override
                    public void onAgree() {
                        presenter.deleteAddress(bean.getId(), position);
                    }

                    @Override
                    public void onOut() {

                    }
                }).show();
            }
        });

        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<ShipAddressBean, ItemRecyclingAddressBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemRecyclingAddressBinding> holder, @NonNull ShipAddressBean bean) {
                ChooseShipAddressEvent event = new ChooseShipAddressEvent();
                event.setShipAddressBean(bean);
                event.setFrom(getFrom());
                // The event is posted before the activity finishes, so subscribers get the chosen
                // bean. requireNonNull throws if the fragment is no longer attached to an
                // activity.
                EventBus.getDefault().post(event);
                Objects.requireNonNull(getActivity()).finish();
            }
        });

        return new TypeBinding[]{
                new TypeBinding<>(ShipAddressBean.class, binder)
        };
    }

    @Override
    public List fetchData(String response) {
        // A null or empty body returns null instead of being parsed.
        if (TextUtils.isEmpty(response)) {
            return null;
        }

        return JSON.parseArray(response, ShipAddressBean.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNewAddressSuccessEvent(AddNewAddressEvent event){
        // Null events and events whose from is not 1 are ignored.
        if(event != null && event.getFrom() == 1) {
            onRefresh();
        }
    }

    @Override
    public String getRequestKey() {
        return "user/address/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public Param[] getParams() {
        // No fixed parameters are sent here. The "type" filter is added only through changeType on
        // the presenter.
        return new Param[0];
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.not_have_ship_address;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.icon_not_have_ship_address;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
        // OVER_SCROLL_ALWAYS lets the list show over-scroll even when its rows do not fill the
        // screen.
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
