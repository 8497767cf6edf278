/*
 * Shows a web page full-screen with a transparent background and no top bar, drawn behind the
 * status bar and into any display cutout. initViews clears the view backgrounds and then
 * configures the window. When the page finishes loading, the web view is stretched to the full
 * physical screen height. handleAction turns action codes from the H5WebPresenter bridge into a
 * GuestPackageEvent on EventBus and then closes the page.
 */
package com.lansarix.lord.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.eventbus.GuestPackageEvent;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.common.utils.NotchUtils;
import com.lansarix.common.utils.RomUtils;
import com.lansarix.lord.utils.jsbridge.H5WebPresenter;

import org.greenrobot.eventbus.EventBus;

@Route(name = "嘉宾礼包", path = "/app/guest_package_h5_activity")
public class GuestPackageH5Activity extends NormalWebActivity {

    protected void configureWebView() {
        // 透明状态栏
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // These sizes reach the window only through a later setAttributes call. The notch-ROM
        // branch below API 28 skips that call and adds the notch flag instead.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // 内容延伸到状态栏后面。
        // SYSTEM_UI_FLAG_LAYOUT_STABLE：为了防止系统栏隐藏时内容区域大小发生变化。
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 9.0添加全屏下的刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 9.0以上启动全屏一定要写这句代码，要不充满不了刘海区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            // Before API 28 there is no cutout mode, so the notch flag is added only on a notch
            // ROM whose device actually has a notch. Otherwise the plain attributes are applied.
            if (RomUtils.isNotchRom() && NotchUtils.hasNotch(this)) {
                NotchUtils.addNotchFlag(getWindow());
            } else {
                getWindow().setAttributes(lp);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        //关闭时不使用过渡动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void initViews() {
        binding.bottomLayout.setFitsSystemWindows(false);
        binding.bottomLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        // getBackground() is not null here because setBackgroundColor above gave the view a color
        // drawable, and that drawable's alpha is then forced to 0.
        binding.webView.getBackground().setAlpha(0);
        configureWebView();
    }


    @Override
    protected boolean isTopbarVisible() {
        return false;
    }

    @Override
    protected JsBridge createJsBridge() {
        return new H5WebPresenter(this);
    }

    @Override
    protected void onPageLoadFinished() {
        Point outSize = new Point();
        // getRealSize includes the system bar areas, so on a 1080×2340 display the web view
        // becomes 2340 px tall. The cast requires the web view's parent to be a LinearLayout.
        getWindowManager().getDefaultDisplay().getRealSize(outSize);

        int screenHeight = outSize.y;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.webView.getLayoutParams();
        lp.height = screenHeight;
        lp.topMargin = 0;
        binding.webView.setLayoutParams(lp);
    }

    public void handleAction(int action) {
        // Only codes 2 and 3 are handled: 2 posts GuestPackageEvent(false) and 3 posts
        // GuestPackageEvent(true), and both then close the page. Any other code does nothing.
        switch (action) {
            case 2:
                EventBus.getDefault().post(new GuestPackageEvent(false));
                finish();
                break;
            case 3:
                EventBus.getDefault().post(new GuestPackageEvent(true));
                finish();
                break;
        }
    }
}
