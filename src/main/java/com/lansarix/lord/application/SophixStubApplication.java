/*
 * Acts as the stub application for the hot-patch library. The nested annotated class names
 * DefaultApplication as the real application, and attachBaseContext configures and initializes the
 * patch manager with the installed version name. The load-status listener only logs patch
 * outcomes.
 */
package com.lansarix.lord.application;

import android.content.Context;

import androidx.annotation.Keep;

import com.lansarix.rx.utils.BLog;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    @SophixEntry(DefaultApplication.class)
    @Keep // ProGuard必须
    static class RealApplicationStub {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs when the base context is attached, which Android does before onCreate.
        initSophix();
    }

    private void initSophix() {


        // If the package lookup fails, "0.0.0" is passed to the patch manager as the app version.
        String appVersion = "0.0.0";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // 获取失败时使用默认版本号
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(false)
                // 开启补丁日志
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // The info and patch version are logged for every result; only codes 1 and
                        // 12 add a further message.
                        BLog.e("SophixStubApplication","补丁加载详细说明" + info);
                        BLog.e("SophixStubApplication","当前处理的补丁版本号, 0:无 -1:本地补丁 其它:后台补丁:" + handlePatchVersion);
                        if (code == 1) { // PatchStatus.CODE_LOAD_SUCCESS
                            BLog.i("SophixStubApplication","sophix load patch success!");
                        } else if (code == 12) { // PatchStatus.CODE_LOAD_RELAUNCH
                            BLog.i("SophixStubApplication","sophix preload patch success. " + "restart app to make effect.");
                        }
                    }
                }).initialize();

    }
}
