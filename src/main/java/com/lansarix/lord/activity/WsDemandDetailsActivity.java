/*
 * Shows the detail page of one work-station demand feed and handles commenting, rewarding, sharing
 * and forwarding on it. initViews reads the feed id and list extras from the intent and asks the
 * presenter for the feed. When a feed arrives through setFeedData, that method binds it, builds
 * the forward, comment and reward pages, lays out the text and media grid, and starts a per-second
 * countdown while a reward is open. User actions go to the presenter, and its public callbacks
 * change the shared feed object in place and post a FeedRefreshEvent on EventBus; the @Subscribe
 * handler applies such events for the same feed id. Most handlers read the feed field, so they
 * need setFeedData to have run, and several return early while feed is still null.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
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

import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.emoji.StickerItem;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.CountdownTimer;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.databinding.ActivityWsDemandDetailsBinding;
import com.lansarix.lord.dialog.BaseBottomDialog;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.dialog.ShareDialog2;
import com.lansarix.lord.dialog.ShareDialog3;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.fragment.FeedDemandCommentListFragment;
import com.lansarix.lord.fragment.FeedForwardListFragment;
import com.lansarix.lord.fragment.FeedRewardFuDouListFragment;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.WsDemandDetailsPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.lord.utils.TextSpanUtils;
import com.lansarix.lord.widget.ClickSpanTextView;
import com.lansarix.lord.widget.grid.adapter.NineGridAdapter;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter resolves navigation to this path into this activity; the name is only a description
 * label.
 */
@Route(path = "/app/ws_demand_details_activity", name = "工作站需求item详情")
public class WsDemandDetailsActivity extends BaseDataBindingActivity<WsDemandDetailsPresenter, ActivityWsDemandDetailsBinding> {
    /**
     * Feed id kept as a string from the intent extra. loadFeedDetail parses it with
     * Long.parseLong, so a missing or non-numeric extra throws there. It is also compared with
     * event ids in onFeedRefreshEvent and put into every FeedRefreshEvent posted here.
     */
    private String feedId;
    /**
     * 在列表中的位置
     */
    private int position = -1;
    /**
     * 当前tab
     */
    private int currentTab = 1;

    /**
     * Null until setFeedData runs. It is shared mutable state: presenter callbacks and events
     * change its statistics and permission flags in place, and the binding holds the same object.
     */
    private NewFeedBean.WorkStationDemandFeed feed;

    /**
     * Kept as fields so that callbacks and events can refresh the matching page directly; each is
     * null until initFragments runs.
     */
    private FeedForwardListFragment forwardFragment;
    private FeedDemandCommentListFragment commentFragment;
    private FeedRewardFuDouListFragment rewardFragment;

    private ArrayList<Fragment> fragments;

    /**
     * Method reference to onContentLongClick; setFeedData attaches it to the price row.
     */
    private View.OnLongClickListener longClickListener = this::onContentLongClick;
    private CommentDialog commentDialog;

    private int fromSource;
    /**
     * A value of 1 means collapse the app bar and click the user row on the first window focus.
     * onWindowFocusChanged then sets it to 0, so this happens only once.
     */
    private int expandState;

    /**
     * Builds the three pages in a fixed order, which is also the pager index order: 0 forward
     * list, 1 comment list, 2 reward list. setFeedData calls this every time a feed is set, so
     * each new feed gets a new list with new fragment instances.
     */
    private void initFragments() {
        fragments = new ArrayList<>();

        forwardFragment = FeedForwardListFragment.newInstance(feedId);
        fragments.add(forwardFragment);
        // The comment page receives the whole feed object; the other two pages receive only the
        // id.
        commentFragment = FeedDemandCommentListFragment.newInstance(feed);
        fragments.add(commentFragment);
        rewardFragment = FeedRewardFuDouListFragment.newInstance(feedId);
        fragments.add(rewardFragment);
    }

    /**
     * The popup and its view are created on the first long press and reused on later ones.
     */
    private PopupWindow popupWindow;
    private View popupMenuView;

    /**
     * Places the copy menu beside the raw touch point so that it stays on screen. On the left half
     * the menu goes right of the finger by the gap. On the right half it moves left by its own
     * width plus the gap. In the lower two thirds it moves up by its height, and on the left side
     * also by the vertical gap. Example on a 1080x1920 screen with a 200x100 menu: a touch at
     * (800, 1500) is right and low, so x = 800-200-20 = 580 and y = 1500-100 = 1400.
     */
    private void showPopupMenu(float x, float y, View anchorTextView, NewFeedBean.WorkStationDemandFeed feed) {
        if (popupMenuView == null) {
            popupMenuView = View.inflate(this, R.layout.pop_item_menu, null);
        }
        final TextView tvCopy = popupMenuView.findViewById(R.id.tv_copy);

        // UNSPECIFIED specs measure the menu at its natural size before it is shown; the offsets
        // below and the popup width need that size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupMenuView.measure(widthMeasureSpec, heightMeasureSpec);
        int popupMenuWidth = popupMenuView.getMeasuredWidth();
        int popupMenuHeight = popupMenuView.getMeasuredHeight();
        int widthPixels = ScreenUtils2.getScreenWidth();
        int heightPixels = ScreenUtils2.getScreenHeight();

        // The width is fixed when the popup is first created, and later calls reuse that popup as
        // it is.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupMenuView, popupMenuWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that a touch outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        float gapPixelsVertical = 20;
        float gapPixelsHorizontal = 20;
        if (x <= widthPixels / 2) {
            // 左半边
            x += gapPixelsHorizontal;
            if (y < heightPixels / 3) {
                // 上1/3位置
            } else {
                // 下2/3位置
                y -= popupMenuHeight;
                y -= gapPixelsVertical;
            }
        } else {
            // 右半边
            x -= popupMenuWidth;
            x -= gapPixelsHorizontal;
            if (y < heightPixels / 3) {
                // 上1/3
            } else {
                // 下2/3
                y -= popupMenuHeight;
            }
        }
        // The click listener is set again on every show so that it captures the feed passed to
        // this call.
        tvCopy.setOnClickListener(v -> copyFeedContent(feed, v));
        // The anchor is marked selected while the menu is open, and the dismiss listener clears
        // it. This ties the text's selected state to the popup's lifetime.
        popupWindow.setOnDismissListener(() -> {
            anchorTextView.setSelected(false);
        });
        anchorTextView.setSelected(true);
        // Anchored on the decor view with NO_GRAVITY, so x and y act as offsets from the window's
        // top-left corner.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) x, (int) y);
    }

    /**
     * The adapter serves the list built by initFragments, so initFragments must run first. Each
     * page change writes currentTab and pushes it into the binding as position.
     */
    private void initViewPager() {
        AssetTabAdapter adapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                binding.setPosition(currentTab);
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    /**
     * One timer for the reward deadline. startRewardCountdown cancels any earlier timer before
     * starting a new one.
     */
    private CountdownTimer countdownTimer;

    /**
     * Seconds left until the reward ends. It is observable so the bound layout updates on every
     * tick, and startRewardCountdown replaces it with a new instance each time.
     */
    private ObservableLong remainingSeconds;

    long rewardAmount; // 悬赏价格

    /**
     * params is a one-element array because the lambda can't reassign a local. Each tick takes one
     * second off and publishes it to the bound remainingSeconds. The timer is cancelled when the
     * count reaches 0 or below, and the feed is reloaded when it reaches exactly 0.
     */
    private void onCountdownTick(long[] params, long number) {
        Log.d("FeedDetailActivity", "number---" + number);
        params[0] = params[0] - 1;
        remainingSeconds.set(Math.max(params[0], 0));
        // A finishing activity only stops the timer, so no reload is requested for a screen that
        // is closing.
        if (isFinishing()) {
            countdownTimer.cancel();
        } else if (params[0] <= 0) {
            countdownTimer.cancel();
            // The reload runs only on exactly 0. Example: a count starting at 2 ticks to 1, then
            // to 0, which cancels the timer and reloads. A count starting at 0 reaches -1 on its
            // first tick and stops without a reload.
            if (params[0] == 0) {
                loadFeedDetail();
            }
        }
    }

    /**
     * Copies the raw content string, not the emoji-rendered text shown in the view. The popup is
     * dismissed first, and a toast confirms the copy.
     */
    private void copyFeedContent(NewFeedBean.WorkStationDemandFeed feed, View v) {
        popupWindow.dismiss();
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", feed.getWorkStationDemandListFeed().getContent());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        showToastRes(R.string.copy_to_paste_board);
    }

    /**
     * Hands a long press on the price row to the presenter and returns false, so the long press is
     * not marked as consumed.
     */
    private boolean onContentLongClick(View view) {
        presenter.onPriceLongClick();
        return false;
    }

    /**
     * Copy of the latest ACTION_DOWN on the description. It is kept because onLongClick gets no
     * coordinates, and the previous copy is recycled before each new obtain.
     */
    MotionEvent lastTouchEvent;

    @SuppressLint("ClickableViewAccessibility")
    private void initContentView() {
        String content = feed.getWorkStationDemandListFeed().getContent();
        // With empty content none of the description setup runs: no expand box, no touch tracking
        // and no copy menu.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Starts fully expanded: the open flag is true, lines are unlimited, and the expand box
        // stays hidden until the line count is known.
        feed.getWorkStationDemandListFeed().setOpen(true);
        binding.tvDescription.setMaxLines(Integer.MAX_VALUE);
        binding.checkBox.setVisibility(View.INVISIBLE);
        // Emoticon text is first turned into image spans, then TextSpanUtils formats the result.
        // The click-span movement method makes those spans respond to taps.
        SpannableString spannableString = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, 0.5f, 0);
        binding.tvDescription.setText(TextSpanUtils.formatText(spannableString, context));
        binding.tvDescription.setMovementMethod(ClickSpanTextView.ClickSpanMovementMethod.getInstance());

        // Posted so that getLineCount runs after the text view has been laid out, because before
        // layout it reports no lines. More than 5 lines shows the expand box; otherwise the box is
        // removed from the layout.
        binding.checkBox.post(new Runnable() {
            @Override
            public void run() {
                int lines = binding.tvDescription.getLineCount();
                if (lines > 5) {
                    binding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    binding.checkBox.setVisibility(View.GONE);
                }
            }
        });
        // Keeps the feed's open flag in step with the box. Checked means full text and a retract
        // label; unchecked means at most 5 lines and a full-text label.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean value) {
                feed.getWorkStationDemandListFeed().setOpen(value);
                if (value) {
                    button.setText(R.string.retract);
                    binding.tvDescription.setMaxLines(Integer.MAX_VALUE);
                } else {
                    button.setText(R.string.full_text);
                    binding.tvDescription.setMaxLines(5);
                    binding.tvDescription.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.llContent.scrollBy(0, 0);
                        }
                    });
                }
                binding.tvDescription.postInvalidate();
            }
        });
        // Applied after the listener is attached, so a state change here goes through the same
        // handler and sets the label and the line limit.
        binding.checkBox.setChecked(feed.getWorkStationDemandListFeed().isOpen());
        binding.tvDescription.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false for every action so that span clicks and long-press detection
                // still run. Only ACTION_DOWN is stored; the move and up cases only log.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 起始位置
                        if (lastTouchEvent != null) {
                            lastTouchEvent.recycle();
                        }
                        lastTouchEvent = MotionEvent.obtain(event);
                        break;
                    case MotionEvent.ACTION_MOVE:

                        Log.e("FeedDetailActivity", "实时位置：(" + event.getX() + "," + event.getY());

                        break;
                    case MotionEvent.ACTION_UP:

                        Log.e("FeedDetailActivity", "结束位置：(" + event.getX() + "," + event.getY());

                        break;
                }
                return false;
            }
        });
        binding.tvDescription.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Raw screen coordinates of where the press started, which showPopupMenu compares
                // with the screen size. Returning true consumes the long press.
                float x = lastTouchEvent.getRawX();
                float y = lastTouchEvent.getRawY();
                showPopupMenu(x, y, v, feed);
                return true;
            }
        });
    }

    /**
     * Turns each media entry into a NineGridItem. Type 2 becomes a video item with the poster as
     * image and the url as video. Any other type becomes an image item that uses the url for both
     * image fields and adds the poster size. A null or empty list hides the grid, and the adapter
     * also receives the feed and the list position.
     */
    private void initMediaGrid() {
        List<MediaInfo> mediaInfoList = feed.getWorkStationDemandListFeed().getMediaInfoList();
        if (mediaInfoList != null && mediaInfoList.size() != 0) {
            ArrayList<NineGridItem> imageList = new ArrayList<>();
            for (int i = 0; i < mediaInfoList.size(); i++) {
                MediaInfo info = mediaInfoList.get(i);
                // 媒体类型2为视频
                boolean isVideo = info.getMediaType() == 2;
                if (isVideo) {
                    imageList.add(new NineGridItem(info.getPoster(), null, info.getUrl(), true));
                } else {
                    imageList.add(new NineGridItem(info.getUrl(), info.getUrl(), null, false, info.getPosterWidth(), info.getPosterHeight()));
                }
            }
            NineGridAdapter adapter = new NineGridAdapter(imageList, feed, position);
            binding.imageGrid.setAdapter(adapter);
            binding.imageGrid.setVisibility(View.VISIBLE);
        } else {
            binding.imageGrid.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the demand in a new NewFeedBean because ShareDialog2 takes that type. Each platform
     * choice asks the presenter for share info using the feed id and the share SDK platform name;
     * shareFeed is the method that takes share info and a platform name and runs the share.
     */
    private void showShareDialog() {
        NewFeedBean bean = new NewFeedBean();
        bean.setDemand(feed);
        ShareDialog2 dialog = new ShareDialog2(this, bean, 1);
        dialog.setShareDialogListener(new ShareDialog2.ShareDialogListener() {
            @Override
            public void onShareQZone() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", QZone.NAME);
            }

            @Override
            public void onShareQQ() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", QQ.NAME);
            }

            @Override
            public void onShareWeibo() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", SinaWeibo.NAME);
            }

            @Override
            public void onShareDingding() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", Dingding.NAME);
            }

            @Override
            public void onShareWechat() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", Wechat.NAME);
            }

            @Override
            public void onShareMoments() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", WechatMoments.NAME);
            }

            @Override
            public void onReport() {
                // Captures the footer view as a bitmap and stores it in the ImageCacheManager
                // singleton before the report screen opens. The bitmap is stored either way, but
                // the report screen opens only when user info exists.
                Bitmap bitmap = ScreenUtils2.getViewBitmap(binding.llFooter);
                ImageCacheManager.getInstance().setBitmap(bitmap);
                UserBasic userBasic = feed.getUserInfo();
                if (userBasic != null) {
                    NavigationUtils.toReport(WsDemandDetailsActivity.this, userBasic.getUid() + "",
                            userBasic.getNickname(), feed.getWorkStationDemandListFeed().getId(), 1, 1);
                }
            }

            @Override
            public void onDelete() {
                presenter.deleteFeed(feed.getWorkStationDemandListFeed().getId());
            }
        });
        dialog.show();
    }

    /**
     * Shows the icon and runs a 200 ms set that moves it up 30 pixels while fading it out. The
     * children have no repeat of their own; the repeat mode and count are set on the set as a
     * whole. AnimationSet(true) makes both children share the set's interpolator.
     */
    private void playRewardAnimation(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, -30f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

        translateAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatCount(0);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(200);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                icon.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        icon.startAnimation(animationSet);
    }

    /**
     * Copies the current value into a one-element array that onCountdownTick counts down, and
     * requests a tick every 1000 ms. It reads remainingSeconds, so startRewardCountdown must
     * create and set that value first.
     */
    private void startCountdown() {
        final long[] params = {remainingSeconds.get()};
        countdownTimer = new CountdownTimer();
        countdownTimer.start(1000, number -> onCountdownTick(params, number));
    }

    /**
     * The end time string is in milliseconds, and dividing by 1000 gives seconds for TimeUtils.
     * For example, 5000000 ms becomes 5000 s. Long.parseLong throws on a null or non-numeric end
     * time. The observable is bound through setCommentCount, and any running timer is cancelled so
     * that only one ticks.
     */
    private void startRewardCountdown() {
        remainingSeconds = new ObservableLong();
        String offerRewardEndTime = feed.getWorkStationDemandListFeed().getOfferRewardEndTime();
        remainingSeconds.set(TimeUtils.getRemainingSeconds(Long.parseLong(offerRewardEndTime) / 1000));
        binding.setCommentCount(remainingSeconds);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        startCountdown();
    }

    /**
     * Null-safe check. It is used to refuse a second dialog and to touch the dialog only while it
     * is visible.
     */
    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * Reads the intent extras; position defaults to 0 here while the field starts at -1. The
     * ivShare click opens the author's home page and does nothing until a feed is set. The method
     * ends by requesting the feed, so the rest of the setup happens in setFeedData.
     */
    @Override
    public void initViews() {
        feedId = getIntent().getStringExtra("intentkey_feedid");
        position = getIntent().getIntExtra("intentkey_position", 0);
        expandState = getIntent().getIntExtra("intentkey_expand_state", 0);
        fromSource = getIntent().getIntExtra("intentkey_from", 1);
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feed == null) {
                    return;
                }
                NavigationUtils.toUserHome(WsDemandDetailsActivity.this, String.valueOf(feed.getUserInfo().getUid()));
            }
        });
        loadFeedDetail();
    }

    /**
     * Also called by onCountdownTick when the reward deadline reaches exactly 0.
     */
    public void loadFeedDetail() {
        presenter.getFeedDetail(Long.parseLong(feedId));
    }

    /**
     * Clears the sending state that the comment and reply listeners set, but only while the dialog
     * is still open.
     */
    public void hideCommentLoading() {
        if (isCommentDialogShowing()) {
            commentDialog.setSending(false);
        }
    }

    /**
     * Closes the dialog and stores the new total; commentNumber must parse as an int. It adds the
     * comment to the list page if that page exists, then posts action 6 with demand flag 1 and the
     * new count.
     */
    public void onCommentAdded(FeedCommentListBean bean, String commentNumber, String sequenceId) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        feed.getStatistics().setCommentNumber(Integer.parseInt(commentNumber));
        if (commentFragment!= null) {
            commentFragment.addComment(bean);
        }
        FeedRefreshEvent event = new FeedRefreshEvent(6, feedId);
        event.setDemandOrService(1);
        event.setCommentNumber(commentNumber);
        EventBus.getDefault().post(event);
    }

    /**
     * Updates two counters: number goes into the given comment's statistics, and commentNumber
     * into the feed's. The same action 6 event carries the feed total. Unlike onCommentAdded, it
     * leaves the comment list page unchanged.
     */
    public void onCommentNumberUpdated(FeedCommentListBean bean, String commentNumber, String number) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        bean.getStatistics().setCommentNumber(Integer.parseInt(number));
        feed.getStatistics().setCommentNumber(Integer.parseInt(commentNumber));
        FeedRefreshEvent event = new FeedRefreshEvent(6, feedId);
        event.setDemandOrService(1);
        event.setCommentNumber(commentNumber);
        EventBus.getDefault().post(event);
    }

    /**
     * Posts action 2 with demand flag 1 for this feed id, then closes the screen.
     */
    public void onFeedDeleted() {
        FeedRefreshEvent event = new FeedRefreshEvent(2, feedId);
        event.setDemandOrService(1);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Dims the window while the reward popup is open: alpha 0.8 plus FLAG_DIM_BEHIND on show, and
     * alpha 1 with the flag cleared on dismiss. The popup is centered and shifted 20 dp up.
     */
    public void showRewardDialog(RewardValueBean rewardValueBean) {
        RewardPopup popup = new RewardPopup(this, rewardValueBean, false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);; //设置背景透明度
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, ScreenUtils2.dp2px(getUIContext(), -20));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp); //设置背景透明度
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudouNumber, String diamondNumber) {
                // The reward type follows which amounts are non-zero: both gives 3, fudou only
                // gives 1, diamond only gives 2, and both "0" sends nothing. Example: fudou "5"
                // and diamond "0" leads to reward(id, 5, 0, 1).
                if (!"0".equals(fudouNumber) && !"0".equals(diamondNumber)) {
                    presenter.reward(feed.getWorkStationDemandListFeed().getId() + "", Integer.parseInt(fudouNumber), Integer.parseInt(diamondNumber), 3);
                } else if (!"0".equals(fudouNumber)) {
                    presenter.reward(feed.getWorkStationDemandListFeed().getId() + "", Integer.parseInt(fudouNumber), 0, 1);
                } else if (!"0".equals(diamondNumber)) {
                    presenter.reward(feed.getWorkStationDemandListFeed().getId() + "", 0, Integer.parseInt(diamondNumber), 2);
                }
            }
        });
    }


    /**
     * The incoming amounts become new totals by adding the feed's current totals; for example, 10
     * fudou already given plus a reward of 5 makes 15. Only the counters that rewardType names are
     * written back. The event then reads the feed's totals, so both values it carries are current.
     * Only type 1 refreshes the reward page, and only after that page has loaded.
     */
    public void onRewardUpdated(String id, int fudouNumber, int diamondNumber, int rewardType) {
        fudouNumber += feed.getStatistics().getTotalFudouRewardNumber();
        diamondNumber += feed.getStatistics().getTotalDiamondRewardNumber();
        // 1：福豆 2：钻石 3：福豆和钻石
        switch (rewardType) {
            case 1:
                feed.getOperationPermission().setIsRewardFudou(1);
                feed.getStatistics().setTotalFudouRewardNumber(fudouNumber);
                if (rewardFragment != null && rewardFragment.isLoaded()) {
                    rewardFragment.onRefresh();
                }
                break;
            case 2:
                feed.getOperationPermission().setIsRewardDiamonds(1);
                feed.getStatistics().setTotalDiamondRewardNumber(diamondNumber);
                break;
            case 3:
                feed.getOperationPermission().setIsRewardDiamonds(1);
                feed.getOperationPermission().setIsRewardFudou(1);
                feed.getStatistics().setTotalFudouRewardNumber(fudouNumber);
                feed.getStatistics().setTotalDiamondRewardNumber(diamondNumber);
                break;
        }
        FeedRefreshEvent event = new FeedRefreshEvent(3, feedId);
        event.setDemandOrService(1);
        event.setFudouNumber(feed.getStatistics().getTotalFudouRewardNumber() + "");
        event.setDiamondNumber(feed.getStatistics().getTotalDiamondRewardNumber() + "");
        EventBus.getDefault().post(event);
    }

    /**
     * A null or empty title or description becomes an empty string, and the image and url are
     * passed on as given along with the logo drawable. On success the share is reported for id
     * through the presenter; errors and cancels are only logged.
     */
    public void shareFeed(String id, ShareInfoBean shareInfoBean, String platform) {
        ShareContent shareParams = new ShareContent("url",
                !TextUtils.isEmpty(shareInfoBean.getShare_title()) ? shareInfoBean.getShare_title() : "",
                !TextUtils.isEmpty(shareInfoBean.getShare_desc()) ? shareInfoBean.getShare_desc() : "",
                R.drawable.logo_square, shareInfoBean.getShare_image(), shareInfoBean.getShare_url(), "");
        ShareHelper.share(this, platform, shareParams, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
                presenter.reportShare(id);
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
     * Creates a new dialog on each call, and onClickComment prevents a second one while a dialog
     * is visible. Only onComment acts here. Stickers are requested before show, and insertStickers
     * passes them to whichever dialog is current.
     */
    private void showCommentDialog() {
        commentDialog = new CommentDialog(this, new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String comment) {
                if (feed != null) {
                    commentDialog.setSending(true);
                    presenter.addComment(feed.getWorkStationDemandListFeed().getId() + "", comment);
                }
            }

            @Override
            public void onReply(String comment) {
            }
        });
        commentDialog.setInputListener(new BaseBottomDialog.CommentInputListener() {
            @Override
            public void onInput(String sessionId, String toNid) {
                presenter.sendInputState(sessionId, toNid);
            }
        });
        presenter.loadStickers();
        commentDialog.show();
    }

    /**
     * Counterpart of showCommentDialog for answering one comment. The dialog receives the target
     * comment, and only onReply acts, which needs both the feed and the comment. The call is
     * ignored while another dialog is showing.
     */
    public void showReplyDialog(FeedCommentListBean comment, int index) {
        if (isCommentDialogShowing()) {
            return;
        }
        commentDialog = new CommentDialog(getUIContext(), comment, new CommentDialog.CommentInputListener() {
            @Override
            public void onReply(String content) {
                if (feed != null && comment != null) {
                    commentDialog.setSending(true);
                    presenter.replyComment(feed.getWorkStationDemandListFeed().getId() + "", comment, content);
                }
            }

            @Override
            public void onComment(String content) {
            }
        });
        commentDialog.setInputListener(new BaseBottomDialog.CommentInputListener() {
            @Override
            public void onInput(String sessionId, String toNid) {
                presenter.sendInputState(sessionId, toNid);
            }
        });
        presenter.loadStickers();
        commentDialog.show();
    }

    /**
     * Sets the top bar's right type to 0, while setFeedData sets it to 1 and attaches the share
     * action.
     */
    public void initComment() {
        binding.rlTime.setVisibility(View.VISIBLE);
        binding.topbar.setRightType(0);
    }

    /**
     * One-tap reward of 1 fudou and no diamonds, as type 1. The head icon animation plays before
     * the request, and nothing happens until a feed is set.
     */
    public void fudouReward(View view) {
        if (feed == null) {
            return;
        }
        playRewardAnimation(binding.ivHead);
        presenter.reward(feed.getWorkStationDemandListFeed().getId() + "", 1, 0, 1);
    }

    /**
     * Entry point for a loaded feed, and the order of steps matters: fragments before the pager,
     * and the pager before setCurrentItem. With the default currentTab of 1, the comment page
     * opens first.
     */
    public void setFeedData(NewFeedBean.WorkStationDemandFeed feed) {
        this.feed = feed;
        binding.setDemandFeed(feed);
        binding.topbar.setRightType(1);
        binding.topbar.setOnClickTopbarRightListener(() -> showShareDialog());
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads this.feed when clicked, so a later setFeedData is picked up. It starts a
                // one-to-one chat with the author's IM account.
                NimUIKit.startP2PSession(context, WsDemandDetailsActivity.this.feed.getUserInfo().getYunxinId());
            }
        });

        // The displayed reward amount is the diamond amount when that is non-zero, otherwise the
        // fudou amount.
        if (feed.getWorkStationDemandListFeed().getOfferDiamondRewardAmount() != 0) {
            rewardAmount = feed.getWorkStationDemandListFeed().getOfferDiamondRewardAmount();
        } else {
            rewardAmount = feed.getWorkStationDemandListFeed().getOfferFudouRewardAmount();
        }

        binding.setDemandId(rewardAmount);

        // UserManager.selectUid() is compared with the author's uid as strings; true means the
        // viewer is not the author.
        binding.setLiked(!UserManager.selectUid().equals(feed.getUserInfo().getUid() + ""));

        initFragments();
        initViewPager();
        binding.viewPager.setCurrentItem(currentTab);
        binding.rlPrice.setOnLongClickListener(longClickListener);
        initContentView();
        initMediaGrid();

        // The countdown runs only while the reward status is 1.
        if (feed.getWorkStationDemandListFeed().getOfferRewardStatus() == 1) {
            startRewardCountdown();
        }
    }

    /**
     * Runs on the main thread and acts only on events for this feed id. Action 10 sets the forward
     * count and refreshes the forward page if it has loaded. Actions 7, 8 and 9 set the comment
     * count. Action 3 sets the fudou flag and both reward totals, parsing the event's strings as
     * ints.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null) {
            return;
        }
        String feedId = event.getFeedId();
        String forwardNumber = event.getForwardNumber();// 转发

        int action = event.getAction();
        if (action == 10) {
            if (TextUtils.equals(this.feedId, feedId)) {
                feed.getStatistics().setForwardNumber(Integer.parseInt(forwardNumber));
                if (forwardFragment != null && forwardFragment.isLoaded()) {
                    forwardFragment.onRefresh();
                }
            }
        } else if (action == 7) {
            if (TextUtils.equals(this.feedId, feedId)) {
                feed.getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
            }
        } else if (action == 8) {
            if (TextUtils.equals(this.feedId, feedId)) {
                feed.getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
            }
        } else if (action == 9) {
            if (TextUtils.equals(this.feedId, feedId)) {
                feed.getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
            }
        } else if (action == 3) {
            if (feed != null && TextUtils.equals(this.feedId, feedId)) {
                feed.getOperationPermission().setIsRewardFudou(1);
                feed.getStatistics().setTotalFudouRewardNumber(Integer.parseInt(event.getFudouNumber()));
                feed.getStatistics().setTotalDiamondRewardNumber(Integer.parseInt(event.getDiamondNumber()));
            }
        }
    }

    /**
     * Stickers go to the most recently created dialog; if no dialog exists yet, they are dropped.
     */
    public void insertStickers(List<StickerItem> stickers) {
        if (commentDialog != null) {
            commentDialog.setStickers(stickers);
        }
    }

    public void onClickHead(View view) {
        if (feed != null) {
            NavigationUtils.toUserHome(context, feed.getUserInfo().getUid() + "");
        }
    }

    public void onClickComment(View view) {
        if (isCommentDialogShowing()) {
            return;
        }
        showCommentDialog();
    }

    /**
     * Uses the same platform routing as showShareDialog and adds two forward targets. Both targets
     * call NavigationUtils.toForward with the same arguments: workstation id, feed id, title,
     * content, the author's selfie and the media list cast to Serializable.
     */
    public void onForward(View view) {
        if (feed == null) {
            return;
        }
        ShareDialog3 shareDialog = new ShareDialog3(this, new ShareDialog3.ForwardDialogListener() {
            @Override
            public void onShareQZone() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", QZone.NAME);
            }

            @Override
            public void onShareQQ() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", QQ.NAME);
            }

            @Override
            public void onShareWeibo() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", SinaWeibo.NAME);
            }

            @Override
            public void onShareDingding() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", Dingding.NAME);
            }

            @Override
            public void onShareWechat() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", Wechat.NAME);
            }

            @Override
            public void onShareMoments() {
                presenter.getShareInfo(feed.getWorkStationDemandListFeed().getId() + "", WechatMoments.NAME);
            }

            @Override
            public void onForwardToChat() {
                NavigationUtils.toForward(WsDemandDetailsActivity.this,
                        feed.getWorkStationDemandListFeed().getWsid(),
                        feed.getWorkStationDemandListFeed().getId(),
                        feed.getWorkStationDemandListFeed().getTitle(),
                        feed.getWorkStationDemandListFeed().getContent(),
                        feed.getUserInfo().getSelfie(),
                        (Serializable) feed.getWorkStationDemandListFeed().getMediaInfoList(),
                        1);
            }

            @Override
            public void onForwardToWorkStation() {
                NavigationUtils.toForward(WsDemandDetailsActivity.this,
                        feed.getWorkStationDemandListFeed().getWsid(),
                        feed.getWorkStationDemandListFeed().getId(),
                        feed.getWorkStationDemandListFeed().getTitle(),
                        feed.getWorkStationDemandListFeed().getContent(),
                        feed.getUserInfo().getSelfie(),
                        (Serializable) feed.getWorkStationDemandListFeed().getMediaInfoList(),
                        1);
            }
        });
        shareDialog.setForwardEnabled(true);
        // The items are set up in the show listener, once the dialog is being shown.
        shareDialog.setOnShowListener(dialog -> shareDialog.setupItems());
        shareDialog.show();
    }

    /**
     * Maps each tab view id to a pager index. The page change listener then updates currentTab and
     * the binding.
     */
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tab_forward:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_comment:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_fudou:
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.tab_diamond:
                binding.viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waits for window focus so the layout is in place. It then collapses the app bar with
        // animation and clicks the user row, and clears expandState so later focus changes do
        // nothing.
        if (hasFocus && expandState == 1) {
            binding.appBar.setExpanded(false, true);
            binding.rlUser.performClick();
            expandState = 0;
        }
    }

    /**
     * Hands the list position from the intent and the current feed to the order screen.
     */
    public void placeOrder(View view) {
        NavigationUtils.toPlaceOrder(this, position, feed);
    }

    @Override
    protected WsDemandDetailsPresenter createPresenter() {
        return new WsDemandDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ws_demand_details;
    }
}
