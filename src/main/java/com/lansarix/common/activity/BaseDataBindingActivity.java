/*
 * Builds on the MVP base activity by inflating the layout through data binding. The binding is
 * created in setContentView2, which the parent's onCreate calls, so it is ready before initViews
 * runs. Move-to-location and territory events finish every screen except the one whose class is
 * named MainActivity. If needsKeyboardListener returns true, a global layout listener compares the
 * visible window height across layout passes and calls onKeyboardShown or onKeyboardHidden when it
 * changes by more than 200 pixels.
 */
package com.lansarix.common.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaeger.library.StatusBarUtil;
import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.eventbus.MoveToTerritoryEvent;
import com.lansarix.common.presenter.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDataBindingActivity<T extends BasePresenter, Binding extends ViewDataBinding> extends BaseMvpActivity<T> {
    private Bundle savedInstanceState;

    public void initViews() {
    }

    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lookAroundEvent(Move2LocationEvent event) {
        // 除主界面之外,其他界面都要finish
        if (!"MainActivity".equals(getClass().getSimpleName())) {
            finish();
        }
    }

    /**
     * 重定向到领地
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moveToTerritoryEvent(MoveToTerritoryEvent event) {
        // 除主界面之外,其他界面都要finish
        if (!"MainActivity".equals(getClass().getSimpleName())) {
            finish();
        }
    }

    public boolean needsKeyboardListener() {
        return false;
    }

    public void onKeyboardHidden() {
    }

    public void onKeyboardShown() {
    }

    public Binding binding;

    protected void setContentView2() {
        // The binding stays null until the parent's onCreate reaches this call.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    public final void addKeyboardListener() {
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    protected void initData() {
    }

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        public int lastVisibleHeight;

        public void onGlobalLayout() {
            Rect r = new Rect();
            binding.getRoot().getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first layout pass only records a baseline height; for example, from 1800 to 1000
            // is a drop of 800, so onKeyboardShown fires and 1000 becomes the new baseline, and a
            // later 1800 fires onKeyboardHidden.
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = visibleHeight;
            } else if (lastVisibleHeight != visibleHeight) {
                int maxBottom = lastVisibleHeight;
                // A change of 200 pixels or less fires nothing and keeps the old baseline.
                if (maxBottom - visibleHeight > 200) {
                    lastVisibleHeight = visibleHeight;
                    onKeyboardShown();
                } else if (visibleHeight - maxBottom > 200) {
                    lastVisibleHeight = visibleHeight;
                    onKeyboardHidden();
                }
            }
        }
    };

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        if (isTransparentStatusBar()) {
            setupDefaultStatusBar();
        } else {
            setupCustomStatusBar();
        }
        initViews();
        if (needsKeyboardListener()) {
            addKeyboardListener();
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed only if needsKeyboardListener still returns true here, and this
        // is done before the parent tears down.
        if (needsKeyboardListener()) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDestroy();
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    public void setupDefaultStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);
    }

    public void setupCustomStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }
}
