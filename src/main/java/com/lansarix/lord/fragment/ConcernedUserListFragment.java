/*
 * Shows a paged list of users that recommends users by default and shows user search results once
 * a keyword is set, choosing the request URL by whether the keyword is empty. Each page's raw text
 * goes through fetchData, which parses ConcernedUserBean rows and may put a title string first.
 * getBinderPairs then sends beans to ConcernedUserBinder and strings to ConcernedTitleBinder. The
 * host activity, captured in onAttach, handles a click on the empty text by requesting contacts
 * permission. searchKeyword swaps the URL and params on the live presenter and restarts refreshing
 * once the list has loaded.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.ConcernedUserActivity;
import com.lansarix.lord.bean.response.ConcernedUserBean;
import com.lansarix.lord.binder.ConcernedUserBinder;
import com.lansarix.lord.binder.ConcernedTitleBinder;
import com.lansarix.lord.databinding.ItemConcernedUserBinding;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConcernedUserListFragment extends BaseListFragment {
    private int sourceType;
    /**
     * Null or empty keeps the fragment in recommend mode; any other text switches the URL to the
     * search path and suppresses the title row.
     */
    private String keyword;
    private int tileX;
    private int tileY;
    /**
     * Set in onAttach and cleared in onDetach, so onEmptyTextClick checks it for null before use.
     */
    private ConcernedUserActivity userActivity;

    public static ConcernedUserListFragment newInstance(int sourceType, int tileX, int tileY) {
        Bundle args = new Bundle();
        ConcernedUserListFragment fragment = new ConcernedUserListFragment();
        args.putInt("intentkey_sourcetype", sourceType);
        args.putInt("intentkey_tilex", tileX);
        args.putInt("intentkey_tiley", tileY);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onEmptyTextClick() {
        if (userActivity != null) {
            userActivity.requestContactsPermission();
        }
    }

    public int getSourceType() {
        // A stored zero counts as not yet read, so the argument is fetched lazily; if the argument
        // itself is 0, the lookup repeats on every call and still returns 0. getTileX and getTileY
        // follow the same rule.
        if (sourceType == 0) {
            sourceType = getArguments().getInt("intentkey_sourcetype");
        }
        return sourceType;
    }

    public int getTileX() {
        if (tileX == 0) {
            tileX = getArguments().getInt("intentkey_tilex");
        }
        return tileX;
    }

    public int getTileY() {
        if (tileY == 0) {
            tileY = getArguments().getInt("intentkey_tiley");
        }
        return tileY;
    }

    @Override
    protected void initView(View viewRoot) {
        super.initView(viewRoot);
        setTransparentBackground();
    }

    @Override
    public List fetchData(String data) {
        List tempList = new ArrayList();
        List list = JSON.parseArray(data, ConcernedUserBean.class);
        // The title header is added only for the unfiltered list, only on its first page and only
        // when rows came back. For example, three users with no keyword give four items, title
        // first, while a later page or a search gives just the users.
        if (TextUtils.isEmpty(keyword) && presenter.isFirstPage()) {
            if (list != null && list.size() > 0) {
                tempList.add(getString(R.string.concerned_user));
            }
        }
        if (list != null && list.size() > 0) {
            tempList.addAll(list);
        }
        return tempList;
    }

    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            // The URL is switched even before the first load, so the next request uses the
            // matching path; params and a refresh follow only once data has loaded.
            presenter.setUrl(resolveListUrl());
        }
        if (isLoaded()) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    private String resolveListUrl() {
        return TextUtils.isEmpty(keyword) ? "recommend/user/list" : "search/recommend/search/keyword/user";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be ConcernedUserActivity; any other host throws
        // ClassCastException here.
        userActivity = (ConcernedUserActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        userActivity = null;
    }

    @Override
    public Param[] getParams() {
        // The keyword is sent as it is, so in recommend mode it goes out null or empty.
        return new Param[]{new Param("search_type", 4), new Param("keyword", keyword)};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // requireNonNull throws if this is called while the fragment has no context.
        return new NormalLLRVDecoration(Objects.requireNonNull(getContext()), DensityUtils.dp2px(1.0F), R.drawable.divider_e1);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder<ConcernedUserBean, ItemConcernedUserBinding> userBinder = new ConcernedUserBinder(getActivity());
        userBinder.setClickListener(new BindingItemBinder.ItemClickListener<ConcernedUserBean, ItemConcernedUserBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemConcernedUserBinding> holder, @NonNull ConcernedUserBean concernedUserBean) {
                // isRecommend 0 opens the user page with the source and tile values from the
                // arguments; 1 opens a web page only when skipUrl is non-empty; any other value
                // does nothing.
                if (concernedUserBean.getIsRecommend() == 0) {
                    ActivityRouter.openConcernedUserPage(getActivity(), concernedUserBean, getSourceType(), getTileX(), getTileY());
                } else if (concernedUserBean.getIsRecommend() == 1 && !TextUtils.isEmpty(concernedUserBean.getSkipUrl())) {
                    ActivityRouter.openNormalWeb(getActivity(), concernedUserBean.getSkipUrl());
                }
            }
        });
        // Rows are dispatched by class: ConcernedUserBean items go to userBinder, and the String
        // header from fetchData goes to ConcernedTitleBinder.
        return new TypeBinding[]{
                new TypeBinding(ConcernedUserBean.class, userBinder),
                new TypeBinding(String.class, new ConcernedTitleBinder())
        };
    }

    @Override
    protected ListPresenter createPresenter() {
        // Using resolveListUrl here means a keyword set before the presenter exists already
        // selects the search path.
        return new ListPresenter(resolveListUrl(), this, 2);
    }

    @Override
    public String getRequestKey() {
        // This key stays fixed whatever the keyword is, unlike the URL from resolveListUrl.
        return "recommend/user/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.recommend_address_list_friend;
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_follow_user;
    }
}
