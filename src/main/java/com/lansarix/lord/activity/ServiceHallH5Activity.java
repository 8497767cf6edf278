/*
 * Hosts a web page in NormalWebActivity's webView and creates a ServiceHallJsBridge bound to this
 * activity. configureWebView opens SelectLocationActivity for request 1001, and onActivityResult
 * sends the picked place back to the page as JSON through getServiceLocationMsg. showShare opens a
 * four-action dialog whose actions either call page functions or share to WeChat Moments or a
 * WeChat chat through ShareHelper. postWebRefreshEvent broadcasts a TerritoryWebRefreshEvent on
 * the default EventBus.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiItem;
import com.netease.nim.uikit.common.util.log.LogUtils;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.dialog.ServiceHallMoreDialog;
import com.lansarix.lord.event.TerritoryWebRefreshEvent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.utils.jsbridge.ServiceHallJsBridge;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Title: 服务大厅h5页面</p>
 */
@Route(path = "/app/service_hall_h5_activity", name = "服务大厅h5页面")
public class ServiceHallH5Activity extends NormalWebActivity {

    /**
     * Launches the location picker with source value 3 and request code 1001, with no transition
     * animation; the pick arrives in onActivityResult.
     */
    public void configureWebView() {
        Intent intent = new Intent(this, SelectLocationActivity.class);
        intent.putExtra("intentkey_from", 3);
        startActivityForResult(intent, 1001);
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    public void postWebRefreshEvent(String evenType) {
        EventBus.getDefault().post(new TerritoryWebRefreshEvent(evenType));
    }

    @Override
    protected JsBridge createJsBridge() {
        return new ServiceHallJsBridge(this);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and only request 1001 is handled below.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1001) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;

            // The picker returns a PoiItem under "ExtraPoi"; its coordinates and title become lat,
            // lng and address in the JSON handed to the page.
            PoiItem poi = bundle.getParcelable("ExtraPoi");
            if (poi == null) return;

            JSONObject json = new JSONObject();
            json.put("lat", poi.getLatLonPoint().getLatitude());
            json.put("lng", poi.getLatLonPoint().getLongitude());
            json.put("address", poi.getTitle());

            try {
                // escape for use inside a single-quoted JS string literal
                binding.webView.loadUrl("javascript:getServiceLocationMsg('"
                        + json.toString().replace("\\", "\\\\").replace("'", "\\'") + "')");
            } catch (Exception e) {
                LogUtils.e("e-->" + e.getMessage());
            }
        }
    }

    /**
     * A null bean shows nothing. Dialog creation goes through runOnUiThread, which runs at once on
     * the UI thread and queues otherwise, so callers on any thread can use this.
     */
    public void showShare(RadarShareBean shareBean) {
        if (shareBean == null) return;
        runOnUiThread(() -> showShareDialog(shareBean));
    }

    private void showShareDialog(RadarShareBean shareBean) {
        ServiceHallMoreDialog dialog = new ServiceHallMoreDialog(this, shareBean);
        dialog.setListener(new ServiceHallMoreDialog.ServiceHallMoreListener() {
            @Override
            public void onFirstAction(RadarShareBean bean) {
                // The first action asks the page to handle a report through appCallH5ReportAction,
                // and the fourth calls appCallH5DeleteAction; failures are only logged.
                try {
                    binding.webView.loadUrl("javascript:appCallH5ReportAction()");
                } catch (Exception e) {
                    LogUtils.e("e-->" + e.getMessage());
                }
            }

            @Override
            public void onSecondAction(RadarShareBean bean) {
                // The second and third actions share the bean given to showShareDialog, to WeChat
                // Moments and to a WeChat chat respectively.
                shareToPlatform(WechatMoments.NAME, shareBean);
            }

            @Override
            public void onThirdAction(RadarShareBean bean) {
                shareToPlatform(Wechat.NAME, shareBean);
            }

            @Override
            public void onFourthAction(RadarShareBean bean) {
                try {
                    binding.webView.loadUrl("javascript:appCallH5DeleteAction()");
                } catch (Exception e) {
                    LogUtils.e("e-->" + e.getMessage());
                }
            }
        });
        dialog.show();
    }

    /**
     * 分享到第三方平台
     */
    private void shareToPlatform(String shareType, RadarShareBean shareBean) {
        // Null or empty title and description become "", since TextUtils.isEmpty is true for both;
        // image and URL are passed as they are.
        ShareContent shareContent = new ShareContent(
                "url",
                !TextUtils.isEmpty(shareBean.getShare_title()) ? shareBean.getShare_title() : "",
                !TextUtils.isEmpty(shareBean.getShare_desc()) ? shareBean.getShare_desc() : "",
                R.drawable.logo_square,
                shareBean.getShare_image(),
                shareBean.getShare_url(),
                ""
        );
        ShareHelper.share(getUIContext(), shareType, shareContent, new ShareResultListener());
    }

    /**
     * Only logs the share outcome at error level; nothing is shown to the user.
     */
    private class ShareResultListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.e(ShareResultListener.class.getName(), "分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.e(ShareResultListener.class.getName(), "分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.e(ShareResultListener.class.getName(), "分享取消");
        }
    }

}
