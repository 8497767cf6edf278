/*
 * Shows a paged list of recommended stores for one map tile, optionally filtered by a keyword,
 * parsed by fastjson from the "recommend/store/v2/listPoiStores" request. The tile comes from the
 * arguments. The keyword is pushed in from outside through setKeyword. A ProductionChangedEvent,
 * such as the one posted after a store is submitted in RecommendStoreFragment, triggers a reload.
 * Tapping a row opens the store dialog for that row's sid in mode 1, on the same tile.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.eventbus.ProductionChangedEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.bean.RecommendStoreListBean;
import com.lansarix.lord.binder.RecommendStoreBinder;
import com.lansarix.lord.databinding.ItemRecommendStoreBinding;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendStoreListFragment extends BaseListFragment {
    private RecommendStoreBinder storeBinder;
    /**
     * Starts empty and is sent exactly as held in each getParams call.
     */
    private String keyword = "";

    private int getTileX() {
        // Without arguments, both tile coordinates fall back to 0.
        if (getArguments() == null) return 0;
        return getArguments().getInt("intentkey_tilex", 0);
    }

    private int getTileY() {
        if (getArguments() == null) return 0;
        return getArguments().getInt("intentkey_tiley", 0);
    }

    public static RecommendStoreListFragment newInstance(int tilex, int tiley) {
        Bundle bundle = new Bundle();
        bundle.putInt("intentkey_tilex", tilex);
        bundle.putInt("intentkey_tiley", tiley);
        RecommendStoreListFragment fragment = new RecommendStoreListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // The list starts in its refreshing state as soon as the view is built.
        presenter.setRefreshing(true);
    }

    @Override
    public List fetchData(String result) {

        // Expects the response to be a JSON array of RecommendStoreListBean objects.
        return JSON.parseArray(result, RecommendStoreListBean.class);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Before the first load, the keyword is only stored; the initial request picks it up
        // through getParams.
        if (isLoaded() && presenter != null) {
            //搜索key变了
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreListAddEvent(ProductionChangedEvent event) {
        // Events that arrive before the first load are ignored.
        if(!isLoaded()) return;
        presenter.refresh();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("tileX", getTileX()),
                new Param("tileY", getTileY()),
                new Param("keyword", keyword)
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        storeBinder = new RecommendStoreBinder();
        // The binder is rebuilt and reassigned each time the binder pairs are requested.
        storeBinder.setClickListener((BindingItemBinder.ItemClickListener<RecommendStoreListBean, ItemRecommendStoreBinding>) (holder, bean) -> {
            //跳转到推荐店铺add
            ActivityRouter.openRecommendStoreDialog(getActivity(), bean.getSid(), 1, getTileX(), getTileY());
        });
        return new TypeBinding[]{
                new TypeBinding<>(RecommendStoreListBean.class, storeBinder)
        };
    }

    @Override
    public String getRequestKey() {
        return "recommend/store/v2/listPoiStores";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
