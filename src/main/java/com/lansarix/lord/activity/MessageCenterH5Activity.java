/*
 * Message center web page whose JavaScript bridge is a MessageCenterWebDelegate; its two public
 * methods turn a MessageCenterH5Bean into navigation to a tile detail screen or a territory detail
 * screen.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.bean.MessageCenterH5Bean;
import com.lansarix.lord.utils.jsbridge.MessageCenterWebDelegate;

@Route(path = "/app/message_center_h5_activity", name = "消息中心h5页面")
public class MessageCenterH5Activity extends NormalWebActivity {

    @Override
    protected MessageCenterWebDelegate createJsBridge() {
        return new MessageCenterWebDelegate(this);
    }

    /**
     * 打开地块详情
     */
    public void openTileDetail(MessageCenterH5Bean bean) {
        // The tile coordinates and index are forwarded unchanged.
        ActivityRouter.toTileDetail(this, bean.getTile_x(), bean.getTile_y(), bean.getIndex());
    }

    /**
     * 打开领地详情
     */
    public void openTerritoryDetail(MessageCenterH5Bean bean) {
        // Adds the territory id and number to the same coordinates and index.
        ActivityRouter.toTerritoryDetail(this, bean.getTile_x(), bean.getTile_y(),
            bean.getTerritory_id(), bean.getTerritorial_number(), bean.getIndex());

    }
}
