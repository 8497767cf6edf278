/*
 * Holds the close area, content text and confirm view of the system notice dialog, together with
 * the notice bean that the subclass displays. The setter is abstract so the subclass can mark the
 * change and queue a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lansarix.lord.bean.response.SystemNoticeBean;

/**
 * Views and variables of dialog_system_notice.xml as the screens use them.
 */
public abstract class DialogSystemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout closeView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final View confirmView;

    /**
     * Nullable; when it is null, the subclass writes null text into contentView.
     */
    @Bindable
    protected SystemNoticeBean mSystemNotice;

    /**
     * The three views arrive in the subclass's slot order 1 to 3. closeView is typed
     * ConstraintLayout, so close_view must be that class in the layout or the cast fails.
     */
    protected DialogSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout closeView,
            TextView contentView,
            View confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.contentView = contentView;
        this.confirmView = confirmView;
    }

    public abstract void setSystemNotice(@Nullable SystemNoticeBean systemNotice);

    @Nullable
    public SystemNoticeBean getSystemNotice() {
        return mSystemNotice;
    }
}
