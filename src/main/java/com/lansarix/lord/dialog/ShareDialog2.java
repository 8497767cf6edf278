/*
 * Bottom, full-width "more" sheet for a post with share, report and delete, whose options are
 * bound from ownership and a delete permission. It supports two sources. For a StoryBean, actions
 * go to a ShareActionListener that the caller sets. For a work-station NewFeedBean, the
 * constructor builds its own ShareActionListener: share opens ShareDialog3 for platforms, and
 * report and delete are forwarded to a ShareDialogListener. Delete goes through a confirmation
 * dialog whose ConfirmDeleteCallback calls listener.onDelete and then dismisses this sheet.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.databinding.DialogStoreMoreBinding;
import com.lansarix.lord.utils.DialogManager;

/**
 * 动态更多操作弹窗
 */
public class ShareDialog2 extends BindingDialog<DialogStoreMoreBinding> {

    /**
     * Package-private so ConfirmDeleteCallback can reach it. For story posts it is null until
     * setListener is called, and until then share and report taps do nothing.
     */
    ShareActionListener listener;
    private boolean isOwner;
    private Context context;
    /**
     * Bound into the layout as-is. For feeds it comes from the permission's isCanDelete and is 0
     * when no permission is found.
     */
    private int deletePermission;
    /** Set for work-station feeds: share opens the platform sheet, report and delete go here. */
    private ShareDialogListener shareDialogListener;

    public ShareDialog2(@NonNull Context context, StoryBean bean) {
        super(context, R.style.dialog_nor);
        this.context = context;
        UserBean userInfo = bean.getUser_info();
        if (null != userInfo) {
            // The user is the owner when the signed-in uid matches the author's; a missing author
            // means not the owner.
            isOwner = TextUtils.equals(UserManager.selectUid(), userInfo.getUid());
        } else {
            isOwner = false;
        }

        deletePermission = bean.getDeletePermission();
    }

    /**
     * Work-station feed; type 1 demand, 3 service, 4 Q&A picks the part of the feed that is read.
     */
    public ShareDialog2(@NonNull Context context, NewFeedBean feed, int type) {
        super(context, R.style.dialog_nor);
        this.context = context;
        com.lansarix.lord.bean.UserBasic user = null;
        com.lansarix.lord.bean.response.OperationPermissionBasic permission = null;
        // Only the branch matching type is read. Any other type, or a null part, leaves user and
        // permission null, which gives isOwner false and deletePermission 0.
        if (type == 1 && feed.getDemand() != null) {
            user = feed.getDemand().getUserInfo();
            permission = feed.getDemand().getOperationPermission();
        } else if (type == 3 && feed.getService() != null) {
            user = feed.getService().getUserInfo();
            permission = feed.getService().getOperationPermission();
        } else if (type == 4 && feed.getQa() != null) {
            user = feed.getQa().getUserInfo();
            permission = feed.getQa().getOperationPermission();
        }
        // The feed uid is converted with String.valueOf so it can be compared with the stored uid
        // string.
        isOwner = user != null && TextUtils.equals(UserManager.selectUid(), String.valueOf(user.getUid()));
        deletePermission = permission != null ? permission.getIsCanDelete() : 0;
        listener = new ShareActionListener() {
            @Override
            public void onShare() {
                // The platform sheet forwards each platform to shareDialogListener when one is
                // set; the two forward actions do nothing.
                ShareDialog3 platforms = new ShareDialog3(context, new ShareDialog3.ForwardDialogListener() {
                    @Override public void onShareQZone() { if (shareDialogListener != null) shareDialogListener.onShareQZone(); }
                    @Override public void onShareQQ() { if (shareDialogListener != null) shareDialogListener.onShareQQ(); }
                    @Override public void onShareWeibo() { if (shareDialogListener != null) shareDialogListener.onShareWeibo(); }
                    @Override public void onShareDingding() { if (shareDialogListener != null) shareDialogListener.onShareDingding(); }
                    @Override public void onShareWechat() { if (shareDialogListener != null) shareDialogListener.onShareWechat(); }
                    @Override public void onShareMoments() { if (shareDialogListener != null) shareDialogListener.onShareMoments(); }
                    @Override public void onForwardToChat() { }
                    @Override public void onForwardToWorkStation() { }
                });
                // This sheet closes before the platform sheet is shown.
                dismiss();
                platforms.show();
            }

            @Override
            public void onReport() {
                if (shareDialogListener != null) shareDialogListener.onReport();
                dismiss();
            }

            @Override
            public void onDelete() {
                // Does not dismiss; ConfirmDeleteCallback dismisses after calling this.
                if (shareDialogListener != null) shareDialogListener.onDelete();
            }
        };
    }

    /**
     * Read at tap time by the feed listener, so it may be set any time before a tap.
     */
    public void setShareDialogListener(ShareDialogListener shareDialogListener) {
        this.shareDialogListener = shareDialogListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_more;
    }

    @Override
    protected void initViews() {
        mBinding.setIsOwner(isOwner);
        mBinding.setDeletePermission(deletePermission);

        mBinding.tvCancel.setOnClickListener(v -> dismiss());

        mBinding.tvShare.setOnClickListener(v -> {
            if (null != listener) {
                listener.onShare();
            }
        });

        mBinding.tvReport.setOnClickListener(v -> {
            if (null != listener) {
                listener.onReport();
            }
        });

        mBinding.tvDelete.setOnClickListener(v -> {
            // Delete never calls the listener directly; it reaches onDelete only through
            // ConfirmDeleteCallback on confirmation.
            DialogManager.getInstance().showConfirmDialog(context, null,
                    context.getString(R.string.state_del_confirm), context.getResources().getColor(R.color.black),
                    context.getString(R.string.cancel), context.getResources().getColor(R.color.colorPrimaryDark),
                    context.getResources().getString(R.string.confirm), new ConfirmDeleteCallback(this));

        });
    }

    /**
     * Replaces the listener, including the one a feed constructor built, after which
     * shareDialogListener is no longer reached.
     */
    public void setListener(ShareActionListener listener) {
        this.listener = listener;
    }

    /**
     * Uses mBinding without a null check, so the binding must already exist.
     */
    public void hideDeleteButton() {
        mBinding.tvDelete.setVisibility(View.GONE);
    }

    public void hideSecondaryButton() {
        mBinding.secondaryButton.setVisibility(View.GONE);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.pay_tag_dialog_anim;
    }

    public interface ShareDialogListener {
        void onShareQZone();

        void onShareQQ();

        void onShareWeibo();

        void onShareDingding();

        void onShareWechat();

        void onShareMoments();

        void onReport();

        void onDelete();
    }

    public interface ShareActionListener {
        void onShare();

        void onReport();

        void onDelete();
    }
}
