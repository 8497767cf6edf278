/*
 * Plays a looping video whose URL and optional cover image come from the intent, using a
 * NineVideoController with title, prepare and playback-control components. initViews reads both
 * extras and builds and starts the player. After that the player follows the activity lifecycle:
 * it is paused in onPause, resumed in onResume and released in onDestroy.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityPackageVideoBinding;
import com.lansarix.lord.widget.NineVideoController;

/**
 * @描述 专家号视频播放
 */
@Route(path = "/app/pakcage_video_activity", name = "专家号视频播放")
public class PackageVideoActivity extends BaseDataBindingActivity<BasePresenter, ActivityPackageVideoBinding> {

    // 视频地址
    private String videoUrl;
    /**
     * Optional cover image for the controller. It is only applied when it is non-empty.
     */
    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_video;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    /**
     * 配置视频播放器
     */
    private void initVideoPlayer() {
        //视频缩放类型
        binding.videoPlayer.setScreenScaleType(0);

        // With looping on, the clip restarts by itself when it ends instead of stopping on its
        // last frame.
        binding.videoPlayer.setUrl(videoUrl);
        binding.videoPlayer.setLooping(true);

        //创建控制器
        NineVideoController controller = new NineVideoController(this);
        // TextUtils.isEmpty is true for both null and "", so a missing extra skips the cover.
        if (!TextUtils.isEmpty(imageUrl)) {
            controller.setImageBg(imageUrl);
        }
        TitleView titleView = new TitleView(this);
        VodControlView vodControlView = new VodControlView(this);
        PrepareView prepareView = new PrepareView(this);
        //添加控制组件
        controller.addControlComponent(titleView, prepareView, vodControlView);
        //设置控制器
        binding.videoPlayer.setVideoController(controller);
        // Playback starts only after the controller and its components are attached.
        binding.videoPlayer.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's resources when the page is destroyed; onPause only pauses
        // it.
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
        // Both keys must match the ones set by the code that opens this page.
        videoUrl = getIntent().getStringExtra("intentkey_url");
        imageUrl = getIntent().getStringExtra("intentkey_image_url");
        Log.e("PackageVideoActivity", "initVideoPlayer: url=" + videoUrl);
        Log.e("PackageVideoActivity", "initVideoPlayer: imageUrl=" + imageUrl);
        //初始化视频播放器
        initVideoPlayer();
    }
}
