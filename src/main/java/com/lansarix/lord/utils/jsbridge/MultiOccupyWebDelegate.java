/*
 * Lets the multi-occupy web page notify native code, read the current city code, and open the
 * ticket screen by router path. notifyMap posts a MultiOccupyEvent on the default EventBus even
 * with no attached activity, and only then calls the activity's configureWebView.
 */
package com.lansarix.lord.utils.jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.eventbus.MultiOccupyEvent;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.MultiOccupyH5Activity;

import org.greenrobot.eventbus.EventBus;

public class MultiOccupyWebDelegate extends JsBridge {

    public MultiOccupyWebDelegate(MultiOccupyH5Activity activity) {
        super(activity);
    }

    //通知地图
    @JavascriptInterface
    public void notifyMap() {
        EventBus.getDefault().post(new MultiOccupyEvent());
        if (activity != null) {
            ((MultiOccupyH5Activity) activity).configureWebView();
        }
    }

    //获取当前城市code
    @JavascriptInterface
    public String getCityCode() {
        // Returns the LocationManager2 singleton's code straight to JavaScript; no activity is
        // needed.
        return LocationManager2.getInstance().getCityCode();
    }

    //去领地票据页面
    @JavascriptInterface
    public void goTerritoryTicketActivity() {
        if (activity != null) {
            ActivityRouter.navigateToPath((Context) activity, "/app/territory_ticket_activity");
        }
    }

}
