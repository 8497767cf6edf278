/*
 * Shows one story on a detail screen and handles the reader's actions on it: commenting and
 * replying, rewarding, sharing, deleting, copying the text and opening a chat. The story id comes
 * from the launching intent and is handed to the presenter, and showStory later stores the loaded
 * StoryBean and builds the views from it. The presenter reports results back through public
 * callbacks such as onCommentAdded, onReplyPublished and onRewardSuccess, which update the
 * counters held in the shared story object. Changes are broadcast to other screens as
 * StoryRefreshEvent posts on EventBus, and the screen also listens for such events to keep its own
 * comment total in step.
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
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.databinding.ActivityStoryDetailBinding;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.dialog.ShareDialog2;
import com.lansarix.lord.event.StoryRefreshEvent;
import com.lansarix.lord.fragment.StoryCommentListFragment;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.StoryDetailPresenter;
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

/**
 * Registered as an ARouter route, so other screens can open it by this path string instead of
 * naming the class.
 */
@Route(path = "/app/story_detail_activity",
        name = "领地故事详情页面")
public class StoryDetailActivity extends BaseDataBindingActivity<StoryDetailPresenter, ActivityStoryDetailBinding> {

    /**
     * Null until showStory runs, which is why the click handlers and comment callbacks check it
     * before use.
     */
    private StoryBean story;
    /**
     * Read from the launching intent in initViews and compared against incoming refresh events to
     * filter out events for other stories.
     */
    private String storyId;
    private StoryCommentListFragment commentFragment;
    private ArrayList<Fragment> fragments;
    /**
     * Stays -1 everywhere in this class and is passed unchanged to the media grid helper.
     */
    private int sourceType = -1;
    /**
     * A private copy of the last ACTION_DOWN on the story text, kept so a later long press can
     * place the copy menu where the finger went down.
     */
    MotionEvent lastTouchEvent;

    /**
     * The copy menu view and its popup are created lazily on first use and then reused for every
     * later long press.
     */
    private View copyMenuView;
    private PopupWindow copyMenuPopup;
    /**
     * Holds the most recent comment or reply dialog, and the presenter callbacks use it to dismiss
     * the dialog or clear its sending flag.
     */
    private CommentDialog commentDialog;

    /**
     * Shared by both reward buttons: a long press asks the presenter for reward values, and
     * returning false leaves the long press unconsumed.
     */
    private View.OnLongClickListener rewardLongClickListener = v -> {
        presenter.loadRewardValues();
        return false;
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_detail;
    }

    @Override
    protected StoryDetailPresenter createPresenter() {
        return new StoryDetailPresenter(this);
    }

    /**
     * Only one page is built, and it takes the story, so this must run after showStory has
     * assigned the story field.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        commentFragment = StoryCommentListFragment.newInstance(story);
        fragments.add(commentFragment);
    }

    /**
     * Places the comment page into the pager; the page-change callbacks are left empty.
     */
    private void initViewPager() {
        AssetTabAdapter adapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
     * Sets up the story body: it starts fully expanded, shows the expand/collapse toggle only for
     * texts longer than five lines, and opens a copy menu on a long press.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initStoryText() {
        final String text = story.getText();
        // With no text nothing below is wired up, so the toggle, touch and long-press handlers
        // stay unset.
        if (TextUtils.isEmpty(text)) return;
        story.setOpen(true);
        binding.tvContent.setMaxLines(Integer.MAX_VALUE);
        binding.tvContent.setText(text);
        binding.cbSwitch.setVisibility(View.INVISIBLE);
        // The line count is known only after layout, so the check is posted; for example a
        // nine-line text shows the toggle, and a three-line text removes it with GONE.
        binding.cbSwitch.post(new Runnable() {
            @Override
            public void run() {
                if (binding.tvContent.getLineCount() > 5) {
                    binding.cbSwitch.setVisibility(View.VISIBLE);
                } else {
                    binding.cbSwitch.setVisibility(View.GONE);
                }
            }
        });
        // Checked means expanded: it keeps the open flag on the story in step and switches between
        // unlimited lines and five lines.
        binding.cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                story.setOpen(isChecked);
                if (isChecked) {
                    binding.cbSwitch.setText(R.string.retract);
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.cbSwitch.setText(R.string.full_text);
                    binding.tvContent.setMaxLines(5);
                    // After collapsing to five lines, a zero scroll is posted on the outer layout
                    // once the text has laid out again.
                    binding.tvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.conLayout.scrollBy(0,0);
                        }
                    });
                }
                binding.tvContent.postInvalidate();
            }
        });
        // Story was set open above, so this starts the toggle in the checked state; CompoundButton
        // notifies its listener only when the state actually changes.
        binding.cbSwitch.setChecked(story.isOpen());
        binding.tvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Events passed to a touch listener are reused by the system, so a copy is
                        // taken with obtain, and the previous copy is recycled so the pool gets it
                        // back.
                        if (lastTouchEvent != null) lastTouchEvent.recycle();
                        lastTouchEvent = MotionEvent.obtain(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("StoryDetailActivity", "实时位置：(" + event.getX() + "," + event.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("StoryDetailActivity", "结束位置：(" + event.getX() + "," + event.getY());
                        break;
                }
                // Returning false lets the TextView keep its own handling, which is what still
                // lets the long-click listener below fire.
                return false;
            }
        });
        binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Raw coordinates are in screen space, which matches the window-level popup
                // position used by showCopyMenu.
                final float x = lastTouchEvent.getRawX();
                final float y = lastTouchEvent.getRawY();
                showCopyMenu(x, y, v, story);
                return true;
            }
        });
    }

    /**
     * Turns the story's media list into nine-grid items; an empty or missing list hides the grid.
     */
    private void initMediaGrid() {
        final List<MediaInfo> mediaInfoList = story.getMediaInfoList();
        if (mediaInfoList == null || mediaInfoList.size() == 0) {
            binding.nineGrid.setVisibility(View.GONE);
            return;
        }
        final ArrayList<NineGridItem> items = new ArrayList<>();
        for (int i = 0; i < mediaInfoList.size(); i++) {
            final MediaInfo mediaInfo = mediaInfoList.get(i);
            // Media type 2 is treated as video: the poster becomes the thumbnail and the url is
            // passed as the video source, while other types use the url as both thumbnail and full
            // image.
            boolean isVideo = mediaInfo.getMediaType() == 2;
            if (isVideo) {
                items.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true));
            } else {
                items.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false));
            }
        }
        // The business type is set on the story before the story is given to the preview helper.
        story.setBizType(1);
        NineGridPreviewHelper adapter = new NineGridPreviewHelper(items, this.story, sourceType);
        binding.nineGrid.setAdapter(adapter);
        binding.nineGrid.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the more-actions dialog; the first two actions fetch share data for the story (type 6
     * with a second argument of 1 or 2) and then share to WeChat or WeChat Moments, and the third
     * asks the presenter to delete the story. A failed share fetch is ignored, with no message
     * shown.
     */
    private void showMoreDialog() {
        ShareDialog2 dialog = new ShareDialog2(this, story);
        dialog.setListener(new ShareDialog2.ShareActionListener() {
            @Override
            public void onShare() {
                /*
                 **********************************分享到微信接口**********************************
                 */
                presenter.fetchShareInfo(story.getId(), 6, 1, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean info) {
                        shareToPlatform(Wechat.NAME, info);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
            }

            @Override
            public void onReport() {
                /*
                 **********************************分享到朋友圈接口**********************************
                 */
                presenter.fetchShareInfo(story.getId(), 6, 2, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean info) {
                        shareToPlatform(WechatMoments.NAME, info);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
            }

            @Override
            public void onDelete() {
                /*
                 **********************************删除接口**********************************
                 */
                presenter.deleteStory(story.getId());
            }
        });
        dialog.show();
    }

    /**
     * Shown when there is no story to display; right type 0 on the top bar turns off the
     * more-actions button that showStory turns on.
     */
    public void showEmptyLayout() {
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.topbar.setRightType(0);
    }

    /**
     * 点击钻石打赏
     */
    public void diamondReward(View view) {
        if (story == null) return;
        /*
         **********************************钻石打赏接口**********************************
         */
        playRewardAnimation(binding.ivAnimationTwo);
        // Plays the lift-and-fade icon at once, before the request result is known, then sends
        // zero fudou and one diamond with pay type 2.
        presenter.rewardStory(story, 0, 1, 2);
    }

    /**
     * 点击福豆打赏
     */
    public void fudouReward(View view) {
        if (story == null) return;
        playRewardAnimation(binding.ivAnimationOne);
        // Mirrors diamondReward: one fudou, zero diamonds, pay type 1, with its own animation
        // icon.
        presenter.rewardStory(story, 1, 0, 1);
    }

    /**
     * 点击单聊
     */
    public void onChatClick(View view) {
        // Opens a direct chat with the story author, using the author's yunchat id as the session
        // account.
        if (story != null)
            NimUIKit.startP2PSession(this, story.getUser_info().getYunchat_id());
    }

    /**
     * 点击评论
     */
    public void onCommentClick(View view) {
        // Stops a second dialog from opening over one already shown, which would replace the
        // commentDialog reference.
        if (isCommentDialogShowing()) return;
        commentDialog = new CommentDialog(this, new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String content) {
                // The sending flag is raised before publishing; onCommentAdded dismisses the
                // dialog, and resetCommentDialogState lowers the flag if the dialog is still open.
                if (story != null) {
                    commentDialog.setSending(true);
                    presenter.publishComment(story.getId(), content);
                }
            }

            @Override
            public void onReply(String content) {
            }
        });
        commentDialog.show();
    }

    /**
     * 点击头像
     */
    public void onSelfieClick(View view) {
        if (story != null) {
            ActivityRouter.openPersonalDetailsByUid(context, story.getUser_info().getUid());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryRefreshEvent(StoryRefreshEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so the story can be updated
        // directly.
        if (event == null) return;
        String storyId = event.getStoryId();
        int action = event.getAction();
        // 7, 8 and 9 are the comment count change actions
        if (action == 7 ||
                action == 8 ||
                action == 9) {
            // Ignores events for other stories, so only this screen's story is changed.
            if (TextUtils.equals(this.storyId, storyId)) {
                // Adds the signed change to the stored total, for example "12" and a change of -1
                // give "11"; a total that is not numeric makes parseInt throw.
                final int totalCommentNum = Integer.parseInt(story.getTotalCommentNum()) + event.getChangeCommentNumber();
                story.setTotalCommentNum(String.valueOf(totalCommentNum));
            }
        }
    }

    @Override
    public void initViews() {
        // Only the id is known here, so the story stays null until showStory supplies it.
        storyId = getIntent().getStringExtra("intentkey_story_id");
        presenter.loadStoryDetail(storyId);
    }

    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * Clears the sending state set by the comment or reply dialog, without closing it, so the user
     * can edit and send again.
     */
    public void resetCommentDialogState() {
        if (isCommentDialogShowing()) {
            commentDialog.setSending(false);
        }
    }

    /**
     * Tells other screens through action 2 that this story changed and then closes; it needs story
     * to be non-null.
     */
    public void postStoryRefreshAndFinish() {
        StoryRefreshEvent event = new StoryRefreshEvent(2, story.getId());
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Moves the app bar by setting its behavior offset directly, and does nothing when the layout
     * has no AppBarLayout.Behavior.
     */
    public void setAppBarCollapsed(boolean isCollapsed) {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
        if (!(behavior instanceof AppBarLayout.Behavior)) return;
        final int appLayoutOffset;
        // True sets the offset to 0; false shifts the bar up by the height of llTop, so a 300 px
        // header gives an offset of -300.
        if (isCollapsed) {
            appLayoutOffset = 0;
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(appLayoutOffset);
        } else {
            final float offset = binding.llTop.getHeight();
            appLayoutOffset = (int) -offset;
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(appLayoutOffset);
        }
    }

    /**
     * Only logs the share outcome; success, failure and cancel change nothing else on the screen.
     */
    class ShareResultListener implements PlatformActionListener {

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

    private void shareToPlatform(String name, ShareInfoBean infoBean) {
        // Missing titles or descriptions become empty strings; the square logo resource and the
        // fetched image and link are passed on to ShareHelper.
        ShareContent shareContent = new ShareContent("url",
                !TextUtils.isEmpty(infoBean.getShare_title()) ? infoBean.getShare_title() : "",
                !TextUtils.isEmpty(infoBean.getShare_desc()) ? infoBean.getShare_desc() : "",
                R.drawable.logo_square,
                infoBean.getShare_image(),
                infoBean.getShare_url(),
                ""
                );
        ShareHelper.share(getUIContext(), name, shareContent,
                new ShareResultListener());
    }

    /**
     * Entry point once the story has loaded: it turns on the top-bar menu, binds the story and
     * then builds the comment page, reward handlers, text and media grid in that order.
     */
    public void showStory(StoryBean story) {
        binding.topbar.setRightType(1);
        binding.topbar.setOnClickTopbarRightListener(()->{
            showMoreDialog();
        });
        // Assigned before the init calls below, which all read the story field.
        this.story = story;
        binding.setStory(story);
        // The hidden flag is true when the story's author uid equals the signed-in user's uid, so
        // the layout can tell one's own story from another user's.
        binding.setHidden(TextUtils.equals(this.story.getUser_info().getUid(), UserManager.selectUid()));
        initFragments();
        initViewPager();
        binding.viewpager.setCurrentItem(0);
        binding.layoutRewardDiamond.setOnLongClickListener(rewardLongClickListener);
        binding.layoutRewardFudou.setOnLongClickListener(rewardLongClickListener);
        initStoryText();
        initMediaGrid();
    }

    /**
     * Called after a reply is published: it closes the dialog and adds one both to the replied
     * comment's reply count and to the story total.
     */
    public void onReplyPublished(StoryCommentBean commentBean) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        // For example a reply count of "3" becomes "4"; unlike the story total, this value is not
        // checked for being empty before parsing.
        final int replyNum = Integer.parseInt(commentBean.getReplyNum());
        commentBean.setReplyNum(String.valueOf(replyNum + 1));
        if (story != null) {
            final String totalCommentNum = story.getTotalCommentNum();
            // An empty total is left as it is rather than being parsed.
            if (!TextUtils.isEmpty(totalCommentNum)) {
                final int commentNum = Integer.parseInt(totalCommentNum) + 1;
                story.setTotalCommentNum(String.valueOf(commentNum));
            }
        }
    }

    /**
     * Shows a one-item copy menu next to the pressed point and copies the story text to the
     * clipboard when it is tapped.
     */
    private void showCopyMenu(final float x, final float y, View view, StoryBean storyBean) {
        if (copyMenuView == null)
            copyMenuView = View.inflate(this, R.layout.pop_item_menu, null);
        final TextView menuText = copyMenuView.findViewById(R.id.tv_copy);
        // Measuring with UNSPECIFIED gives the menu's natural size, which is needed both for the
        // popup width and for placing it left of or above the finger.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        copyMenuView.measure(widthMeasureSpec, heightMeasureSpec);
        final int width = copyMenuView.getMeasuredWidth();
        final int height = copyMenuView.getMeasuredHeight();
        final int screenWidth = DensityUtils.getScreenWidth();
        final int screenHeight = DensityUtils.getScreenHeight();

        // Created once with the measured width and made focusable; later calls reuse it and keep
        // that first width.
        if (copyMenuPopup == null)
            copyMenuPopup = new PopupWindow(copyMenuView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        copyMenuPopup.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup.
        copyMenuPopup.setBackgroundDrawable(new BitmapDrawable());
        float targetX, targetY;
        // Left half: the menu opens 20 px to the right. Right half: it opens to the left by its
        // width plus 20. For example, on a 1080×1920 screen a press at (300, 400) lies in the left
        // half and the top third, so the menu opens at (320, 400); in the lower two thirds it
        // moves above the finger.
        if (x <= screenWidth / 2) {
            targetX = x + 20;
            if (y < screenHeight / 3) {
                targetY = y;
            } else {
                targetY = y - height - 20;
            }
        } else {
            targetX = x - width - 20;
            if (y < screenHeight / 3) {
                targetY = y;
            } else {
                targetY = y - height;
            }
        }
        // The listener is set again on every call so that it copies the text of the story passed
        // in this time.
        menuText.setOnClickListener(v -> {
            copyMenuPopup.dismiss();
            final ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            final ClipData label = ClipData.newPlainText("Label", storyBean.getText());
            systemService.setPrimaryClip(label);
            showToastRes(R.string.copy_to_paste_board);
        });
        // The text view stays selected while the menu is open and is unselected when the menu is
        // dismissed.
        copyMenuPopup.setOnDismissListener(() -> view.setSelected(false));
        view.setSelected(true);
        copyMenuPopup.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) targetX, (int) targetY);
    }

    /**
     * Shows the reward icon and animates it moving from 20 to 50 px above its place while fading
     * from opaque to transparent.
     */
    private void playRewardAnimation(ImageView view) {
        view.setVisibility(View.VISIBLE);
        final AnimationSet animIn = new AnimationSet(true);
        // Both parts run together inside the set with a 200 ms duration set on the set itself.
        final TranslateAnimation transAlphaAnim = new TranslateAnimation(0, 0, -20f, -50f);
        final AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
        transAlphaAnim.setRepeatCount(0);
        alphaAnim.setRepeatCount(0);

        animIn.addAnimation(transAlphaAnim);
        animIn.addAnimation(alphaAnim);
        animIn.setDuration(200);
        animIn.setRepeatMode(Animation.RESTART);
        // A count of -1 repeats the set without limit, each time restarting from the start.
        animIn.setRepeatCount(-1);

        // Only the end callback has work to do: it hides the icon again.
        animIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animIn);
    }

    /**
     * Shows the reward amount popup 20 dp above the screen center and dims the window while it is
     * open.
     */
    public void showRewardPopup(RewardValueBean rewardValueBean) {
        final RewardPopup popup = new RewardPopup(this, rewardValueBean);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window alpha and dim flag are restored in the dismiss listener below, so both must
        // change together.
        params.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20f));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String num_fudou, String num_diamond) {
                // One amount being "0" sends a single kind: fudou "5" with diamond "0" sends (5,
                // 0, 1), and diamond "3" with fudou "0" sends (0, 3, 2). When neither is "0", both
                // are sent with pay type 3. When both are "0", nothing is sent.
                if ("0".equals(num_fudou) || "0".equals(num_diamond)) {
                    if (!"0".equals(num_fudou)) {
                        /*
                         **********************************福豆打赏接口**********************************
                         */
                        presenter.rewardStory(story, Integer.parseInt(num_fudou),
                                0, 1);
                    } else if (!"0".equals(num_diamond)) {
                        /*
                         **********************************钻石打赏接口**********************************
                         */
                        presenter.rewardStory(story,0,
                                Integer.parseInt(num_diamond), 2);
                    }
                } else {
                    /*
                     **********************************混合打赏接口**********************************
                     */
                    presenter.rewardStory(story, Integer.parseInt(num_fudou),
                            Integer.parseInt(num_diamond), 3);
                }
            }
        });
    }

    /**
     * Adds the rewarded amounts to the story's totals, sets the matching reward flags and
     * broadcasts the new values.
     */
    public void onRewardSuccess(StoryBean storyBean, int fudou, int diamond, int payType) {
        // Both totals are parsed before the switch, so both must be numeric even for a single-type
        // reward; for example a fudou total of "10" plus 5 becomes "15" under pay type 1.
        int totalFudou = Integer.parseInt(storyBean.getTotalFudouNum()) + fudou;
        int totalDiamond = Integer.parseInt(storyBean.getTotalDiamondsNum()) + diamond;
        // payType: 1 fudou, 2 diamond, 3 both
        switch (payType){
            case 1:
                storyBean.setIsRewardFudou(1);
                storyBean.setTotalFudouNum(String.valueOf(totalFudou));
                break;
            case 2:
                storyBean.setIsRewardDiamond(1);
                storyBean.setTotalDiamondsNum(String.valueOf(totalDiamond));
                break;
            case 3:
                storyBean.setIsRewardFudou(1);
                storyBean.setTotalFudouNum(String.valueOf(totalFudou));
                storyBean.setIsRewardDiamond(1);
                storyBean.setTotalDiamondsNum(String.valueOf(totalDiamond));
                break;
        }
        // Action 3 carries the updated flags and totals, keyed by the id from the intent, so other
        // screens can update their copy of this story.
        final StoryRefreshEvent refreshEvent = new StoryRefreshEvent(3, storyId);
        refreshEvent.setIsRewardFudou(storyBean.getIsRewardFudou());
        refreshEvent.setFudouNumber(storyBean.getTotalFudouNum());
        refreshEvent.setIsRewardDiamond(storyBean.getIsRewardDiamond());
        refreshEvent.setDiamondNumber(storyBean.getTotalDiamondsNum());
        EventBus.getDefault().post(refreshEvent);
    }

    /**
     * Called after a new top-level comment is published: it closes the dialog, adds one to the
     * story total and puts the comment into the list page.
     */
    public void onCommentAdded(StoryCommentBean commentBean) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        if (story != null) {
            final String totalCommentNum = story.getTotalCommentNum();
            if (!TextUtils.isEmpty(totalCommentNum)) {
                final int commentNum = Integer.parseInt(totalCommentNum) + 1;
                story.setTotalCommentNum(String.valueOf(commentNum));
            }
        }
        // The fragment exists only after showStory, so this check skips the list update if the
        // story never loaded.
        if (commentFragment != null) {
            commentFragment.addNewComment(commentBean);
        }
    }

    /**
     * Opens a reply dialog tied to one comment; the position argument is not used here.
     */
    public void showReplyDialog(StoryCommentBean commentBean, int position) {
        // Same guard as for comments, since both dialogs share the commentDialog field.
        if (isCommentDialogShowing()) return;
        commentDialog = new CommentDialog(StoryDetailActivity.this.getUIContext(), commentBean, new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String content) {
            }

            @Override
            public void onReply(String content) {
                // Without a target comment there is nothing to reply to, so the sending flag is
                // not raised.
                if (commentBean == null) return;
                commentDialog.setSending(true);
                presenter.publishReply(commentBean, content);
            }
        });
        commentDialog.show();
    }
}
