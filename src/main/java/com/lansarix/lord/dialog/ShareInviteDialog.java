/*
 * Bottom-anchored, full-width invite sheet that shows up to two invitation texts and offers five
 * share buttons. Each button calls the matching ShareInviteListener method and then dismisses. The
 * constructor takes no listener, so setListener must be called before the user taps a button. The
 * sheet uses the dialog_nor style and its own window animation.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogShareInviteBinding;

import java.util.List;

public class ShareInviteDialog extends BindingDialog<DialogShareInviteBinding> {

    private ShareInviteListener listener;
    /**
     * At most the first two entries are displayed.
     */
    private List<DynamicTxtBean> inviteTexts;

    public ShareInviteDialog(@NonNull Context context,List<DynamicTxtBean> inviteTexts) {
        super(context,R.style.dialog_nor);

        this.inviteTexts = inviteTexts;
    }

    @Override
    protected void addListener() {

    }


    @Override
    protected void initViews() {
        // A null or empty list leaves both text views as the layout sets them; one entry fills
        // only the first view, and two entries fill both.
        if(inviteTexts!=null&&inviteTexts.size()>0){
            if(inviteTexts.size()==1){
                mBinding.tvInviteText1.setText(inviteTexts.get(0).getContent());
            }else if(inviteTexts.size()==2){
                mBinding.tvInviteText1.setText(inviteTexts.get(0).getContent());
                mBinding.tvInviteText2.setText(inviteTexts.get(1).getContent());
            }
        }


        mBinding.btnCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before dismiss, while the sheet is still showing.
                listener.onShareCopyLink();
                dismiss();
            }
        });
        mBinding.btnWechatMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareWechatMoments();
                dismiss();
            }
        });
        mBinding.btnQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareQq();
                dismiss();
            }
        });
        mBinding.btnSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareSms();
                dismiss();
            }
        });
        mBinding.btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareWechat();
                dismiss();
            }
        });
    }

    /**
     * Installs the callback shared by all five buttons; each click reads whatever value is
     * current.
     */
    public void setListener(ShareInviteListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_invite;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimationStyle() {
        // Window enter and exit animation style for the sheet.
        return R.style.pay_tag_dialog_anim;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }


    public interface ShareInviteListener {
        void onShareWechat();

        void onShareQq();

        void onShareWechatMoments();

        void onShareSms();

        void onShareCopyLink();
    }
}
