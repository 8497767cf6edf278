/*
 * Loads the member list of one workstation from "workstation/member/list" in pages, keyed by the
 * wsId argument. Each response becomes a flat list: on the first page an Integer member total,
 * followed by the member items. The two item classes are rendered by their own binders, the count
 * as a header row.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.lord.bean.WorkStationMemberBean;
import com.lansarix.lord.binder.WorkStationMemberCountBinder;
import com.lansarix.lord.binder.WorkStationMemberItemBinder;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class WorkStationMemberListFragment extends BaseListFragment {

    /**
     * The id is stored under "work_details_id", which is the key getWsId reads back.
     */
    public static WorkStationMemberListFragment newInstance(long wsId) {
        Bundle bundle = new Bundle();
        bundle.putLong("work_details_id", wsId);
        WorkStationMemberListFragment fragment = new WorkStationMemberListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public long getWsId() {
        // Bundle.getLong returns 0 when the argument is missing, so the request would then send
        // wsId 0.
        return getArguments().getLong("work_details_id");
    }

    @Override
    public Param[] getParams() {
        return new Param[]{new Param("wsId", getWsId())};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // An Integer renders as the member count and a WorkStationMemberItemBean renders as a
        // member row, so fetchData must return only these two classes.
        return new TypeBinding[]{
                new TypeBinding<>(Integer.class, new WorkStationMemberCountBinder()),
                new TypeBinding<>(WorkStationMemberBean.WorkStationMemberItemBean.class, new WorkStationMemberItemBinder(getActivity()))
        };
    }

    @Override
    public List fetchData(String resultStr) {
        List list = new ArrayList();
        // An empty response gives an empty list, not null.
        if (TextUtils.isEmpty(resultStr)) {
            return list;
        }

        // fastjson returns the parsed bean, and nothing is added when it is null.
        WorkStationMemberBean bean = JSON.parseObject(resultStr, WorkStationMemberBean.class);
        if (bean != null) {
            // The total goes first, on the first page only, so it renders once as the header
            // through the Integer binder.
            // getMemberList() must be non-null, because ArrayList.addAll rejects null.
            if (presenter.isFirstPage()) {
                list.add(bean.getTotal());
            }
            list.addAll(bean.getMemberList());
        }

        return list;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);

        // The refreshing flag is set after super.initView, which creates the presenter and views.
        presenter.setRefreshing(true);
        // The list model is set to 2.
        setListModel(2);
    }

    @Override
    public String getRequestKey() {
        return "workstation/member/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
