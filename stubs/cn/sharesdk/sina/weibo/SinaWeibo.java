// Stand-in for ShareSDK SinaWeibo platform (MobSDK vendor SDK, not served by Maven Central).
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.sina.weibo";
    }
}
