/*
 * Plays a looping video whose address comes from the launching intent's "detail_web_uel" extra,
 * under a title bar whose left button closes the screen. initViews sets up the title bar, then the
 * player, then attaches a controller with error, prepare and completion components before starting
 * playback. After that the lifecycle methods drive the same player: onPause pauses it, onResume
 * resumes it and onDestroy releases it.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityExpertsVideoBinding;
import com.lansarix.lord.widget.VideoController;

/**
 * 专家视频
 */
@Route(path = "/app/experts_report_video_activity", name = "违规视频播放")
public class ExpertsReportVideoActivity extends BaseDataBindingActivity<BasePresenter, ActivityExpertsVideoBinding> {

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experts_video;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release comes after the parent teardown, so the player frees its resources once the
        // screen is gone and no further playback call should reach it.
        binding.videoPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
    }

    @Override
    public void initViews() {
        binding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setLeftImageResource(R.drawable.back_white);
        binding.titleBar.setLeftVisible(true);
        binding.titleBar.setImmersive(true);

        String url = getIntent().getStringExtra("detail_web_uel");
        binding.videoPlayer.setScreenScaleType(5);
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.setUrl(url);
        // Components are added before the controller is handed to the player, and start runs last,
        // once the URL, looping and controller are all in place.
        BaseVideoController controller = new VideoController(this);
        CompleteView completeView = new CompleteView(this);
        controller.addControlComponent(new ErrorView(this),
                new com.dueeeke.videocontroller.component.PrepareView(this), completeView);
        binding.videoPlayer.setVideoController(controller); //设置控制器
        binding.videoPlayer.start();
    }
}
