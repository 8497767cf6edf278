/*
 * Shows a reward popup as an activity window that is centred and nine tenths of the screen wide.
 * initData reads a TaskErrorMsgBean from the "content" extra, binds its excitation result and
 * starts with the unopened layout visible. The open button swaps to the opened layout at once;
 * otherwise a CountDownTimer makes the same swap when it runs out. The close button, the open
 * button and onDestroy each cancel the shared timer, so it cannot fire after the swap or after the
 * activity is gone.
 */
package com.lansarix.lord.dialog;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogRedPacketBinding;
import com.lansarix.rx.beans.TaskErrorMsgBean;

@Route(path = "/app/red_packet_dialog", name = "红包弹窗")
public class RedPacketDialog extends BaseDataBindingActivity<BasePresenter2, DialogRedPacketBinding> {

    private TaskErrorMsgBean errorMsg;
    private Long triggerTime;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_packet;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // The "content" extra must hold a TaskErrorMsgBean with a non-null excitation result,
        // because both are dereferenced here and below with no check.
        errorMsg = (TaskErrorMsgBean) getIntent().getSerializableExtra("content");
        initDialogViews();
        setWindowSize();
        triggerTime = errorMsg.getExcitationResult().getAutoTriggerTime();
        // Opens the red packet automatically after the trigger time, or after 2 seconds if none is set
        countDownTimer = new CountDownTimer(triggerTime != null && triggerTime > 0 ? triggerTime : 2000, 500) {
            // The 500 ms ticks do nothing; only onFinish changes the views.
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.unopenedLayout.setVisibility(View.GONE);
                binding.openedLayout.setVisibility(View.VISIBLE);
            }
        };
        if (countDownTimer != null){
            countDownTimer.start();
        }
    }

    /**
     * Ignores both arguments, so every transition on this activity uses the dialog's own enter and
     * exit animations.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(
                com.lansarix.lord.R.anim.normal_dialog_anim_in,
                com.lansarix.lord.R.anim.normal_dialog_anim_out
        );
    }

    private void initDialogViews() {
        binding.setExcitationResult(errorMsg.getExcitationResult());
        Glide.with(this).asDrawable().load(R.drawable.open_red_packet).into(binding.openButton);
        binding.unopenedLayout.setVisibility(View.VISIBLE);
        binding.openedLayout.setVisibility(View.GONE);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                finish();
            }
        });
        binding.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Makes the same swap as the timer's onFinish, but at once; the timer is cancelled
                // first so it cannot repeat the swap later.
                binding.unopenedLayout.setVisibility(View.GONE);
                binding.openedLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from touching the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void setWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Integer division happens first: a 1080 px screen gives 108 * 9 = 972 px, and a 1085 px
        // screen also gives 972 px.
        wlp.width = ScreenUtils.getScreenWidth(this) / 10 * 9;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        window.setWindowAnimations(com.lansarix.lord.R.style.normal_dialog_anim);
    }
}
