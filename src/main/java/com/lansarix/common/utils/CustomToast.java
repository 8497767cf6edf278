package com.lansarix.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 自定义布局的 Toast（布局由 {@link ToastUtils} 设置）
 */
public class CustomToast extends Toast {

    public CustomToast(Context context) {
        super(context);
    }
}
