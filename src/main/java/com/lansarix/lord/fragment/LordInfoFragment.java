/*
 * Shows a territory's information posts under a single title row, with actions on each post and a
 * click that opens the post's page in a web view. fetchData keeps the rows in the items field: a
 * first-page load clears it and re-adds the "title" string, and later pages append to it.
 * InfoTitleBinder draws the String row, and its click opens the editor for the territory.
 * LordInfoBinder draws each LordInfoBean row and forwards its actions to the presenter kept by
 * createPresenter. A main-thread event of type 2 asks the presenter to refresh.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.bean.response.LordInfoBean;
import com.lansarix.lord.binder.InfoTitleBinder;
import com.lansarix.lord.binder.LordInfoBinder;
import com.lansarix.lord.databinding.ItemLordInfoBinding;
import com.lansarix.lord.presenter.LordInfoPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LordInfoFragment extends BaseListFragment {
    private LordInfoPresenter infoPresenter;
    /**
     * Kept across loads so later pages append to the rows already shown; fetchData returns this
     * same list object each time.
     */
    List<Object> items = new ArrayList<>();

    private LordInfoBinder createInfoBinder() {
        LordInfoBinder binder = new LordInfoBinder(new LordInfoBinder.LordInfoListener() {
            @Override
            public void onFirstAction(LordInfoBean item) {
                infoPresenter.topInformation(item, getTerritoryId());
            }

            @Override
            public void onThirdAction(LordInfoBean item, int position) {
                //编辑
                ActivityRouter.openEditLordInfo(getUIContext(), item.getId() + "");
            }

            @Override
            public void onSecondAction(LordInfoBean item, int position) {
                //删除

                infoPresenter.deleteInformation(item.getId(), getTerritoryId(), position);
            }
        });
        binder.setClickListener(new BindingItemBinder.ItemClickListener<LordInfoBean, ItemLordInfoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemLordInfoBinding> helper, @NonNull LordInfoBean item) {
                //跳转到webview
                ActivityRouter.openNormalWeb(activity, item.getUrl());
            }
        });
        return binder;
    }

    private InfoTitleBinder createMoreBinder() {
        InfoTitleBinder binder = new InfoTitleBinder(new InfoTitleBinder.TitleClickListener() {
            @Override
            public void onTitleClick() {
                //跳转到编辑
                ActivityRouter.openEditLordInfo(getUIContext(), getTerritoryId());
            }
        });
        return binder;
    }

    private String getTerritoryId() {
        if (getArguments() == null) return "";
        return getArguments().getString("intentkey_territoryid");
    }

    public static Fragment newInstance(String territoryId) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        Fragment fragment = new LordInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshData() {
        // Public entry point that lets callers outside the fragment reload the list.
        startRefreshing();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        refreshLayout.setEnabled(true);
    }

    @Override
    protected LordInfoPresenter createPresenter() {
        infoPresenter = new LordInfoPresenter(getRequestKey(), this);
        return infoPresenter;
    }

    @Override
    public String getRequestKey() {
        return "information/selectInformationList";
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    public List fetchData(String string) {
        // A null parse result becomes an empty list, so a load with no posts still shows the title
        // row.
        List<LordInfoBean> infolist = JSON.parseArray(string, LordInfoBean.class);
        if (infolist == null) infolist = new ArrayList<>();
        // The first page starts over with the title row
        if (infoPresenter.getPage() == 1) {
            items.clear();
            items.add("title");
            items.addAll(infolist);
        } else {
            // Later pages only append, so the title stays the first row.
            items.addAll(infolist);
        }
        return items;
    }

    public void removeItem(int position) {
        adapter.removeItem(position);
    }


    @Override
    public void initAdapter() {
        super.initAdapter();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishExpertNoArticleEvent e) {
        // Only events with type 2 trigger a refresh; all other types are ignored.
        if (e.type == 2)
            infoPresenter.refresh();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{new Param("territoryId", getTerritoryId())};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The "title" string added in fetchData is matched here by String.class.
        TypeBinding tb = new TypeBinding<>(String.class, createMoreBinder());
        TypeBinding tc = new TypeBinding<>(LordInfoBean.class, createInfoBinder());
        return new TypeBinding[]{tb, tc};
    }
}
