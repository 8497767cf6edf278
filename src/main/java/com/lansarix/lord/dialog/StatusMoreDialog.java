/*
 * A bottom action sheet for a status or video item. Each constructor finds isOwner by comparing
 * the logged-in uid with the item's uid as strings, takes the delete flag from the item (0 for
 * search results), and records whether the item is a status. initViews binds these three values so
 * the layout decides which rows appear. Row taps go to StatusMoreListener. Block and hide also
 * close the sheet, while delete opens a confirm dialog whose StatusDeleteConfirmListener finishes
 * the action.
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
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.SearchVideoBean;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.databinding.DialogStatusMoreBinding;
import com.lansarix.lord.utils.DialogManager;

public class StatusMoreDialog extends BindingDialog<DialogStatusMoreBinding> {

    private Context context;
    private boolean isFromStatus;
    private boolean isOwner;
    /**
     * An int flag passed to the binding unchanged; search results always set 0.
     */
    private int canDelete;

    /**
     * Package-private so StatusDeleteConfirmListener can read it. It is set through setListener
     * and may stay null, so every call site checks it.
     */
    StatusMoreListener listener;

    public interface StatusMoreListener {
        void onCollect();
        void onForward();
        void onComplain();
        void onBlock();
        void onHide();
    }

    public void setListener(StatusMoreListener listener) {
        this.listener = listener;
    }

    public StatusMoreDialog(@NonNull Context context, StatusBean status) {
        super(context, R.style.dialog_nor);

        this.context = context;
        // TextUtils.equals returns true when both are null, so a missing uid on both sides counts
        // as owner.
        isOwner = TextUtils.equals(UserManager.selectUid(), status.getUid());
        canDelete = status.getIsCanDelete();
        isFromStatus = true;
    }

    public StatusMoreDialog(@NonNull Context context, TerritoryVideoBean bean) {
        super(context, R.style.dialog_nor);

        this.context = context;
        // The numeric uid is turned into a string to compare with the stored uid.
        isOwner = TextUtils.equals(UserManager.selectUid(), String.valueOf(bean.getUid()));
        canDelete = bean.getIsCanDelete();
        isFromStatus = false;
    }

    public StatusMoreDialog(@NonNull Context context, SearchVideoBean bean) {
        super(context, R.style.dialog_nor);

        this.context = context;
        isOwner = TextUtils.equals(UserManager.selectUid(), String.valueOf(bean.getUid()));
        canDelete = 0;
        isFromStatus = false;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        mBinding.setIsOwner(isOwner);
        mBinding.setCanDelete(canDelete);
        mBinding.setIsFromStatus(isFromStatus);

        mBinding.cancelView.setOnClickListener(view -> dismiss());

        // Collect and forward leave the sheet open; closing it is left to the listener.
        mBinding.collectView.setOnClickListener(view -> {
            if (listener != null) listener.onCollect();
        });

        mBinding.forwardView.setOnClickListener(view -> {
            if (listener != null) listener.onForward();
        });

        // Empty handlers make these rows clickable without any effect.
        mBinding.placeholderOneView.setOnClickListener(view -> {});

        mBinding.placeholderTwoView.setOnClickListener(view -> {});

        mBinding.blockView.setOnClickListener(view -> {
            if (listener != null) listener.onBlock();
            dismiss();
        });

        mBinding.hideView.setOnClickListener(view -> {
            if (listener != null) listener.onHide();
            dismiss();
        });

        // Delete does not dismiss. The sheet stays behind the confirm dialog until
        // StatusDeleteConfirmListener closes it on confirm.
        mBinding.deleteView.setOnClickListener(view -> {
            // The title is null. The message, button texts and colors come from resources, with
            // cancel in black and confirm in colorPrimaryDark.
            DialogManager.getInstance().showConfirmDialog(context
                    , null
                    , context.getString(R.string.state_del_confirm)
                    , context.getResources().getColor(R.color.black)
                    , context.getString(R.string.cancel)
                    , context.getResources().getColor(R.color.colorPrimaryDark)
                    , context.getResources().getString(R.string.confirm)
                    , new StatusDeleteConfirmListener(this));
        });
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthPercent() {
        // With a fraction of 1 and bottom gravity, the sheet spans the screen width along the
        // bottom edge.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_status_more;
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
