// Stand-in for ShareSDK (MobSDK vendor SDK, not served by Maven Central): one Platform object per name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        if (PLATFORMS.isEmpty()) {
            // A fixed set of six platforms, built on the first call; other names give null here.
            for (Platform p : new Platform[]{new Wechat(), new WechatMoments(), new QQ(), new QZone(), new SinaWeibo(), new Dingding()}) {
                PLATFORMS.put(p.getName(), p);
            }
        }
        return name == null ? null : PLATFORMS.get(name);
    }
}
