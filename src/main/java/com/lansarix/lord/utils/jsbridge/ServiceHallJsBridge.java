/*
 * Exposes native actions and data to the service-hall web page through WebView's JavaScript
 * interface. Each @JavascriptInterface method can be called from page script and takes its
 * arguments as strings, often JSON parsed with fastjson. It then forwards to chat, location,
 * sharing, routing or the hosting activity. Several methods cast the inherited activity to
 * ServiceHallH5Activity, so the bridge must be attached to that activity for them to work.
 */
package com.lansarix.lord.utils.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.ServiceHallH5Activity;
import com.lansarix.lord.bean.response.RadarShareBean;

public class ServiceHallJsBridge extends JsBridge {

    public ServiceHallJsBridge(NormalWebActivity activity) {
        super(activity);
    }

    /**
     * Opens a one-to-one chat with the account id passed from script, and does nothing when no
     * activity is held.
     */
    @JavascriptInterface
    public void chatAction(String targetId) {
        if (activity != null) {
            NimUIKit.startP2PSession(activity, targetId);
        }
    }

    /**
     * Returns a JSON string with keys lat, lng and address, read from the LocationManager2
     * singleton at the moment of the call.
     */
    @JavascriptInterface
    public String serviceLocation() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lat", LocationManager2.getInstance().getLatitude());
        jsonObject.put("lng", LocationManager2.getInstance().getLongitude());
        jsonObject.put("address", LocationManager2.getInstance().getAddress());
        return jsonObject.toJSONString();
    }

    /**
     * An empty or null payload is ignored; otherwise the JSON is mapped onto RadarShareBean and
     * handed to the activity's share UI.
     */
    @JavascriptInterface
    public void goNewShareAction(String dataStr) {
        if (!TextUtils.isEmpty(dataStr)) {
            RadarShareBean bean = JSON.parseObject(dataStr, RadarShareBean.class);
            ((ServiceHallH5Activity)activity).showShare(bean);
        }
    }

    @JavascriptInterface
    public void toMineExpAndStoryListAction(String dataStr) {
        if (TextUtils.isEmpty(dataStr)){
            return;
        }
        // Expects the keys uid, sex and type, with sex and type read as integers.
        JSONObject jsonObject = JSON.parseObject(dataStr);
        String uid = jsonObject.getString("uid");
        int sex = jsonObject.getInteger("sex");
        int type = jsonObject.getInteger("type");
        if (activity != null) {
            ActivityRouter.openPersonalRelease(activity, uid, sex, type);
        }
    }

    /**
     * 服务提供者信息修改
     */
    @JavascriptInterface
    public void editServiceLocation() {
        ((ServiceHallH5Activity)activity).configureWebView();
    }

    /**
     * The JSON carries type, tilex, tiley, territoryNumber and territoryId, but the router takes
     * them in the order tilex, tiley, id, number, type.
     */
    @JavascriptInterface
    public void toTerritoySpace(String dataStr) {
        JSONObject jsonObject = JSON.parseObject(dataStr);
        int type = jsonObject.getInteger("type");
        int tilex = jsonObject.getInteger("tilex");
        int tiley = jsonObject.getInteger("tiley");
        String territoryNumber = jsonObject.getString("territoryNumber");
        String territoryId = jsonObject.getString("territoryId");
        if (activity != null) {
            ActivityRouter.openTerritoryDetail(activity, tilex, tiley, territoryId, territoryNumber, type);
        }
    }

    /**
     * 服务详情返回刷新列表
     */
    @JavascriptInterface
    public void toReloadWebViewAction(String dataStr) {
        // The raw string is forwarded unparsed to the activity's refresh event.
        if (activity != null) {
            ((ServiceHallH5Activity)activity).postWebRefreshEvent(dataStr);
        }
    }
}
