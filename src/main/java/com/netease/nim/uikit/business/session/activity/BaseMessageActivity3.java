/*
 * Abstract base for a chat-session screen that hosts one MessageFragment3 and styles the system
 * bars. onCreate calls initFromIntent, which styles the bars, sets the layout once, reads the
 * "account" and "customization" extras and swaps in the fragment the subclass builds from the
 * intent. The fragment and customization kept in fields later receive forwarded activity results.
 * The fragment also gets the first chance to consume back presses.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import lib.statusbar.util.StatusBarUtils;
import lib.systembar.tint.BarTintManager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment3;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.lansarix.common.ColorResourceIds;
import com.lansarix.common.utils.ActivityUtils;

import java.util.List;

public abstract class BaseMessageActivity3 extends UI {

    private BarTintManager tintManager;

    /**
     * Holds the "customization" extra. It is null when the extra is absent; then no toolbar
     * buttons are added and activity results are not forwarded to it.
     */
    private SessionCustomization customization;

    /**
     * Holds the "account" extra. The button click listeners read this field at click time and pass
     * its current value to each button's onClick.
     */
    protected String sessionId;

    protected abstract MessageFragment3 fragment(Intent intent);

    protected abstract int getContentViewId();

    /**
     * Set once setContentView has run, so a later call to initFromIntent keeps the existing layout
     * instead of setting it again.
     */
    private boolean isSetContentViewed;
    private MessageFragment3 messageFragment;

    // toolbar的 right ActionBar，右上点击事件
    private void addRightCustomViewOnActionBar(UI uiContext, List<SessionCustomization.OptionsButton> buttons) {
        // A null or empty list adds nothing. Otherwise each button becomes an ImageView with 10dp
        // horizontal padding inside one inflated LinearLayout, which is pinned to the toolbar's
        // right edge and centred vertically.
        if (buttons != null && buttons.size() != 0) {
            ViewGroup vg = getToolBar();
            if (vg == null) {
                return;
            }
            LinearLayout layout = (LinearLayout) LayoutInflater.from(uiContext).inflate(R.layout.nim_action_bar_custom_view, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

            for (final SessionCustomization.OptionsButton button : buttons) {
                ImageView view = new ImageView(uiContext);
                view.setImageResource(button.iconId);
                view.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
                view.setPadding(ScreenUtil.dip2px(10), 0, ScreenUtil.dip2px(10), 0);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        button.onClick(BaseMessageActivity3.this, v, sessionId);
                    }
                });
                layout.addView(view, params);
            }

            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            vg.addView(layout, layoutParams);
        }
    }

    private void parseIntent(Intent intent) {
        sessionId = intent.getStringExtra("account");
        customization = (SessionCustomization) intent.getSerializableExtra("customization");
        if (customization != null) {
            addRightCustomViewOnActionBar(this, customization.buttons);
        }
    }

    /**
     * There is no toolbar setup step before parseIntent, so buttons appear only if getToolBar
     * already yields a container at this point. The fragment is switched in last, after sessionId
     * and customization are set.
     */
    protected void initFromIntent(Intent intent) {
        initStatusNavigationBar();

        if (!isSetContentViewed) {
            setContentView(getContentViewId());
            isSetContentViewed = true;
        }
        parseIntent(intent);
        messageFragment = (MessageFragment3) switchContent(fragment(intent));
    }

    /**
     * Leaves a transparent status bar with light styling. onCreate then restyles it according to
     * the night-mode setting.
     */
    protected void initStatusNavigationBar() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        // 导航栏颜色
        setNavigationBarColor(this, ColorResourceIds.STATUS_BAR_COLOR);
        // 字体颜色
        StatusBarUtils.setLightStatusBar(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is null until initFromIntent finishes, hence the check. The fragment sees
        // each result before the customization does.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment means it consumed the press. Otherwise, or when there is
        // no fragment, the default back handling runs.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFromIntent(getIntent());
        // This runs after initFromIntent, so the night-mode choice here overrides the light status
        // bar set in initStatusNavigationBar.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) { //当前为夜间模式
            showDarkStatusBar();
        } else {
            showLightStatusBar();
        }
    }

    /**
     * 设置系统导航栏的颜色
     *
     * @param activity    窗口
     * @param tintColorId 背景色资源id
     */
    public void setNavigationBarColor(Activity activity, int tintColorId) {
        // Acts only on API 19 and 20 and only when ActivityUtils.isSupported accepts the activity.
        // There the navigation bar is made translucent and BarTintManager, created on the first
        // such call and reused after, draws the tint behind it.
        if (ActivityUtils.isSupported(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (tintManager == null) {
                tintManager = new BarTintManager(activity);
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 导航栏
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setNavigationBarTintColor(ContextCompat.getColor(activity, tintColorId));
        }
    }

    /**
     * <pre>
     *     @desc：夜间模式下的状态栏样式，适用于深色背景
     * </pre>
     */
    public void showDarkStatusBar() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setDarkStatusBar(this);
    }

    /**
     * <pre>
     *     @desc：日间模式下的状态栏样式，适用于浅色背景
     * </pre>
     */
    public void showLightStatusBar() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightStatusBar(this);
    }

}
