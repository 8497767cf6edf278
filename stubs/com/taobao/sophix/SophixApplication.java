// Stand-in for Sophix hot fix (com.taobao.sophix, vendor SDK not served by Maven Central): loads no patch: a plain Application.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
