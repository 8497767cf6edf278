/*
 * Renders a chat card from the message's BlackHairBean: the bean's content text, plus a left and a
 * right button whose visibility, label and click action depend on the bean's handle type. The
 * framework inflates the layout through inflateContentView, which fills the view fields, and then
 * calls bindContentView for each message. Binding casts the attachment, reads its bean and passes
 * it to initButton. Every configured right-button click goes through requestShareInfo, which posts
 * the share id, parses the returned JSON and opens an H5 page when a display URL comes back.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ShareInfoResponse;
import com.lansarix.lord.nim.extension.BlackHairAttachment;
import com.lansarix.lord.nim.extension.BlackHairBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class MsgViewHolderBlackHair extends MsgViewHolderBase {

    private static final String ISHANDLE = "isHandle";

    private static final int ACTION_RESUBMIT = 0x02;//重新提交
    private static final int ACTION_DETAIL = 0x04;//查看详情

    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;

    private BlackHairAttachment attachment;
    private BlackHairBean bean;

    public MsgViewHolderBlackHair(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException if the message carries any other attachment type, so
        // this holder only works for BlackHairAttachment messages.
        attachment = (BlackHairAttachment) message.getAttachment();
        bean = attachment.getBusiness_data();
        // With no bean nothing is rebound, so the views keep the text, visibility and listeners
        // they had before this bind.
        if (bean == null) return;
        initButton(bean);
    }

    /**
     * Picks the separator by whether a query string already exists; for example "page?x=1" with 2
     * gives "page?x=1&status=2", and "page" with 2 gives "page?status=2". A null url throws
     * NullPointerException at contains.
     */
    private String buildUrl(String url, int handleType) {
        StringBuffer urlBuilder = new StringBuffer();
        //拼接链接
        urlBuilder.append(url)
                .append(url.contains("?") ? "&" : "?")
                .append("status=" + handleType);
        return urlBuilder.toString();
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_black_hair;
    }

    /**
     * 初始化按钮
     */
    private void initButton(final BlackHairBean bean) {
        String bottom_msg = bean.getContent();
        // An empty content string leaves the earlier text in place instead of clearing it.
        if (!TextUtils.isEmpty(bottom_msg)) {
            tvContent.setText(bottom_msg);
        }

        String werKey = bean.getHair_url();
        // An empty hair URL hides both buttons, but the switch below still runs: type 1 shows the
        // left button again, and the right button gets its label and listener while staying
        // hidden.
        if (TextUtils.isEmpty(werKey)) {
            tvLeft.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
        }
        int handleType = bean.getHandle_type();
        // Types 1 and 2 label the right button as see-detail and type 3 as resubmit, yet all three
        // request the share info for the same share id. Any other type leaves the labels and
        // listeners from the earlier bind.
        switch (handleType) {
            case 1:
                tvLeft.setVisibility(View.VISIBLE);

                // For type 1 the left button is made visible, but its click handler does nothing.
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });


                tvRight.setText(R.string.see_detail);
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestShareInfo(bean.getShare_id());
                    }
                });
                break;
            case 2:
                tvLeft.setVisibility(View.INVISIBLE);

                tvRight.setText(R.string.see_detail);
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestShareInfo(bean.getShare_id());
                    }
                });
                break;
            case 3:
                tvLeft.setVisibility(View.INVISIBLE);
                tvRight.setText(R.string.resubmit);
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestShareInfo(bean.getShare_id());
                    }
                });
                break;
        }
    }

    @Override
    protected void inflateContentView() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
    }

    /**
     * A return of 0 here and in rightBackground is not a valid resource id, so neither side names
     * a bubble drawable.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }


    /**
     * Passes the URL, observer and params straight to HttpRequests.post2.
     */
    public void post(String url, BaseObserver<BaseResponse<String>> observer, Param... params) {
        HttpRequests.post2(url, observer, params);
    }


    /**
     * Sends tpid as the only parameter. The observer is built with null, and failures go to the
     * base handler unchanged.
     */
    private void requestShareInfo(int tpid) {
        post(
                "lingzhu/template/get/shareInfo",
                new BaseObserver<BaseResponse<String>>(null) {

                    @Override
                    protected void onDataFailure(
                            BaseResponse<String> response, int code, String msg) {
                        super.onDataFailure(response, code, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The response data is a JSON string, which fastjson maps onto
                        // ShareInfoResponse.
                        ShareInfoResponse shareInfo =
                                JSON.parseObject(
                                        response.getData(), ShareInfoResponse.class);
                        String url = shareInfo.getDisplay_url();
                        // The page opens only when the display URL is non-empty, and the whole
                        // parsed response goes along with it.
                        if (!TextUtils.isEmpty(url)) {
                            ActivityRouter.openBusinessH5(context, url, shareInfo);
                        }
                    }
                },
                new Param("tpid", tpid));
    }
}
