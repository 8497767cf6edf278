/*
 * Shows a paged list of recommended products for the signed-in user, loaded through
 * TreasureListPresenter with the user's uid as the only parameter. Rows are drawn by a
 * TreasureBinder that keeps a selected position; getSelectedProduct reads it back, and it is reset
 * to -1 whenever the list refreshes, both on pull-to-refresh and on a NewsfeedChangeEvent. The
 * host must be an AdvertisementContentListActivity, whose bottom bar is shown once a page has
 * products. The binder's select callback opens a product's H5 detail page, its click callback
 * opens the product picture, and tapping the empty view opens product publishing.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.NewsfeedChangeEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.AdvertisementContentListActivity;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.binder.TreasureBinder;
import com.lansarix.lord.presenter.TreasureListPresenter;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TreasureListFragment extends BaseListFragment {

    public static TreasureListFragment newInstance() {
        Bundle args = new Bundle();
        TreasureListFragment fragment = new TreasureListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in getBinderPairs, so it stays null until the adapter is set up; the methods reading
     * it check for that.
     */
    TreasureBinder productBinder;

    @Override
    public void onEmptyTextClick() {
        ActivityRouter.openPublishProductDefault(activity);
    }

    public int getLastIndex() {
        // Gives -1 when the list is empty.
        return adapter.getItems().size() - 1;
    }

    public ProductBean getSelectedProduct() {
        if (productBinder == null) {
            return null;
        }

        // A negative position means no row is selected, for example right after a refresh set it
        // to -1.
        int position = productBinder.getSelectedPosition();
        if (position < 0) {
            return null;
        } else {
            return (ProductBean) adapter.getItem(position);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        presenter.setRefreshing(true);
        setTransparentBackground();
        binding.recyclerView.setBackgroundResource(R.color.color_F4F4F4);
    }

    @Override
    public List fetchData(String json) {
        List<ProductBean> list = JSON.parseArray(json, ProductBean.class);
        // Requires the host to be an AdvertisementContentListActivity; the bar is shown for any
        // non-empty page, and nothing here hides it again.
        if (list.size() > 0) {
            ((AdvertisementContentListActivity) activity).showBottomBar();
        }

        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(NewsfeedChangeEvent event) {
        // Only refreshes a list that has already loaded; the selection is cleared first so it
        // can't point at a row of the old data.
        if (isLoaded()) {
            if (productBinder != null) {
                productBinder.setSelectedPosition(-1);
            }
            presenter.refresh();
        }
    }

    @Override
    public void onRefresh() {
        if (productBinder != null) {
            productBinder.setSelectedPosition(-1);
        }

        super.onRefresh();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("uid", UserManager.selectUid())
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        productBinder = new TreasureBinder();
        productBinder.setListener(new TreasureBinder.TreasureListener() {
            @Override
            public void onProductSelected(ProductBean bean, int position) {
                // The product id is appended as the pid query parameter to the H5 detail URL.
                ActivityRouter.openProductDetailH5(getActivity(), ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + bean.getPid());
            }

            @Override
            public void onProductClick(ProductBean bean) {
                String picture = bean.getPicture();
                // Products without a picture ignore the tap; otherwise a one-image list is built
                // and the pager opens at index 0.
                if (TextUtils.isEmpty(picture)) {
                    return;
                }

                List<String> list = new ArrayList<>();
                list.add(ImageUrlUtils.getImageUrl(picture));
                ActivityRouter.openImagePager(getActivity(), 0, list);
            }

            @Override
            public void onProductLongPressed(ProductBean bean, int position) {
            }
        });

        return new TypeBinding[]{
                new TypeBinding<>(ProductBean.class, productBinder)
        };
    }

    @Override
    protected TreasureListPresenter createPresenter() {
        return new TreasureListPresenter(getRequestKey(), this);
    }

    @Override
    public String getRequestKey() {
        return "myrecommend/selectRecommendGoodsList";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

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
}
