/*
 * Full-screen pager that shows a list of MediaInfo read from the intent, with images and videos
 * sharing one ViewPager2. On each page change the callback updates a position counter. For a
 * playable video it posts startCurrentVideo so the page's player is found after layout; other
 * pages show the counter and pause playback. Two player references are kept: videoView, taken here
 * from the selected page's holder, and the adapter's current player, which starts the video on the
 * first page. Lifecycle methods pause, resume and release both, since either may be the one
 * playing.
 */
package com.lansarix.lord.widget.ninegridview.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityCommonMediaDetailBinding;

import java.util.List;

/**
 * 多媒体查看(图片与视频共存)
 */
@Route(path = "/app/common_media_activity")
public class CommonMediaDetailActivity extends BaseDataBindingActivity<BasePresenter2, ActivityCommonMediaDetailBinding> implements View.OnClickListener {

    /**
     * Set once in initData from the "intentkey_media_list" extra and shared with the adapter.
     */
    private List<MediaInfo> mediaList;

    private CommonViewPager2Adapter adapter;
    /**
     * Index of the page shown; starts from the "intentkey_index" extra and then follows
     * onPageSelected.
     */
    private int currentIndex;
    private int startPosition;
    private int screenWidth;
    private int screenHeight;
    /**
     * Player of the page last started by startCurrentVideo; stays null until a video page is
     * selected by paging.
     */
    private VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_media_detail;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }


    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @SuppressLint("StringFormatMatches")
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentIndex = position;
            // Counter arguments are one-based: the third page of five passes 3 and 5.
            binding.tvPager.setText(String.format(getString(R.string.what_percentage),
                    currentIndex + 1
                    , mediaList.size()
            ));
            if (isVideoPlayable(mediaList, currentIndex)) {
                // The page's holder may not be laid out when selection fires, so the lookup is
                // posted to run after the pager's pending layout pass.
                binding.viewPager.post(() -> startCurrentVideo());
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.tvPager.setVisibility(View.GONE);
            } else {
                binding.tvPager.setVisibility(View.VISIBLE);
                binding.ivBack.setVisibility(View.GONE);
                // Both references are paused because the playing video may have been started
                // either by the adapter or by startCurrentVideo.
                if (videoView != null) videoView.pause();
                if (adapter.getCurrentVideoView() != null) {
                    adapter.getCurrentVideoView().pause();
                }
            }
        }
    };

    /**
     * A page counts as video only when its type value is 2 and its URL is non-empty; the same test
     * drives visibility in initViewPager and playback in onResume.
     */
    private boolean isVideoPlayable(List<MediaInfo> list, int position) {
        if (list.get(position).getMediaType() == 2) {
            return !TextUtils.isEmpty(list.get(position).getUrl());
        } else {
            return false;
        }
    }

    private void startCurrentVideo() {
        // ViewPager2 hosts its pages in an internal RecyclerView at child index 0, which is how
        // the holder for the selected position is reached.
        RecyclerView recyclerView = (RecyclerView) this.binding.viewPager.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentIndex);
        // A null holder means the page is not bound, so nothing is started.
        if (viewHolder != null) {
            //每次换页时都尝试去初始化一次播放器
            if (videoView != null) {
                videoView.release();
            }
            // The old player is released before this page's player is taken, and the adapter's
            // player is released too, so the video started on the first page stops once another
            // video page is selected.
            videoView = viewHolder.itemView.findViewById(R.id.videoplayer);
            if (adapter.getCurrentVideoView() != null) {
                adapter.getCurrentVideoView().release();
            }
            if (videoView != null) {
                // Releasing just before start resets the player so playback begins from a fresh
                // state.
                videoView.release();
                videoView.start();
            }
        }
    }

    private void initViewPager() {
        binding.tvPager.setText(String.format(getString(R.string.what_percentage),
                currentIndex + 1
                , mediaList.size()
        ));
        // The adapter receives the start index and starts that page's video itself while binding.
        adapter = new CommonViewPager2Adapter(this, mediaList, currentIndex);
        // A limit equal to the list size keeps every page bound, so startCurrentVideo can find the
        // holder of any selected page.
        binding.viewPager.setOffscreenPageLimit(mediaList.size());
        binding.viewPager.setAdapter(adapter);
        if (isVideoPlayable(mediaList, currentIndex)) {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.tvPager.setVisibility(View.GONE);
        } else {
            binding.tvPager.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.GONE);
        }
        binding.viewPager.setCurrentItem(currentIndex, false);
        binding.viewPager.addItemDecoration(new SpaceItemDecoration(this, 10));
        // The callback is registered after the silent jump to currentIndex, so the first page is
        // not reported here and its video is started by the adapter instead.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }


    @Override
    public void initListeners() {
        super.initListeners();
        binding.ivBack.setOnClickListener(this);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void initData() {
        //全屏显示(没有状态栏)并保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        screenWidth = DensityUtils.getScreenWidth();
        screenHeight = DensityUtils.getScreenHeight();
        Intent intent = getIntent();
        mediaList = (List<MediaInfo>) intent.getSerializableExtra("intentkey_media_list");
        // Missing extras default to the first item.
        currentIndex = intent.getIntExtra("intentkey_index", 0);
        startPosition = intent.getIntExtra("intentkey_position", 0);
        initViewPager();
    }

    @Override
    public void finish() {
        super.finish();
        //去除转场动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Both references are released before leaving, since the adapter's player and the one
        // started on page change may differ.
        if (videoView != null) {
            videoView.release();
        }
        if (adapter.getCurrentVideoView() != null) {
            adapter.getCurrentVideoView().release();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon is shown only on video pages; it frees both players before closing.
            case R.id.iv_back:
                if (videoView != null) {
                    videoView.release();
                }
                if (adapter.getCurrentVideoView() != null) {
                    adapter.getCurrentVideoView().release();
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放播放资源
        if (videoView != null) {
            videoView.release();
        }
        if (adapter.getCurrentVideoView() != null) {
            adapter.getCurrentVideoView().release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
        if (adapter.getCurrentVideoView() != null) {
            adapter.getCurrentVideoView().pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a video page is resumed, so coming back to an image page leaves paused players
        // paused.
        if (!isVideoPlayable(mediaList, currentIndex)) {
            return;
        }
        if (videoView != null) {
            videoView.resume();
        }
        if (adapter.getCurrentVideoView() != null) {
            adapter.getCurrentVideoView().resume();
        }
    }
}
