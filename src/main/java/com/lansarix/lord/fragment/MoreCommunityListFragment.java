/*
 * Shows paged community search results for a keyword, built on BaseListFragment. It sends the
 * keyword to "lingzhu/community/v2/searchCommunity" in pages of 10, parses a
 * SearchCommunityResponse and returns its community list. Each CommunityInfo row is drawn by one
 * of two binders chosen by the item's my_role, and any row tap opens the fund bonus screen for
 * that community. The general binder also forwards its primary and secondary actions to
 * MoreCommunityListPresenter.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.bean.response.SearchCommunityResponse;
import com.lansarix.lord.binder.CommunityBinder;
import com.lansarix.lord.binder.MyCommunityBinder;
import com.lansarix.lord.databinding.ItemGlobalCommunityBinding;
import com.lansarix.lord.databinding.ItemMyCommunityBinding;
import com.lansarix.lord.presenter.MoreCommunityListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

public class MoreCommunityListFragment extends BaseListFragment {
    private MoreCommunityListPresenter communityPresenter;
    private String keyword;

    /**
     * The primary action passes the community id to parsePageToken; the secondary action passes it
     * to leaveCommunity.
     */
    private CommunityBinder createCommunityBinder() {
        CommunityBinder binder = new CommunityBinder(new CommunityBinder.CommunityListener() {
            @Override
            public void onPrimaryClick(CommunityInfo info) {
                communityPresenter.parsePageToken(info.getCid());
            }

            @Override
            public void onSecondaryClick(CommunityInfo info) {
                communityPresenter.leaveCommunity(info.getCid());
            }
        });

        binder.setClickListener((BindingItemBinder.ItemClickListener<CommunityInfo, ItemGlobalCommunityBinding>) (holder, model) -> {
            ActivityRouter.openFundBonus(getActivity(), model);
        });

        return binder;
    }

    private MyCommunityBinder createMyCommunityBinder() {
        MyCommunityBinder binder = new MyCommunityBinder();
        binder.setClickListener((BindingItemBinder.ItemClickListener<CommunityInfo, ItemMyCommunityBinding>) (holder, model) -> {
            ActivityRouter.openFundBonus(getActivity(), model);
        });

        return binder;
    }

    /**
     * The keyword is stored under intentkey_keyword and read lazily by getKeyword.
     */
    public static MoreCommunityListFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("intentkey_keyword", keyword);
        MoreCommunityListFragment fragment = new MoreCommunityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Caches the argument on first read; a null or empty value is looked up again on every call.
     */
    public String getKeyword() {
        if (TextUtils.isEmpty(keyword))
            keyword = getArguments().getString("intentkey_keyword");
        return keyword;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTransparentBackground();
    }

    @Override
    public List fetchData(String json) {
        // An empty body, or a response that parses to null, yields null rather than an empty list.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        SearchCommunityResponse response = JSON.parseObject(json, SearchCommunityResponse.class);
        if (response == null) {
            return null;
        }
        return response.getCommunities();
    }

    @Override
    public void initAdapter() {
        super.initAdapter();

        // One-to-many registration: the linker returns MyCommunityBinder when my_role is 1 and
        // CommunityBinder for any other value, so a role of 0 or 2 gets the general binder.
        adapter.register(CommunityInfo.class)
                .to(createMyCommunityBinder(), createCommunityBinder())
                .withClassLinker(new ClassLinker<CommunityInfo>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<CommunityInfo, ?>> index(@NonNull CommunityInfo communityInfo) {
                        if (communityInfo.getMy_role() != 1)
                            return CommunityBinder.class;
                        return MyCommunityBinder.class;
                    }
                });
    }

    @Override
    public void loadData() {
        // The empty-state text is set to no_search_result after the base load runs.
        super.loadData();
        
        setEmptyText(resolveString(R.string.no_search_result));
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("keyword", getKeyword()),
        };
    }

    @Override
    protected MoreCommunityListPresenter createPresenter() {
        communityPresenter = new MoreCommunityListPresenter(getRequestKey(), this);
        return communityPresenter;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[0];
    }

    @Override
    public int getPageSize() {
        // Each request asks for 10 communities per page.
        return 10;
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/community/v2/searchCommunity";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

}
