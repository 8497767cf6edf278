/*
 * Shows one guest package that is loaded by the id passed in the intent, and plays its audio clip
 * or opens its video and territory pages. initViews reads the id and asks the presenter to load
 * the package. showPackage stores the bean, binds it to the layout and fills the tag list. The
 * cancel, video and territory handlers return early until that bean is stored. Audio runs on a
 * MediaPlayer created on demand, and playState is shared between playAudio, stopAudio and the
 * player's listeners so that the animated icon matches the playback. Pausing or destroying the
 * page stops and releases the player.
 */
package com.lansarix.lord.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.GuestPackageBean;
import com.lansarix.lord.binder.PackageTagBinder;
import com.lansarix.lord.databinding.ActivityPackageDetailBinding;
import com.lansarix.lord.presenter.PackageDetailPresenter;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 礼包详情
 */
@Route(path = "/app/package_detail_activity", name = "嘉宾礼包详情页")
public class PackageDetailActivity extends BaseDataBindingActivity<PackageDetailPresenter, ActivityPackageDetailBinding> {
    /**
     * Set only by showPackage, so it stays null until a non-null package has been delivered.
     */
    private GuestPackageBean guestPackage;
    private String guestPackageId;

    // 音频播放器
    private MediaPlayer mediaPlayer;
    // 播放状态: 0 未播放; 1 正在播放
    private int playState = 0;

    /**
     * 开启音频播放动画
     */
    private void startAnimation() {
        // The animation only runs when the layout gives the icon an AnimationDrawable background;
        // any other drawable is left alone.
        Drawable background = binding.playAudioIcon.getBackground();
        if (background instanceof AnimationDrawable)
            ((AnimationDrawable) background).start();
    }

    /**
     * 关闭音频播放动画
     */
    private void stopAnimation() {
        Drawable background = binding.playAudioIcon.getBackground();
        if (background instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) background;
            // Selecting frame 0 before stopping returns the icon to its first frame instead of
            // freezing it on whichever frame was showing.
            animationDrawable.selectDrawable(0);
            animationDrawable.stop();
        }
    }

    /**
     * 初始化音频播放器
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
        // Audio plays on the music stream, so the media volume controls loudness.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Returning false from onError makes the player also invoke the completion listener, and
        // both listeners reset playState and the icon when a clip fails or ends.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                playState = 0;
                stopAnimation();
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                playState = 0;
                stopAnimation();
            }
        });
    }

    /**
     * 点击关闭页面
     *
     * @param v
     */
    public void closePackage(View v) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing the no-animation resource as both enter and exit animation replaces the default
        // transition on every close, including through closePackage.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    /**
     * 取消礼包
     *
     * @param view
     */
    public void onCancel(View view) {
        if (guestPackage == null) {
            return;
        }
        // The request uses the id of the loaded bean, not guestPackageId from the intent.
        presenter.cancelBag(guestPackage.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopAudio releases the player only when playState is 1 or 2; a player whose clip already
        // completed has playState 0, so the null check here releases it.
        stopAudio();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopAudio();
    }

    /**
     * 播放音频
     *
     * @param view
     */
    public void playAudio(View view) {
        // Stopping first releases any running player, so a tap during playback restarts the clip
        // from the beginning on a fresh player instead of overlapping.
        stopAudio();
        if (mediaPlayer == null) {
            initMediaPlayer();
        }
        // prepare blocks until the source is ready. Any exception from setDataSource, prepare or
        // start only resets the icon, and playState stays 0 as stopAudio left it.
        try {
            //重置播放器
            mediaPlayer.reset();
            //设置播放音频的地址
            mediaPlayer.setDataSource(guestPackage.getAudioUrl());
            //进入准备状态
            mediaPlayer.prepare();
            //开始播放音频
            mediaPlayer.start();
            // Set only after start succeeds, so stopAudio knows there is a player to stop and
            // release.
            playState = 1;
            startAnimation();

        } catch (Exception e) {
            stopAnimation();
        }
    }

    /**
     * 播放视频
     *
     * @param view
     */
    public void playVideo(View view) {
        if (guestPackage == null) {
            return;
        }
        ActivityRouter.openPackageVideo(this, guestPackage.getVideoUrl(), guestPackage.getVideoImage());
    }

    @Override
    public void initViews() {
        // The key must match the one used by the code that opens this page.
        guestPackageId = getIntent().getStringExtra("intentkey_guestpackage_id");

        //让内容文本可滚动
        binding.contentText.setMovementMethod(new ScrollingMovementMethod());

        // initViews does nothing else with the package, and the click handlers guard against it
        // not having arrived yet.
        presenter.loadBagInfo(guestPackageId);
    }


    /**
     * 查看领地
     *
     * @param v
     */
    public void viewTerritory(View v) {
        if (guestPackage == null) {
            return;
        }
        //有领地
        if (guestPackage.getTerritoryCount() > 0 && guestPackage.getTerritories() != null && guestPackage.getTerritories().size() > 0) {
            // The territory page opens only when both the count and the list are non-empty. The
            // list is cast to Serializable so it can travel as an intent extra, and the cast fails
            // at runtime if the list implementation is not Serializable.
            ActivityRouter.openPackageTerritoryShow(this, (Serializable) guestPackage.getTerritories());
        }
    }

    /**
     * 停止音乐播放
     */
    public void stopAudio() {
        if (playState == 1 || playState == 2) {
            if (mediaPlayer != null) {
                try {
                    // isPlaying and stop can throw in some player states. The exception is ignored
                    // because the player is released right after either way.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                } catch (Exception e) {
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        // The state and the icon are reset even when no player existed.
        playState = 0;
        stopAnimation();
    }

    /**
     * 当前礼包标识为已取消
     */
    public void markStatusCancelled() {
        // Changes only the stored bean's status to 3 and sends no request. It expects showPackage
        // to have stored a bean already.
        guestPackage.setStatus(3);
    }

    @Override
    protected PackageDetailPresenter createPresenter() {
        return new PackageDetailPresenter(this);
    }

    public void showPackage(GuestPackageBean guestPackageBean) {
        // A null result is ignored, so an earlier package, if any, stays shown.
        if (guestPackageBean == null) {
            return;
        }
        guestPackage = guestPackageBean;
        binding.setGuestPackage(guestPackageBean);
        List<String> tags = guestPackageBean.getTagList();
        // An empty or missing tag list leaves the RecyclerView untouched. A non-empty list gets a
        // new layout manager and adapter each time.
        if (tags != null && tags.size() > 0) {
            binding.tagList.setLayoutManager(new LinearLayoutManager(this));
            PowerAdapter adapter = new PowerAdapter();
            binding.tagList.setAdapter(adapter);
            // Registering String with PackageTagBinder before setItems makes each tag string
            // render through that binder.
            adapter.register(String.class, new PackageTagBinder());
            adapter.setItems(tags);
        }
    }
}
