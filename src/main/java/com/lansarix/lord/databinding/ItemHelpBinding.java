/*
 * Abstract base for a help-list row binding. It holds the bindable provider flag and RescueBean,
 * and it exposes the ivChat, ivHead, ivReleaseNews and tvType views so callers can reach them. The
 * generated subclass implements the setters and the refresh logic.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.RescueBean;

public abstract class ItemHelpBinding extends ViewDataBinding {

    // 变量
    @Bindable
    protected boolean provider;
    @Bindable
    protected RescueBean rescue;

    // 布局元素
    @NonNull
    public final ImageView ivChat; // 对话
    @NonNull
    public final ImageView ivHead; // 头像
    @NonNull
    public final ImageView ivReleaseNews;
    @NonNull
    public final TextView tvType; // 类型

    /**
     * localFieldCount is the number of observable slots. The subclass passes 0 because neither
     * variable is registered for change notifications.
     */
    protected ItemHelpBinding(Object bindingComponent, View root, int localFieldCount,
                              View divider,
                              ImageView ivChat,
                              ImageView ivHead,
                              ImageView ivReleaseNews,
                              TextView tvType
                              ) {

        super(bindingComponent, root, localFieldCount);

        this.ivChat = ivChat;
        this.ivHead = ivHead;
        this.ivReleaseNews = ivReleaseNews;
        this.tvType = tvType;
    }

    /**
     * An implementation must store the value and request a rebind for the row to redraw.
     */
    public abstract void setRescue(@Nullable RescueBean rescue);
    public abstract void setProvider(boolean provider);
}
