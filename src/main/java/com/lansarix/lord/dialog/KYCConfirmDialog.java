/*
 * Shows an activity styled as a centered dialog that reads an ErrorMsgBean from the "content"
 * extra, displays its formatted message, and offers a choice between cancelling and going to
 * identity authentication. initData fills errorMsg and the two static fields, then wires the
 * buttons, then sizes the window. The static fields outlive the dialog and are shared by every
 * instance.
 */
package com.lansarix.lord.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.common.utils.TextFormatUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogKycConfirmBinding;
import com.lansarix.rx.beans.ErrorMsgBean;

@Route(name = "kyc未认证弹框", path = "/app/authentication_no_dialog")
public class KYCConfirmDialog extends BaseDataBindingActivity<BasePresenter2, DialogKycConfirmBinding> {

    private ErrorMsgBean errorMsg;
    /**
     * Static, so the last values read from an intent stay available after the dialog finishes;
     * when the extra is missing, they keep whatever an earlier instance stored.
     */
    public static String userBehavior = "";
    public static int requiredKycLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_kyc_confirm;
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.normal_dialog_anim_in, R.anim.normal_dialog_anim_out);
    }

    @Override
    public void initData() {
        errorMsg = (ErrorMsgBean) getIntent().getSerializableExtra("content");
        if (errorMsg != null) {
            userBehavior = errorMsg.user_behavior;
            requiredKycLevel = errorMsg.required_kyc_level;
        }
        initDialogViews();
        setWindowSize();
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    private void initDialogViews() {
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts identity authentication with the argument 2 and then finishes, so going
                // back does not return to this dialog.
                NavigationUtils.startIdentityAuthentication(KYCConfirmDialog.this, 2);
                finish();
            }
        });

        // With no extra, the content text keeps the layout's default.
        if (errorMsg != null) {
            binding.contentText.setText(TextFormatUtils.format(errorMsg.message));
        }
    }

    /**
     * 设置弹窗的大小和屏幕的比例
     */
    private void setWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dividing before multiplying truncates first: a 1080-pixel screen gives 270 * 3 = 810,
        // and a 1083-pixel screen also gives 270 * 3 = 810.
        params.width = ScreenUtils.getScreenWidth(this) / 4 * 3;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.normal_dialog_anim);
    }

}
