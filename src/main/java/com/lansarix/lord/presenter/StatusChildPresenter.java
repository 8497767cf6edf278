/*
 * Fetches the banner list with type 0 and hands it to any screen that implements the nested
 * BannerUi interface. Because of that interface, more than one screen can share this presenter.
 * Parsed banners go straight to showBanners without filtering.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.BannerBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.BaseUiInterface;

import java.util.List;

public class StatusChildPresenter extends BasePresenter<StatusChildPresenter.BannerUi> {

  /** Screens showing the status banners (StatusChildFragment, NewStatusChildFragment). */
  public interface BannerUi extends BaseUiInterface {
    void showBanners(List<BannerBean> banners);
  }

  public StatusChildPresenter(BannerUi ui) {
    super(ui);
  }

  public void loadBanners() {
    sendRequest("banner/list", new BaseObserver<BaseResponse<String>>(getUi()) {
      @Override
      protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
        super.onDataFailure(response, errorCode, errorMsg);
      }

      @Override
      public boolean autoShowLoadingDialog() {
        return false;
      }

      @Override
      public void onSuccess(BaseResponse<String> response) {
        // The data is parsed as a JSON array of BannerBean and passed on exactly as parsed.
        // Implementations of showBanners must therefore cope with whatever list the server
        // returns.
        List<BannerBean> list = JSON.parseArray(response.getData(), BannerBean.class);
        getUi().showBanners(list);
      }
    }, new Param("type", 0));
  }
}
