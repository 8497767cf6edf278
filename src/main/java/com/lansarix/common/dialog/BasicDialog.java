/*
 * Base DialogFragment that inflates a data-binding layout and sizes its window. onCreateView drops
 * the title and inflates getLayoutId into binding. onViewCreated then runs initViews before
 * configureCancelOnTouchOutside. onStart, once the dialog window exists, makes the background
 * transparent and applies the subclass's width, gravity and animation.
 */
package com.lansarix.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * 基于 DialogFragment 的数据绑定弹窗：宽度由 {@link #getDialogWidth()} 决定
 */
public abstract class BasicDialog<B extends ViewDataBinding> extends DialogFragment {
    /**
     * Null until onCreateView sets it; subclasses read it in initViews.
     */
    protected B binding;

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 弹窗宽度（px）
     */
    protected abstract int getDialogWidth();

    protected void initViews() {
    }

    /**
     * 点击弹窗外部可关闭；子类在此之后设置控件监听
     */
    protected void configureCancelOnTouchOutside() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getWindowAnimationStyle() {
        return 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // requestFeature must be called before the window's content is added, and the
            // fragment's view is attached only after onCreateView returns.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // attachToParent is false because DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        configureCancelOnTouchOutside();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog; in that case no window
        // setup happens.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // The subclass supplies the width in pixels, for example getScreenWidth(ctx) * 4 / 5; the
        // height wraps the content.
        params.width = getDialogWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = getGravity();
        // 0 means no custom animation, which leaves the window's default.
        if (getWindowAnimationStyle() != 0) {
            params.windowAnimations = getWindowAnimationStyle();
        }
        window.setAttributes(params);
    }
}
