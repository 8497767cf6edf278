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
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.databinding.DialogStoreMoreBinding;
import com.lansarix.lord.utils.DialogManager;

/**
 * 动态更多操作弹窗
 */
public class ShareDialog2 extends BindingDialog<DialogStoreMoreBinding> {

    /**
     * Package-private so that ConfirmDeleteCallback can read it when delete is confirmed.
     */
    ShareActionListener listener;
    private boolean isOwner;
    private Context context;
    private int deletePermission;

    public ShareDialog2(@NonNull Context context, StoryBean bean) {
        super(context, R.style.dialog_nor);
        this.context = context;
        UserBean userInfo = bean.getUser_info();
        if (null != userInfo) {
            // TextUtils.equals is null-tolerant, so two null uids count as the owner. Without user
            // info, isOwner is false.
            isOwner = TextUtils.equals(UserManager.selectUid(), userInfo.getUid());
        } else {
            isOwner = false;
        }

        // Copied once from the bean and passed to the binding as is.
        deletePermission = bean.getDeletePermission();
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

        // Share and report do not close the dialog; the listener decides.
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
            // Delete opens a confirmation first. This dialog stays open until
            // ConfirmDeleteCallback calls onDelete and dismisses it.
            DialogManager.getInstance().showConfirmDialog(context, null,
                    context.getString(R.string.state_del_confirm), context.getResources().getColor(R.color.black),
                    context.getString(R.string.cancel), context.getResources().getColor(R.color.colorPrimaryDark),
                    context.getResources().getString(R.string.confirm), new ConfirmDeleteCallback(this));

        });
    }

    public void setListener(ShareActionListener listener) {
        this.listener = listener;
    }

    /**
     * Uses mBinding, so it may only be called once the views exist, as in initViews.
     */
    public void hideDeleteButton() {
        mBinding.tvDelete.setVisibility(View.GONE);
    }

    public void hideSecondaryButton() {
        mBinding.secondaryButton.setVisibility(View.GONE);
    }

    @Override
    public boolean isCancelable() {
        // Back press and outside touch are allowed to close it.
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
        // Bottom, full-width sheet with the same animation style as ExpertInfoDialog.
        return R.style.pay_tag_dialog_anim;
    }

    public interface ShareActionListener {
        void onShare();

        void onReport();

        void onDelete();
    }
}
