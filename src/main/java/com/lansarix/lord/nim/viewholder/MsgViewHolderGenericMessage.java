/*
 * Renders a generic message card (泛消息): a message title, an order title, a deadline, an optional
 * address, fudou and diamond prices, up to three tags, and a button that opens a web page.
 * inflateContentView caches the views, and bindContentView fills them from the attachment's
 * GenericMessageBean on each bind. The tag row is rebuilt from scratch each time because the
 * holder is reused.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.security.rp.utils.UIUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.GenericMessageAdAttachment;
import com.lansarix.lord.nim.extension.GenericMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 泛消息
 */
public class MsgViewHolderGenericMessage extends MsgViewHolderBase {

    private TextView mTvMessageTitle;
    private TextView mTvTitle;
    private LinearLayout mLlTags;
    private TextView mTvDateTime;
    private TextView mTvAddress;
    private ImageView ivMsgLocation;
    private TextView mTvSuzerainDiamond;
    private TextView mTvFudou;
    private TextView mTvDemand;
    private RelativeLayout mLlBtn;

    private GenericMessageAdAttachment mAttachment;
    /**
     * Kept as a field, so the detail button reads the web URL of whichever bean was bound last at
     * the moment it is clicked.
     */
    private GenericMessageBean mBean;
    /**
     * Scratch list of the tags to show, cleared and refilled on each bind.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.layout_remand_service_messaage;
    }

    @Override
    protected void inflateContentView() {
        mTvMessageTitle = (TextView) findViewById(R.id.tv_message_title);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mLlTags = (LinearLayout) findViewById(R.id.ll_tags);
        mTvDateTime = (TextView) findViewById(R.id.tv_date_time);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        ivMsgLocation = (ImageView) findViewById(R.id.iv_msg_location);
        mTvSuzerainDiamond = (TextView) findViewById(R.id.tv_suzerain_diamond);
        mTvFudou = (TextView) findViewById(R.id.tv_fudou);
        mTvDemand = (TextView) findViewById(R.id.tv_demand);
        mLlBtn = (RelativeLayout) findViewById(R.id.ll_btn);
    }

    public MsgViewHolderGenericMessage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        mAttachment = (GenericMessageAdAttachment) message.getAttachment();
        mBean = mAttachment.getGenericMessageBean();
        // With no bean the method returns at once, and the views keep their earlier contents.
        if (mBean == null) return;

        //泛消息标题
        String messageTitle = mBean.getMessage_title();
        if (!TextUtils.isEmpty(messageTitle)) {
            mTvMessageTitle.setText(messageTitle);
        } else {
            mTvMessageTitle.setText("");
        }

        //订单标题
        String title = mBean.getContent_title();
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        } else {
            mTvTitle.setText("");
        }

        String dateTime = mBean.getEnd_time();
        if (!TextUtils.isEmpty(dateTime)) {
            // The end time is inserted unchanged into the deadline_s string resource.
            mTvDateTime.setText(String.format(context.getString(R.string.deadline_s), dateTime));
        } else {
            mTvDateTime.setText("");
        }
        //地址
        String address = mBean.getAddress();
        // The address text and location icon are shown or hidden together.
        if (!TextUtils.isEmpty(address)) {
            mTvAddress.setVisibility(View.VISIBLE);
            ivMsgLocation.setVisibility(View.VISIBLE);
            mTvAddress.setText(address);
        } else {
            mTvAddress.setVisibility(View.GONE);
            ivMsgLocation.setVisibility(View.GONE);
        }

        mBean.getPrice();
        mBean.getUnit();
        List<GenericMessageBean.ServicePricesBean> serviceList = mBean.getService_prices();
        // Both price views start hidden. Each service whose unit equals the localized fudou or
        // diamond string then shows its price, with a later match overwriting an earlier one.
        // Units matching neither string are skipped, so if only a fudou price exists, the diamond
        // view stays hidden.
        mTvFudou.setVisibility(View.GONE);
        mTvDemand.setVisibility(View.GONE);
        if (serviceList != null && serviceList.size() > 0) {
            for (int i = 0; i < serviceList.size(); i++) {
                if (serviceList.get(i).getUnit().equals(ResourceUtils.getString(R.string.fudou))) {
                    mTvFudou.setText(serviceList.get(i).getPrice());
                    mTvFudou.setVisibility(View.VISIBLE);
                } else if (serviceList.get(i).getUnit().equals(ResourceUtils.getString(R.string.lingzhu_diamond))) {
                    mTvDemand.setText(serviceList.get(i).getPrice());
                    mTvDemand.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With a null or empty service list, both prices show as 0 instead.
            mTvDemand.setText("0");
            mTvDemand.setVisibility(View.VISIBLE);
            mTvFudou.setText("0");
            mTvFudou.setVisibility(View.VISIBLE);
        }

        // Tags must be non-null, because the list is used without a check.
        List<String> tags = mBean.getTags();
        list.clear();
        // Old tag views are removed before new ones are added, so a reused holder does not pile up
        // tags from earlier messages.
        mLlTags.removeAllViews();
        // Only the first three tags are kept, so a list of 5 shows tags one to three.
        if (tags.size() > 3) {
            for (int i = 0; i < 3; i++) {
                list.add(tags.get(i));
            }
        } else {
            list.addAll(tags);
        }

        for (int i = 0; i < list.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Each tag gets an 8dp right margin, 6dp horizontal and 2dp vertical padding, the tag
            // text color and the shape_bg_tags background.
            layoutParams.rightMargin = UIUtils.dip2px(context, 8);

            TextView textView = new TextView(context);
            textView.setTextColor(ResourceUtils.getColor(R.color.color_C5A566));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_tags));
            textView.setPadding(UIUtils.dip2px(context,6),UIUtils.dip2px(context,2),UIUtils.dip2px(context,6),UIUtils.dip2px(context,2));
            textView.setLayoutParams(layoutParams);
            textView.setText(list.get(i));
            if (mLlTags.getChildCount() < 3) {
                mLlTags.addView(textView);
            }
        }

        //点击查看详情
        mLlBtn.setOnClickListener(v -> {
            // A null or empty URL makes the tap do nothing.
            String url = mBean.getWeb_url();
            if (!TextUtils.isEmpty(url)) {
                ActivityRouter.openNormalWeb(context, url);
            }
        });
    }
}
