/*
 * Sends product edits for the edit product screen and loads a product to edit. confirmRecommend
 * posts the whole LinkProductBean as a JSON body. updateProduct posts content, pid and a converted
 * image list as params. Both post NewsfeedChangeEvent through EventBus on success and then call
 * finishWithChange; confirmRecommend also posts a RecommendRefreshEvent. loadProductDetail fetches
 * a product by pid and hands it to onProductLoaded.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lansarix.common.eventbus.NewsfeedChangeEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.LinkProductBean;
import com.lansarix.lord.bean.response.ProductDetailBean;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.lord.fragment.EditProductFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EditProductPresenter extends BasePresenter<EditProductFragment> {
    public EditProductPresenter(EditProductFragment ui) {
        super(ui);
    }

    public void confirmRecommend(LinkProductBean linkProductBean) {
        // The bean is serialized with fastjson and sent as the request body, not as separate
        // params.
        String json = JSON.toJSONString(linkProductBean);
        sendRequestWithBody("lingzhu/product/confirmRecommend", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new NewsfeedChangeEvent());

                // Both events are posted before finishWithChange, so subscribers receive them
                // before this screen finishes.
                RecommendRefreshEvent newEvent = new RecommendRefreshEvent(1);
                EventBus.getDefault().post(newEvent);

                getUi().finishWithChange();
            }
        }, json);
    }

    public void updateProduct(LinkProductBean linkProductBean) {
        // Stays null when the bean has no images, so the images param is then sent as null.
        // getImgInfo must not return null, or size() throws.
        JSONArray jsonArray = null;
        if (linkProductBean.getImgInfo().size() > 0) {
            //转化图片参数格式
            List<ProductDetailBean.ImagesBean> imagesBeanList = new ArrayList<>();
            // Each image info is copied into a ProductDetailBean.ImagesBean with its url and
            // poster flag, in the same order. Two images produce two entries in that order.
            for (int i = 0; i < linkProductBean.getImgInfo().size(); i++) {
                ProductDetailBean.ImagesBean imagesBean = new ProductDetailBean.ImagesBean();
                imagesBean.setImg_url(linkProductBean.getImgInfo().get(i).getImgUrl());
                imagesBean.setIs_poster(linkProductBean.getImgInfo().get(i).getIsPoster());
                imagesBeanList.add(imagesBean);
            }
            // JSON.toJSON returns a JSONArray for a List, so the cast holds.
            jsonArray = (JSONArray) JSON.toJSON(imagesBeanList);
        }

        sendRequestAlt("lingzhu/product/updateProduct", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new NewsfeedChangeEvent());

                getUi().finishWithChange();
            }
        }, new Param("content", linkProductBean.getContent()),
                new Param("pid", linkProductBean.getPid()),
                new Param("images", jsonArray));
    }

    /**
     * 加载产品详情
     */
    public void loadProductDetail(long id) {
        sendRequestAlt("lingzhu/production/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // If the data field is null, or parsing it yields null, the callback ends without
                // updating the screen.
                if (response.getData() == null) return;
                ProductDetailBean productBean = JSON.parseObject(response.getData(), ProductDetailBean.class);
                if (productBean == null) return;

                getUi().onProductLoaded(productBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("pid", id));
    }
}
