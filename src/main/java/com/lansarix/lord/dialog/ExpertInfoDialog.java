/*
 * Bottom, full-width action sheet about an expert profile, offering title, more and report actions
 * plus cancel. The owner-only part of the layout is shown when the signed-in uid equals the uid
 * passed in. Each action button calls the listener when one is set and then dismisses. setListener
 * must run before the user taps for an action to reach anyone.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogExpertInfoBinding;

public class ExpertInfoDialog extends BindingDialog<DialogExpertInfoBinding> {

    private String uid;
    private ExpertInfoListener listener;
    /**
     * Signed-in uid is read once at construction, so a later account change is not seen by this
     * instance.
     */
    private String currentUid;

    public ExpertInfoDialog(@NonNull Context context, String uid) {
        super(context, R.style.dialog_nor);
        this.uid = uid;
        currentUid = UserManager.selectUid();
    }

    public void setListener(ExpertInfoListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_expert_info;
    }

    @Override
    protected void initViews() {
        // Visible is true only when the profile's uid is the viewer's own.
        if (currentUid.equals(uid)) {
            mBinding.setVisible(true);
        } else {
            mBinding.setVisible(false);

        }
        mBinding.tvBtnCancel.setOnClickListener(v -> dismiss());
        mBinding.tvBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick();
                }
                dismiss();
            }
        });

        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClick();
                }
                dismiss();
            }
        });

        mBinding.tvBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReport();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    public interface ExpertInfoListener {
        void onTitleClick();

        void onMoreClick();

        void onReport();

    }

    /**
     * Returns true unconditionally, overriding the base class's value.
     */
    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    protected int getWindowAnimationStyle() {
        // Uses the same enter and exit animation style as ShareDialog2.
        return R.style.pay_tag_dialog_anim;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }
}
