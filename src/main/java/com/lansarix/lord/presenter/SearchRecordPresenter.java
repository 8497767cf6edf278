/*
 * Loads and edits the search keyword history shown by SearchRecordFragment: recent keywords, hot
 * keywords, deleting one record and clearing them all. The recent, delete and clear requests send
 * the current uid from UserManager.selectUid(), while the hot request sends no parameters. All
 * four use plain sendRequest without a flag, and results reach the fragment through showRecent,
 * showHot, refreshRecent and hideRecentList.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.SearchHotBean;
import com.lansarix.lord.bean.response.SearchRecentBean;
import com.lansarix.lord.fragment.SearchRecordFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class SearchRecordPresenter extends BasePresenter<SearchRecordFragment> {
    public SearchRecordPresenter(SearchRecordFragment ui) {
        super(ui);
    }

    /**
     * 清空搜索历史
     */
    public void clearSearchHistory() {
        // Only the uid is sent, so every record for that user is targeted. The success message
        // from the base observer is enabled.
        sendRequest("search/recommend/search/keyword/delete/all",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response != null) {
                            String message = response.getMessage();
                            // Hides the recent list instead of reloading it, since nothing is left
                            // to show after clearing. A null response skips this.
                            getUi().hideRecentList();
                        }
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                        super.onDataFailure(baseResponse, code, errorMsg);
                    }
                },
                new Param[]{
                        new Param("uid", UserManager.selectUid()),
                });


    }

    /**
     * 请求最近搜索
     */
    public void loadRecentSearches() {
        sendRequest("search/recommend/search/keyword/latest",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Parsing happens only for a non-null, non-empty data string; otherwise
                        // showRecent is not called and the fragment keeps what it had. This load
                        // shows no dialog and no success message.
                        if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData())) {
                            List<SearchRecentBean> searchRecentBeen = JSON.parseArray(response.getData(), SearchRecentBean.class);
                            getUi().showRecent(searchRecentBeen);
                        }

                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                        super.onDataFailure(baseResponse, code, errorMsg);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return false;
                    }
                },
                new Param[]{
                        new Param("uid", UserManager.selectUid()),
                });
    }

    /**
     * 获取热点搜索
     */
    public void loadHotSearches() {
        sendRequest("search/recommend/search/keyword/hot",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Same guard and parse as the recent list, but into SearchHotBean for
                        // showHot, and the request carries no uid.
                        if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData())) {
                            List<SearchHotBean> searchRecentBeen = JSON.parseArray(response.getData(), SearchHotBean.class);
                            getUi().showHot(searchRecentBeen);
                        }

                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                        super.onDataFailure(baseResponse, code, errorMsg);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return false;
                    }
                });
    }


    /**
     * 删除搜索历史记录
     */
    public void deleteSearchRecord(int id) {
        // Sends both uid and recordId. On success the fragment is told to call refreshRecent
        // rather than removing the item here.
        sendRequest("search/recommend/search/keyword/delete",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response != null) {
                            getUi().refreshRecent();
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                        super.onDataFailure(baseResponse, code, errorMsg);
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                new Param[]{
                        new Param("uid", UserManager.selectUid()),
                        new Param("recordId", id)
                });
    }


}
