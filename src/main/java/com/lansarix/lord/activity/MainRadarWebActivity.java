/*
 * Shows a radar detail web page built on NormalWebActivity, with a visible top bar and a
 * RadarWebBridge that is created with this activity. Its public methods act on the activity's
 * behalf: opening the multi-occupy H5 page, posting a Move2LocationEvent so a subscriber can move
 * the map to a given latitude, longitude and zoom, and showing a share sheet for the radar page.
 */
package com.lansarix.lord.activity;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.H5SkipMapBean;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.utils.jsbridge.RadarWebBridge;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/main_radar_web", name = "首页雷达详情h5")
public class MainRadarWebActivity extends NormalWebActivity {

    @Override
    protected boolean isTopbarVisible() {
        return true;
    }

    @Override
    protected JsBridge createJsBridge() {
        return new RadarWebBridge(this);
    }

    public void configureWebView(){
        // Opens the multi-occupy H5 address in a separate web screen instead of changing this
        // page's web view.
        ActivityRouter.openMultiOccupyH5(this, ApiPath.URL_MULTI_OCCUPY_H5);
    }


    public void moveToLocation(H5SkipMapBean mData) {
        // The event is posted without waiting for a reply; nothing here confirms that any
        // subscriber received it.
        EventBus.getDefault().post(new Move2LocationEvent(mData.getLat(), mData.getLng(), mData.getZoom()));
    }

    public void onShare(RadarShareBean mData) {
        // Fills the "url" share type from the bean's title, description, image and link, and also
        // passes the square logo resource.
        ShareContent content = new ShareContent("url",
                mData.getShare_title(), mData.getShare_desc(),
                R.drawable.logo_square, mData.getShare_image(), mData.getShare_url(), "");

        // Lists two targets, WeChat chat and Moments, each identified by its ShareSDK platform
        // NAME.
        List shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(content);
        builder.setShareItems(shareItems);
        // No listener is set, so share results are not reported back to this activity.
        builder.setPlatformListener((PlatformActionListener) null);
        // The dialog fragment is shown with an empty tag.
        builder.build().show(getSupportFragmentManager(), "");
    }
}
