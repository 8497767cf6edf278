/*
 * Registers the only route of the "common" group, mapping a path to NormalWebActivity whenever the
 * router loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lansarix.common.activity.NormalWebActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
    /**
     * Load routes to input
     *
     * @param routes input
     */
    @Override
    public void loadInto(Map<String, RouteMeta> routes) {
        // The key repeats the path inside RouteMeta so a lookup by path finds it; Map.put replaces
        // any earlier entry under that key.
        routes.put("/common/normal_web_activity", RouteMeta.build(RouteType.ACTIVITY, NormalWebActivity.class, "/common/normal_web_activity", "common", null, -1, -2147483648));
    }
}
