// Stand-in for Sophix hot fix (com.taobao.sophix, vendor SDK not served by Maven Central): loads no patch.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
