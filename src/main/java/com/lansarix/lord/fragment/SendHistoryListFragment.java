/*
 * Shows a paged list of sent red-envelope records for one year. The JSON response of the
 * send-record request is parsed into LuckyMoneyListBean items, and each item is drawn by a
 * SendHistoryBinder under a one-pixel divider. The year comes from the arguments bundle when the
 * view is set up and is sent as the "year" parameter. A ParamEvent can later replace it, and also
 * triggers a reload when its request type matches. The list also refreshes whenever the fragment
 * is shown again after being hidden.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.log.LogUtils;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LuckyMoneyListBean;
import com.lansarix.lord.binder.SendHistoryBinder;
import com.lansarix.lord.event.ParamEvent;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发出红包
 */
public class SendHistoryListFragment extends BaseListFragment {

    /**
     * Year sent as the request filter; it is set in initView and overwritten by every ParamEvent.
     */
    private String selectedYear;

    public static SendHistoryListFragment newInstance(String selectedYear) {
        Bundle args = new Bundle();
        SendHistoryListFragment fragment = new SendHistoryListFragment();
        args.putString("current_select_year", selectedYear);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        presenter.setRefreshing(true);
        setBackgroundColorRes(R.color.white);
        Bundle arguments = getArguments();
        // Only a missing bundle falls back to the current year; a bundle built by newInstance with
        // a null year leaves the field null.
        if (null != arguments) {
            selectedYear = arguments.getString("current_select_year");
        } else {
            selectedYear = TimeUtils.getCurrentYear();
        }

    }

    @Override
    public List fetchData(String json) {
        LogUtils.e("onGetResult----send");
        return JSON.parseArray(json, LuckyMoneyListBean.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onParamEvent(ParamEvent event) {
        selectedYear = event.getCurSelYear();
        // The year is taken from every event, but parameters are pushed to the presenter and
        // reloaded only for this request type; other events still change the field that getParams
        // reads.
        if (TextUtils.equals(event.getReqType(), "reliable_level_send")) {
            presenter.setParams(getParams());
            presenter.refresh();
        }
    }

    @Override
    public Param[] getParams() {
        return new Param[]{new Param("year", selectedYear)};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(activity, 1, R.color.color_E2E2E2);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        SendHistoryBinder sendHistoryBinder = new SendHistoryBinder();
        return new TypeBinding[]{
                new TypeBinding<>(LuckyMoneyListBean.class, sendHistoryBinder)
        };
    }

    @Override
    public String getRequestKey() {
        return "luckyMoney/querySendLuckyMoneyRecord";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
