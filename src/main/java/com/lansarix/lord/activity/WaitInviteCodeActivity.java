/*
 * Shows a pre-registration waiting screen with a countdown to the expiry time in the passed
 * PreRegisterInfo and a scrolling barrage of status items. initViews reads the intent extra,
 * starts the countdown and asks the presenter for status data, which arrives through
 * setStatusList. showNextStatus shows the head of the list and posts animationStarter, which
 * slides the barrage across the screen; when the slide ends, the head is removed and the next item
 * is shown. An emptied list triggers a reload, so the cycle keeps going. The animating flag keeps
 * two slides from overlapping, and onDestroy stops the timer, pending post and animator.
 */
package com.lansarix.lord.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Chronometer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.PreRegisterInfo;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ConstantlyStatusBean;
import com.lansarix.lord.databinding.ActivityWaitInviteCodeBinding;
import com.lansarix.lord.presenter.WaitInviteCodePresenter;

import java.util.List;

@Route(path = "/app/wait_invite_code_activity", name = "预注册——等待邀请码审核页面")
public class WaitInviteCodeActivity extends BaseDataBindingActivity<WaitInviteCodePresenter, ActivityWaitInviteCodeBinding> {

    private PreRegisterInfo preRegisterInfo;
    private List<ConstantlyStatusBean> statusList;
    @Override
    protected WaitInviteCodePresenter createPresenter() {
        return new WaitInviteCodePresenter(this);
    }

    /**
     * With no info the timer stays hidden and is never started.
     */
    private void startCountdown() {
        if (preRegisterInfo == null) {
            binding.timer.setVisibility(View.GONE);
            return;
        }

        binding.timer.setVisibility(View.VISIBLE);
        //设置开始计时时间
        binding.timer.setBase(preRegisterInfo.getExpireAt() * 1000L);
        binding.timer.setFormat("%s");
        binding.timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Remaining milliseconds; once the expiry has passed, the timer is stopped and
                // hidden.
                long time = chronometer.getBase() - System.currentTimeMillis();
                if (time < 0) {
                    binding.timer.stop();
                    binding.timer.setVisibility(View.GONE);
                    return;
                }

                // For example, time = 3,725,000 gives hour 1, leftTime 125,000, minute 2, leftTime
                // 5,000, second 5, shown as "01:02:05". Hours above 99 are shown with more digits,
                // not cut.
                int hour = (int) (time / 3600000);
                long leftTime = time - hour * 3600000L;

                int minute = (int) leftTime / 60000;
                leftTime -= minute * 60000;

                int second = (int) leftTime / 1000;

                //格式化时间
                String hh = "" + hour;
                if (hour < 10) {
                    hh = "0" + hh;
                }
                String mm = "" + minute;
                if (minute < 10) {
                    mm = "0" + mm;
                }
                String ss = "" + second;
                if (second < 10) {
                    ss = "0" + ss;
                }
                String text = hh + ":" + mm + ":" + ss;
                binding.timer.setText(text);
            }
        });
        binding.timer.start();
    }

    @Override
    public void initViews() {
        // A missing extra leaves preRegisterInfo null, which hides the timer.
        preRegisterInfo = (PreRegisterInfo) getIntent().getSerializableExtra("intentkey_preregisterinfo");
        binding.ivInviteCode.setOnClickListener(view -> finish());
        startCountdown();

        //加载滚动通知数据
        presenter.loadConstantlyStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_invite_code;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Runs after layout, so barrageLayout's width is known: it moves linearly from the right
     * screen edge (screen width) to minus its own width, fully off the left side, over 5000 ms.
     */
    private Runnable animationStarter = new Runnable() {
        @Override
        public void run() {
            int from = ScreenUtils2.getScreenWidth();
            int to = -binding.barrageLayout.getWidth();
            // A new animator replaces the field on each run; resetState and onDestroy act on
            // whichever one is current.
            animator = ValueAnimator.ofInt(from, to);
            animator.setDuration(5000);

            animator.setInterpolator(new LinearInterpolator());

            animator.addUpdateListener(animator -> {
                // 防止itemView的重复展示，动画没停的话就有可能会重复地展示
                if (animating) {
                    int value = (int) animator.getAnimatedValue();
                    binding.barrageLayout.setX(value);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 每次动画结束后都移除第1个item，让栈底的item显示出来，动画结束后重置动画的状态
                    statusList.remove(0);
                    resetState();
                    showNextStatus();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animator.start();
            // Set after start so that update callbacks move the layout only while this slide is
            // active.
            animating = true;
        }
    };
    public ValueAnimator animator;
    private boolean animating;

    private void showNextStatus() {
        if (isDestroyed()) {
            return;
        }

        // With nothing left, the barrage is hidden and new data is requested; its arrival through
        // setStatusList restarts the cycle.
        if (statusList.size() == 0) {
            binding.scrollBarrage.setVisibility(View.INVISIBLE);
            // 重新加载
            presenter.loadConstantlyStatus();
            return;
        }
        // A slide already in progress owns the layout, so a second call does nothing until
        // onAnimationEnd resets the flag.
        if (animating) {
            return;
        }
        binding.scrollBarrage.setVisibility(View.VISIBLE);
        binding.setHaloImageUrl(statusList.get(0).getSelfie());
        binding.setInviteCodeText(statusList.get(0).getText());

        // Posting defers the start until the new text and image are laid out, so getWidth returns
        // the measured width instead of zero.
        binding.barrageLayout.post(animationStarter); // 等binding.layoutStatusItem的宽度测出后再执行
    }

    /**
     * Removing the listeners keeps a finished animator from calling back again; clearing animating
     * lets showNextStatus start the next one.
     */
    public void resetState() {
        binding.scrollBarrage.setVisibility(View.INVISIBLE);
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
        animating = false;
    }

    /**
     * The list is stored as given; only a non-empty list starts the display right away.
     */
    public void setStatusList(List<ConstantlyStatusBean> statusList) {
        this.statusList = statusList;
        if (statusList != null && statusList.size() > 0) {
            showNextStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The pending animationStarter post is removed too, so no slide starts on a destroyed
        // activity.
        binding.timer.stop();
        binding.barrageLayout.removeCallbacks(animationStarter);
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
