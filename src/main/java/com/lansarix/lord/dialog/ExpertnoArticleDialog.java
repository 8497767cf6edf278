/*
 * Bottom, full-width sheet of share and article actions. It offers three share targets identified
 * by ShareSDK platform names, plus copy link, collect, report and delete. The expert flag goes
 * into the binding, which the layout uses to decide what it shows. Every button other than cancel
 * calls the listener first and then dismisses. None of them checks the listener for null, so one
 * must be supplied at construction.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogExpertnoArticleBinding;

public class ExpertnoArticleDialog extends BindingDialog<DialogExpertnoArticleBinding> {

    /**
     * Fixed at construction and bound once in initViews.
     */
    private final boolean expert;
    private ExpertnoArticleListener listener;

    public ExpertnoArticleDialog(@NonNull Context context, boolean expert, ExpertnoArticleListener listener) {
        super(context);
        this.expert = expert;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_expertno_article;
    }

    @Override
    protected void initViews() {
        mBinding.setIsExpert(expert);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform is passed as ShareSDK's NAME constant, so one onShare method covers
                // all three share buttons.
                listener.onShare(Wechat.NAME);
                dismiss();
            }
        });

        mBinding.tvMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShare(WechatMoments.NAME);
                dismiss();
            }
        });

        mBinding.tvWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShare(SinaWeibo.NAME);
                dismiss();
            }
        });

        mBinding.tvCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the share buttons, the callback runs before the sheet closes.
                listener.onCopyLink();
                dismiss();
            }
        });

        mBinding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCollect();
                dismiss();
            }
        });

        mBinding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReport();
                dismiss();
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is forwarded directly, with no confirmation step here; any confirmation
                // is up to the listener.
                listener.onDelete();
                dismiss();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    /**
     * Returns true unconditionally, overriding the base class's value.
     */
    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    protected int getContentGravity() {
        // Places the content at the bottom through the base class hook instead of editing window
        // attributes.
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    /**
     * All five callbacks are required; the interface has no default methods.
     */
    public interface ExpertnoArticleListener {

        void onCollect();
        void onShare(String platform);
        void onCopyLink();
        void onDelete();
        void onReport();

    }
}
