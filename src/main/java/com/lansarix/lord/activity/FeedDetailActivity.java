/*
 * Shows one feed post in detail. initViews reads the launch extras and asks the presenter to load
 * the post, and setFeed later binds the result: it builds the forward, comment and reward tabs,
 * the expandable text, the media grid and the forwarded-content view, plus a per-second countdown
 * for a reward post that is still open. Comments, replies, rewards, shares and forwards go through
 * the presenter, and their results come back through public methods such as onCommentPosted,
 * onReplySent and updateRewardState. Those methods update the shared feed bean and post
 * FeedRefreshEvent messages, while onFeedRefreshEvent applies incoming messages for the same feed
 * id back onto the bean.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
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

import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.IntervalTimer;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.bean.response.FeedForwardBean;
import com.lansarix.lord.databinding.ActivityFeedDetailBinding;
import com.lansarix.lord.dialog.CommentDialog2;
import com.lansarix.lord.dialog.FeedMoreDialog;
import com.lansarix.lord.dialog.ForwardDialog;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.FeedDetailPresenter;
import com.lansarix.lord.fragment.FeedCommentListFragment;
import com.lansarix.lord.fragment.FeedForwardListFragment;
import com.lansarix.lord.fragment.FeedRewardFuDouListFragment;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path; the feed id and the other launch values are read from
 * intent extras in initViews.
 */
@Route(path = "/app/feed_detail_activity", name = "动态详情页")
public class FeedDetailActivity extends BaseDataBindingActivity<FeedDetailPresenter, ActivityFeedDetailBinding> {

    /**
     * Comes from the intentkey_feedid extra; used for loading, for creating the forward and reward
     * lists, and for matching refresh events by id.
     */
    private String feedId;
    /**
     * Index of the selected pager page. It starts at 1, the comment list, and is reapplied each
     * time setFeed rebuilds the pager, so a reload keeps the user's page.
     */
    private int currentTab = 1;
    /**
     * Read from the intent and consumed once in onWindowFocusChanged, then reset to 0 so later
     * focus changes do not repeat the expansion.
     */
    private int expandState;    // 1：展开三个点
    /**
     * Passed unchanged to the presenter when loading; it defaults to 1 when the extra is absent.
     */
    private int fromType;
    private ArrayList<Fragment> fragments;
    private FeedForwardListFragment forwardFragment;
    private FeedCommentListFragment commentFragment;
    private FeedRewardFuDouListFragment rewardFragment;
    private CommentDialog2 commentDialog;
    /**
     * Set only in setFeed, so it stays null until the first load returns; several click handlers
     * check it for that reason.
     */
    private FeedBean feed;
    /**
     * The -1 here is replaced by the extra (default 0) once initViews runs, and is handed to the
     * media grid helper.
     */
    private int position=-1;

    /**
     * Created on the first long press and reused afterwards; popupView is likewise inflated only
     * once.
     */
    private PopupWindow copyPopup;
    private View popupView;

    /**
     * Copy of the latest ACTION_DOWN on the text, kept so the long-press handler knows where the
     * finger went down.
     */
    MotionEvent lastTouchEvent;

    /**
     * Remaining seconds of the reward window, bound to the layout so the view follows each
     * decrement made by the timer.
     */
    private ObservableLong rewardCountdown;

    private IntervalTimer countdownTimer;

    /**
     * Counts down from rewardCountdown's current value, ticking once per second. The count is held
     * in a one-element array so the lambda can change it. For example, a start of 3 becomes 2, 1
     * and then 0, and the timer stops at 0.
     */
    private void startRewardCountdown() {

        final long[] number = {rewardCountdown.get()};
        countdownTimer=new IntervalTimer();
        countdownTimer.startInterval(1000L,(tick)->{
            Log.d("FeedDetailActivity","number---" + tick );
            // Clamps at zero, so a start value of 0 stays 0 and stops the timer on its first tick.
            number[0] = Math.max(0, number[0] - 1);
            rewardCountdown.set(number[0]);
            if (number[0] == 0) {
                countdownTimer.stopInterval();
            }
            if(isFinishing()){
                countdownTimer.stopInterval();
                //结束刷新一下数据
                loadFeedDetail();
            }
        });

    }

    /**
     * Builds a fresh observable from the seconds left until the feed's reward end time and binds
     * it. Any earlier timer is stopped before a new one starts, so a second setFeed does not leave
     * two timers decrementing.
     */
    private void initRewardCountdown(){
       rewardCountdown = new ObservableLong();
       rewardCountdown.set(TimeUtils.getRemainingSeconds(feed.getOffer_reward_end_time()));
       binding.setObservableCount(rewardCountdown);

       if(countdownTimer!=null){
           countdownTimer.stopInterval();
       }
       this.startRewardCountdown();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callback no longer runs against this activity after
        // destruction.
        if (countdownTimer != null) {
            countdownTimer.stopInterval();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_detail;
    }

    @Override
    protected FeedDetailPresenter createPresenter() {
        return new FeedDetailPresenter(this);
    }

    @Override
    public void initViews() {
        // Reads the launch extras and starts the asynchronous load; the rest of the UI is built in
        // setFeed when the presenter delivers the post.
        feedId = this.getIntent().getStringExtra("intentkey_feedid");
        position = this.getIntent().getIntExtra("intentkey_position",0);
        expandState = this.getIntent().getIntExtra("intentkey_expand_state", 0);
        fromType = this.getIntent().getIntExtra("intentkey_from", 1);
        this.loadFeedDetail();
    }

    /**
     * 加载动态详情
     */
    public void loadFeedDetail() {
        presenter.loadFeedDetail(feedId, fromType);
    }

    /**
     * 动态详情页初始化完成
     *
     * @param feed
     */
    public void setFeed(FeedBean feed) {
        // Runs on every load, including reloads. Each run recreates the fragment list and the
        // adapter from scratch.
        this.feed = feed;
        binding.setFeedBean(feed);
        // Right type 1 is paired with the share menu; showTopbarRight switches the bar to type 0.
        binding.topbar.setRightType(1);
        binding.topbar.setOnClickTopbarRightListener(this::showShareDialog);
        this.initFragments();
        this.initViewPager();
        binding.viewPager.setCurrentItem(currentTab);
        // A long press on this layout asks the presenter for reward values. The listener returns
        // false, so it does not consume the event.
        binding.layoutFour.setOnLongClickListener(longPressListener);
        this.initTextExpand();
        this.initMediaGrid();
        this.initForwardView();
        // Only posts of type 2 with reward status 1 get a countdown; other posts leave the timer
        // state unchanged.
        if(feed.getFeed_type()==2&&this.feed.getOffer_reward_status()==1){
            //打赏中
            initRewardCountdown();
        }
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // The adapter receives the fragments in the order forward, comment, reward, so pages 0, 1
        // and 2 map to those lists.
        AssetTabAdapter adapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentTab and the bound tab index in step with swipes as well as tab
                // clicks, because onTabClick only moves the pager.
                currentTab = i;
                binding.setTabIndex(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 初始化对应tag的fragment
     */
    private void initFragments() {
        this.fragments = new ArrayList<>();
        // The forward and reward lists get only the id, while the comment list gets the whole
        // bean. The fields keep references so later callbacks can refresh those lists or prepend
        // to them.
        forwardFragment = FeedForwardListFragment.newInstance(feedId);
        fragments.add(forwardFragment);
        commentFragment = FeedCommentListFragment.newInstance(feed);
        fragments.add(commentFragment);
        rewardFragment = FeedRewardFuDouListFragment.newInstance(feedId);
        fragments.add(rewardFragment);
    }


    /**
     * 初始化文本的展开和折叠功能
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initTextExpand() {
        String text = feed.getText();
        // With no text, nothing below is set up, including touch tracking and the long-press copy
        // menu.
        if (TextUtils.isEmpty(text))
            return;
        binding.textView3.setText(text);
        feed.setOpen(true);

        // Starts fully expanded with the toggle hidden until layout can report how many lines the
        // text takes.
        binding.textView3.setMaxLines(Integer.MAX_VALUE);
        binding.checkBox.setVisibility(View.INVISIBLE);
        // Posted so that getLineCount runs after the TextView is laid out, since before layout it
        // reports 0. Text longer than 5 lines shows the toggle; shorter text removes the toggle
        // from layout.
        binding.checkBox.post(new Runnable() {
            @Override
            public void run() {
                int line = binding.textView3.getLineCount();
                if (line > 5) {
                    binding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    binding.checkBox.setVisibility(View.GONE);
                }
            }
        });

        // Checked means expanded: the toggle label reads retract and the line limit is lifted.
        // Unchecked shows the full-text label and clamps the text to 5 lines, the same threshold
        // used above.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                feed.setOpen(b);
                if (b) {
                    binding.checkBox.setText(R.string.retract);
                    binding.textView3.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.checkBox.setText(R.string.full_text);
                    binding.textView3.setMaxLines(5);
                    // Posted so the scroll call runs after the new line limit has taken effect.
                    binding.textView3.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.layoutFive.scrollBy(0, 0);
                        }
                    });

                }
                binding.textView3.postInvalidate();
            }
        });

        // The feed was just marked open, so this checks the box. The listener is attached before
        // this call, so a change of state also applies the retract label.
        binding.checkBox.setChecked(feed.isOpen());
        // Returns false so the text view still handles the touch itself, which lets its long-click
        // listener fire. The only lasting effect is storing the down event.
        binding.textView3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //初始位置
                    if (lastTouchEvent != null) lastTouchEvent.recycle();
                    // obtain makes a copy, because the framework reuses the dispatched event after
                    // the callback returns; the previous copy is recycled first.
                    lastTouchEvent = MotionEvent.obtain(event);
                    //移动手指时调用，down和up之间可能会有多次调用
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    //打印移动时坐标
                    Log.e("FeedDetailActivity", "实时位置：(" + event.getX() + "," + event.getY());
                    //手指抬起时调用
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    //打印结束时坐标
                    Log.e("FeedDetailActivity", "结束位置：(" + event.getX() + "," + event.getY());
                }

                return false;
            }
        });
        // Places the copy menu at the raw screen coordinates of the last down event and returns
        // true to consume the long press.
        binding.textView3.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                float showX = lastTouchEvent.getRawX();
                float showY = lastTouchEvent.getRawY();
                showLongPressMenu(showX, showY, view, feed);
                return true;
            }
        });
    }

    private View.OnLongClickListener longPressListener = view -> {
        presenter.loadRewardValues();
        return false;
    };

    /**
     * 初始化转发布局
     */
    private void initForwardView() {
        FeedForwardBean forwardContent = feed.getForward_contents();
        // The view is shown only when the post is flagged as a forward and also carries forwarded
        // content; if either is missing, the view is hidden.
        if (feed.getIs_forward() == 0 || forwardContent == null) {
            binding.forwardView.setVisibility(View.GONE);
        } else {
            binding.forwardView.setVisibility(View.VISIBLE);
            binding.forwardView.setData(forwardContent);
        }
    }

    /**
     * 初始化九宫格图片
     */
    private void initMediaGrid() {
        List<MediaInfo> list = feed.getMedia_info_list();
        // A null or empty media list hides the grid entirely.
        if (list == null || list.size() == 0) {
            binding.nineGridView.setVisibility(View.GONE);
        } else {
            ArrayList<NineGridItem> nineGridItems = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MediaInfo mediaInfo = list.get(i);
                NineGridItem nineGridItem;
                // Media type 2 becomes a video item, with the poster as thumbnail and the URL as
                // source. Every other type becomes an image item that uses the URL for both
                // thumbnail and full image, along with the poster dimensions.
                if (mediaInfo.getMediaType() == 2) {
                    nineGridItem = new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true);
                } else {
                    nineGridItem = new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false, mediaInfo.getPosterWidth(), mediaInfo.getPosterHeight());
                }
                nineGridItems.add(nineGridItem);
            }
            NineGridPreviewHelper helper = new NineGridPreviewHelper(nineGridItems,feed,position);
            binding.nineGridView.setAdapter(helper);
            binding.nineGridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示右上角分享菜单
     */
    private void showShareDialog() {
        // The menu callbacks map as follows: onEdit requests share info for the Wechat platform,
        // onRemove requests it for WechatMoments, onReport asks the presenter to delete the feed,
        // and onBlock opens the report screen.
        FeedMoreDialog moreDialog = new FeedMoreDialog(this, feed);
        moreDialog.setListener(new FeedMoreDialog.FeedMoreListener() {
            @Override
            public void onEdit() {
                presenter.loadShareInfo(feed.getId(), Wechat.NAME);
            }

            @Override
            public void onRemove() {
                presenter.loadShareInfo(feed.getId(), WechatMoments.NAME);
            }

            @Override
            public void onReport() {
                presenter.deleteFeed(feed.getId());
            }

            @Override
            public void onBlock() {
                // A snapshot of layoutSix is stored in the shared ImageCacheManager; the report
                // screen itself receives only the uid, nickname and feed id. Long.parseLong needs
                // a numeric feed id, and without user info the bitmap is cached but nothing opens.
                Bitmap bitmap = DensityUtils.getViewBitmap(binding.layoutSix);
                ImageCacheManager.getInstance().setBitmap(bitmap);
                UserBean userInfo = feed.getUser_info();
                if (userInfo != null) {
                    ActivityRouter.openFeedReport(FeedDetailActivity.this, userInfo.getUid(),
                            userInfo.getNickname(), Long.parseLong(feed.getId()));
                }
            }
        });
        moreDialog.show();
    }

    /**
     * 返回上一页
     */
    public void finishWithRefresh() {
        // Action 2 with this feed id is broadcast before the screen closes, so subscribers
        // elsewhere can update.
        FeedRefreshEvent event = new FeedRefreshEvent(2, feedId);
        EventBus.getDefault().post(event);     // 给feed发送刷新消息
        this.finish();
    }

    /**
     * 显示右上角三个点
     */
    public void showTopbarRight() {
        // Reveals layoutTwo and switches the top bar to right type 0.
        binding.layoutTwo.setVisibility(View.VISIBLE);
        binding.topbar.setRightType(0);
    }

    /**
     * 打赏福豆
     *
     * @param view
     */
    public void fudouReward(View view) {
        // Ignored until the feed loads. Otherwise it plays the rising hint on imageView3 and sends
        // 1 fudou, 0 diamonds, reward type 1.
        if(feed==null) return;
        animateHintUp(binding.imageView3);
        presenter.rewardFeed(feed.getId(), 1,0,1);     // 福豆打赏
    }

    /*
     * 点击评论按钮
     *
     */
    public void onClickComment(View view) {
        // The guard prevents a second dialog from stacking. A new dialog replaces commentDialog on
        // each open, and only its onCommentSend acts.
        if (isCommentDialogShowing())
            return;
        commentDialog = new CommentDialog2(this, new CommentDialog2.CommentListener() {

            @Override
            public void onCommentSend(String text) {
                if (feed != null) {
                    commentDialog.setSendEnabled(true);    // 设置发送按钮为可操作状态
                    presenter.createComment(feed.getId(), text);
                }
            }

            @Override
            public void onReplySend(String text) {

            }
        });
        commentDialog.show();
    }

    public void onClickHead(View view) {
        if(feed!=null){
            // Opens the author's profile by uid once the feed is loaded.
            ActivityRouter.openPersonalDetailsByUid(context,feed.getUser_info().getUid());
        }
    }

    /**
     * 评论回复完成
     *
     * @param commentCount
     * @param replyCount
     */
    public void onReplySent(FeedCommentBean commentBean, String commentCount, String replyCount) {
        // Dismisses the dialog, stores the new reply count on the comment and the new comment
        // count on the feed, and broadcasts action 6 with that count. Unlike onCommentPosted, it
        // adds nothing to the comment list.
        if (isCommentDialogShowing())
            commentDialog.dismiss();
        commentBean.setReply_number(replyCount);
        feed.setComment_number(commentCount);
        // 发布的回复发送刷新消息
        FeedRefreshEvent event = new FeedRefreshEvent(6, feedId);
        event.setCommentNumber(commentCount);   // 设置最新的评论数
        EventBus.getDefault().post(event);
    }

    /**
     * 发布评论完成
     *
     * @param comment
     * @param commentCount
     */
    public void onCommentPosted(FeedCommentBean comment, String commentCount, String replyCount) {
        if (isCommentDialogShowing())
            commentDialog.dismiss();
        feed.setComment_number(commentCount);   // 设置最新的评论数
        // commentFragment is null only before setFeed has run; the new comment is inserted at the
        // top of the list.
        if (commentFragment != null)
            commentFragment.addCommentToTop(comment);
        // 发布的评论发送刷新消息
        FeedRefreshEvent event = new FeedRefreshEvent(6, feedId);
        event.setCommentNumber(commentCount);   // 设置最新的评论数
        EventBus.getDefault().post(event);
    }

    /**
     * 显示评论回复对话框
     *
     * @param comment
     */
    public void showReplyDialog(FeedCommentBean comment, int index) {
        // Uses the same single-dialog guard as onClickComment. The dialog is built around the
        // comment being answered, and only onReplySend acts.
        if (isCommentDialogShowing())
            return;
        commentDialog = new CommentDialog2(getUIContext(), comment, new CommentDialog2.CommentListener() {

            @Override
            public void onReplySend(String text) {
                if (feed != null && comment != null) {
                    commentDialog.setSendEnabled(true);    // 设置发送按钮为可操作状态
                    presenter.replyComment(feed.getId(), comment, text);
                }
            }

            @Override
            public void onCommentSend(String text) {

            }
        });
        commentDialog.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus arrives after layout, so the app bar collapse and the click on layoutOne
        // run against laid-out views. Clearing the flag makes this happen only once per launch.
        if (hasFocus && expandState == 1) {   // 展开三个点
            binding.appBar.setExpanded(false, true);
            binding.layoutOne.performClick();
            expandState = 0;
        }
    }

    /**
     * 点击标签的事件响应
     *
     */
    public void onTabClick(View view) {
        // Only moves the pager; the page-change listener then updates currentTab and the bound tab
        // index.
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

    /**
     * 跳转到商品详情
     *
     * @param view
     */
    public void onClickProduct(View view) {
        // Appends ?pid= and the product id to the base URL; for example, product id 42 gives the
        // base followed by ?pid=42.
        ActivityRouter.openProductDetailH5(this,
                ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + feed.getProduct_info().getProduct_id());
    }

    /**
     * 使用EventBus接收评论等刷新消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        // Only actions 10, 7, 8 and 9 are handled, and only when the event's feed id matches this
        // page. Other actions, including 2, 3 and 6 that this screen posts itself, fall through
        // the switch.
        if (event == null) {
            return;
        }
        String id = event.getFeedId();
        // The forward count is used only by action 10, which also refreshes the forward list if it
        // has already loaded.
        String number = event.getForwardNumber();
        switch (event.getAction()) {
            case 10:
                if (TextUtils.equals(feedId, id)) {

                    feed.setForward_number(number);
                    if (forwardFragment != null && forwardFragment.isLoaded()) {
                        forwardFragment.onRefresh();
                    }
                }
                break;
            case 7:
                if (TextUtils.equals(feedId, id)) {
                    // Actions 7, 8 and 9 all copy the event's comment count onto the feed.
                    feed.setComment_number(event.getCommentNumber());
                }
                break;
            case 8:
                if (TextUtils.equals(feedId, id)) {
                    feed.setComment_number(event.getCommentNumber());
                }
                break;
            case 9:
                if (TextUtils.equals(feedId, id)) {
                    feed.setComment_number(event.getCommentNumber());
                }
                break;
        }
    }

    /**
     * 显示长按菜单
     *
     * @param showX
     * @param showY
     * @param view
     * @param feed
     */
    private void showLongPressMenu(float showX, float showY, View view, FeedBean feed) {
        if (popupView == null) {
            popupView = View.inflate(this, R.layout.pop_item_menu, null);
        }
        TextView tvCopy = popupView.findViewById(R.id.tv_copy);
        // Measured with unspecified specs so the popup's natural size is known before choosing
        // where to place it.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupView.measure(w, h);
        int popupW = popupView.getMeasuredWidth();
        int popupH = popupView.getMeasuredHeight();
        int screenW = DensityUtils.getScreenWidth();
        int screenH = DensityUtils.getScreenHeight();
        float xoff;
        float yoff;
        if (copyPopup == null) {
            copyPopup = new PopupWindow(popupView, popupW, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        copyPopup.setOutsideTouchable(true);
        // A background is set because dismissing on an outside touch relies on one on older
        // platform versions.
        copyPopup.setBackgroundDrawable(new BitmapDrawable());
        // Touches on the left half open the menu 20px to the right of the finger; on the right
        // half it opens to the left, ending 20px before the finger. In the top third it aligns
        // with the finger's y; lower down it sits above the finger, with an extra 20px on the left
        // side. Example: a 1080x1920 screen, a touch at (800, 1200) and a 300x100 popup give xoff
        // 480 and yoff 1100.
        if (showX <= screenW / 2) {
            xoff = showX + 20;
            if (showY < screenH / 3) {
                yoff = showY;
            } else {
                yoff = showY - popupH - 20;
            }
        } else {
            xoff = showX - popupW - 20;
            if (showY < screenH / 3) {
                yoff = showY;
            } else {
                yoff = showY - popupH;
            }
        }
        tvCopy.setOnClickListener(v -> {
            copyPopup.dismiss();
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the feed's full text as plain text, whether or not it is currently collapsed.
            ClipData mClipData = ClipData.newPlainText("Label", feed.getText());
            cm.setPrimaryClip(mClipData);
            showToastRes(R.string.copy_to_paste_board);
        });
        // The pressed text stays selected while the menu is open and is unselected when the menu
        // closes.
        copyPopup.setOnDismissListener(() -> view.setSelected(false));
        view.setSelected(true);
        copyPopup.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) xoff, (int) yoff);
    }

    /**
     * 分享到指定平台
     *
     * @param feedId
     * @param shareInfo 分享信息
     * @param shareType 分享平台  微信好友：Wechat.NAME  朋友圈：WechatMoments.NAME
     */
    public void shareToPlatform(String feedId, ShareInfoBean shareInfo, String shareType) {
        // An empty or null title or description becomes an empty string, and the content type is
        // fixed to url with the square logo as the local image. Only a completed share is reported
        // to the server through notifyShare; errors and cancels are just logged.
        ShareContent shareContent = new ShareContent("url",
                (TextUtils.isEmpty(shareInfo.getShare_title())) ? "" : shareInfo.getShare_title(),
                (TextUtils.isEmpty(shareInfo.getShare_desc())) ? "" : shareInfo.getShare_desc(),
                R.drawable.logo_square, shareInfo.getShare_image(), shareInfo.getShare_url(),
                "");
        ShareHelper.share(FeedDetailActivity.this, shareType, shareContent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
                // 通知服务器
                presenter.notifyShare(feedId);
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
     * 渐隐上升动画
     *
     * @param counterText
     */
    private void animateHintUp(ImageView counterText) {
        counterText.setVisibility(View.VISIBLE);
        // Shares one interpolator across both parts, moving the icon 30px up while fading it from
        // full to zero opacity over 200ms.
        AnimationSet animationSet = new AnimationSet(true);

        //向上移动动画
        TranslateAnimation moveUp = new TranslateAnimation(
                0, 0, 0, -30);

        //消失动画
        AlphaAnimation disappear = new AlphaAnimation(1, 0);

        moveUp.setRepeatCount(0);
        disappear.setRepeatCount(0);

        //将渐隐动画、上移动画共同组成动画集
        animationSet.addAnimation(moveUp);
        animationSet.addAnimation(disappear);
        animationSet.setDuration(200);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(-1);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                counterText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //开始动画
        counterText.startAnimation(animationSet);
    }

    public void showRewardDialog(RewardValueBean bean){
        // Dims the window to alpha 0.8 behind the popup, which is shown 20dp above center.
        // Dismissing the popup restores alpha 1 and clears the dim flag.
        RewardPopup rewardPopup=new RewardPopup(this,bean,false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0,DensityUtils.dp2px(getUIContext(),-20f));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lpt = getWindow().getAttributes();
                lpt.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lpt);
            }
        });
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudouNumber,String diamondNumber) {
                // A value of "0" marks an unused currency. For example, ("5","0") sends 5 fudou as
                // type 1, ("0","3") sends 3 diamonds as type 2, ("5","3") sends both as type 3,
                // and ("0","0") sends nothing. Non-zero values must parse as ints.
                if("0".equals(fudouNumber)||"0".equals(diamondNumber)){
                    //一个是0
                    if(!"0".equals(fudouNumber)){
                        //打赏福豆
                        presenter.rewardFeed(feed.getId(), Integer.parseInt(fudouNumber),0,1);
                    }else if(!"0".equals(diamondNumber)){
                        //打赏钻石
                        presenter.rewardFeed(feed.getId(), 0,Integer.parseInt(diamondNumber),2);
                    }
                }else{
                    //都有
                    presenter.rewardFeed(feed.getId(), Integer.parseInt(fudouNumber),Integer.parseInt(diamondNumber),3);
                }
            }
        });
    }

    /**
     * 通知打赏完成
     * @param rewardType 打赏类型 1福豆 2钻石 3福豆钻石
     */
    public void updateRewardState(String feedId,int fudouNumber,int diamondNumber,int rewardType) {
            // Both stored totals are strings parsed for every type, so both must be numeric; for
            // example, a total of "10" plus 5 fudou gives "15". Only the fields for the given type
            // are written back, and only type 1 refreshes the reward list, and only once that list
            // has loaded.
            int totalFudou=Integer.parseInt(feed.getTotal_reward_amount())+fudouNumber;
            int totalDiamond=Integer.parseInt(feed.getTotal_diamond_reward_amount())+diamondNumber;
            switch (rewardType){
                case 1:
                    feed.setIs_reward_fudou(1);
                    feed.setTotal_reward_amount(String.valueOf(totalFudou));
                    if(rewardFragment!=null&&rewardFragment.isLoaded()){
                        rewardFragment.onRefresh();
                    }
                    break;
                case 2:
                    feed.setIs_reward_diamond(1);
                    feed.setTotal_diamond_reward_amount(String.valueOf(totalDiamond));
                    break;
                case 3:
                    feed.setIs_reward_fudou(1);
                    feed.setTotal_reward_amount(String.valueOf(totalFudou));
                    feed.setIs_reward_diamond(1);
                    feed.setTotal_diamond_reward_amount(String.valueOf(totalDiamond));
                    break;
            }

        // 发布的打赏发送刷新消息
        FeedRefreshEvent event = new FeedRefreshEvent(3, this.feedId);
        event.setIsRewardFudou(feed.getIs_reward_fudou());
        event.setFudouNumber(feed.getTotal_reward_amount());
        event.setIsRewardDiamond(feed.getIs_reward_diamond());
        event.setDiamondNumber(feed.getTotal_diamond_reward_amount());
        EventBus.getDefault().post(event);
    }

    /**
     * 评论对话框是否正在显示
     *
     * @return
     */
    public boolean isCommentDialogShowing() {
        // False both before any dialog is created and after the current one is dismissed.
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * 重置评论对话框状态
     */
    public void resetCommentDialog() {
        // Disables the send button of an open dialog. The send handlers set it back to enabled
        // when they pass text to the presenter.
        if (isCommentDialogShowing()) {
            commentDialog.setSendEnabled(false);
        }
    }

    /**
     * 点击转发
     *
     * @param view
     */
    public void onForward(View view) {
        if (feed == null) return;
        // Confirm does nothing; the cancel callback opens the forward editor for this feed. The
        // cancel button is hidden once the dialog is shown.
        ForwardDialog dialog = new ForwardDialog(this, new ForwardDialog.ForwardListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                ActivityRouter.openForwardFeed(FeedDetailActivity.this, feed);
            }
        });
        dialog.setOnShowListener(live->dialog.hideCancelButton());
        dialog.show();
    }
}
