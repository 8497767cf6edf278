/*
 * Drives a bulk territory sale in two steps. fetchBulkSellTerritoryCount asks the server how many
 * territories match the chosen grade, prices, sell type and region, then opens a confirm dialog
 * with that count. bulkSell then submits the sale and clears the form through resetText. Both
 * requests build the same eight parameters, with country taken from the china string resource.
 * System-config loading results are forwarded to the activity's onRefresh.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MultiSellActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class MultiSellPresenter extends BasePresenter<MultiSellActivity> {

    public MultiSellPresenter(MultiSellActivity ui) {
        super(ui);
    }

    @Override
    public void onSystemConfigLoaded(boolean isSuccess) {
        // onRefresh is only called when the activity is still attached, that is when getUi() is
        // not null.
        if (getUi() != null) {
            getUi().onRefresh(isSuccess);
        }
    }


    /**
     * fudou and diamond arrive as the user's raw strings and are passed to showConfirmDialog
     * unchanged, while the request carries them parsed as long. An empty or null string becomes 0,
     * so fudou "" and diamond "50" send fudou_price 0 and diamond_price 50. Non-numeric text makes
     * Long.parseLong throw NumberFormatException before anything is sent.
     */
    public void fetchBulkSellTerritoryCount(final int grade, final String fudou, final String diamond, final int sellType, String province, String city, String district) {
        sendRequestAlt("lingzhu/territory/transaction/getBulkSellTerritoryCount",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                        super.onDataFailure(response, type, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // getInteger leaves territoryCount null when territory_count is absent,
                        // and that Integer is passed on as is, together with the response message.
                        Integer territoryCount = JSON.parseObject(data.getData()).getInteger("territory_count");
                        getUi().showConfirmDialog(territoryCount, data.getMessage(), fudou, diamond, sellType);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }
                }, new Param("grade", grade),
                new Param("fudou_price", TextUtils.isEmpty(fudou) ? 0 : Long.parseLong(fudou)),
                new Param("diamond_price", TextUtils.isEmpty(diamond) ? 0 : Long.parseLong(diamond)),
                new Param("sell_type", sellType),
                new Param("country", ResourceUtils.getString(R.string.china)),
                new Param("province", province),
                new Param("city", city),
                new Param("district", district)
        );

    }

    /**
     * Takes the same arguments as the count request and builds the same parameters. The presenter
     * keeps nothing from that earlier call, so the caller has to pass the confirmed values again.
     */
    public void bulkSell(final int grade, String fudou, String diamond, int sellType, String province, String city, String district) {
        sendRequestAlt("lingzhu/territory/transaction/bulkSell",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                        super.onDataFailure(response, type, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // After a successful sale the form is reset with resetText(null). Unlike
                        // the count request, this call also turns on the server's success message.
                        getUi().resetText(null);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, new Param("grade", grade),
                new Param("fudou_price", TextUtils.isEmpty(fudou) ? 0 : Long.parseLong(fudou)),
                new Param("diamond_price", TextUtils.isEmpty(diamond) ? 0 : Long.parseLong(diamond)),
                new Param("sell_type", sellType),
                new Param("country", ResourceUtils.getString(R.string.china)),
                new Param("province", province),
                new Param("city", city),
                new Param("district", district)
        );
    }

}
