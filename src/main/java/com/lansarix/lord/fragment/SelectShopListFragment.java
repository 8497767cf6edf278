/*
 * Shows a paged list of stores for one map tile, given by tileX and tileY, from
 * "adSlot/spaceStore/list/auditedPass". The response is a single object whose storeList becomes
 * the page, drawn by SelectShopBinder. The binder keeps a single selected position, which
 * getSelectedStore maps back to an item, and it is reset to -1 before each refresh and on
 * NewsfeedChangeEvent. A non-empty page makes the host show its search bar, which requires the
 * host to be a SelectShopListActivity. The empty state links to recommended stores for the same
 * tile.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.eventbus.NewsfeedChangeEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.SelectShopListActivity;
import com.lansarix.lord.bean.response.SelectShopBean;
import com.lansarix.lord.binder.SelectShopBinder;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SelectShopListFragment extends BaseListFragment {
    SelectShopBinder storeAdapter;
    private int sourceType;

    /**
     * Defaults to 0 when the argument is missing. The value is read from the bundle each time it
     * is needed, never cached.
     */
    private int getTileX() {
        return getArguments().getInt("intentkey_tilex", 0);
    }

    private int getTileY() {
        return getArguments().getInt("intentkey_tiley", 0);
    }

    public static SelectShopListFragment newInstance(int from, int tileX, int tileY, String territoryid) {
        Bundle args = new Bundle();
        args.putInt("intentkey_from", from);
        args.putInt("intentkey_tilex", tileX);
        args.putInt("intentkey_tiley", tileY);
        args.putString("intentkey_territoryid", territoryid);
        SelectShopListFragment fragment = new SelectShopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onEmptyTextClick() {
        // The recommended store list opens for the same tile this list is showing.
        ActivityRouter.openRecommendStoreList(context, 0, getTileX(), getTileY());
    }

    /**
     * 0 marks "not read yet", so a stored 0 sends every call back to the bundle.
     */
    public int getSourceType() {
        if (sourceType == 0) {
            sourceType = getArguments().getInt("intentkey_from");
        }
        return sourceType;
    }

    /**
     * Returns null before the binder exists, and also whenever no row is selected (a negative
     * position).
     */
    public SelectShopBean.StoreListBean getSelectedStore() {
        if (storeAdapter == null) {
            return null;
        }
        int selectPosition = storeAdapter.getSelectedPosition();
        if (selectPosition < 0) {
            return null;
        }
        return (SelectShopBean.StoreListBean) adapter.getItem(selectPosition);
    }

    /**
     * Returns -1 when the list is empty.
     */
    public int getLastIndex() {
        return ((List<SelectShopBean.StoreListBean>) adapter.getItems()).size() - 1;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTransparentBackground();
        // 获取列表
        presenter.setRefreshing(true);

        binding.recyclerView.setBackgroundResource(R.color.color_F4F4F4);
    }


    @Override
    public List fetchData(String body) {
        // Unlike a bare array, the body is parsed as an object, and only its storeList is used as
        // the page.
        SelectShopBean storeBean = JSON.parseObject(body, SelectShopBean.class);
        // The host cast happens only when the page has stores.
        if (storeBean.getStoreList().size() > 0) {
            ((SelectShopListActivity) activity).showSearchBar();
        }
        return storeBean.getStoreList();
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(NewsfeedChangeEvent event) {
        // Events that arrive before the first load are ignored. Otherwise the selection is cleared
        // before the reload.
        if (isLoaded()) {
            // 列表已经初始化，才处理
            if (storeAdapter != null) {
                storeAdapter.setSelectedPosition(-1);
            }
            presenter.refresh();
        }
    }

    @Override
    public void onRefresh() {
        // The selection is cleared before the base refresh replaces the items.
        if (storeAdapter != null) {
            storeAdapter.setSelectedPosition(-1);
        }
        super.onRefresh();
    }

    @Override
    public Param[] getParams() {
        // Built fresh for each request from the arguments. For example, tile (3, 5) sends tileX=3
        // and tileY=5.
        return new Param[]{new Param("tileX", Integer.valueOf(getTileX())), new Param("tileY", Integer.valueOf(getTileY()))};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The source type is passed to the binder when it is created.
        storeAdapter = new SelectShopBinder(getSourceType());
        storeAdapter.setLongClickListener(new SelectShopBinder.ShopSelectListener() {
            @Override
            public void onStoreSelected(SelectShopBean.StoreListBean store) {
                // Selecting a store with a picture opens it full screen, and an empty picture URL
                // is ignored. The two other callbacks below do nothing.
                String picture = store.getPicture();
                if (TextUtils.isEmpty(picture)) {
                    return;
                }
                List<String> images = new ArrayList<>();
                images.add(ImageUrlUtils.getImageUrl(picture));
                ActivityRouter.openImagePager(getActivity(), 0, images);
            }

            @Override
            public void onStoreLongClick(SelectShopBean.StoreListBean shopBean, int position) {
            }

            @Override
            public void onStoreClick(SelectShopBean.StoreListBean shopBean, int position) {
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(SelectShopBean.StoreListBean.class, storeAdapter)
        };
    }

    @Override
    protected ListPresenter createPresenter() {
        return super.createPresenter();
    }

    @Override
    public String getRequestKey() {
        return "adSlot/spaceStore/list/auditedPass";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    /**
     * « 为空提示
     */
    @Override
    protected int getEmptyTextRes() {
        return R.string.add_shop;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_empty_ad;
    }

    @Override
    protected int getModelType() {
        return R.string.empty_text_shop;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    // »

}
