/*
 * Bottom sheet of share and action entries for one flash-snap item. The constructor works out
 * ownership once by comparing the logged-in uid with the author's uid, and initViews uses it to
 * show either delete or report. Each entry goes through run, which dismisses first and then calls
 * the matching listener method if setListener provided one.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.databinding.DialogShareBinding;

/**
 * Share sheet of a flash snap: the share targets, copy link, and delete (own snap) or report
 * (other users' snaps). Every entry closes the sheet before the listener runs.
 */
public class ShareDialog extends BindingDialog<DialogShareBinding> {
    private final boolean isOwner;
    private ShareDialogListener listener;

    public ShareDialog(@NonNull Context context, FsFeedForScreenResponse.FsFeedBean feedBean) {
        super(context);
        // Compared as strings: the author's numeric uid is turned into text, so uid 42 matches a
        // stored "42". A null item or author leaves isOwner false, which shows report.
        isOwner = feedBean != null && feedBean.getUserInfo() != null
                && TextUtils.equals(UserManager.selectUid(), String.valueOf(feedBean.getUserInfo().getUid()));
    }

    public void setListener(ShareDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initViews() {
        mBinding.tvDelete.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        mBinding.tvReport.setVisibility(isOwner ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void addListener() {
        // The lambdas read the listener field only when run calls them, so setListener may come
        // before or after the sheet is built.
        mBinding.tvWechat.setOnClickListener(v -> run(() -> listener.onShareWechat()));
        mBinding.tvWechatMoments.setOnClickListener(v -> run(() -> listener.onShareWechatMoments()));
        mBinding.tvQq.setOnClickListener(v -> run(() -> listener.onShareQQ()));
        mBinding.tvQzone.setOnClickListener(v -> run(() -> listener.onShareQZone()));
        mBinding.tvWeibo.setOnClickListener(v -> run(() -> listener.onShareWeibo()));
        mBinding.tvDingding.setOnClickListener(v -> run(() -> listener.onShareDingding()));
        mBinding.tvCopyLink.setOnClickListener(v -> run(() -> listener.onCopyLink()));
        mBinding.tvReport.setOnClickListener(v -> run(() -> listener.onReport()));
        mBinding.tvDelete.setOnClickListener(v -> run(() -> listener.onDelete()));
        mBinding.tvCancel.setOnClickListener(v -> run(() -> listener.onCancel()));
    }

    private void run(Runnable action) {
        // Every entry, cancel included, closes the sheet even with no listener; the null check
        // protects the lambdas, which dereference the field.
        dismiss();
        if (listener != null) action.run();
    }

    @Override
    protected float getWidthPercent() {
        // Full width together with bottom gravity makes the dialog sit as a bottom sheet.
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface ShareDialogListener {
        void onShareQZone();

        void onShareQQ();

        void onShareWeibo();

        void onShareDingding();

        void onShareWechat();

        void onShareWechatMoments();

        void onDelete();

        void onReport();

        void onCopyLink();

        void onCancel();
    }
}
