/*
 * Lists the recommended stores of one map tile as a paged list with a single binder; the tile's x
 * and y come from the arguments. Tapping a store opens its skipUrl in a web page, while the
 * binder's own callback asks for confirmation and then has the presenter delete the store by sid
 * and row position. createPresenter keeps a typed reference to the presenter so that delete call
 * can be made. removeItem2 removes a row from the adapter by position.
 */
package com.lansarix.lord.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RecommondShopsBean;
import com.lansarix.lord.binder.LordRecommendStoreBinder;
import com.lansarix.lord.databinding.ItemLordRecommendStoreBinding;
import com.lansarix.lord.presenter.RecommendManagerPresenter;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class RecommendManagerFragment extends BaseListFragment {
    
    /**
     * The same object as the base presenter, kept with its own type for deleteRecommend.
     */
    private RecommendManagerPresenter recommendManagerPresenter;
    
    private int getTileX() {
        return getArguments().getInt("intentkey_tilex", 0);
    }
    
    private int getTileY() {
        return getArguments().getInt("intentkey_tiley", 0);
    }
    
    @Override
    protected void initView(View view) {
        super.initView(view);
        presenter.setRefreshing(true);
    }

    /**
     * Items come from the storeList array of the response, turned back into JSON text and parsed
     * as RecommondShopsBean.
     */
    @Override
    public List fetchData(String responseData) {
        JSONObject jsonObject = JSON.parseObject(responseData);
        JSONArray array = jsonObject.getJSONArray("storeList");
        String listJson = array.toJSONString();
        return JSON.parseArray(listJson, RecommondShopsBean.class);
    }
    
    public void removeItem2(int position) {
        adapter.removeItem(position);
    }
    
    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("tileX", getTileX()),
                new Param("tileY", getTileY())
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder recommendStoreBinder = new LordRecommendStoreBinder(new LordRecommendStoreBinder.LordRecommendClickListener() {
            @Override
            public void onItemClick(final RecommondShopsBean recommondShopsBean, final int position) {
                // The store name replaces %s in the message; confirming sends the sid and the row
                // position captured at tap time.
                String localinfo = getString(R.string.del_recommend_store).replace("%s", recommondShopsBean.getName());
                DialogManager.getInstance().showSingleDialog(getUIContext(), localinfo, getResources().getColor(R.color.colorPrimary), getString(R.string.confirm), new DialogManager.OnConfirmListener() {
                    @Override
                    public void getConfirm(View view) {
                        recommendManagerPresenter.deleteRecommend(recommondShopsBean.getSid(), position);
                    }
                });
            }
        });
        
        recommendStoreBinder.setClickListener(new BindingItemBinder.ItemClickListener<RecommondShopsBean, ItemLordRecommendStoreBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemLordRecommendStoreBinding> holder, @NonNull RecommondShopsBean recommondShopsBean) {
                // A plain tap opens the store's skipUrl as a web page; deletion goes only through
                // the binder's own callback above.
                ActivityRouter.openNormalWeb(getContext(), recommondShopsBean.getSkipUrl());
            }
        });
        
        return new TypeBinding[]{
                new TypeBinding<>(RecommondShopsBean.class, recommendStoreBinder)
        };
    }

    @Override
    protected RecommendManagerPresenter createPresenter() {
        // getRequestKey returns a constant, so it can be read while the presenter is being
        // created.
        recommendManagerPresenter = new RecommendManagerPresenter(getRequestKey(), this);
        return recommendManagerPresenter;
    }

    @Override
    public String getRequestKey() {
        return "recommend/store/list/byTileXY";
    }
    
    @Override
    public boolean isPaged() {
        return true;
    }
}
