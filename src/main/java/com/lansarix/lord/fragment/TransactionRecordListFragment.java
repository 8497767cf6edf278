/*
 * Shows a paged list of territory trade records fetched from the territory transaction list
 * endpoint. The list type comes from the arguments set by newInstanceByType; it is sent as the
 * "types" request parameter and picks the empty-list message. Each JSON page is parsed into
 * TerritoryTradeBean items drawn by TransactionRecordBinder. Tapping a record asks for coarse
 * location permission and, when it is granted, posts a MoveToTerritoryEvent with the record's tile
 * coordinates and closes the host activity.
 */
package com.lansarix.lord.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.eventbus.MoveToTerritoryEvent;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryTradeBean;
import com.lansarix.lord.binder.TransactionRecordBinder;
import com.lansarix.lord.databinding.ItemTransactionRecordBinding;
import com.lansarix.lord.presenter.UiBoundRequest;
import com.lansarix.rx.beans.Param;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 领土交易记录
 */
public class TransactionRecordListFragment extends BaseListFragment {

    /**
     * Cached list type; 0 counts as not yet read, so getType rereads the arguments for as long as
     * it stays 0.
     */
    private int type;

    private ItemViewBinder createTypeAdapter() {
        BindingItemBinder<TerritoryTradeBean, ItemTransactionRecordBinding> binder = new TransactionRecordBinder(getActivity(), getType());
        binder.setClickListener((BindingItemBinder.ItemClickListener<TerritoryTradeBean, ItemTransactionRecordBinding>) (holder, item) -> {
            // The permission result arrives asynchronously; on denial only a toast is shown and
            // the activity stays open.
            new RxPermissions(getActivity())
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // The event goes to the default EventBus before the activity finishes,
                            // carrying the record's tilex and tiley.
                            EventBus.getDefault().post(new MoveToTerritoryEvent(item.getTilex(), item.getTiley()));
                            getActivity().finish();
                        } else {
                            ToastUtils.showToast(getAppContext(), R.string.open_location_permission);
                        }
                    });
        });
        return binder;
    }

    private int getType() {
        if (type == 0) {
            // Needs the arguments set by newInstanceByType.
            type = getArguments().getInt("intentkey_type");
        }
        return type;
    }

    public static TransactionRecordListFragment newInstanceByType(int type) {
        Bundle args = new Bundle();
        args.putInt("intentkey_type", type);
        TransactionRecordListFragment fragment = new TransactionRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTransparentBackground();
        // Type 1 shows the never-bought message; every other value shows the never-sold one.
        if (getType() == 1) {
            setEmptyText(resolveString(R.string.have_not_bought_territory));
        } else {
            setEmptyText(resolveString(R.string.have_not_selled_territory));
        }
    }

    @Override
    public List fetchData(String json) {
        return JSON.parseArray(json, TerritoryTradeBean.class);
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("types", getType())
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // 5dp, converted to pixels, is used for both padding values of the grid decoration.
        int padding = DensityUtils.dp2px(getAppContext(), 5.0F);
        return new NormalVerGLRVDecoration2(getContext(), padding, padding, R.drawable.transparent_divider);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{new TypeBinding<>(TerritoryTradeBean.class, createTypeAdapter())};
    }

    @Override
    protected UiBoundRequest createPresenter() {
        return new UiBoundRequest(getRequestKey(), this);
    }

    @Override
    public String getRequestKey() {
        // Server path of the paged list; createPresenter also hands it to the request presenter.
        return "lingzhu/territory/transaction/v2/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
