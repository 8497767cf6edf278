/*
 * Shows one discussion post and its comments. initViews only reads the discussion id from the
 * intent and asks the presenter for the detail. All view setup that needs the story waits until
 * bindStory receives a StoryBean: data binding, the share button, a one-page ViewPager holding the
 * comment list fragment, the collapsible text with its long-press copy menu, and the media grid.
 * User actions (reward, comment, reply, chat, share, delete) are passed to the presenter. Its
 * public callbacks (applyReward, onCommentSubmitted, onReplySubmitted, showRewardDialog,
 * resetCommentDialog, finishWithRefresh) update counters on the shared story in place and post
 * ExpRefreshEvent on EventBus.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.databinding.ActivityDiscussionDetailBinding;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.dialog.ShareDialog2;
import com.lansarix.lord.event.ExpRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.DiscussionDetailPresenter;
import com.lansarix.lord.fragment.DiscussionCommentListFragment;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "领地经验——讨论详情页面", path = "/app/discussion_detail_activity")
public class DiscussionDetailActivity extends BaseDataBindingActivity<DiscussionDetailPresenter, ActivityDiscussionDetailBinding> {

    /**
     * Read from the "intentkey_discussion_id" extra in initViews. Compared with incoming events'
     * story ids, and used as the id of the reward event.
     */
    private String discussionId;
    /**
     * Null until bindStory runs. Comment, reply, reward and refresh-event handlers change its
     * counter strings in place.
     */
    private StoryBean story;

    /**
     * Kept so onCommentSubmitted can insert a newly published comment at the top of the list.
     */
    private DiscussionCommentListFragment commentFragment;

    private ArrayList<Fragment> fragments;
    /**
     * One field serves both the comment dialog and the reply dialog. isCommentDialogShowing checks
     * it so a second dialog is never opened over a visible one.
     */
    private CommentDialog commentDialog;
    /**
     * Created lazily on the first long press of the text and reused afterwards; popupView is
     * reused the same way.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Copy of the last ACTION_DOWN on the title text. A long-click callback gets no coordinates,
     * so showCopyMenu is positioned from this saved event.
     */
    MotionEvent touchEvent;

    /**
     * Never reassigned in this class, so the grid helper always receives -1.
     */
    private int curPosition = -1;

    //注册长按事件
    private View.OnLongClickListener longClickListener = v -> {
        presenter.loadRewardValues();
        return false;
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discussion_detail;
    }

    @Override
    protected DiscussionDetailPresenter createPresenter() {
        return new DiscussionDetailPresenter(this);
    }

    @Override
    public void initViews() {
        discussionId = getIntent().getStringExtra("intentkey_discussion_id");
        // Only requests the data; the views stay unbound until bindStory is called with the
        // result.
        presenter.loadDiscussDetail(discussionId);
    }

    public void bindStory(StoryBean story) {
        this.story = story;
        binding.setStory(story);
        // Followed is true when the post's author uid equals the signed-in uid.
        binding.setFollowed(TextUtils.equals(story.getUser_info().getUid(), UserManager.selectUid()));

        // resetTopBar switches this back to type 0 and shows the follow layout.
        binding.topbar.setRightType(1);
        //分享
        binding.topbar.setOnClickTopbarRightListener(this::showShareDialog);

        // initFragments must run first, because the adapter built in initViewPager reads the
        // fragments list.
        initFragments();
        initViewPager();

        binding.viewPager.setCurrentItem(0);
        //注册长按事件
        binding.ivMore.setOnLongClickListener(longClickListener);
        binding.ivAction.setOnLongClickListener(longClickListener);
        initExpandableText();
        initMediaGrid();
    }

    //Fragment
    private void initFragments() {
        // Rebuilt on every bindStory call, holding exactly one page: the comment list for this
        // story.
        fragments = new ArrayList<>();
        commentFragment = DiscussionCommentListFragment.newInstance(story);
        fragments.add(commentFragment);
    }

    private void initViewPager() {
        AssetTabAdapter adapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //描述内容
    @SuppressLint("ClickableViewAccessibility")
    private void initExpandableText() {
        String text = story.getText();
        // Empty or null text leaves the title, checkbox and touch handlers untouched.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Starts expanded, so the full text is laid out and the line count below reflects the
        // whole post.
        story.setOpen(true);
        binding.tvTitle.setMaxLines(Integer.MAX_VALUE);
        binding.tvTitle.setText(text);
        // Hidden until measured, so the toggle does not flash before the line count is known.
        binding.checkBox.setVisibility(View.INVISIBLE);
        // Posted so it runs after tvTitle has been laid out and getLineCount is valid. For
        // example, 7 lines shows the toggle, while 5 lines removes it with GONE.
        binding.checkBox.post(new Runnable() {
            @Override
            public void run() {
                if (binding.tvTitle.getLineCount() > 5) {
                    binding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    binding.checkBox.setVisibility(View.GONE);
                }
            }
        });

        // Installed before the setChecked call below, so that call goes through this handler if it
        // changes the state, applying the matching label and line limit.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                story.setOpen(b);
                if (b) {
                    binding.checkBox.setText(R.string.retract);
                    binding.tvTitle.setMaxLines(Integer.MAX_VALUE);

                } else {
                    binding.checkBox.setText(R.string.full_text);
                    // Collapses to 5 lines, the same threshold that decides whether the toggle is
                    // shown.
                    binding.tvTitle.setMaxLines(5);
                    binding.tvTitle.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.scrollBy(0,0);
                        }
                    });
                }
                binding.tvTitle.postInvalidate();
            }
        });
        // Syncs the checkbox with the open flag set above (true), so the text starts expanded with
        // the retract label.
        binding.checkBox.setChecked(story.isOpen());

        binding.tvTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN affects state; move and up are just logged. Returning false
                // lets the long-click detection continue.
                switch(motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        Log.e("DiscussionDetailActivit", "实时位置：(" + motionEvent.getX() + "," + motionEvent.getY());
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (touchEvent != null) {
                            // The previous copy is recycled before a new one is obtained, so only
                            // one saved event is held at a time.
                            touchEvent.recycle();
                        }
                        // A copy is required because the framework may reuse the dispatched event
                        // object after onTouch returns.
                        touchEvent = MotionEvent.obtain(motionEvent);
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("DiscussionDetailActivit", "结束位置：(" + motionEvent.getX() + "," + motionEvent.getY());
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        binding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // No press recorded yet, so the long click is reported as not handled.
                if (touchEvent == null) {
                    return false;
                }
                // Raw coordinates are screen-relative, matching showAtLocation on the decor view
                // in showCopyMenu.
                float rawX = touchEvent.getRawX();
                float rawY = touchEvent.getRawY();
                showCopyMenu(rawX, rawY, v, story);
                return true;
            }
        });
    }

    /**
     * 照片视频
     */
    private void initMediaGrid() {
        List<MediaInfo> mediaInfoList = story.getMediaInfoList();
        // No media hides the grid entirely and skips building the helper.
        if (mediaInfoList == null || mediaInfoList.size() == 0) {
            binding.nineGrid.setVisibility(View.GONE);
            return;
        }

        ArrayList<NineGridItem> mDataList = new ArrayList<>();
        for (int i = 0; i < mediaInfoList.size(); i++) {
            MediaInfo mediaInfo = mediaInfoList.get(i);
            // Type 2 is treated as video: the poster goes in the first slot, the url in the third,
            // and the flag is true. Every other type passes the url in both of the first two slots
            // with no video url.
            boolean isVideo = mediaInfo.getMediaType() == 2;
            if (isVideo) {
                mDataList.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true));
            } else {
                mDataList.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false));
            }
        }
        // Sets the biz type on the shared story before it is handed to the preview helper.
        story.setBizType(3);
        NineGridPreviewHelper mNineGridAdapter = new NineGridPreviewHelper(mDataList, story, curPosition);
        binding.nineGrid.setAdapter(mNineGridAdapter);
        binding.nineGrid.setVisibility(View.VISIBLE);
    }

    private void showShareDialog() {
        // A new dialog is built on each tap.
        ShareDialog2 shareDialog = new ShareDialog2(this, story);
        shareDialog.setListener(new ShareDialog2.ShareActionListener() {
            @Override
            public void onShare() {
                // On success the share info goes to shareToPlatform for WeChat friends. A failed
                // fetch does nothing.
                presenter.fetchShareInfo(story.getId(), 5, 1, new ShareInfoCallback() {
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
            public void onReport() {
                // This callback fetches with third argument 2 and, on success, shares to WeChat
                // Moments. Failure is ignored here too.
                presenter.fetchShareInfo(story.getId(), 5, 2, new ShareInfoCallback() {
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
                // Only asks the presenter to delete; nothing here closes the page.
                presenter.deleteDiscuss(story.getId());
            }
        });
        shareDialog.show();
    }

    public void resetTopBar() {
        binding.layoutFollow.setVisibility(View.VISIBLE);
        binding.topbar.setRightType(0);
    }

    /**
     * 打赏钻石
     */
    public void diamondReward(View v) {
        // Taps before bindStory has delivered a story are ignored.
        if (story == null) {
            return;
        }
        // The tip animation plays before the request is sent, whatever the request's outcome.
        playTipAnimation(binding.ivDiamondTip);

        // A quick tap always rewards one diamond and zero fudou with type 2, the case applyReward
        // treats as diamond-only.
        int dragonPrice = 1;
        int fudouPrice = 0;
        presenter.rewardStory(story, fudouPrice, dragonPrice, 2);
    }

    /**
     * 打赏福豆
     */
    public void fudouReward(View v) {
        if (story == null) {
            return;
        }
        playTipAnimation(binding.ivFollow);

        // Mirror of diamondReward: one fudou, zero diamonds, type 1, which applyReward treats as
        // fudou-only.
        int dragonPrice = 0;
        int fudouPrice = 1;
        presenter.rewardStory(story, fudouPrice, dragonPrice, 1);
    }

    public void onChatClick(View view) {
        if (story == null) {
            return;
        }
        // Opens a one-to-one chat using the author's yunchat id, not their uid.
        NimUIKit.startP2PSession(context, story.getUser_info().getYunchat_id());
    }

    public void onCommentClick(View view) {
        // Stops a second dialog from being stacked over a visible one.
        if (isCommentDialogShowing()) {
            return;
        }

        commentDialog = new CommentDialog(this, new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String comment) {
                if (story != null) {
                    // The sending flag is set before publishing. resetCommentDialog clears it
                    // again, and onCommentSubmitted dismisses the dialog.
                    commentDialog.setSending(true);
                    presenter.publishComment(story.getId(), comment);
                }
            }

            @Override
            public void onReply(String comment) {

            }
        });
        commentDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpRefreshEvent(ExpRefreshEvent event) {
        if (event == null) {
            return;
        }

        String storyId = event.getStoryId();
        int action = event.getAction();

        // Only actions 7, 8 and 9 change the count, and only when the event's story id matches
        // this page and the count string is non-empty. For example, "12" with a change of -1
        // becomes "11". A non-numeric count makes parseInt throw.
        switch (action) {
            case 7:
            case 8:
            case 9:
                if (TextUtils.equals(discussionId, storyId) && story != null
                        && !TextUtils.isEmpty(story.getTotalCommentNum())) {
                    int currentCount = Integer.parseInt(story.getTotalCommentNum());
                    int totalCount = currentCount + event.getChangeCommentNumber();
                    story.setTotalCommentNum(String.valueOf(totalCount));
                }
                break;
        }
    }


    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * Clears the sending flag only while the dialog is still visible, so the user can try again.
     */
    public void resetCommentDialog() {
        if (isCommentDialogShowing()) {
            commentDialog.setSending(false);
        }
    }

    public void finishWithRefresh() {
        // Uses story.getId(), so story must be non-null by this point. The event is posted before
        // finish so listeners receive it as this page closes.
        ExpRefreshEvent expRefreshEvent = new ExpRefreshEvent(2, story.getId());
        EventBus.getDefault().post(expRefreshEvent);
        finish();
    }

    public void setAppBarExpanded(boolean expanded) {
        AppBarLayout appBarLayout = binding.appBarLayout;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // Writes the offset directly on the AppBarLayout behavior; any other behavior type leaves
        // the bar as it is.
        if (behavior instanceof AppBarLayout.Behavior) {
            if (expanded) {
                ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
            } else {
                // Collapsing offsets by the current llContent height. For example, 600 px gives
                // -600, pushing the bar up by the whole content block. Before layout the height is
                // 0, and nothing moves.
                int height = binding.llContent.getHeight();
                ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-height);
            }
        }
    }


    public void onSelfieClick(View view) {
        if (story != null) {
            ActivityRouter.openPersonalDetailsByUid(context, story.getUser_info().getUid());
        }
    }

    /**
     * Called after a reply is published. It closes the dialog, raises the replied comment's count
     * (e.g. "3" to "4"), and raises the story total by one. replyNum must be a numeric string or
     * parseInt throws.
     */
    public void onReplySubmitted(StoryCommentBean storyCommentBean) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }

        int replyCount = Integer.parseInt(storyCommentBean.getReplyNum());
        storyCommentBean.setReplyNum(String.valueOf(replyCount + 1));

        if (story != null && !TextUtils.isEmpty(story.getTotalCommentNum())) {
            int commentCount = Integer.parseInt(story.getTotalCommentNum());
            story.setTotalCommentNum(String.valueOf(commentCount + 1));
        }
    }

    /**
     * Unlike a reply, a new top-level comment is also inserted into the comment list fragment.
     */
    public void onCommentSubmitted(StoryCommentBean storyCommentBean) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        if (story != null && !TextUtils.isEmpty(story.getTotalCommentNum())) {
            int commentCount = Integer.parseInt(story.getTotalCommentNum());
            story.setTotalCommentNum(String.valueOf(commentCount + 1));
        }
        if (commentFragment != null) {
            commentFragment.addCommentToTop(storyCommentBean);
        }
    }

    /**
     * The dialog is built around the target comment. Its onComment path is empty, so only onReply
     * publishes anything.
     */
    public void showReplyDialog(StoryCommentBean item, int position) {
        if (isCommentDialogShowing()) {
            return;
        }

        commentDialog = new CommentDialog(getUIContext(), item, new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String comment) {

            }

            @Override
            public void onReply(String reply) {
                // Guards against a null target, since publishReply needs the comment being replied
                // to.
                if (item == null) {
                    return;
                }
                commentDialog.setSending(true);
                presenter.publishReply(item, reply);
            }
        });
        commentDialog.show();
    }

    //分享
    private void shareToPlatform(String platformName, ShareInfoBean shareInfo) {
        ShareContent shareContent;
        // Both branches pass empty strings wherever the title or description is null or empty.
        // ShareContent therefore never receives null for those two fields.
        if (TextUtils.isEmpty(shareInfo.getShare_title()) && TextUtils.isEmpty(shareInfo.getShare_desc())) {
            shareContent = new ShareContent("url", "", "",
                    R.drawable.logo_square, shareInfo.getShare_image(),
                    shareInfo.getShare_url(), "");
        } else {
            shareContent = new ShareContent("url",
                    TextUtils.isEmpty(shareInfo.getShare_title()) ? "" : shareInfo.getShare_title(),
                    TextUtils.isEmpty(shareInfo.getShare_desc()) ? "" : shareInfo.getShare_desc(),
                    R.drawable.logo_square, shareInfo.getShare_image(),
                    shareInfo.getShare_url(), "");
        }

        // Completion, error and cancellation are only logged; the user sees no result here.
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

    /**
     * 复制
     */
    private void showCopyMenu(float clickX, float clickY, View view, final StoryBean mStoryBean) {
        // The view is inflated once. The click and dismiss listeners are reassigned on every call
        // so they capture the current view and story.
        if (popupView == null) {
            popupView = View.inflate(DiscussionDetailActivity.this, R.layout.pop_item_menu, null);
        }
        TextView tvCopy = (TextView) popupView.findViewById(R.id.tv_copy);

        // UNSPECIFIED specs give the popup's natural size, which the placement math needs before
        // the popup is shown.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        popupView.measure(widthSpec, heightSpec);

        int popWidth = popupView.getMeasuredWidth();
        int popHeight = popupView.getMeasuredHeight();

        //获取屏幕宽高
        int width = DensityUtils.getScreenWidth();
        int height = DensityUtils.getScreenHeight();
        float adjustedX = clickX;
        float adjustedY = clickY;

        if (popupWindow == null) {
            // Created once with the width measured on the first call. Passing true makes it
            // focusable.
            popupWindow = new PopupWindow(popupView, popWidth, WindowManager.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Touches on the left half put the popup 20 px right of the finger, and touches on the
        // right half put it popWidth + 20 px left of it. In the top third the popup's top sits at
        // the touch; lower down it is lifted above the touch by popHeight, plus 20 on the left
        // side. Example on a 1080×1920 screen with a touch at (300, 1500): left half, below 640,
        // so the popup goes to x = 320, y = 1500 - popHeight - 20.
        if (clickX <= width / 2) {//说明是在左边
            adjustedX = clickX + 20;
            if (clickY < height / 3) {//区域1
                adjustedY = clickY;
            } else {//区域2
                adjustedY = clickY - popHeight - 20;
            }
        } else {//说明是右边
            adjustedX = clickX - popWidth - 20;
            if (clickY < height / 3) {//区域1
                adjustedY = clickY;
            } else {//区域2
                adjustedY = clickY - popHeight;
            }
        }

        tvCopy.setOnClickListener(v -> {
            popupWindow.dismiss();
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the full text of the story passed in, regardless of which lines are shown.
            ClipData mClipData = ClipData.newPlainText("Label", mStoryBean.getText());
            cm.setPrimaryClip(mClipData);
            showToastRes(R.string.copy_to_paste_board);
        });

        // Undoes the selected highlight set on the pressed view just before showing.
        popupWindow.setOnDismissListener(() -> {
            view.setSelected(false);
        });
        view.setSelected(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) adjustedX, (int) adjustedY);
    }

    /**
     * 点击了图标产生的动效
     */
    private void playTipAnimation(ImageView imageView) {

        imageView.setVisibility(View.VISIBLE);

        // Passing true makes the two animations share one interpolator. Each 200 ms cycle moves
        // the icon from 20 px to 50 px above its spot while fading it from opaque to transparent.
        AnimationSet set = new AnimationSet(true);
        //Y轴平移
        TranslateAnimation tTranslateAnimation = new TranslateAnimation(0, 0, -20, -50);
        //透明度
        AlphaAnimation tAlphaAnimation = new AlphaAnimation(1f, 0f);
        tTranslateAnimation.setRepeatCount(0);
        tAlphaAnimation.setRepeatCount(0);
        set.addAnimation(tTranslateAnimation);
        set.addAnimation(tAlphaAnimation);
        set.setDuration(200);
        set.setRepeatMode(Animation.RESTART);
        set.setRepeatCount(Animation.INFINITE);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the icon again when the set reports its end.
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        imageView.startAnimation(set);
    }

    /**
     * 打赏，选择弹窗
     */
    public void showRewardDialog(RewardValueBean mRewardValueBean) {
        RewardPopup rewardPopup = new RewardPopup(this, mRewardValueBean);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is dimmed with 0.8 alpha plus the dim-behind flag; the dismiss listener
        // restores alpha 1 and clears the flag.
        params.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

        // Centered in the layout, offset 20 dp upward.
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20));

        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String inputFodou, String inputDragon) {
                // The inputs are compared with the string "0". Two non-zero values send type 3,
                // and only fudou sends type 1 with 0 diamonds. Only diamonds sends type 2, and
                // ("0", "0") sends nothing. For example, ("5", "0") rewards 5 fudou.
                if (!"0".equals(inputFodou) && !"0".equals(inputDragon)) {
                    presenter.rewardStory(story, Integer.parseInt(inputFodou), Integer.parseInt(inputDragon), 3);
                } else if (!"0".equals(inputFodou)) {
                    presenter.rewardStory(story, Integer.parseInt(inputFodou), 0, 1);
                } else if (!"0".equals(inputDragon)) {
                    presenter.rewardStory(story, 0, Integer.parseInt(inputDragon), 2);
                }
            }
        });
    }

    public void applyReward(StoryBean story, int consumeFudou, int consumeDragon, int rewardType) {
        // Both totals are parsed before the switch, so both count strings must be numeric even
        // when only one is updated. For example, "10" plus 5 consumed becomes "15".
        int newFudouCount = Integer.parseInt(story.getTotalFudouNum()) + consumeFudou;
        int newDragonCount = Integer.parseInt(story.getTotalDiamondsNum()) + consumeDragon;

        // Type 1 updates fudou, type 2 diamonds, and type 3 both. Any other value leaves the story
        // unchanged but still posts the event below.
        switch (rewardType) {
            case 1:
                story.setIsRewardFudou(1);
                story.setTotalFudouNum(String.valueOf(newFudouCount));
                break;
            case 2:
                story.setIsRewardDiamond(1);
                story.setTotalDiamondsNum(String.valueOf(newDragonCount));
                break;
            case 3:
                story.setIsRewardFudou(1);
                story.setTotalFudouNum(String.valueOf(newFudouCount));
                story.setIsRewardDiamond(1);
                story.setTotalDiamondsNum(String.valueOf(newDragonCount));
                break;
        }

        // Broadcasts the story's current reward flags and totals under event code 3 so other
        // screens can mirror them.
        ExpRefreshEvent expRefreshEvent = new ExpRefreshEvent(3, discussionId);
        expRefreshEvent.setIsRewardFudou(story.getIsRewardFudou());
        expRefreshEvent.setFudouNumber(story.getTotalFudouNum());
        expRefreshEvent.setIsRewardDiamond(story.getIsRewardDiamond());
        expRefreshEvent.setDiamondNumber(story.getTotalDiamondsNum());
        EventBus.getDefault().post(expRefreshEvent);
    }
}
