// Stand-in for ShareSDK Dingding platform (MobSDK vendor SDK, not served by Maven Central).
package cn.sharesdk.dingding.friends;

import cn.sharesdk.framework.Platform;

public class Dingding extends Platform {
    public static final String NAME = "Dingding";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.alibaba.android.rimet";
    }
}
