/*
 * Shows a paged list of people recommended for one territory, parsed from the
 * "recommend/person/query" request. The territoryId comes from the fragment arguments. Tapping a
 * row opens that person's detail page by uid. It also supplies its own ListPresenter, empty-state
 * image and empty-state text.
 */
package com.lansarix.lord.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RecommondPeoplesBean;
import com.lansarix.lord.binder.RecommendPeoplesBinder;
import com.lansarix.lord.databinding.ItemRecommondPeoplesBinding;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class RecommondPeoplesFragment extends BaseListFragment {
    private String territoryId;
    public String getTerritoryId() {
        // Read lazily and cached. A null or empty value is read from the arguments again on the
        // next call.
        if(TextUtils.isEmpty(territoryId)){
            territoryId = getArguments().getString("intentkey_territoryid");
        }
        return territoryId;
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The list starts in its refreshing state as soon as the view is built.
        presenter.setRefreshing(true);
    }

    @Override
    public List fetchData(String result) {
        // Expects a JSON array of RecommondPeoplesBean objects.
        return JSON.parseArray(result, RecommondPeoplesBean.class);
    }

    @Override
    public Param[] getParams() {
        // The parameters always carry page 1 and size 20.
        return new Param[]{
                new Param("territoryId", getTerritoryId()),
                new Param("page", 1),
                new Param("size", 20)
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder binder = new RecommendPeoplesBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<RecommondPeoplesBean, ItemRecommondPeoplesBinding>(){
            @Override
            public void onItemClick(BindingHolder<ItemRecommondPeoplesBinding> holder, @NonNull RecommondPeoplesBean bean) {
                //跳转到个人中心
                ActivityRouter.openPersonalDetailsByUid(getAppContext(), String.valueOf(bean.getUid()));
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(RecommondPeoplesBean.class, binder)
        };
    }
    @Override
    protected ListPresenter createPresenter() {
        // The presenter is built from this fragment's own request key.
        return new ListPresenter(getRequestKey(), this, 2);
    }
    @Override
    public String getRequestKey() {
        return  "recommend/person/query";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
    @Override
    protected int getEmptyImageRes() {
        // Image shown when the list is empty.
        return R.drawable.ic_empty_ad;
    }

    @Override
    protected int getModelType() {
        // Despite its name, this returns the string resource shown as the empty-list text.
        return R.string.have_no_data;
    }
}
