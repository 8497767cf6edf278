/*
 * Shows a paged list of recommended people for one territory, built on BaseListFragment. It
 * queries "recommend/person/query" with the territory id, parses each page as a RecommendManBean
 * array and draws rows through RecommendManBinder. Tapping a row opens that person's details by
 * uid. Remove taps go to LordRecommendManPresenter together with the row position.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.bean.response.RecommendManBean;
import com.lansarix.lord.binder.RecommendManBinder;
import com.lansarix.lord.presenter.LordRecommendManPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class LordRecommendManFragment extends BaseListFragment {
    private LordRecommendManPresenter recommendManPresenter;
    /**
     * The remove callback hands creator, uid, territory id and adapter position to the presenter;
     * the detail callback passes the uid as a string.
     */
    private RecommendManBinder createBinder() {
        RecommendManBinder binder = new RecommendManBinder(getAppContext(), new RecommendManBinder.Listener() {
            @Override
            public void onRemoveClick(RecommendManBean bean, int position) {
                recommendManPresenter.deleteRecommendPerson(bean.getCreator(), bean.getUid(), getTerritoryId(), position);
            }

            @Override
            public void onDetailClick(RecommendManBean bean, int position) {
                ActivityRouter.openPersonalDetailsByUid(getAppContext(), String.valueOf(bean.getUid()));
            }
        });
        return binder;
    }

    private String getTerritoryId() {
        // Falls back to an empty string when the fragment has no arguments.
        if (getArguments() == null)
            return "";
        return getArguments().getString("intentkey_territoryid");
    }

    /**
     * Also stores intent_boolean_lazyLoad as false for the base list fragment to read.
     */
    public static LordRecommendManFragment newInstance(String territoryId) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        args.putBoolean("intent_boolean_lazyLoad", false);
        LordRecommendManFragment fragment = new LordRecommendManFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List fetchData(String json) {
        List data = new ArrayList<>();
        List<RecommendManBean> list = JSON.parseArray(json, RecommendManBean.class);
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        return data;
    }

    /**
     * Redraws only the row at that adapter position.
     */
    public void refreshItemAt(int position){
        adapter.notifyItemChanged(position);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("territoryId", getTerritoryId()),
        };
    }

    @Override
    protected LordRecommendManPresenter createPresenter() {
        recommendManPresenter = new LordRecommendManPresenter(getRequestKey(), this);
        return recommendManPresenter;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Puts the presenter into the refreshing state right after the base view setup.
        presenter.setRefreshing(true);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{
                new TypeBinding<>(RecommendManBean.class, createBinder())};
    }

    @Override
    public String getRequestKey() {
        return "recommend/person/query";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected boolean showRetryButton() {
        return true;
    }
}
