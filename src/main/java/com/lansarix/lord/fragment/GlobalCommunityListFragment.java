/*
 * Shows a paged list of communities that the user can search by keyword. On the first page the
 * server's created, joined and global groups are flattened into one list, each group led by a
 * string title. Later pages add only global communities. Each community row is drawn by one of two
 * binders, chosen by the item's role. Tapping a row opens the community, and the row buttons go
 * through the typed presenter. A posted community-change event triggers a fresh load.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.bean.response.GlobalCommunityResponse;
import com.lansarix.lord.binder.CommunityBinder;
import com.lansarix.lord.binder.CommunityTitleBinder;
import com.lansarix.lord.binder.MyCommunityBinder;
import com.lansarix.lord.databinding.ItemGlobalCommunityBinding;
import com.lansarix.lord.databinding.ItemMyCommunityBinding;
import com.lansarix.lord.dialog.ExitAlertDialog;
import com.lansarix.lord.presenter.GlobalCommunityPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlobalCommunityListFragment extends BaseListFragment {

    /**
     * Search text sent as the "keyword" param; it is null until setKeyword is called.
     */
    private String keyword;
    private ExitAlertDialog alertDialog;
    /**
     * Same instance that createPresenter returns, kept with its concrete type so the click
     * handlers can call parsePageToken and leaveCommunity.
     */
    private GlobalCommunityPresenter communityPresenter;

    public static GlobalCommunityListFragment newInstance(){
        Bundle args = new Bundle();
        GlobalCommunityListFragment fragment = new GlobalCommunityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadMore() {
        // Paging past the first page uses a different path from onRefresh, so the URL is switched
        // here before the base class continues the load.
        presenter.setUrl("lingzhu/community/v2/listMoreGlobalCommunities");
        super.loadMore();
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        setTransparentBackground();
    }

    @Override
    public List fetchData(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        GlobalCommunityResponse response = JSON.parseObject(result, GlobalCommunityResponse.class);
        List data = new ArrayList();
        if (response == null) {
            return data;
        }

        List<CommunityInfo> creatCommunities = response.getCreatCommunities();
        List<CommunityInfo> joinedCommunities = response.getJoinedCommunities();
        List<CommunityInfo> globalCommunities = response.getGlobalCommunities();
        if (presenter.isFirstPage()) {//首页数据按分组展示
            if (creatCommunities != null && creatCommunities.size() > 0) {
                data.add(ResourceUtils.getString(R.string.i_management_community));
                data.addAll(creatCommunities);
            }
            if (joinedCommunities != null && joinedCommunities.size() > 0) {
                data.add(ResourceUtils.getString(R.string.i_follow_community));
                data.addAll(joinedCommunities);
            }
            if (globalCommunities != null && globalCommunities.size() > 0) {
                data.add(ResourceUtils.getString(R.string.global_community));
                data.addAll(globalCommunities);
            }
        } else {
            if (globalCommunities != null && globalCommunities.size() > 0) {
                data.addAll(globalCommunities);
            }
        }
        return data;
    }

    /**
     * 设置搜索关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Before the first load, or with no presenter yet, the keyword is only stored; getParams
        // picks it up when loading starts.
        if (isLoaded() && presenter != null) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Registers String items, which here are only the group titles added in fetchData, to the
        // title binder.
        return new TypeBinding[]{new TypeBinding<>(String.class,new CommunityTitleBinder())};
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Every CommunityInfo is registered to two binders, and the linker picks one per item:
        // my_role 1 goes to MyCommunityBinder, and any other role goes to CommunityBinder.
        adapter.register(CommunityInfo.class).to(createMyBinder(), createGlobalBinder()).withClassLinker(new ClassLinker<CommunityInfo>() {
            @Override
            @NonNull
            public Class<? extends ItemViewBinder<CommunityInfo, ?>> index(@NonNull CommunityInfo CommunityInfo) {
                if (CommunityInfo.getMy_role() == 1) {
                    return MyCommunityBinder.class;
                } else {
                    return CommunityBinder.class;
                }
            }
        });
    }

    private MyCommunityBinder createMyBinder() {
        MyCommunityBinder binder = new MyCommunityBinder();
        // A tap on a row bound as one of the user's own communities opens the fund-bonus screen
        // for that community.
        binder.setClickListener(((BindingItemBinder.ItemClickListener<CommunityInfo, ItemMyCommunityBinding>) (holder, data) -> ActivityRouter.openFundBonus(getActivity(), data)));
        return binder;
    }

    private CommunityBinder createGlobalBinder() {
        CommunityBinder binder = new CommunityBinder(new CommunityBinder.CommunityListener() {
            @Override
            public void onPrimaryClick(CommunityInfo data) {
                communityPresenter.parsePageToken(data.getCid());
            }

            @Override
            public void onSecondaryClick(CommunityInfo data) {
                // Role 1 gets a confirmation dialog instead of an immediate leave request; every
                // other role leaves directly by cid.
                if (data.getMy_role() == 1) {
                    showExitAlert(data.getName());
                } else {
                    communityPresenter.leaveCommunity(data.getCid());
                }
            }
        });
        binder.setClickListener(new BindingItemBinder.ItemClickListener<CommunityInfo,ItemGlobalCommunityBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemGlobalCommunityBinding> holder, @NonNull CommunityInfo data) {
                ActivityRouter.openFundBonus(getActivity(), data);
            }
        });
        return binder;
    }

    private void showExitAlert(String name) {
        // A new dialog is created for each request unless one is still attached. The isAdded check
        // keeps it from being shown twice while it is already attached.
        if (alertDialog == null || !alertDialog.isAdded()) {
            alertDialog = ExitAlertDialog.newInstance(name);
        }
        if (alertDialog.isAdded()) {
            return;
        }
        alertDialog.show(getChildFragmentManager(), "alert");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunityChangeEvent(UpdateMyCommunityEvent event) {
        // Delivered on the main thread, since the refresh touches the list UI.
        startRefreshing();
    }

    @Override
    public void onRefresh() {
        // Resets the path to the first-page endpoint, so a refresh after paging does not reuse the
        // "more" URL set in loadMore.
        presenter.setUrl("lingzhu/community/v2/listGlobalCommunities");
        super.onRefresh();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{ new Param("keyword",keyword)};
    }

    @Override
    protected GlobalCommunityPresenter createPresenter() {
        return communityPresenter = new GlobalCommunityPresenter(getRequestKey(),this);
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_data;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    public int getPageSize() {
        // Pages hold 10 items.
        return 10;
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/community/v2/listGlobalCommunities";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
