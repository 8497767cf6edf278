/*
 * Hosts a web page in a NormalWebActivity and gives it a few native actions: opening the
 * service-radius dialog, asking a map to move to a coordinate, and showing a WeChat share sheet.
 * Each public method takes a bean that already holds the page-supplied values and turns it into an
 * Intent, an EventBus event or a dialog. The bridge object built in createJsBridge is a
 * JsBridgeWebClient bound to this activity, which is how the page is linked to these methods.
 */
package com.lansarix.lord.activity;

import android.content.Intent;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.H5SkipMapBean;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.bean.response.ServiceLocationH5Bean;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.utils.jsbridge.JsBridgeWebClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐详情使用的h5页面
 */
@Route(name = "推荐详情h5页面", path = "/app/recommend_detail_h5_activity")
public class RecommendDetailH5Activity extends NormalWebActivity {

    public void openServiceRadius(final ServiceLocationH5Bean h5Bean) {
        // Copies the bean's latitude, longitude and service radius into extras for
        // ServiceRadiusDialogActivity; the bean is read as is, with no defaults applied here.
        Intent intent = new Intent(this, ServiceRadiusDialogActivity.class);
        intent.putExtra("intentkey_from", 2);
        intent.putExtra("intentkey_lat", h5Bean.getLat());
        intent.putExtra("intentkey_lng", h5Bean.getLng());
        intent.putExtra("intentkey_radius", h5Bean.getServiceRadius());
        startActivity(intent);
    }

    /**
     * h5跳转至地图页面显示指定坐标
     */
    public void moveToLocation(final H5SkipMapBean h5SkipMapBean) {
        // The zoom travels with the coordinates, so a receiver can centre and scale the map in one
        // step.
        Move2LocationEvent locationEvent = new Move2LocationEvent(h5SkipMapBean.getLat(), h5SkipMapBean.getLng(), h5SkipMapBean.getZoom());
        // Nothing is opened here; the event is only posted on the default bus, so it reaches
        // whatever subscriber is registered there at that moment.
        EventBus.getDefault().post(locationEvent);
    }

    /**
     * h5调用原生页面的分享功能
     */
    public void onShare(RadarShareBean bean) {
        // 分享内容
        ShareContent content = new ShareContent(
                "url",
                bean.getShare_title(),
                bean.getShare_desc(),
                R.drawable.logo_square,
                bean.getShare_image(),
                bean.getShare_url(), "");
        // 分享Item
        List<ShareItem> shareItems = new ArrayList<>();
        // Each ShareItem pairs an icon and a label with a ShareSDK platform name, which tells the
        // dialog which platform the item shares to.
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        // The moments label is built by joining two string resources rather than read from a
        // single one.
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        // 分享弹窗
        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(content);
        builder.setShareItems(shareItems);
        PlatformActionListener platformActionListener = null;
        builder.setPlatformListener(platformActionListener);
        // The builder collects content, items and listener first; build() then produces the
        // dialog, which is shown through the support fragment manager.
        ShareDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected JsBridge createJsBridge() {
        return new JsBridgeWebClient(this);
    }
}
