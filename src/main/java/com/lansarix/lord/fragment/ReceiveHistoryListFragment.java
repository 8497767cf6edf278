/*
 * Lists the red packets the user received in a chosen year, one page at a time, with a divider
 * between rows. The year comes from the arguments at view setup, falling back to the current year
 * when there are none. A ParamEvent of the receive-history type later replaces it, pushes it into
 * the presenter and reloads. The list also reloads each time the fragment is shown again.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LuckyMoneyReceiveListBean;
import com.lansarix.lord.binder.RedPacketHistoryBinder;
import com.lansarix.lord.event.ParamEvent;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：红包记录 我领取的 Fragment
 */
public class ReceiveHistoryListFragment extends BaseListFragment {
    /**
     * The year sent as the request's only parameter. If arguments exist but lack the key it stays
     * null, because the current-year fallback runs only when there are no arguments at all.
     */
    private String selectedYear;

    @Override
    public String getRequestKey() {
        return "luckyMoney/queryReceivedLuckyMoneyRecord";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Every row is a LuckyMoneyReceiveListBean drawn by the red-packet history binder.
        return new TypeBinding[] {
                new TypeBinding<>(LuckyMoneyReceiveListBean.class, new RedPacketHistoryBinder())
        };
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        presenter.setRefreshing(true);
        setBackgroundColorRes(R.color.white);
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedYear = bundle.getString("current_select_year");
        } else {
            selectedYear = TimeUtils.getCurrentYear();
        }
    }

    @Override
    public List fetchData(String data) {
        return JSON.parseArray(data, LuckyMoneyReceiveListBean.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment becomes visible again, so switching back to this tab shows
        // fresh records.
        if (!hidden) {
            presenter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onParamEvent(ParamEvent event) {
        // The year is updated for every ParamEvent, even one for another request type, so a later
        // refresh of this list uses it too.
        selectedYear = event.getCurSelYear();
        if (TextUtils.equals(event.getReqType(), "history_record_receive")) {
            // The presenter keeps its own parameter array, so it must be given the new year before
            // refresh, or the old year is sent again.
            presenter.setParams(getParams());
            presenter.refresh();
        }
    }

    @Override
    public Param[] getParams() {
        Param year = new Param("year", selectedYear);//年份 默认当前年份

        return new Param[] {year};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(activity, RecyclerView.VERTICAL, R.color.color_E2E2E2);
    }

    /**
     * Only the year goes in the arguments; initView reads it back under the same key.
     */
    public static ReceiveHistoryListFragment newInstanceForYear(String year) {
        Bundle args = new Bundle();
        ReceiveHistoryListFragment fragment = new ReceiveHistoryListFragment();
        args.putString("current_select_year", year);  //当前年份
        fragment.setArguments(args);
        return fragment;
    }
}
