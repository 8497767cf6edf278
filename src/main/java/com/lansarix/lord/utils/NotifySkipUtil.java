/*
 * Turns a notification's JSON skip payload into a screen launch through ActivityRouter. navigate
 * reads page_url, expand_data, service_id and message_type from the payload, converts message_type
 * to an int and switches on it. Each matched case calls one router method, and an unmatched or
 * missing type falls back to the main activity path.
 */
package com.lansarix.lord.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.bean.MessageCenterH5Bean;
import com.lansarix.rx.interfaces.ApiPath;

public class NotifySkipUtil {
    public static void navigate(Context context, String skipData) {
        JSONObject jsonObject = JSON.parseObject(skipData);
        Log.e("NotifySkipUtil", "skip: jsonObject=" + jsonObject.toJSONString());
        String page_url = jsonObject.getString("page_url");
        String expand_data = jsonObject.getString("expand_data");
        String serviceId = jsonObject.getString("service_id");
        String message_type = jsonObject.getString("message_type");
        // A missing or empty message_type becomes 0, which matches no case and so reaches the
        // default branch.
        int messageType = TextUtils.isEmpty(message_type) ? 0 : Integer.parseInt(message_type);
        switch (messageType) {
            case 11:
                // expand_data holds JSON whose param field is itself a JSON string, so it is
                // parsed twice: first into an object, then param into MessageCenterH5Bean.
                JSONObject params = JSON.parseObject(expand_data);
                MessageCenterH5Bean h5Bean = JSON.parseObject(params.getString("param"), MessageCenterH5Bean.class);
                ActivityRouter.openTerritoryDetail(context, h5Bean.getTile_x(), h5Bean.getTile_y(), h5Bean.getTerritory_id(), h5Bean.getTerritorial_number(),
                        h5Bean.getIndex());
                break;
            case 20000:
                ActivityRouter.openNormalWeb(context, page_url);
                break;
            case 15:
                // With an empty service_id this type opens nothing; the main activity fallback
                // applies only to unmatched types.
                if (!TextUtils.isEmpty(serviceId)) {
                    ActivityRouter.openStatusDetail(context, serviceId, 0, false);
                }
                break;
            case 18:
                if (!TextUtils.isEmpty(serviceId)) {
                    // This branch parses with Long.parseLong, so like types 19 and 20 it
                    // accepts any long.
                    ActivityRouter.openExpertnoDetail(context, Long.parseLong(serviceId));
                }
                break;
            case 19:
                if (!TextUtils.isEmpty(serviceId)) {
                    ActivityRouter.openExpertnoArticleH5(context, Long.parseLong(serviceId));
                }
                break;
            case 20:
                if (!TextUtils.isEmpty(serviceId)) {
                    ActivityRouter.openExpertnoVideo(context, Long.parseLong(serviceId), 0);
                }
                break;
            case 21:
            case 22:
                // Feed types 21 and 22 share one screen and pass service_id as a string, unlike
                // the long parsed for types 18 to 20.
                if (!TextUtils.isEmpty(serviceId)) {
                    ActivityRouter.openFeedDetail(context, serviceId, 0, 1, false);
                }
                break;
            default:
                ActivityRouter.navigateToPath(context, "/app/main_activity");
                break;
            // Though listed after default, these cases still match 12, 13 and 14, because a switch
            // picks cases by value, not by their order.
            case 12:
            case 13:
            case 14:
                ActivityRouter.openMessageCenterH5(context, ApiPath.URL_MESSAGE_CENTER_H5);
                break;
        }

    }

}
