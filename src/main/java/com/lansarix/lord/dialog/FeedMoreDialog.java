/*
 * Presents a bottom sheet of actions for a feed item and forwards them to an optional
 * FeedMoreListener. The constructor works out whether the current user owns the feed and keeps its
 * permission value. initViews hands both to the layout binding, which can use them to show or hide
 * actions, and wires each action. Delete does not call the listener directly; it opens a
 * confirmation dialog through DialogManager, with a ConfirmClickAdapter built around this dialog.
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
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.databinding.DialogFeedMoreBinding;
import com.lansarix.lord.utils.DialogManager;

public class FeedMoreDialog extends BindingDialog<DialogFeedMoreBinding> {

    /**
     * Set through setListener after construction. Every listener call is guarded, so a dialog
     * without a listener still opens and its actions simply do nothing.
     */
    FeedMoreListener listener;

    private Context context;

    private boolean isOwner;

    private int permission;

    public interface FeedMoreListener {

        void onEdit();

        void onRemove();

        void onReport();

        void onBlock();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feed_more;
    }

    public FeedMoreDialog(@NonNull Context context, FeedBean feedBean) {
        super(context, R.style.dialog_nor);
        this.context = context;

        UserBean user_info = feedBean.getUser_info();
        if (user_info != null) {
            // A feed with no user_info counts as not owned instead of failing on the missing uid.
            isOwner = TextUtils.equals(UserManager.selectUid(), user_info.getUid());
        } else {
            isOwner = false;
        }

        permission = feedBean.getPermission();
    }

    /**
     * Dereferences mBinding, so call this only once the views have been initialised.
     */
    public void hideEditAction() {
        mBinding.tvEdit.setVisibility(View.GONE);
    }

    public void hideReportAction() {
        mBinding.tvReport.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        mBinding.setIsOwner(isOwner);
        mBinding.setPermission(permission);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Edit and remove leave the dialog open after notifying the listener, unlike the tvReport
        // handler, which dismisses.
        mBinding.tvEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEdit();
            }
        });
        mBinding.tvRemove.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRemove();
            }
        });
        mBinding.tvReport.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBlock();
            }
            dismiss();
        });
        mBinding.tvDelete.setOnClickListener(v -> {
            // The message, the cancel and confirm labels, and the black and primary-dark colours
            // are all read from resources each time delete is tapped.
            DialogManager.getInstance().showConfirmDialog(context, null,
                    context.getString(R.string.state_del_confirm), context.getResources().getColor(R.color.black),
                    context.getString(R.string.cancel), context.getResources().getColor(R.color.colorPrimaryDark),
                    context.getResources().getString(R.string.confirm), new ConfirmClickAdapter(this));
        });
    }

    public void setListener(FeedMoreListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected float getWidthPercent() {
        return 1F;
    }

    @Override
    protected int getContentGravity() {
        // Anchors the sheet's content to the bottom edge; with the width share of 1, it spans the
        // bottom of the window.
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.pay_tag_dialog_anim;
    }
}
