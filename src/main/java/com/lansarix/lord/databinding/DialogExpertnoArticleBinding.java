/*
 * Base binding for dialog_expertno_article holding eight TextViews and one boolean variable,
 * isExpert; the Impl subclass implements setIsExpert so that the value later drives tvDelete's
 * visibility and that of no other view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_expertno_article.xml as the screens use them.
 */
public abstract class DialogExpertnoArticleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvMoments;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWeibo;

    /**
     * False by default, so tvDelete starts out GONE until setIsExpert(true) is called.
     */
    @Bindable
    protected boolean mIsExpert;

    /**
     * Views arrive in the same order as the fields, tvCancel to tvWeibo, matching array indexes 1
     * to 8 in the Impl.
     */
    protected DialogExpertnoArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvCollect,
            TextView tvCopyLink,
            TextView tvDelete,
            TextView tvMoments,
            TextView tvReport,
            TextView tvWechat,
            TextView tvWeibo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvCollect = tvCollect;
        this.tvCopyLink = tvCopyLink;
        this.tvDelete = tvDelete;
        this.tvMoments = tvMoments;
        this.tvReport = tvReport;
        this.tvWechat = tvWechat;
        this.tvWeibo = tvWeibo;
    }

    public abstract void setIsExpert(boolean isExpert);

    /**
     * Reports the stored value, not what the view currently shows.
     */
    public boolean isIsExpert() {
        return mIsExpert;
    }
}
