/*
 * Lists one territory manager's income details, paged, on a transparent background with its own
 * empty-state text. The manager bean and territory id come from the arguments written in
 * newInstance. getParams sends the manager's uid, the territory id and the manager's create time,
 * and fetchData pulls the "income_detail" array out of each response.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordIncomeBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.binder.LordIncomeBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

/**
 * 领主成员奖励列表
 */

public class LordIncomeListFragment extends BaseListFragment {
    /**
     * Filled as a side effect of getManagerUid, which getParams depends on.
     */
    private LordMemberBean member;//管理员
    private String getManagerUid() {
        member = ((LordMemberBean) getArguments().getSerializable("intentkey_lord_member"));
        return member != null ? member.getUid() : "";
    }

    private String getTerritoryId() {
        // The key must match the "territoryId" key written in newInstance.
        return getArguments().getString("territoryId");
    }

    public static LordIncomeListFragment newInstance(LordMemberBean m, String tid) {
        Bundle args = new Bundle();
        args.putSerializable("intentkey_lord_member", m);
        args.putString("territoryId", tid);
        LordIncomeListFragment fragment = new LordIncomeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTransparentBackground();
        setEmptyText(ResourceUtils.getString(R.string.have_no_detailed));
    }

    @Override
    public List fetchData(String string) {
        // A null response yields a null list rather than an attempted parse.
        if(string == null){
            return  null;
        }
        JSONObject jsonObject = JSON.parseObject(string);
        return JSON.parseArray(jsonObject.getString("income_detail"),LordIncomeBean.class);
    }

    @Override
    public Param[] getParams() {
        // Array elements are evaluated in order, so getManagerUid assigns member before the third
        // element reads member.getCreate_time().
        return new Param[]{
                new Param("manager_uid", getManagerUid()),
                new Param("territory_id",getTerritoryId()),
                new Param("create_time", member.getCreate_time())
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        LordIncomeBinder lordIncomeBinder = new LordIncomeBinder();
        return new TypeBinding[]{new TypeBinding<>(LordIncomeBean.class, lordIncomeBinder)};
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/territory/manager/incomeDetail/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

}
