/*
 * Routes message-center web page requests to the hosting activity's detail screens. Two entry
 * points parse a MessageCenterH5Bean and open one of two detail views. toOpenNativeAction
 * dispatches on an action code and a nested param string from a WebParamBean, reusing those two
 * entry points, so the nested param must itself be the JSON they expect.
 */
package com.lansarix.lord.utils.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.MessageCenterH5Activity;
import com.lansarix.lord.bean.MessageCenterH5Bean;
import com.lansarix.lord.bean.WebParamBean;

public class MessageCenterWebDelegate extends JsBridge {

    public MessageCenterWebDelegate(MessageCenterH5Activity activity) {
        super(activity);
    }

    //跳转到领地上去详情
    @JavascriptInterface
    public void goTerritoryMangerAction(String json) {
        if (TextUtils.isEmpty(json)) return;
        MessageCenterH5Bean webBean = JSON.parseObject(json, MessageCenterH5Bean.class);
        if (activity != null && webBean != null) {
            ((MessageCenterH5Activity) activity).openTileDetail(webBean);
        }
    }

    //跳转到领地故事详情
    @JavascriptInterface
    public void goTerritorySpaceAction(String json) {
        if (TextUtils.isEmpty(json)) return;
        MessageCenterH5Bean webBean = JSON.parseObject(json, MessageCenterH5Bean.class);
        if (activity != null && webBean != null) {
            ((MessageCenterH5Activity) activity).openTerritoryDetail(webBean);
        }
    }

    //Web端跳转native模块
    @JavascriptInterface
    public void toOpenNativeAction(String json) {
        if (TextUtils.isEmpty(json)) return;
        WebParamBean webParamBean = JSON.parseObject(json, WebParamBean.class);
        if (webParamBean == null) return;
        // The action arrives as text and goes through Integer.parseInt, which throws for null,
        // empty or non-numeric values. Only 3 and 4 act: for example,
        // {"action":"3","param":"{...}"} reaches openTileDetail with the inner JSON.
        int action = Integer.parseInt(webParamBean.getAction());
        switch (action) {
            case 3://跳转领地上去
                goTerritoryMangerAction(webParamBean.getParam());
                break;
            case 4://跳转领地故事
                goTerritorySpaceAction(webParamBean.getParam());
                break;
            default:
                break;
        }
    }
}
