/*
 * Shows a paged list of goods loaded from "adSlot/spaceGoods/list/managerGoods", parsed as a
 * SelectGoodsBean array and drawn by SelectGoodsBinder. The binder keeps a single selected
 * position, and getSelectedGoods maps it back to an adapter item. The selection is reset to -1
 * before each refresh and on NewsfeedChangeEvent, so an old index never points into a reloaded
 * list. A non-empty page makes the host show its search bar, which requires the host to be a
 * SelectShopListActivity. The empty state offers a shortcut to publishing a product.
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
import com.lansarix.lord.bean.response.SelectGoodsBean;
import com.lansarix.lord.binder.SelectGoodsBinder;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SelectGoodsListFragment extends BaseListFragment {
    SelectGoodsBinder goodsAdapter;
    private int sourceType;

    /**
     * Only "intentkey_from" is read back in this class, through getSourceType.
     */
    public static SelectGoodsListFragment newInstance(int from, int tileX, int tileY) {
        Bundle args = new Bundle();
        args.putInt("intentkey_from", from);
        args.putInt("intentkey_tilex", tileX);
        args.putInt("intentkey_tiley", tileY);
        SelectGoodsListFragment fragment = new SelectGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onEmptyTextClick() {
        // Tapping the empty-state text opens the product publishing screen with its default setup.
        ActivityRouter.openPublishProductDefault(activity);
    }

    /**
     * 0 marks "not read yet". If the argument itself is 0, the bundle is read again on every call.
     */
    public int getSourceType() {
        if (sourceType == 0) {
            sourceType = getArguments().getInt("intentkey_from");
        }
        return sourceType;
    }

    /**
     * Returns -1 when the list is empty.
     */
    public int getLastIndex() {
        return ((List<SelectGoodsBean>) adapter.getItems()).size() - 1;
    }

    /**
     * Returns null before getBinderPairs has created the binder, and also whenever the selected
     * position is negative, meaning nothing is selected.
     */
    public SelectGoodsBean getSelectedGoods() {
        if (goodsAdapter == null) {
            return null;
        }
        int selectedPosition = goodsAdapter.getSelectedPosition();
        if (selectedPosition < 0) {
            return null;
        }
        return (SelectGoodsBean) adapter.getItem(selectedPosition);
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
        // The host cast below runs only when the page has items, so an empty response never
        // touches the activity.
        List datas = JSON.parseArray(body, SelectGoodsBean.class);
        if (datas.size() > 0) {
            ((SelectShopListActivity) activity).showSearchBar();
        }
        return datas;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(NewsfeedChangeEvent event) {
        // Events that arrive before the list has loaded are ignored. Otherwise the selection is
        // cleared before reloading, so it cannot refer to a row that has moved.
        if (isLoaded()) {
            // 列表已经初始化，才处理
            if (goodsAdapter != null) {
                goodsAdapter.setSelectedPosition(-1);
            }
            presenter.refresh();
        }
    }

    @Override
    public void onRefresh() {
        // The selection is cleared before the base refresh reloads the items.
        if (goodsAdapter != null) {
            goodsAdapter.setSelectedPosition(-1);
        }
        super.onRefresh();
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The binder is built with the source type read from the arguments.
        goodsAdapter = new SelectGoodsBinder(getSourceType());
        goodsAdapter.setLongClickListener(new SelectGoodsBinder.GoodsSelectListener() {
            @Override
            public void onGoodsClick(SelectGoodsBean goods) {
                // Only the first image is shown, and the tap is ignored when its URL is empty.
                String ImgUrl = goods.getImgInfo().get(0).getImgUrl();
                if (TextUtils.isEmpty(ImgUrl)) {
                    return;
                }
                List<String> images = new ArrayList<>();
                images.add(ImageUrlUtils.getImageUrl(ImgUrl));
                ActivityRouter.openImagePager(getActivity(), 0, images);
            }

            @Override
            public void onGoodsSelected(SelectGoodsBean goods, int position) {
                String goodsdetailurl = ApiPath.URL_PRODUCT_DETAIL_H5;
                // For example, a goods id of 42 produces the detail base URL followed by
                // "?pid=42".
                String url = goodsdetailurl + "?pid=" + goods.getGoodsId();
                ActivityRouter.openProductDetailH5(getActivity(), url);
            }

            @Override
            public void onGoodsLongPressed(SelectGoodsBean goods, int position) {
                // A long press opens the publish screen for this goods id, with the three
                // remaining arguments set to 0.
                ActivityRouter.openPublishProduct(getActivity(), goods.getGoodsId(), 0, 0, 0);
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(SelectGoodsBean.class, goodsAdapter)
        };
    }

    @Override
    protected ListPresenter createPresenter() {
        return super.createPresenter();
    }

    @Override
    public String getRequestKey() {
        return "adSlot/spaceGoods/list/managerGoods";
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
        return R.string.recommend_goods;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_empty_ad;
    }

    @Override
    protected int getModelType() {
        return R.string.empty_text_ad;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    // »

    @Override
    public Param[] getParams() {
        // The request adds no parameters of its own.
        return new Param[0];
    }

}
