/*
 * Shows a workstation's content tab: a banner carousel on top and an embedded content list below.
 * The content type, workstation id and name come from the fragment arguments set by newInstance.
 * initView first adds the child list fragment, then sets up the banner, then asks the presenter
 * for banners using the same type and id. showBanners fills the banner or hides it. In the list's
 * empty state, the buttons open a publish screen chosen by the content type.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.WsContentDetailsBannerAdapter;
import com.lansarix.lord.bean.WorkStationBannerBean;
import com.lansarix.lord.databinding.FragmentWsContentTabAllBinding;
import com.lansarix.lord.presenter.WsContentTabPresenter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class WorkStationContentTabAllFragment extends BaseDataBindingFragment<WsContentTabPresenter, FragmentWsContentTabAllBinding> {
    /**
     * -1 means the type has not been read from the arguments yet, and a null wsId means the same
     * for the id; getType and getWsId fill both on first use.
     */
    int type = -1;
    Long wsId;
    String wsName;

    // 内容列表
    private WorkStationContentTabListFragment tabListFragment;

    // Banner
    private WsContentDetailsBannerAdapter bannerAdapter;

    private void initBanner() {
        binding.wsBanner.setBannerRound(0.0f);
        // The adapter starts with no data; showBanners later passes the list to the banner through
        // setDatas.
        bannerAdapter = new WsContentDetailsBannerAdapter(null,getContext());
        binding.wsBanner.setAdapter(bannerAdapter);
        binding.wsBanner.addBannerLifecycleObserver(this);
        binding.wsBanner.setIndicator(new CircleIndicator(getActivity()));
        binding.wsBanner.setBannerRound(0f);
        binding.wsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The cast holds because the banner's data comes only from the
                // WorkStationBannerBean list given to showBanners.
                NavigationUtils.handleBannerClick(getActivity(), (WorkStationBannerBean) data);
            }
        });
    }

    /**
     * type and wsId are unboxed into the Bundle, so a null for either throws NullPointerException.
     */
    public static WorkStationContentTabAllFragment newInstance(Integer type,Long wsId,String wsName) {
        Bundle bundle = new Bundle();
        bundle.putInt("intentkey_type",type);
        bundle.putLong("intentkey_wsid", wsId);
        bundle.putString("intentkey_name", wsName);
        WorkStationContentTabAllFragment fragment = new WorkStationContentTabAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initTabList() {
        if (null == tabListFragment) {
            // The getType() and getWsId() calls here also fill the type and wsId fields, which the
            // empty-state listener reads later; wsName is read on the next line for the same
            // reason.
            tabListFragment = WorkStationContentTabListFragment.newInstance(String.valueOf(getWsId()),getType());
            wsName = getArguments().getString("intentkey_name");
            // The null check above keeps the child fragment from being created and replaced again
            // if initView runs more than once.
            replaceChildFragment(R.id.layout_fragment, tabListFragment);
            // 设置空状态点击事件监听
            tabListFragment.setEmptyActionListener(new WorkStationContentTabListFragment.EmptyActionListener() {

                @Override
                public void onPrimaryClick() {
                    // With type 0 or 1 the ternary gives 1, and with type 3 it gives 3, so types 0
                    // and 1 open the content publisher with kind 1 and type 3 with kind 3. Type 4
                    // opens the post publisher. Any other type does nothing. Every branch uses
                    // request code 101.
                    switch (type) {
                        case 0:
                            NavigationUtils.toPublishWsContent(getActivity(), 101, type == 3 ? 3 : 1,wsId,wsName);
                            break;
                        case 1:
                            NavigationUtils.toPublishWsContent(getActivity(), 101, type == 3 ? 3 : 1,wsId,wsName);
                            break;
                        case 3:
                            NavigationUtils.toPublishWsContent(getActivity(), 101, type != 3 ? 1 : 3,wsId,wsName);
                            break;
                        case 4:
                            NavigationUtils.toPublishWsPost(getActivity(), 101,wsId,wsName);
                            break;
                    }
                }

                @Override
                public void onSecondaryClick() {
                    // The secondary button always opens the content publisher with kind 3,
                    // whatever the tab type.
                    NavigationUtils.toPublishWsContent(getActivity(), 101, 3,wsId,wsName);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ws_content_tab_all;
    }


    @Override
    protected WsContentTabPresenter createPresenter() {
        return new WsContentTabPresenter(this);
    }


    // Banner
    public void showBanners(List<WorkStationBannerBean> bannerList) {
        // A null or empty list hides the banner, so there is no empty carousel.
        if (bannerList != null && bannerList.size() > 0) {
            binding.wsBanner.setDatas(bannerList);
            binding.wsBanner.setVisibility(View.VISIBLE);
        }else {
            binding.wsBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; initView does the loading through initTabList and presenter.loadBanners.
     */
    @Override
    public void loadData() {

    }


    public int getType(){
        if (type == -1){
            // If the argument is missing, the type falls back to 0, and that value is cached from
            // then on.
            type = getArguments().getInt("intentkey_type",0);
        }
        return type;
    }

    public Long getWsId() {
        if (wsId == null) {
            // Bundle.getLong returns 0 when the key is missing, so wsId is never null after this.
            wsId = getArguments().getLong("intentkey_wsid");
        }
        return wsId;
    }

    @Override
    protected void initView(View view) {
        initTabList();
        initBanner();
        presenter.loadBanners(getType(), getWsId());
    }
}
