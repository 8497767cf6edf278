/*
 * Base AppCompatDialog that owns a data-binding layout. The constructor inflates getLayoutId into
 * mBinding. onCreate sets its root as content, then runs initWindow, initViews and addListener in
 * that order, so views are filled before listeners are attached. Overridable hooks supply the
 * width, gravity, vertical offset, animation and cancelability; their defaults are 80% of the
 * screen width, centered, 0, none and cancelable.
 */
package com.lansarix.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.R;

/**
 * 数据绑定弹窗：创建时加载 {@link #getLayoutId()}，显示前依次调用 initWindow、initViews、addListener
 */
public abstract class BindingDialog<B extends ViewDataBinding> extends AppCompatDialog {
    protected B mBinding;

    public BindingDialog(@NonNull Context context) {
        this(context, R.style.common_binding_dialog);
    }

    public BindingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // getLayoutId runs while a subclass constructor is still in its super call, before the
        // subclass's fields are initialized, so its result must not depend on those fields.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void addListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be dropped before setContentView adds the content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());
        // Both back-key cancel and outside-touch cancel follow isCancelable; override it to make
        // the dialog stay until dismissed.
        setCancelable(isCancelable());
        setCanceledOnTouchOutside(isCancelable());
        initWindow();
        initViews();
        addListener();
    }

    /**
     * 是否可取消（返回键和点击外部）
     */
    public boolean isCancelable() {
        return true;
    }

    /**
     * 弹窗宽度占屏幕宽度的比例
     */
    protected float getWidthPercent() {
        return 0.8f;
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected int getWindowAnimationStyle() {
        return 0;
    }

    protected int getYOffset() {
        return 0;
    }

    protected void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: a 1080 px wide screen with the default 0.8 gives 864 px.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * getWidthPercent());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = getContentGravity();
        // y shifts the window away from the edge that gravity picks, for example 100 px below the
        // top for Gravity.TOP.
        params.y = getYOffset();
        if (getWindowAnimationStyle() != 0) {
            params.windowAnimations = getWindowAnimationStyle();
        }
        window.setAttributes(params);
    }

    /**
     * 全屏显示（隐藏状态栏和导航栏）
     */
    protected void fullScreen() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // onCreate does not call this. A subclass calls it after initWindow, such as from
        // initViews, so the full-size layout replaces the width set there.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
