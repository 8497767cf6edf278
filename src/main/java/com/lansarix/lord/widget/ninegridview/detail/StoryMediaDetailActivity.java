/*
 * Shows the media items of one story full screen in a horizontally paged ViewPager2 fed by
 * ViewPager2Adapter, with the story, item list and start index read from the launching Intent.
 * Paging updates the page counter and switches between the video and image info panels. It also
 * restarts playback on the newly selected page after releasing the videos held by the activity and
 * the adapter. onPreDraw runs a 200 ms scale-and-fade from the item's grid cell rectangle to its
 * fitted full-screen size, using the sizes computeMediaSize stores in shared fields. Click
 * handlers send rewards and share requests through the presenter, and lifecycle callbacks pause,
 * resume or release whichever videos are held.
 */
package com.lansarix.lord.widget.ninegridview.detail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dueeeke.videoplayer.player.VideoView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.databinding.ActivityStoryMediaDetailBinding;
import com.lansarix.lord.dialog.ShareDialog2;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.HashMap;
import java.util.List;

/**
 * Registered under this ARouter path so other screens can open it by path rather than by class.
 */
@Route(path = "/app/story_media_detail_activity")
public class StoryMediaDetailActivity extends BaseDataBindingActivity<StoryMediaDetailPresenter, ActivityStoryMediaDetailBinding>
        implements ViewTreeObserver.OnPreDrawListener, View.OnClickListener {

    /**
     * scaledWidth and scaledHeight are written by computeMediaSize and read by onPreDraw to get
     * the start scale of the entry animation.
     */
    private int screenWidth, screenHeight, scaledWidth, scaledHeight;    //屏幕宽高，动画显示视频或图片时的宽高
    /**
     * Items of the story in page order; the page counter, the adapter and isVideoItem all index
     * into this list, so it must be non-null once initViewPager runs.
     */
    private List<NineGridItem> mediaList;

    private StoryBean story;    //当前需要显示的媒体类型的帖子

    /**
     * Zero-based index of the shown page; it starts from the Intent extra, is updated in
     * onPageSelected, and is read by playCurrentVideo and onPreDraw.
     */
    private int currentIndex;//图片页码
    /**
     * Set in onPreDraw to the adapter's PhotoView or VideoView; its width and height give the
     * centre offset of the entry animation.
     */
    private View currentView;   //用于计算转场动画尺寸的View

    private ViewPager2Adapter pagerAdapter;
    /**
     * The video started by playCurrentVideo; it is released before another starts and on back,
     * close and destroy, and it is paused and resumed with the activity.
     */
    private VideoView currentVideo;//用来存放正在播放的视频


    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_media_detail;
    }

    /**
     * Reads the Intent and builds the pager; the screen size is stored first because
     * computeMediaSize fits every item into it.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void initViews() {
        //全屏显示并保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );

        screenWidth = ScreenUtils2.getScreenWidth();
        screenHeight = ScreenUtils2.getScreenHeight();

        Intent intent = getIntent();
        // The extras are cast without checks, so the caller must put a StoryBean and a
        // serializable list of NineGridItem under these keys.
        story = (StoryBean) intent.getSerializableExtra("intentkey_feedbean");
        mediaList = (List<NineGridItem>) intent.getSerializableExtra("intentkey_media_list");
        currentIndex = intent.getIntExtra("intentkey_index", 0); //当前的播放位置

        intent.getIntExtra("intentkey_position", 0);//当前多媒体控件(九宫格)在帖子列表中的位置

        // Hands the story to the data-binding layout expressions.
        binding.setStory(story);

        initViewPager();
    }

    //初始化媒体滑动列表
    private void initViewPager() {
        // The counter shows a 1-based page over the total; index 2 of 5 items passes 3 and 5 to
        // the what_percentage format.
        binding.tvPageIndex.setText(String.format(getString(R.string.what_percentage), (currentIndex + 1), mediaList.size()));
        pagerAdapter = new ViewPager2Adapter(this, mediaList, currentIndex);
        // A limit equal to the item count lets ViewPager2 keep every page created, not only the
        // neighbours; an empty list gives 0, which ViewPager2 rejects.
        binding.viewPager.setOffscreenPageLimit(mediaList.size());
        binding.viewPager.setAdapter(pagerAdapter);
        // The starting item decides which info panel shows; onPageSelected repeats the same switch
        // for later pages.
        if (isVideoItem(mediaList, currentIndex)){
            binding.layoutVideoInfo.setVisibility(View.VISIBLE);
            binding.layoutImageInfo.setVisibility(View.GONE);
        }else {
            binding.layoutImageInfo.setVisibility(View.VISIBLE);
            binding.layoutVideoInfo.setVisibility(View.GONE);
        }
        // Jumps to the start page without smooth scrolling, so no in-between pages are shown.
        binding.viewPager.setCurrentItem(currentIndex, false);
        binding.viewPager.addItemDecoration(new SpaceItemDecoration(this, 10));
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Only onPageSelected adds behaviour; the other two overrides just call the defaults.
     */
    ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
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
            binding.tvPageIndex.setText(String.format(getString(R.string.what_percentage), (currentIndex + 1), mediaList.size()));
            // Posting delays playback until this callback has returned, giving the pager a chance
            // to lay out the selected page before its holder is looked up.
            binding.viewPager.post(() -> playCurrentVideo());
            if (isVideoItem(mediaList, currentIndex)){
                binding.layoutVideoInfo.setVisibility(View.VISIBLE);
                binding.layoutImageInfo.setVisibility(View.GONE);
            }else {
                binding.layoutImageInfo.setVisibility(View.VISIBLE);
                binding.layoutVideoInfo.setVisibility(View.GONE);
            }
        }
    };

    //播放指定的视频对象
    private void playCurrentVideo() {
        // ViewPager2 hosts its pages in an inner RecyclerView at child 0; a page not laid out yet
        // yields a null holder, and then nothing changes.
        RecyclerView recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentIndex);
        if (holder != null){
            View pv = holder.itemView;
            // The previously started video and the adapter's video are both released, so only the
            // new page's player runs.
            if (currentVideo != null)
                currentVideo.release();
            currentVideo = (VideoView) pv.findViewById(R.id.videoplayer);

            if (pagerAdapter.getVideoView() != null)
                pagerAdapter.getVideoView().release();

            // The new player is released and then started, so it begins from a fresh state.
            if (currentVideo != null){
                currentVideo.release();
                currentVideo.start();
            }
        }
    }

    //进入时从九宫格中的位置缩放过渡到全屏
    @Override
    public boolean onPreDraw() {
        // The listener removes itself first, so the entry animation runs only on the first draw.
        binding.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);

        // view is the page layout that gets moved and scaled; the PhotoView or VideoView inside it
        // only supplies the size.
        View view = pagerAdapter.getCurrentView();  //PhotoView(图片)/PlayerView(视频)所在layout的View
        PhotoView pv_ov = pagerAdapter.getPhotoView();  //ViewPager显示的图片控件
        VideoView vv_ov = pagerAdapter.getVideoView();  //ViewPager显示的视频控件
        if (isVideoItem(mediaList, currentIndex)){
            currentView = vv_ov;
            computeMediaSize(currentView);  //获取视频宽高
        }else {
            currentView = pv_ov;
            computeMediaSize(currentView);  //获取图片宽高
        }

        NineGridItem item = mediaList.get(currentIndex);
        // The start scale is the grid cell size over the fitted size; a 300 px cell and a 1080 px
        // fitted width give scaleX of about 0.28, growing to 1.
        float scaleX = ((float) item.nineGridViewItemWidth) / (float) scaledWidth;
        float scaleY = ((float) item.nineGridViewItemHeight) / (float) scaledHeight;
        //区间值
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Progress is computed by hand as play time over duration and capped at 1, so it
                // grows linearly; 50 ms into 200 ms gives 0.25.
                float mAnimatedValue = 1;
                long duration = animation.getDuration();
                long mCurrentPlayTime = animation.getCurrentPlayTime();
                if (duration > 0) {
                    mAnimatedValue = (float) mCurrentPlayTime / duration;
                }
                if (mAnimatedValue > 1) {
                    mAnimatedValue = 1;
                }
                // The start offset puts the view centre on the grid cell centre: a cell at x 100
                // with width 300 and a view 1080 wide gives 100 + 150 - 540 = -290, easing to 0.
                view.setTranslationX(
                        interpolateInt(mAnimatedValue,
                                item.nineGridViewItemX + item.nineGridViewItemWidth / 2 - currentView.getWidth() / 2, 0));
                view.setTranslationY(
                        interpolateInt(mAnimatedValue,
                                item.nineGridViewItemY + item.nineGridViewItemHeight / 2 - currentView.getHeight() / 2, 0));
                view.setScaleX(interpolateFloat(mAnimatedValue, scaleX, 1));
                view.setScaleY(interpolateFloat(mAnimatedValue, scaleY, 1));
                // Alpha and the background move from transparent to opaque black in step with
                // progress.
                view.setAlpha(mAnimatedValue);
                binding.rootLayout.setBackgroundColor(interpolateColor(mAnimatedValue, 0,
                        0xff000000));
            }
        });
        setAnimatorListener(valueAnimator);
        // The duration is read back in the update listener to compute progress.
        valueAnimator.setDuration(200);
        valueAnimator.start();
        return true;
    }

    @Override
    protected StoryMediaDetailPresenter createPresenter() {
        return new StoryMediaDetailPresenter(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The back, head, share and reward views all route to onClick below.
        binding.ivBack.setOnClickListener(this);
        binding.llHead.setOnClickListener(this);
        binding.rlHead.setOnClickListener(this);
        binding.ivMoreRight.setOnClickListener(this);
        binding.tvMoreRight.setOnClickListener(this);
        binding.tvDouNum.setOnClickListener(this);
        binding.tvDouNumRight.setOnClickListener(this);
        binding.tvZuanNum.setOnClickListener(this);
        binding.tvZuanNumRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back://返回键
                // Both held videos are released before finishing, so no player keeps running after
                // the page closes.
                if (currentVideo != null) {
                    currentVideo.release();
                }
                if (pagerAdapter.getVideoView() != null) {
                    pagerAdapter.getVideoView().release();
                }
                finish();
                break;
            case R.id.rl_head://头像部分
            case R.id.ll_head://头像部分
                // Opens the author's profile; the story must carry user info, because
                // getUser_info() is dereferenced without a check.
                if (story != null)
                    ActivityRouter.openPersonalDetailsByUid(context, story.getUser_info().getUid());
                break;
            // The plain and _right reward buttons send identical requests, as do the two diamond
            // buttons.
            case R.id.tv_dou_num: //赞赏按钮
                if (story != null){
                    presenter.saveReward(story, 1, 0, 1);
                }
                break;
            case R.id.tv_dou_num_right: //右侧的赞赏按钮
                if (story != null){
                    presenter.saveReward(story, 1, 0, 1);
                }
                break;
            case R.id.tv_zuan_num://赠送钻石
                if (story != null){
                    presenter.saveReward(story, 0, 1, 2);
                }
                break;
            case R.id.tv_zuan_num_right://赠送钻石
                if (story != null){
                    presenter.saveReward(story, 0, 1, 2);
                }
                break;
            case R.id.tv_more_right://显示分享框
            case R.id.iv_more_right://显示分享框
                if (story != null)
                    showShareDialog();
                break;
        }
    }

    //显示分享框
    private void showShareDialog() {
        // The delete and secondary buttons are hidden in the show listener, after the dialog has
        // built its views.
        ShareDialog2 shareDialog = new ShareDialog2(this, story);

        shareDialog.setOnShowListener(dialog -> {
            shareDialog.hideDeleteButton();
            shareDialog.hideSecondaryButton();
        });
        shareDialog.setListener(new ShareDialog2.ShareActionListener() {
            @Override
            public void onShare() {   //分享到微信好友
                // Share data is fetched first, and the share starts only in onSuccess; a failure
                // does nothing.
                presenter.fetchShareInfo(story.getId(), mapBizType(story.getBizType()),
                        1, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfoBean) {
                        shareToPlatform(Wechat.NAME, shareInfoBean);
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
            }

            @Override
            public void onReport() {  //分享到微信朋友圈
                // The same fetch with type 2, with the result sent to the moments platform.
                presenter.fetchShareInfo(story.getId(), mapBizType(story.getBizType()),
                        2, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfoBean) {
                        shareToPlatform(WechatMoments.NAME, shareInfoBean);
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
            }

            @Override
            public void onDelete() {
            }
        });
        shareDialog.show();
    }

    //在两个整数之间按比例插值
    public Integer interpolateInt(float interpolation, Integer start, Integer end) {
        int startInt = (int) start;
        return (int) (startInt + interpolation * ((int) end - startInt));
    }

    /**
     * The same formula in floats; from 0.28 to 1 at 0.5 it gives 0.64.
     */
    public Float interpolateFloat(float interpolation, Number start, Number end) {
        float startFloat = start.floatValue();
        return startFloat + interpolation * (end.floatValue() - startFloat);
    }

    //从View中获取图片宽高
    private void computeMediaSize(View view) {
        // The fit scale is the smaller of the height and width ratios, so the media fits both
        // ways: a 2000x1000 image on a 1080x2340 screen gets ratio 0.54 and size 1080x540.
        if (view instanceof PhotoView){
            Drawable drawable = ((PhotoView) view).getDrawable();
            // Without a drawable, the scaled size keeps whatever an earlier call stored.
            if (drawable != null) {
                int viewImageHeight = drawable.getIntrinsicHeight();
                int viewImageWidth = drawable.getIntrinsicWidth();
                float heightRatio = (screenHeight * 1.0f) / (viewImageHeight * 1.0f);
                float widthRatio = (screenWidth * 1.0f) / (viewImageWidth * 1.0f);
                float scaleRatio = heightRatio > widthRatio ? widthRatio : heightRatio;
                scaledHeight = (int) ((viewImageHeight * scaleRatio));
                scaledWidth = (int) ((viewImageWidth * scaleRatio));
            }
        }else if (view instanceof VideoView){
            // For video, the view's own laid-out size is fitted, not the stream's frame size.
            VideoView vv = (VideoView) view;
            int viewImageHeight = vv.getHeight();
            int viewImageWidth = vv.getWidth();
            float heightRatio = (screenHeight * 1.0f) / (viewImageHeight * 1.0f);
            float widthRatio = (screenWidth * 1.0f) / (viewImageWidth * 1.0f);
            float scaleRatio = heightRatio > widthRatio ? widthRatio : heightRatio;
            scaledHeight = (int) ((viewImageHeight * scaleRatio));
            scaledWidth = (int) ((viewImageWidth * scaleRatio));
        }
    }

    private void setAnimatorListener(ValueAnimator valueAnimator) {
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Black is set at start, and the update listener then repaints the background
                // every frame.
                binding.rootLayout.setBackgroundColor(Color.BLACK);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    //color 动画.(得到2个颜色间的过渡色)
    public int interpolateColor(
            float interpolation, int start, int end) {
        // Unpack end and start values.
        int endA = (end >> 24) & 0xff;
        // Each channel is unpacked and interpolated on its own; from 0 to 0xff000000 only alpha
        // changes, so 0.5 gives alpha 127 over black.
        int endR = (end >> 16) & 0xff;
        int endG = (end >> 8) & 0xff;
        int endB = end & 0xff;
        int startA = (start >> 24) & 0xff;
        int startR = (start >> 16) & 0xff;
        int startG = (start >> 8) & 0xff;
        int startB = start & 0xff;

        // Compute interpolated ARGB values and create new color.
        return (startA + (int) ((endA - startA) * interpolation)) << 24 |
                (startR + (int) ((endR - startR) * interpolation)) << 16 |
                (startG + (int) ((endG - startG) * interpolation)) << 8 |
                (startB + (int) ((endB - startB) * interpolation));
    }

    // 关闭时不使用转场动画
    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish, so it applies to this closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // The same release as the back button, so a system back also stops both players.
        if (currentVideo != null) {
            currentVideo.release();
        }
        if (pagerAdapter.getVideoView() != null) {
            pagerAdapter.getVideoView().release();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players when the activity is destroyed by any path.
        if (currentVideo != null) {
            currentVideo.release();
        }
        if (pagerAdapter.getVideoView() != null) {
            pagerAdapter.getVideoView().release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses rather than releases, so onResume can continue the same players.
        if (currentVideo != null) {
            currentVideo.pause();
        }
        if (pagerAdapter.getVideoView() != null) {
            pagerAdapter.getVideoView().pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (currentVideo != null) {
            currentVideo.resume();
        }
        if (pagerAdapter.getVideoView() != null) {
            pagerAdapter.getVideoView().resume();
        }
    }

    private boolean isVideoItem(List<NineGridItem> mediaList, int currentIndex) {
        // An item counts as video when its video URL is non-empty; otherwise it is treated as an
        // image.
        String videoUrl = mediaList.get(currentIndex).getVideoUrl();
        return !TextUtils.isEmpty(videoUrl);
    }

    //状态类别转换为分享类别
    private int mapBizType(int bizType) {
        // Maps the story's biz type to the type code sent with the share-info request; unlisted
        // types give 0.
        switch (bizType) {
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 5;
            default:
                return 0;
        }
    }

    private void shareToPlatform(String platformName, ShareInfoBean shareInfoBean) {
        // A missing title or description becomes an empty string, so the share content never gets
        // null for them.
        String shareTitle = TextUtils.isEmpty(shareInfoBean.getShare_title()) ? "" :
                shareInfoBean.getShare_title();

        String desc = TextUtils.isEmpty(shareInfoBean.getShare_desc()) ? "" :
                shareInfoBean.getShare_desc();

        ShareContent shareContent;
        shareContent = new ShareContent("url", shareTitle, desc, R.drawable.logo_square,
                shareInfoBean.getShare_image(), shareInfoBean.getShare_url(), "");

        // Results are only logged; nothing else reacts to success, error or cancel.
        ShareHelper.share(getUIContext(), platformName, shareContent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(getClass().getName(), "分享取消");
            }
        });

    }

    //更新赞赏信息
    public void updateRewardCounts(StoryBean story, int isRewardFudou, int isRewardDiamond, int operateType) {
        // Both totals are parsed and incremented up front, but only the ones chosen by operateType
        // are written back; totals "5" and "2" with arguments 1, 0, 1 set the fudou total to "6"
        // and leave diamonds as "2". A non-numeric total throws NumberFormatException.
        int newFudouNum = Integer.parseInt(story.getTotalFudouNum()) + isRewardFudou;
        int newDiamondNum = Integer.parseInt(story.getTotalDiamondsNum()) + isRewardDiamond;

        // Type 0 and any unlisted type change nothing; type 3 applies both updates.
        switch (operateType) {
            case 0:
            default:
                break;
            case 1:
                story.setIsRewardFudou(1);
                story.setTotalFudouNum(String.valueOf(newFudouNum));
                break;
            case 2:
                story.setIsRewardDiamond(1);
                story.setTotalDiamondsNum(String.valueOf(newDiamondNum));
                break;
            case 3:
                story.setIsRewardFudou(1);
                story.setTotalFudouNum(String.valueOf(newFudouNum));
                story.setIsRewardDiamond(1);
                story.setTotalDiamondsNum(String.valueOf(newDiamondNum));
                break;
        }
    }

}
