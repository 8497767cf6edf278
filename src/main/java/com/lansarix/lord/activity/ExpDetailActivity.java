/*
 * Shows one experience story. initViews asks ExpDetailPresenter to load the story by the id from
 * the intent, and bindStory then stores it, binds it to the layout and builds the discussion tab
 * pager, the collapsible text and the media grid. Until bindStory runs, story is null, and the
 * click handlers that check it return early. User actions go back through the presenter: the
 * reward buttons and the reward popup call saveReward, the share dialog fetches share info before
 * sharing through ShareHelper, and delete calls deleteExperience. EventBus comment events adjust
 * the stored comment count, and notifyRefreshAndFinish posts a refresh event before closing.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.databinding.ActivityExpDetailBinding;
import com.lansarix.lord.dialog.ShareDialog2;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.event.ExpRefreshEvent;
import com.lansarix.lord.presenter.ExpDetailPresenter;
import com.lansarix.lord.fragment.DiscussionListFragment;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "领地经验详情页面", path = "/app/exp_detail_activity")
public class ExpDetailActivity extends BaseDataBindingActivity<ExpDetailPresenter, ActivityExpDetailBinding> {
    /**
     * Null until bindStory. diamondReward, fudouReward, the chat, discussion and selfie handlers
     * and onExpRefreshEvent check it, while notifyRefreshAndFinish and the reward popup use it
     * directly.
     */
    private StoryBean story;
    /**
     * Copy of the latest ACTION_DOWN on the title text, recycled and replaced on each new press;
     * the long-click handler reads its raw coordinates to place the copy menu.
     */
    MotionEvent touchEvent;
    private ArrayList<Fragment> fragments;
    /**
     * Inflated by the first copy menu and reused afterwards, as is popupWindow, which is built
     * around it once.
     */
    private View menuView;
    private PopupWindow popupWindow;
    private String expId;
    /**
     * Passed unchanged to NineGridPreviewHelper for every media grid.
     */
    private int gridSpan = -1;

    private void initViewPager() {
        AssetTabAdapter<Fragment> adapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Shows the full story text, reveals the expand/collapse check box only when the laid-out text
     * runs past 5 lines, and wires a long press to the copy menu. Returns at once on empty text,
     * leaving those views untouched.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupExpandableText() {
        String text = story.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        story.setOpen(true);
        binding.titleText.setMaxLines(Integer.MAX_VALUE);
        binding.titleText.setText(text);
        // INVISIBLE keeps the box's space while the line count is unknown; the posted runnable
        // runs after layout, when getLineCount is meaningful. Example: 7 lines shows the box,
        // while 5 lines removes it with GONE.
        binding.checkBox.setVisibility(View.INVISIBLE);
        binding.checkBox.post(new Runnable() {
            @Override
            public void run() {
                int lines = binding.titleText.getLineCount();
                if (lines > 5) {
                    binding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    binding.checkBox.setVisibility(View.GONE);
                }
            }
        });
        // Checked means expanded: the label becomes the retract string and lines are unlimited;
        // unchecked collapses to 5 lines with the full-text label. story.setOpen keeps the bean in
        // step with the box.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                story.setOpen(isChecked);
                if (isChecked) {
                    binding.checkBox.setText(R.string.retract);
                    binding.titleText.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.checkBox.setText(R.string.full_text);
                    binding.titleText.setMaxLines(5);
                    binding.titleText.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.headerLayout.scrollBy(0, 0);
                        }
                    });
                }
                binding.titleText.postInvalidate();
            }
        });
        // Runs after the listener is attached, so if this changes the checked state the listener
        // applies the matching label and line limit.
        binding.checkBox.setChecked(story.isOpen());
        binding.titleText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // MotionEvent.obtain makes a copy because the framework reuses the event
                        // it passes; the previous copy is recycled first so only one is held.
                        if (touchEvent != null) {
                            touchEvent.recycle();
                        }
                        touchEvent = MotionEvent.obtain(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("ExpDetailActivity", "结束位置：(" + event.getX() + "," + event.getY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("ExpDetailActivity", "实时位置：(" + event.getX() + "," + event.getY());
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click detection still run and the long-click listener below can fire.
                return false;
            }
        });
        binding.titleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Raw coordinates are screen-based, matching showCopyMenu, which places the popup
                // with NO_GRAVITY on the decor view.
                float x = touchEvent.getRawX();
                float y = touchEvent.getRawY();
                showCopyMenu(x, y, v, story);
                return true;
            }
        });
    }

    /**
     * Turns the story's media into grid items and hides the grid when the list is null or empty.
     */
    private void setupMediaGrid() {
        List<MediaInfo> infoList = story.getMediaInfoList();
        if (infoList == null || infoList.size() == 0) {
            binding.nineGrid.setVisibility(View.GONE);
            return;
        }
        ArrayList<NineGridItem> gridItems = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {
            MediaInfo info = infoList.get(i);
            // Media type 2 is treated as video: the poster is the thumbnail and the url is the
            // video source. Any other type is an image whose url serves as both thumbnail and full
            // image.
            boolean isVideo = info.getMediaType() == 2;
            if (isVideo) {
                gridItems.add(new NineGridItem(info.getPoster(), null, info.getUrl(), true));
            } else {
                gridItems.add(new NineGridItem(info.getUrl(), info.getUrl(), null, false));
            }
        }
        // The bean gets biz type 2 before the helper receives it, so the helper sees that value.
        story.setBizType(2);
        NineGridPreviewHelper gridPreviewHelper = new NineGridPreviewHelper(gridItems, story, gridSpan);
        binding.nineGrid.setAdapter(gridPreviewHelper);
        binding.nineGrid.setVisibility(View.VISIBLE);
    }

    /**
     * Both share actions first ask the presenter for share info for this story, with arguments 4,
     * 1 or 4, 2. On success the result goes to shareToPlatform with Wechat or WechatMoments;
     * failures are ignored, so nothing is shown.
     */
    private void showShareDialog() {
        ShareDialog2 shareDialog = new ShareDialog2(this, story);
        shareDialog.setListener(new ShareDialog2.ShareActionListener() {
            @Override
            public void onShare() {
                presenter.fetchShareInfo(story.getId(), 4, 1, new ShareInfoCallback() {

                    @Override
                    public void onSuccess(ShareInfoBean infoBean) {
                        shareToPlatform(Wechat.NAME, infoBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
            }
            @Override
            public void onReport() {
                presenter.fetchShareInfo(story.getId(), 4, 2, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean infoBean) {
                        shareToPlatform(WechatMoments.NAME, infoBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
            }
            @Override
            public void onDelete() {
                presenter.deleteExperience(story.getId());
            }
        });
        shareDialog.show();
    }

    /**
     * A single discussion tab. The list must exist before initViewPager builds its adapter from
     * it.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(DiscussionListFragment.newInstance(story));
    }

    /**
     * Plays the float-up hint on the right icon and saves amounts 0 and 1 with type 2, the code
     * updateRewardState uses for the diamond total only.
     */
    public void diamondReward(View v) {
        if (story == null) {
            return;
        }
        playHintAnimation(binding.rightIcon);
        presenter.saveReward(story, 0, 1, 2);
    }

    /**
     * Same flow for the left icon: amounts 1 and 0 with type 1, the code for the fudou total only.
     */
    public void fudouReward(View v) {
        if (story == null) {
            return;
        }
        playHintAnimation(binding.leftIcon);
        presenter.saveReward(story, 1, 0, 1);
    }

    public void onChatClick(View v) {
        if (story == null) {
            return;
        }
        NimUIKit.startP2PSession(context, story.getUser_info().getYunchat_id());
    }

    public void onDiscussionClick(View v) {
        if (story == null) {
            return;
        }
        ActivityRouter.openReleaseDiscussion(this, story.getId());
    }

    /**
     * Runs on the main thread. Action 1 adds one to the comment count string and action 2
     * subtracts one, so "12" becomes "13" or "11". Other actions, and a null story, change
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpRefreshEvent(ExpRefreshEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getAction()) {
            case 1:
                if (story != null) {
                    int comment = Integer.parseInt(story.getTotalCommentNum()) + 1;
                    story.setTotalCommentNum(String.valueOf(comment));
                }
                break;
            case 2:
                if (story != null) {
                    int comment = Integer.parseInt(story.getTotalCommentNum()) - 1;
                    story.setTotalCommentNum(String.valueOf(comment));
                }
                break;
            default:
                break;
        }
    }

    public void onSelfieClick(View v) {
        if (story == null) {
            return;
        }
        ActivityRouter.openPersonalDetailsByUid(context, story.getUser_info().getUid());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exp_detail;
    }

    /**
     * Only reads the id extra and starts loading; the views that depend on the story are set up
     * later in bindStory.
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        expId = intent.getStringExtra("intentkey_exp_id");
        presenter.loadExperienceDetail(expId);
    }

    /**
     * Posts an ExpRefreshEvent with action 222 carrying this story's id, then closes. The story
     * must already be bound, because its id is read without a null check.
     */
    public void notifyRefreshAndFinish() {
        ExpRefreshEvent event = new ExpRefreshEvent(222);
        event.setExpId(story.getId());
        EventBus.getDefault().post(event);

        finish();
    }

    /**
     * Reveals the second layout and switches the top bar to right type 0, replacing the type 1 set
     * by bindStory.
     */
    public void showRightTopbarOption() {
        binding.secondLayout.setVisibility(View.VISIBLE);
        binding.topbar.setRightType(0);
    }

    /**
     * Moves the app bar directly through its behavior offset. Expanded sets 0; collapsed shifts it
     * up by bottomLayout's height, so 180 px gives -180. Does nothing when the bar's behavior is
     * not an AppBarLayout.Behavior.
     */
    public void setAppBarExpanded(boolean isExpanded) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (isExpanded) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            } else {
                float height = binding.bottomLayout.getHeight();
                appBarLayoutBehavior.setTopAndBottomOffset((int) -height);
            }
        }
    }

    @Override
    protected ExpDetailPresenter createPresenter() {
        return new ExpDetailPresenter(this);
    }

    /**
     * Stores the story and builds every story-dependent view. expanded is bound true only when the
     * author's uid equals UserManager.selectUid. Fragments are built before initViewPager because
     * the adapter reads that list.
     */
    public void bindStory(final StoryBean story) {
        ActivityExpDetailBinding binding = this.binding;
        this.story = story;
        binding.setStory(story);
        binding.setExpanded(TextUtils.equals(this.story.getUser_info().getUid(), UserManager.selectUid()));
        binding.topbar.setRightType(1);
        binding.topbar.setOnClickTopbarRightListener(() -> showShareDialog());

        initFragments();
        initViewPager();
        binding.viewPager.setCurrentItem(0);
        // A long press on the content layout or the third layout reloads reward values through the
        // presenter.
        binding.contentLayout.setOnLongClickListener(refreshLongClickListener);
        binding.thirdLayout.setOnLongClickListener(refreshLongClickListener);
        setupExpandableText();
        setupMediaGrid();
    }

    /**
     * A null or empty title or description becomes "" before ShareContent is built; url and image
     * pass through unchanged. The content type is "url" with the square logo as the local image,
     * and the outcome is only logged.
     */
    private void shareToPlatform(String platform, ShareInfoBean infoBean) {
        String title = "", share_image = "", text = "",url = "";
        title = infoBean.getShare_title();
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        text = infoBean.getShare_desc();
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        url = infoBean.getShare_url();
        share_image = infoBean.getShare_image();
        ShareContent shareContent = new ShareContent("url",title, text, R.drawable.logo_square, share_image, url,"");
        ShareHelper.share(getUIContext(), platform, shareContent, new ShareResultListener());
    }

    /**
     * Only logs success, failure or cancel, so the user sees no feedback.
     */
    private class ShareResultListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.e(ShareResultListener.class.getName(), "分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.e(ShareResultListener.class.getName(), "分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.e(ShareResultListener.class.getName(), "分享取消");
        }
    }

    /**
     * Returns false, so the long press is reported as not consumed.
     */
    private View.OnLongClickListener refreshLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            presenter.loadRewardValues();
            return false;
        }
    };

    /**
     * Places a one-item copy menu next to the touch point and copies the story text to the
     * clipboard when its item is tapped. The view is measured with UNSPECIFIED specs to get its
     * natural size before the popup is sized.
     */
    private void showCopyMenu(float x, float y, View v, StoryBean bean) {
        if (menuView == null) {
            menuView = View.inflate(this, R.layout.pop_item_menu, null);
        }

        TextView tvCopy = (TextView) menuView.findViewById(R.id.tv_copy);

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // 测量View宽高
        menuView.measure(widthMeasureSpec, heightMeasureSpec);
        // 获得View的宽高
        int popupWidth = menuView.getMeasuredWidth();
        int popupHeight = menuView.getMeasuredHeight();

        //get screen size
        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();

        if (popupWindow == null) {
            // 使用布局参数对PopupWindow进行初始化
            popupWindow = new PopupWindow(menuView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        //点击其他地方时让PopupWindow消失
        popupWindow.setOutsideTouchable(true);
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);

        // A touch in the left half puts the menu to the right of the finger, a touch in the right
        // half puts it to the left. Below the top third the menu is lifted above the finger. With
        // a 1080x1920 screen and a 300x120 menu, a touch at (200,1000) gives (220,860) and a touch
        // at (900,300) gives (580,300). The right side leaves out the margin when lifting.
        int margin = 20;
        if (x <= screenWidth / 2) {
            x = x + margin;
            if (!(y < screenHeight / 3)) {
                y = y - popupHeight - margin;
            }
        } else {
            x = x - popupWidth - margin;
            if (!(y < screenHeight / 3)) {
                y = y - popupHeight;
            }
        }

        tvCopy.setOnClickListener((copyView) -> {
            popupWindow.dismiss();
            ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", bean.getText());
            cm.setPrimaryClip(mClipData);
            showToastRes(R.string.copy_to_paste_board);
        });

        // The touched view stays selected while the menu is open and is deselected on dismiss.
        popupWindow.setOnDismissListener(() -> {
            v.setSelected(false);
        });
        v.setSelected(true);
        // Gravity.NO_GRAVITY with raw coordinates places the popup relative to the screen's top-left
        // corner.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) x, (int) y);
    }

    /**
     * 播放往上浮动的提示动画
     */
    private void playHintAnimation(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        // Moves the icon from -20 to -50 px vertically while it fades from opaque to clear, in 200
        // ms passes. The listener hides the icon when the set ends.
        AnimationSet animationSet = new AnimationSet(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -20, -50);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        translateAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatCount(0);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        animationSet.setDuration(200L);
        animationSet.setRepeatMode(AnimationSet.RESTART);
        animationSet.setRepeatCount(-1);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        imageView.startAnimation(animationSet);
    }

    /**
     * Dims the window behind the reward popup to alpha 0.8 and reverses both changes on dismiss.
     * The popup sits centered and moved up by 20 dp.
     */
    public void showRewardDialog(RewardValueBean valueBean) {
        RewardPopup popup = new RewardPopup(this, valueBean);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        // 添加背景变暗效果
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);;

        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20));

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String real_fudou, String real_diamond) {
                // Zero amounts are left out. "5" and "0" saves only the first with type 1, "0" and
                // "3" saves only the second with type 2, two nonzero values are saved together
                // with type 3, and two "0" values save nothing.
                if ("0".equals(real_fudou) || "0".equals(real_diamond)) {
                    if (!"0".equals(real_fudou)) {
                        presenter.saveReward(story, Integer.parseInt(real_fudou), 0, 1);
                    } else if (!"0".equals(real_diamond)) {
                        presenter.saveReward(story, 0, Integer.parseInt(real_diamond), 2);
                    }
                } else {
                    presenter.saveReward(story, Integer.parseInt(real_fudou), Integer.parseInt(real_diamond), 3);
                }
            }
        });
    }

    /**
     * Both new totals are computed before the switch. Type 1 then applies the fudou sum and flag,
     * type 2 the diamond sum and flag, and type 3 both; a total of "10" plus 5 stores "15". Other
     * types change nothing.
     */
    public void updateRewardState(StoryBean storyBean, int fudou, int diamond, int rewardType) {
        int up_fudou = Integer.parseInt(storyBean.getTotalFudouNum()) + fudou;
        int up_diamond = Integer.parseInt(storyBean.getTotalDiamondsNum()) + diamond;
        switch (rewardType) {
            case 1:
                storyBean.setIsRewardFudou(1);
                storyBean.setTotalFudouNum(String.valueOf(up_fudou));
                break;
            case 2:
                storyBean.setIsRewardDiamond(1);
                storyBean.setTotalDiamondsNum(String.valueOf(up_diamond));
                break;
            case 3:
                storyBean.setIsRewardFudou(1);
                storyBean.setTotalFudouNum(String.valueOf(up_fudou));
                storyBean.setIsRewardDiamond(1);
                storyBean.setTotalDiamondsNum(String.valueOf(up_diamond));
                break;
        }
    }
}
