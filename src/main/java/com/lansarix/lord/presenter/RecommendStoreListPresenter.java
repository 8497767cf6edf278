/*
 * Binds RecommendStoreListActivity to the shared presenter base without adding any requests or
 * callbacks of its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendStoreListActivity;

public class RecommendStoreListPresenter extends BasePresenter<RecommendStoreListActivity> {

    public RecommendStoreListPresenter(RecommendStoreListActivity ui) {
        super(ui);
    }
}
