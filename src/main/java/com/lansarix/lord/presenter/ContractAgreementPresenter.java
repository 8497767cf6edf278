/*
 * Talks to the contract endpoints for the agreement screen in three stages: fetching a contract,
 * signing it, and submitting the signature. A sell contract is fetched by territory and tile, a
 * buy contract by id, and both land in onContractLoaded, while contract/detail lands in
 * onContractRefreshed. The sign calls parse a ContractSignBean and the signature submits send a
 * URL string. Each success handler calls a different activity method, so moving an endpoint also
 * means checking which screen method receives its result.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ContractAgreementActivity;
import com.lansarix.lord.bean.ContractBean;
import com.lansarix.lord.bean.ContractSignBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.io.File;

public class ContractAgreementPresenter extends BasePresenter<ContractAgreementActivity> {

    public ContractAgreementPresenter(ContractAgreementActivity ui) {
        super(ui);
    }

    /**
     * territoryId, tileX and tileY go as three separate params, and the reply is parsed into the
     * same ContractBean as a buy contract.
     */
    public void requestSellContract(String territoryId, int tileX, int tileY) {
        sendRequestWithFlag("contract/sell/get", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onContractLoaded(JSON.parseObject(d, ContractBean.class));
            }
        }, 2, new Param("territoryId", territoryId), new Param("tileX", tileX), new Param("tileY", tileY));
    }

    public void requestBuyContract(String contractId) {
        sendRequestWithFlag("contract/buy/get", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onContractLoaded(JSON.parseObject(d, ContractBean.class));
            }
        }, 2, new Param("contractId", contractId));
    }

    /**
     * Refetches by contract id but hands the result to onContractRefreshed, not onContractLoaded,
     * keeping a refresh apart from a first load in the activity.
     */
    public void requestContractDetail(String contractId) {
        sendRequestWithFlag("contract/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onContractRefreshed(JSON.parseObject(d, ContractBean.class));
            }
        }, 2, new Param("contractId", contractId));
    }

    public void signSellContract(long contractId, int tileX, int tileY, int sellType, int price, int diamondPrice) {
        sendRequestWithFlag("contract/sell/sign", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setSignInfo(JSON.parseObject(d, ContractSignBean.class));
            }
        }, 2, new Param("contractId", contractId), new Param("tileX", tileX), new Param("tileY", tileY), new Param("sellType", sellType), new Param("price", price), new Param("diamondPrice", diamondPrice));
    }

    /**
     * Sends the same six params as signSellContract to a separate endpoint, and passes the parsed
     * ContractSignBean to setSignContractId rather than setSignInfo.
     */
    public void signOtherSellContract(long contractId, int tileX, int tileY, int sellType, int price, int diamondPrice) {
        sendRequestWithFlag("contract/sell/signOther", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setSignContractId(JSON.parseObject(d, ContractSignBean.class));
            }
        }, 2, new Param("contractId", contractId), new Param("tileX", tileX), new Param("tileY", tileY), new Param("sellType", sellType), new Param("price", price), new Param("diamondPrice", diamondPrice));
    }

    /**
     * Unlike the sell signs, price here is a long, and territoryId and payType take the place of
     * sellType and diamondPrice.
     */
    public void signBuyContract(long contractId, int tileX, int tileY, String territoryId, int payType, long price) {
        sendRequestWithFlag("contract/buy/sign", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setSignInfo(JSON.parseObject(d, ContractSignBean.class));
            }
        }, 2, new Param("contractId", contractId), new Param("tileX", tileX), new Param("tileY", tileY), new Param("territoryId", territoryId), new Param("payType", payType), new Param("price", price));
    }

    public void uploadSignatureImage(File file, UploadCallback callback) {
        // The fixed arguments 1 and 0 fill uploadFile's fileType and fileDir, so callers supply
        // only the file and callback.
        uploadFile(1, 0, file, callback);
    }

    /**
     * contractId is an int here while the sign methods take a long, so a caller holding a long id
     * must narrow it to call this.
     */
    public void submitSellSignature(int contractId, String signUrl) {
        sendRequestWithFlag("contract/sell/signature", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().finishAfterSell();
            }
        }, 2, new Param("contractId", contractId), new Param("signUrl", signUrl));
    }

    /**
     * Takes the URL first and the int contract id second, the reverse of submitSellSignature, and
     * sends the params in that order.
     */
    public void submitBuySignature(String signUrl, int contractId) {
        sendRequestWithFlag("contract/buy/signature", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().returnWithContract();
            }
        }, 2, new Param("signUrl", signUrl), new Param("contractId", contractId));
    }
}
