/*
 * Shows a web page for content under review and, when the intent carries identity 1, adds a bar
 * with approve and reject buttons to the content layout. initData reads the business type, content
 * id, territory id and identity from the intent. The business type then picks the top bar style,
 * the button labels and which review endpoint a button posts to. Type 3 goes to the store
 * recommendation review with a boolean verdict; any other type goes to the expert review with 1 or
 * 0 plus a mapped type. A successful review sends an update through HandlerSingleton and closes
 * the page.
 */
package com.lansarix.lord.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.customview.AuditBarView;
import com.lansarix.lord.widget.HandlerSingleton;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

@Route(path = "/app/audit_h5_activity", name = "h5违规审核页面")
public class AuditH5Activity extends NormalWebActivity {

    /**
     * Read from the intent with default 1; it decides the top bar style, the button labels and
     * which review endpoint is called.
     */
    private int bizType;
    /**
     * Sent as contentId in both kinds of review request.
     */
    private String contentId;
    /**
     * Sent only with store recommendation reviews (bizType 3).
     */
    private String territoryId;
    /**
     * 审核身份，为 1 时显示审核操作栏
     */
    private int identity;
    /**
     * Created only when identity is 1, so it stays null for any other identity.
     */
    private AuditBarView reviewView;

    /**
     * Turns bizType into the type field of an expert review: 2 gives 3, while 1 or any other value
     * gives 1. Store reviews (bizType 3) never reach it, since they take the other endpoint.
     */
    private int mapBizTypeToReviewType() {
        switch (bizType) {
            case 2:
                return 3;
            case 1:
            default:
                return 1;
        }
    }

    private void initReviewView() {
        reviewView = new AuditBarView(this);
        // A store application (bizType 3) is approved (review false) or rejected (true), as its chat card says; a report keeps its words.
        if (bizType == 3) {
            ((TextView) reviewView.findViewById(R.id.tv_no_violations)).setText(R.string.cchat_store_approve);
            ((TextView) reviewView.findViewById(R.id.tv_violations)).setText(R.string.reject_apply);
        }
        // Both buttons follow one shape. For bizType 3 they post the store review with review true
        // or false, plus territoryId and the current uid. For any other bizType they post the
        // expert review with review 1 or 0 and the mapped type.
        reviewView.setListener(new AuditBarView.AuditBarListener() {
            @Override
            public void onPassClick() {
                if (bizType == 3) {
                    //门店推荐审核
                    HttpRequests.postWithType("recommend/store/v2/review", new BaseObserver<BaseResponse<String>>(null) {

                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            // The update is sent and the page closed only on success; on a failed
                            // response the page stays open with the bar still usable.
                            HandlerSingleton.getInstance().sendUpdate();
                            finish();
                        }

                        @Override
                        protected void onDataFailure(BaseResponse<String> baseResponse, int dataCode, String dataDesc) {
                            super.onDataFailure(baseResponse, dataCode, dataDesc);
                        }
                    }, 2, new Param("contentId", contentId),
                            new Param("territoryId", territoryId),
                            new Param("review", true),
                            new Param("uid", UserManager.selectUid()));
                } else {
                    // Example: approving with bizType 2 sends contentId, review 1 and type 3; with
                    // bizType 1 it sends type 1.
                    HttpRequests.postWithType("expertNo/review", new BaseObserver<BaseResponse<String>>(null) {

                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            HandlerSingleton.getInstance().sendUpdate();
                            finish();
                        }

                    }, 2, new Param("contentId", contentId),
                            new Param("review", 1),
                            new Param("type", mapBizTypeToReviewType()));
                }
            }

            @Override
            public void onRejectClick() {
                if (bizType == 3) {
                    //门店推荐审核
                    HttpRequests.postWithType("recommend/store/v2/review", new BaseObserver<BaseResponse<String>>(null) {

                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            HandlerSingleton.getInstance().sendUpdate();
                            finish();
                        }

                        @Override
                        protected void onDataFailure(BaseResponse<String> baseResponse, int dataCode, String dataDesc) {
                            super.onDataFailure(baseResponse, dataCode, dataDesc);
                        }
                    }, 2, new Param("contentId", contentId),
                            new Param("territoryId", territoryId),
                            new Param("review", false),
                            new Param("uid", UserManager.selectUid()));
                } else {
                    // Same request as the approve branch, with review 0 marking a rejection.
                    HttpRequests.postWithType("expertNo/review", new BaseObserver<BaseResponse<String>>(null) {

                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            HandlerSingleton.getInstance().sendUpdate();
                            finish();
                        }

                    }, 2, new Param("contentId", contentId),
                            new Param("review", 0),
                            new Param("type", mapBizTypeToReviewType()));
                }
            }
        });
        binding.contentLayout.addView(reviewView);
    }

    /**
     * Styles the inherited top bar by bizType. Type 2 gets a green bar with a white title and back
     * icon, and type 1 a white bar with a dark title and black back icon. Any other type,
     * including store review 3, hides the bar.
     */
    public void configureWebView() {
        binding.topbar.setLeftMode(0);
        switch (bizType) {
            case 2:
                binding.topbar.setTopbarTitleText(getString(R.string.str_damend_detail));
                binding.topbar.setLeftImage(R.drawable.back_white);
                binding.topbar.setBackgroundColor(ResourceUtils.getColor(R.color.base_green));
                binding.topbar.setTopbarTitleTextColor(ResourceUtils.getColor(R.color.white));
                break;
            case 1:
                binding.topbar.setTopbarTitleText(getString(R.string.article_detail));
                binding.topbar.setLeftImage(R.drawable.back_black);
                binding.topbar.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                binding.topbar.setTopbarTitleTextColor(ResourceUtils.getColor(R.color.color_333333));
                break;
            default:
                binding.topbar.setVisibility(View.GONE);
                break;
        }
    }

    @RequiresApi(api = 19)
    @Override
    protected void initData() {
        super.initData();
        // Defaults are bizType 1 and identity 2, so an intent without extras shows an
        // article-styled page with no review bar.
        bizType = getIntent().getIntExtra("intentkey_biz_type", 1);
        contentId = getIntent().getStringExtra("content_id");
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        identity = getIntent().getIntExtra("intentkey_identity", 2);
        // The review bar is built only after the ids above are read, since its button handlers
        // send bizType, contentId and territoryId.
        if (identity == 1) {
            initReviewView();
        }
        configureWebView();
    }

}
