/*
 * Shows a generic business page in a web view with a close button and an optional share button in
 * the top bar. initData reads a ShareInfoResponse from the intent, and initTopbar uses it to show
 * the share icon only when share_on is 1. Tapping share builds share content from the response and
 * opens ShareDialog with WeChat friends and Moments as targets. SharePlatformListener only logs
 * the outcome.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ShareInfoResponse;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.rx.utils.BLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/app/business_h5_activity", name = "商业推荐（通用）h5页面")
public class BusinessH5Activity extends NormalWebActivity implements Topbar.OnClickTopbarRightListener {

    private ShareInfoResponse shareInfo;

    /**
     * Sets up the top bar despite its name. It inserts a close icon at index 1 of the right option
     * area and pads it and the share icon by 16 dp, converted to pixels for the screen density.
     * Tapping the close icon finishes the page.
     */
    private void configureWebView() {
        ImageView closeImage = new ImageView(this);
        closeImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        closeImage.setImageResource(R.drawable.icon_business_close);
        int padding = DensityUtils.dp2px(this, 16f);
        closeImage.setPadding(0, 0, padding, 0);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topbar.getLl_rightOption().addView(closeImage, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        binding.topbar.getIv_right().setPadding(padding, 0, padding, 0);
    }

    private void initTopbar() {
        binding.topbar.getTopbarDivider().setVisibility(View.GONE);
        binding.topbar.setRightImage(R.drawable.icon_bank_share);
        // The share icon is visible only if the intent carried share info with share_on equal to
        // 1; a missing extra hides it.
        binding.topbar.getIv_right().setVisibility(shareInfo != null && shareInfo.getShare_on() == 1 ? View.VISIBLE : View.GONE);
        binding.topbar.setOnClickTopbarRightListener(this);
        configureWebView();
    }


    @Override
    protected void initData() {
        super.initData();
        // The extra is cast only when present, so shareInfo stays null otherwise.
        Serializable response = getIntent().getSerializableExtra("intentkey_share_info_response");
        if (response != null) {
            shareInfo = (ShareInfoResponse) response;
        }
        initTopbar();
    }


    @Override
    public void onClickTopbarRight() {
        // The listener is set whether or not the icon is shown, so this guard keeps a null
        // shareInfo from being read.
        if (shareInfo == null) {
            return;
        }
        // An empty share title or description falls back to fixed literal text; the image and url
        // are passed on as received.
        ShareContent content = new ShareContent(
                "url",
                TextUtils.isEmpty(shareInfo.getShare_title()) ? "标题" : shareInfo.getShare_title(),
                TextUtils.isEmpty(shareInfo.getShare_desc()) ? "描述" : shareInfo.getShare_desc(),
                R.drawable.logo_square,
                shareInfo.getShare_image(),
                shareInfo.getShare_url(),
                ""
        );
        // Two targets, WeChat friends and WeChat Moments; the Moments label joins two string
        // resources.
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(content);
        builder.setShareItems(shareItems);
        builder.setCancelable(true);
        builder.setFriendListener(new ShareDialog.FriendListener() {

            @Override
            public void onFriend(ShareItem item) {

            }
        });
        builder.setPlatformListener(new SharePlatformListener());

        // Shown through the support fragment manager with an empty tag.
        builder.build().show(getSupportFragmentManager(), "");
    }


    /**
     * 第三方平台分享回调监听
     **/
    private class SharePlatformListener implements PlatformActionListener {
        /**
         * All three callbacks only write a log line at error level; nothing on the page changes.
         */
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            BLog.e(SharePlatformListener.class.getName(), "分享成功");

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            BLog.e(SharePlatformListener.class.getName(), "分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            BLog.e(SharePlatformListener.class.getName(), "分享取消");

        }
    }


}
