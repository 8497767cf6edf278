/*
 * Loads the banner list for the recommend child fragment by sending type 1 through plain
 * sendRequest, not the flagged variant used elsewhere. The parsed BannerBean list goes to the
 * fragment. No loading dialog is shown, and failures get only the base observer's handling.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.BannerBean;
import com.lansarix.lord.fragment.RecommendChildFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class RecommendChildRequest extends BasePresenter<RecommendChildFragment> {
    public RecommendChildRequest(RecommendChildFragment ui) {
        super(ui);
    }

    public void loadBanners() {
        sendRequest("banner/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data is parsed as a JSON array of BannerBean and passed to setBanners
                // unchanged.
                List<BannerBean> banners = JSON.parseArray(response.getData(), BannerBean.class);
                RecommendChildFragment fragment = getUi();
                fragment.setBanners(banners);
            }
        }, new Param[]{new Param("type", 1)});
    }
}
