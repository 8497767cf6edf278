/*
 * Handles the selling side of a territory tile for SellManagementActivity: putting it up for sale,
 * changing its sale price and removing it, each keyed by tile x and y. The three request methods
 * share one pattern. Their observers return true from the success-message and loading-dialog
 * hooks, and on success they post TerritoryPriceChangeEvent for the same tile before closing the
 * activity. The presenter also forwards the system-config callback to the screen when one is
 * attached.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.eventbus.TerritoryPriceChangeEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.SellManagementActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class SellManagementPresenter extends BasePresenter<SellManagementActivity> {
    
    public SellManagementPresenter(SellManagementActivity sellManagementActivity) {
        super(sellManagementActivity);
    }
    
    /**
     * The null check keeps this callback away from a screen that is no longer attached.
     */
    @Override public void onSystemConfigLoaded(boolean showCompleteTutorial) {
        if (getUi() != null) {
            getUi().onUserUpdated(showCompleteTutorial);
        }
    }

    /**
     * Sends tilex and tiley, plus fudou_price from buyCurrency, diamond_price from
     * buyCrystalCurrency and sell_type from ableToBargain. It shares these params and callbacks
     * with sell and differs only in the endpoint.
     */
    public void updateSellPrice(final int tileX, final int tileY, int buyCurrency, int buyCrystalCurrency, int ableToBargain) {
        sendRequestAlt("lingzhu/territory/transaction/updateSellPrice", new BaseObserver<BaseResponse<String>>(getUi()){
            @Override public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                // tileX and tileY are final so the anonymous observer can capture them.
                // Subscribers learn exactly which tile changed.
                EventBus.getDefault().post(new TerritoryPriceChangeEvent(tileX, tileY));
                getUi().closeActivity();
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }
        }, new Param("tilex", tileX), new Param("tiley", tileY), new Param("fudou_price", buyCurrency), new Param("diamond_price", buyCrystalCurrency), new Param("sell_type", ableToBargain));
    }

    /**
     * Same params and callbacks as updateSellPrice, sent to the sell endpoint instead. A change to
     * the param keys in one method needs the same change in the other.
     */
    public void sell(final int tileX, final int tileY, int buyCurrency, int buyCrystalCurrency, int ableToBargain) {
        sendRequestAlt("lingzhu/territory/transaction/sell", new BaseObserver<BaseResponse<String>>(getUi()){
            @Override public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                EventBus.getDefault().post(new TerritoryPriceChangeEvent(tileX, tileY));
                getUi().closeActivity();
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }
        }, new Param("tilex", tileX), new Param("tiley", tileY), new Param("fudou_price", buyCurrency), new Param("diamond_price", buyCrystalCurrency), new Param("sell_type", ableToBargain));
    }

    /**
     * Sends only the tile coordinates. Success still posts the price-change event for that tile,
     * so listeners learn of the removal through the same event.
     */
    public void removeTerritory(final int tileX, final int tileY) {
        sendRequestAlt("lingzhu/territory/remove", new BaseObserver<BaseResponse<String>>(getUi()){
            @Override public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                EventBus.getDefault().post(new TerritoryPriceChangeEvent(tileX, tileY));
                getUi().closeActivity();
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }
        }, new Param("tilex", tileX), new Param("tiley", tileY));
    }
}
