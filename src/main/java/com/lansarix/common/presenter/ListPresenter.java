/*
 * Drives paged loading of a list URL for a UI, keeping the query parameters, the current page
 * number and a page token between requests. refresh and loadMore both go through load, which turns
 * away overlapping calls with the loading flag and appends the paging parameters. It then sends an
 * unpaged request when refreshing is set, or a paged one carrying firstPage otherwise. On success
 * the raw response string has its page token read and is handed to a SupportListFragment UI. On
 * completion loading is cleared, page advances if the request succeeded, and any refresh that
 * arrived during the request is run.
 */
package com.lansarix.common.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.fragment.SupportListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.BaseUiInterface;

import java.util.ArrayList;

/**
 * 列表页的基类Presenter，用于请求列表Url
 */
public class ListPresenter<T extends BaseUiInterface> extends BasePresenter<T> {

    private String url;
    private int pageSize;
    protected int page;
    private int firstPage;
    /**
     * Token read from the last response by parsePageToken, reset to an empty string by refresh,
     * and sent as both pageToken and page_token.
     */
    private String pageToken;
    private boolean refreshing;
    /**
     * Set when refresh is called while a request runs, and consumed in onComplete.
     */
    private boolean refreshPending;
    /**
     * True from load until onComplete.
     */
    public boolean loading;
    public ArrayList<Param> params;

    //================
    // 构造函数
    //================

    public ListPresenter(String url, T ui) {
        super(ui);
        this.url = url;
        params = new ArrayList<>();
        page = 1;  // 默认请求第一页是1
        pageSize = 20;
        firstPage = 1;
    }

    /**
     * Same defaults as the other constructor except firstPage, which within this class only
     * requestPaged reads.
     */
    public ListPresenter(String url, T ui, int firstPage) {
        super(ui);
        this.url = url;
        params = new ArrayList<>();
        page = 1;
        pageSize = 20;
        this.firstPage = firstPage;
    }

    //================
    // 参数相关
    //================
    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Rebuilds the list: it clears it, adds the given params, then adds the paging params built
     * from the current page and token.
     */
    public void setParams(Param... params) {
        this.params.clear();
        addParams(params);
        addParams(buildPageParams());
    }

    /**
     * 添加参数
     */
    public void addParams(Param... params) {
        if (params == null) {
            return;
        }
        // An entry equal to p under Param's equals is removed before p is appended, so a repeated
        // param moves to the end instead of appearing twice; a null array is ignored.
        for (Param p : params) {
            if (this.params.contains(p)) {
                this.params.remove(p);
            }
            this.params.add(p);
        }
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 设置当前页码
     *
     * @param page 当前页码
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }


    //================
    // 其他
    //================

    public String getUrl() {
        return this.url;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public boolean getRefreshing() {
        return refreshing;
    }

    /**
     * Checks page against 1, the value both constructors and refresh start it at.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    /**
     * The same page number and size are sent under several key names, and a null token is sent as
     * an empty string. For example, page 3 with size 20 gives page=3, pageNumber=3, and count,
     * size, pageSize and page_size all 20.
     */
    public Param[] buildPageParams() {
        return new Param[]{
                new Param("page", page),
                new Param("pageNumber", page),
                new Param("count", getPageSize()),
                new Param("size", getPageSize()),
                new Param("pageSize", getPageSize()),
                new Param("page_size", getPageSize()),
                new Param("pageToken", pageToken == null ? "" : pageToken),
                new Param("page_token", pageToken == null ? "" : pageToken),
        };
    }

    /**
     * Returns at once while a request is in flight. Passing the paging params through addParams
     * replaces any equal earlier entries, so each request carries the current page values.
     */
    protected void load() {
        if (loading) {
            return;
        }
        loading = true;
        T ui = getUi();
        addParams(buildPageParams());
        // The refreshing flag picks sendRequest with no page flag; otherwise sendRequestWithFlag
        // also receives firstPage.
        if (getRefreshing()) {
            requestUnpaged();
        } else {
            requestPaged();
        }
    }

    private void requestUnpaged() {
        T ui = getUi();
        String url = getUrl();
        sendRequest(url, new BaseObserver<BaseResponse<String>>(ui) {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                String data = result.getData();
                // Only a SupportListFragment UI gets the data; for any other UI the response is
                // dropped and pageToken is left unchanged.
                if (ui != null && ui instanceof SupportListFragment) {
                    parsePageToken(data);
                    ((SupportListFragment) ui).loadByKey(data);
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> data, int errorCode, String reason) {
                super.onDataFailure(data, errorCode, reason);
            }

            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
                // loading must be false before refresh() below runs, or refresh would only set
                // refreshPending again and return.
                loading = false;
                // The page advances after every successful request, ready for the next loadMore.
                if (success) {
                    // For example, after refresh sets page to 1 and the request succeeds, page is
                    // 2 for the next loadMore; a failure keeps page, so the same page is asked for
                    // again.
                    page++;
                }
                if (ui != null && ui instanceof SupportListFragment) {
                    ((SupportListFragment) ui).stopRefreshing();
                }
                // A refresh requested mid-request runs now and resets page to 1 after the
                // increment above.
                if (refreshPending) {
                    refreshPending = false;
                    refresh();
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{502};
            }
        }, params.toArray(new Param[params.size()]));
    }

    private void requestPaged() {
        T ui = getUi();
        String url = getUrl();
        // Same callbacks as requestUnpaged; the only difference is that firstPage is sent along
        // with the params.
        sendRequestWithFlag(url, new BaseObserver<BaseResponse<String>>(ui) {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                // 分页
                String data = result.getData();
                if (ui != null && ui instanceof SupportListFragment) {
                    parsePageToken(data);
                    ((SupportListFragment) ui).loadByKey(data);
                }

            }

            @Override
            protected void onDataFailure(BaseResponse<String> data, int errorCode, String reason) {
                super.onDataFailure(data, errorCode, reason);
            }

            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
                loading = false;
                if (success) {
                    page++;
                }
                if (ui != null && ui instanceof SupportListFragment) {
                    ((SupportListFragment) ui).stopRefreshing();
                }
                if (refreshPending) {
                    refreshPending = false;
                    refresh();
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{502};
            }
        }, getFirstPage(), params.toArray(new Param[params.size()]));
    }

    public void refresh() {
        // Resets paging before loading. If a request is already running, the refresh is held
        // and run once that request completes.
        if (loading) {
            refreshPending = true;
            return;
        }
        // pageToken becomes empty rather than null; buildPageParams sends both as an empty string.
        page = 1;
        pageToken = "";
        load();
    }

    /**
     * Uses the page left by the last successful request, and does nothing while loading is set.
     */
    public void loadMore() {
        load();
    }

    private void parsePageToken(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // This substring check skips JSON parsing when neither key appears.
        if (!data.contains("page_token") && !data.contains("pageToken")) {
            return;
        }
        try {
            JSONObject jsonObject = JSON.parseObject(data);
            String pageToken1 = jsonObject.getString("page_token");
            String pageToken2 = jsonObject.getString("pageToken");
            // page_token wins when non-empty; otherwise pageToken is taken, which may be null and
            // is then sent as an empty string. For example, {"page_token":"","pageToken":"x"}
            // yields x.
            pageToken = !TextUtils.isEmpty(pageToken1) ? pageToken1 : pageToken2;
        } catch (Exception e) {
            // A parse failure is only logged, and the previous pageToken stays.
            Log.e("BaseListPresenter", e.getMessage());
        }

    }
}
