/*
 * Shows one question-and-answer feed item in detail and handles the reactions to it: comments,
 * replies, rewards, sharing, forwarding and copying text. initViews reads the feed id and other
 * extras from the Intent and asks the presenter for the detail. bindFeed receives the loaded feed,
 * stores it in the shared feed field, builds the three list fragments and the ViewPager, and
 * renders the content and the AI answer. Dialogs send the user's input to the presenter. Public
 * callbacks such as onCommentAdded, onReplyAdded, onRewardResult and shareToPlatform apply the
 * results to feed's statistics and post a FeedRefreshEvent on EventBus, and onFeedRefreshEvent
 * applies incoming events for the same feed id.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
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
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.FeedQACommentListBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.databinding.ActivityWsQaDetailsBinding;
import com.lansarix.lord.dialog.AiSecretaryMenuDialog;
import com.lansarix.lord.dialog.BaseBottomDialog;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.dialog.ShareDialog2;
import com.lansarix.lord.dialog.ShareDialog3;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.fragment.FeedForwardListFragment;
import com.lansarix.lord.fragment.FeedQACommentListFragment;
import com.lansarix.lord.fragment.FeedRewardFuDouListFragment;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.WsQADetailsPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.TextSpanUtils;
import com.lansarix.lord.utils.LinkClickMovementMethod;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.lord.widget.ClickSpanTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter route for this screen. The generic base class supplies the presenter field, built by
 * createPresenter, and the data-binding object for the layout named by getLayoutId.
 */
@Route(name = "工作站QAitem详情", path = "/app/ws_qa_details_activity")
public class WsQADetailsActivity extends BaseDataBindingActivity<WsQADetailsPresenter, ActivityWsQaDetailsBinding> {

    /**
     * Raw id string from the "intentkey_feedid" extra. loadFeedDetail parses it as a long, and it
     * is the id carried by every FeedRefreshEvent this activity posts or matches.
     */
    private String feedId;
    /**
     * Null until bindFeed runs. Most click handlers and presenter callbacks read it directly, so
     * they depend on bindFeed having been called.
     */
    private NewFeedBean.WorkStationQAFeed feed;
    /**
     * Order fixes the ViewPager page indices: 0 is forwards, 1 is comments, 2 is rewards.
     * onTabClick and currentTab rely on this mapping.
     */
    private ArrayList<Fragment> fragments;

    private FeedForwardListFragment forwardFragment;
    private FeedQACommentListFragment commentFragment;
    private FeedRewardFuDouListFragment rewardFragment;

    /**
     * One slot shared by the comment, AI-comment and reply dialogs. Each opener returns early
     * while a dialog is showing, so only one input dialog exists at a time, and callbacks such as
     * showStickers and resetCommentSending target whichever one is current.
     */
    private CommentDialog commentDialog;
    /**
     * Value from the "intentkey_expand_state" extra. onWindowFocusChanged acts on the value 1 once
     * and then sets it back to 0.
     */
    private int expandState;
    /**
     * Overwritten in initViews with the "intentkey_position" extra (default 0) and handed on
     * unchanged by placeOrder.
     */
    private int position = -1;

    private int source;
    /**
     * Starts at page 1, so the first bind opens the comments list. The page-change listener keeps
     * it current, so a later bindFeed restores the page the user last chose.
     */
    private int currentTab = 1;

    /**
     * 文字复制弹窗
     */
    private PopupWindow menuPopup;
    /**
     * Inflated lazily on the first copy request and reused for every later popup.
     */
    private View menuView;

    /**
     * Private copy of the last ACTION_DOWN on tvAnswer, made with MotionEvent.obtain and recycled
     * before it is replaced. Its raw screen coordinates place the copy popup when the long press
     * fires, because onLongClick receives no event.
     */
    MotionEvent contentTouchEvent;
    /**
     * Same pattern as contentTouchEvent, for presses on tvQuestion.
     */
    MotionEvent answerTouchEvent;

    /**
     * Makes the view visible and runs a combined move-and-fade on it: 30 px upward and alpha from
     * 1 to 0 over 200 ms. The listener hides the view again when the animation ends.
     */
    private void playRewardAnimation(ImageView rewardIv) {
        rewardIv.setVisibility(View.VISIBLE);

        // Passing true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        // Arguments are fromX, toX, fromY, toY in pixels, so only the vertical position moves,
        // from 0 to -30.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -30);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        translateAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatCount(0);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Duration set on the set overrides the children's, so translation and fade finish
        // together.
        animationSet.setDuration(200);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rewardIv.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rewardIv.startAnimation(animationSet);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ws_qa_details;
    }

    @Override
    protected WsQADetailsPresenter createPresenter() {
        return new WsQADetailsPresenter(this);
    }

    /**
     * Creates fresh fragment instances each time it is called, which is on every bindFeed. The
     * comment list receives the whole feed object, while the forward and reward lists receive only
     * feedId.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        forwardFragment = FeedForwardListFragment.newInstance(feedId);
        fragments.add(forwardFragment);
        commentFragment = FeedQACommentListFragment.newInstance(feed);
        fragments.add(commentFragment);
        rewardFragment = FeedRewardFuDouListFragment.newInstance(feedId);
        fragments.add(rewardFragment);
    }

    /**
     * Places a copy popup next to the raw touch point and copies the given content when its button
     * is tapped. The popup is measured first so its size is known before the position is chosen.
     * Example on a 1080x1920 screen with a 200x100 popup: a touch at (300,400) is in the left half
     * and top third, giving (320,400); a touch at (900,1500) gives (900-200-20, 1500-100) =
     * (680,1400).
     */
    private void showCopyMenu(float x, float y, View view, String content) {
        if(menuView == null) {
            menuView = View.inflate(this, R.layout.pop_item_menu, null);
        }
        TextView viewById = menuView.findViewById(R.id.tv_copy);
        // An UNSPECIFIED spec with size 0 lets the view report its natural size with no parent
        // constraint.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        menuView.measure(widthMeasureSpec, heightMeasureSpec);
        int popupWidth = menuView.getMeasuredWidth();
        int popupHeight = menuView.getMeasuredHeight();
        int wWidth = ScreenUtils2.getScreenWidth();
        int wHeight = ScreenUtils2.getScreenHeight();
        float showX;
        float showY;
        // Created once, with the width measured on the first call. Passing focusable true lets a
        // back press or outside tap close it instead of reaching the activity.
        if(menuPopup == null) {
            menuPopup = new PopupWindow(menuView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        menuPopup.setOutsideTouchable(true);
        // On older Android versions a popup dismisses on outside touches only when it has a
        // non-null background, so an empty BitmapDrawable is set.
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        // show beside the touch point, above it when in the lower part of the screen
        if(x <= wWidth / 2) {
            showX = x + 20;
            if(y < wHeight / 3) {
                showY = y;
            } else {
                showY = y - popupHeight - 20;
            }
        } else {
            showX = x - popupWidth - 20;
            if(y < wHeight / 3) {
                showY = y;
            } else {
                showY = y - popupHeight;
            }
        }
        // Rebound on every call so the button copies this call's content, not the text of an
        // earlier popup.
        viewById.setOnClickListener(v -> copyToClipboard(content, v));
        // Marks the pressed view as selected while the popup is open and clears the mark on any
        // dismissal, whether a copy, an outside tap or a back press.
        menuPopup.setOnDismissListener(() -> view.setSelected(false));
        view.setSelected(true);
        // With NO_GRAVITY, the x and y are absolute window coordinates, which fits the raw screen
        // positions captured from the touch events.
        menuPopup.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) showX, (int) showY);
    }

    /**
     * Binds the fragment list to the pager with a new adapter. The page listener mirrors the
     * selected page into currentTab and into the binding's position variable.
     */
    private void initViewPager() {
        AssetTabAdapter tabAdapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page in currentTab and passes the same value to the binding in one
                // expression.
                binding.setPosition(currentTab = position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Dismisses the popup first, so menuPopup must already exist; only the copy button created in
     * showCopyMenu calls this.
     */
    private void copyToClipboard(String message, View view) {
        menuPopup.dismiss();
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", message);
        cmb.setPrimaryClip(mClipData);
        showToastRes(R.string.copy_to_paste_board);
    }

    /**
     * Attached to rlPrice in bindFeed. It returns false, so the long press is reported as not
     * consumed and the view's normal click handling still runs.
     */
    private View.OnLongClickListener longClickListener = view -> {
        presenter.handleLongClick();
        return false;
    };

    private void showAiAnswer() {
        if(feed == null || feed.getAiSecretary() == null || TextUtils.isEmpty(feed.getAiSecretary().getGptAnswer()) || feed.getUserInfo() == null) {
            return;
        }
        String answer = feed.getAiSecretary().getGptAnswer();

        // Emoticon codes in the combined text are replaced by image spans scaled by 0.5 before the
        // click span is added over the name.
        SpannableString name = MoonUtil.replaceEmoticons(NimUIKit.getContext(),
                "@" + feed.getUserInfo().getNickname() + " " + answer, .5f, 0);
        name.setSpan(new ClickableSpan() {
                         @Override
                         public void onClick(View widget) {
                             if(!TextUtils.isEmpty(feed.getUserInfo().getUid() + "")) {
                                 NavigationUtils.toUserHome(context, feed.getUserInfo().getUid() + "");
                             }
                         }

                         @Override
                         public void updateDrawState(TextPaint ds) {
                             // Overriding without calling super drops the default link styling:
                             // the name gets a fixed color and no underline.
                             ds.setColor(Color.parseColor("#00DEBF"));
                         }
                     }, 0,
                feed.getUserInfo().getNickname().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A TextView only routes taps to its ClickableSpans when a movement method is set, so the
        // name link depends on this line.
        binding.tvQuestion.setMovementMethod(LinkClickMovementMethod.getInstance());
        binding.tvQuestion.setText(TextSpanUtils.formatText(name, context));

        // Records each ACTION_DOWN for the long-press handler. It returns false so the event still
        // reaches the click, long-click and span handling.
        binding.tvQuestion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if(answerTouchEvent != null) {
                        answerTouchEvent.recycle();
                    }
                    answerTouchEvent = MotionEvent.obtain(event);
                }
                return false;
            }
        });
        // Returning true consumes the long press, so the click listener set in initViews (which
        // opens the AI menu) does not also fire when the finger lifts.
        binding.tvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                float x = answerTouchEvent.getRawX();
                float y = answerTouchEvent.getRawY();
                showCopyMenu(x, y, v, feed.getAiSecretary().getGptAnswer());
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showFeedContent() {
        String content = feed.getWorkStationQaListFeed().getContent();
        if(TextUtils.isEmpty(content)) {
            return;
        }
        feed.getWorkStationQaListFeed().setOpen(true);
        // Unlimited lines so the line count checked after layout reflects the full text rather
        // than a truncated one.
        binding.tvAnswer.setMaxLines(Integer.MAX_VALUE);
        // INVISIBLE rather than GONE keeps the toggle's space in the layout until the line count
        // decides between VISIBLE and GONE.
        binding.checkBox.setVisibility(View.INVISIBLE);
        SpannableString name = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, .5f, 0);
        binding.tvAnswer.setText(TextSpanUtils.formatText(name, context));
        binding.tvAnswer.setMovementMethod(ClickSpanTextView.ClickSpanMovementMethod.getInstance());
        // Posted so it runs after tvAnswer has been laid out. Before layout, getLineCount returns
        // 0 and the toggle would always be hidden.
        binding.checkBox.post(new Runnable() {
            @Override
            public void run() {
                if(binding.tvAnswer.getLineCount() > 5) {
                    binding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    binding.checkBox.setVisibility(View.GONE);
                }
            }
        });
        // Checked means expanded: unlimited lines and the "retract" label. Unchecked collapses to
        // 5 lines with the "full text" label. The state is also written back to the feed's open
        // flag.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                feed.getWorkStationQaListFeed().setOpen(isChecked);
                if(isChecked) {
                    binding.checkBox.setText(R.string.retract);
                    binding.tvAnswer.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.checkBox.setText(R.string.full_text);
                    binding.tvAnswer.setMaxLines(5);
                    binding.tvAnswer.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.llContent.scrollBy(0, 0);
                        }
                    });
                }
                binding.tvAnswer.postInvalidate();
            }
        });
        // Set after the listener is registered, so the listener applies the starting state. The
        // callback fires only if the check state actually changes; if the box was already checked,
        // the label and line limit stay as they were.
        binding.checkBox.setChecked(feed.getWorkStationQaListFeed().isOpen());
        // Stores a copy of each ACTION_DOWN for the long-press copy popup and logs move and up
        // positions. It returns false so scrolling, span clicks and the long press keep working.
        binding.tvAnswer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(contentTouchEvent != null) {
                            contentTouchEvent.recycle();
                        }
                        contentTouchEvent = MotionEvent.obtain(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("FeedQADetailActivity", "实时位置：(" + event.getX() + "," + event.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("FeedQADetailActivity", "结束位置：(" + event.getX() + "," + event.getY());
                        break;
                }
                return false;
            }
        });
        binding.tvAnswer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                float x = contentTouchEvent.getRawX();
                float y = contentTouchEvent.getRawY();
                showCopyMenu(x, y, v, feed.getWorkStationQaListFeed().getContent());
                return true;
            }
        });
    }

    /**
     * Opens the AI secretary's copy-or-reply menu, titled with the secretary's nickname. Both
     * tvQuestion and llTop open it. The copy action writes to the clipboard itself because
     * copyToClipboard dismisses menuPopup, which is null until a copy popup has been shown.
     */
    private void showAiSecretaryMenu() {
        if(feed == null || feed.getAiSecretary() == null) {
            return;
        }
        AiSecretaryMenuDialog dialog = new AiSecretaryMenuDialog(this,
                feed.getAiSecretary().getUserInfo().getNickname(),
                new AiSecretaryMenuDialog.AiSecretaryMenuListener() {
                    @Override
                    public void onCopy() {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", feed.getAiSecretary().getGptAnswer());
                        cmb.setPrimaryClip(mClipData);
                        showToastRes(R.string.copy_to_paste_board);
                    }

                    @Override
                    public void onReply() {
                        showAiCommentDialog();
                    }
                });
        dialog.show();
    }

    /**
     * Opens the share sheet for this item. The feed is wrapped in a new NewFeedBean through setQa.
     * Each platform callback asks the presenter for share info using the item id and that
     * platform's NAME constant; shareToPlatform takes that kind of info plus a platform name and
     * performs the share.
     */
    private void showShareDialog() {
        NewFeedBean feedBean = new NewFeedBean();
        feedBean.setQa(feed);
        ShareDialog2 sharedialog = new ShareDialog2(WsQADetailsActivity.this, feedBean,4);
        sharedialog.setShareDialogListener(new ShareDialog2.ShareDialogListener() {
            @Override
            public void onShareQZone() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", QZone.NAME);
            }

            @Override
            public void onShareQQ() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", QQ.NAME);
            }

            @Override
            public void onShareWeibo() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", SinaWeibo.NAME);
            }

            @Override
            public void onShareDingding() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", Dingding.NAME);
            }

            @Override
            public void onShareWechat() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", Wechat.NAME);
            }

            @Override
            public void onShareMoments() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", WechatMoments.NAME);
            }

            @Override
            public void onReport() {
                // Captures llTags as a bitmap and places it in the ImageCacheManager singleton
                // before navigating. This happens even when there is no user info and the report
                // screen is not opened.
                Bitmap bitmap = ScreenUtils2.getViewBitmap(binding.llTags);
                ImageCacheManager.getInstance().setBitmap(bitmap);
                UserBasic basic = feed.getUserInfo();
                if(basic != null) {
                    NavigationUtils.toReport(WsQADetailsActivity.this,
                            basic.getUid() + "", basic.getNickname(), feed.getWorkStationQaListFeed().getId(), 4, 1);
                }
            }

            @Override
            public void onDelete() {
                presenter.deleteFeed(feed.getWorkStationQaListFeed().getId());
            }
        });
        sharedialog.show();
    }

    private void showAiCommentDialog() {
        if(isCommentDialogShowing()) {
            return;
        }
        (commentDialog = new CommentDialog(this, new CommentDialog.CommentInputListener() {

            @Override
            public void onComment(String msg) {
                if(feed != null) {
                    // Locks the dialog in its sending state until onCommentAdded dismisses it or
                    // resetCommentSending clears the flag.
                    commentDialog.setSending(true);
                    long replyUid = feed.getAiSecretary().getUserInfo().getUid();
                    String replyUsername = feed.getAiSecretary().getUserInfo().getNickname();
                    presenter.addComment(feed, "@" + replyUsername + " " + msg, replyUid);
                }
            }

            @Override
            public void onReply(String msg) {
            }
        })).setInputListener(new BaseBottomDialog.CommentInputListener() {
            @Override
            public void onInput(String content, String at) {
                presenter.handleInput(content, at);
            }
        });
        presenter.loadStickers();
        commentDialog.show();
    }

    /**
     * Stickers may arrive after the dialog has been closed or before one was created, so a null
     * dialog makes this a no-op.
     */
    public void showStickers(List<StickerItem> items) {
        if(commentDialog != null) {
            commentDialog.setStickers(items);
        }
    }

    public void loadFeedDetail() {
        // Long.parseLong throws NumberFormatException if the extra is missing or not numeric.
        presenter.getFeedDetail(Long.parseLong(feedId));
    }

    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * Clears the sending flag so the dialog accepts input again. Nothing happens once the dialog
     * has been dismissed.
     */
    public void resetCommentSending() {
        if(isCommentDialogShowing()) {
            commentDialog.setSending(false);
        }
    }

    /**
     * Always closes the comment dialog. Only the first element is used: its count string replaces
     * the feed's comment number, its comment is added to the comment list fragment, and an
     * action-6 event carries the new count to other listeners. An empty or null list only closes
     * the dialog. A count that is not numeric throws in Integer.parseInt.
     */
    public void onCommentAdded(List<FeedQACommentListBean> qaCommentList) {
        if(isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        if(qaCommentList != null && qaCommentList.size() > 0) {
            String commentNumber = qaCommentList.get(0).getCommentNumber();
            feed.getStatistics().setCommentNumber(Integer.parseInt(commentNumber));
            if(commentFragment != null) {
                commentFragment.addComment(qaCommentList.get(0).getCommentInfo());
            }
            FeedRefreshEvent event = new FeedRefreshEvent(6, feedId);
            event.setDemandOrService(4);
            event.setCommentNumber(commentNumber);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Entry point for the loaded feed; the order matters. The feed must be stored before the share
     * and chat listeners read it, fragments must exist before the adapter is built, and
     * setCurrentItem needs the adapter in place. The liked flag is true exactly when the logged-in
     * uid differs from the author's uid.
     */
    public void bindFeed(NewFeedBean.WorkStationQAFeed feedBean) {
        feed = feedBean;
        binding.setQaFeed(feed);
        binding.topbar.setRightType(1);
        binding.topbar.setOnClickTopbarRightListener(() -> showShareDialog());
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a NIM peer-to-peer chat with the author's Yunxin account id.
                NimUIKit.startP2PSession(context, feed.getUserInfo().getYunxinId());
            }
        });
        binding.setLiked(!UserManager.selectUid().equals(feedBean.getUserInfo().getUid() + ""));
        initFragments();
        initViewPager();
        binding.viewPager.setCurrentItem(currentTab);
        binding.rlPrice.setOnLongClickListener(longClickListener);
        showFeedContent();
        showAiAnswer();
    }

    @Override
    public void initViews() {
        feedId = getIntent().getStringExtra("intentkey_feedid");
        position = getIntent().getIntExtra("intentkey_position", 0);
        expandState = getIntent().getIntExtra("intentkey_expand_state", 0);
        source = getIntent().getIntExtra("intentkey_from", 1);

        loadFeedDetail();

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.toUserHome(WsQADetailsActivity.this,
                        String.valueOf(feed.getUserInfo().getUid()));
            }
        });
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.toUserHome(WsQADetailsActivity.this,
                        String.valueOf(feed.getAiSecretary().getUserInfo().getUid()));
            }
        });
        binding.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAiSecretaryMenu();
            }
        });

        binding.tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAiSecretaryMenu();
            }
        });
    }

    /**
     * 返回刷新当前item
     */
    public void finishWithRefresh() {
        // Posted before finish() so the refresh reaches subscribers while this activity still
        // exists. The event carries only action 2 and the feed id.
        FeedRefreshEvent event = new FeedRefreshEvent(2, feedId);
        event.setDemandOrService(4);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Shares through ShareHelper with a fixed "url" type. Empty or null titles and descriptions
     * become "", and the square logo drawable is also supplied. Only a completed share is reported
     * to the presenter, with workStationId; errors and cancellations are just logged.
     */
    public void shareToPlatform(String workStationId, ShareInfoBean shareInfoBean, String platform) {
        ShareContent sp = new ShareContent("url",
                !TextUtils.isEmpty(shareInfoBean.getShare_title()) ? shareInfoBean.getShare_title() : "",
                !TextUtils.isEmpty(shareInfoBean.getShare_desc()) ? shareInfoBean.getShare_desc() : "",
                R.drawable.logo_square,
                shareInfoBean.getShare_image(), shareInfoBean.getShare_url(), "");
        ShareHelper.share(this, platform, sp, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
                presenter.reportShareSuccess(workStationId);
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
     * Uses the first element's two counts. replyNumber becomes the commentNumber of the replied-to
     * comment bean, and commentNumber becomes the feed's count, which is then broadcast as an
     * action-6 event. Unlike onCommentAdded, the comment list fragment is not touched here. An
     * empty list only dismisses the dialog.
     */
    public void onReplyAdded(FeedCommentListBean bean, List<FeedQACommentListBean> list) {
        if(isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        if(list != null && list.size() > 0) {
            String commentNumber = list.get(0).getCommentNumber();
            String replyNumber = list.get(0).getReplyNumber();
            bean.getStatistics().setCommentNumber(Integer.parseInt(replyNumber));
            feed.getStatistics().setCommentNumber(Integer.parseInt(commentNumber));
            FeedRefreshEvent event = new FeedRefreshEvent(6, feedId);
            event.setDemandOrService(4);
            event.setCommentNumber(commentNumber);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Totals are computed before the switch from the current statistics plus the amounts just
     * sent. Example: a fudou total of 10 and fudou 1 with type 1 store 11, mark fudou as rewarded
     * and leave diamonds unchanged. Type 3 updates both totals. Any other type changes nothing but
     * still broadcasts the unchanged totals.
     */
    public void onRewardResult(String tid, int fudou, int diamond, int type) {
        // The cast narrows the sum of the stored total and the int amount back to int before it is
        // stored.
        int totalFudou = (int) (feed.getStatistics().getTotalFudouRewardNumber() + fudou);
        int totalDiamond = feed.getStatistics().getTotalDiamondRewardNumber() + diamond;
        switch(type) {
            case 1:
                feed.getOperationPermission().setIsRewardFudou(1);
                feed.getStatistics().setTotalFudouRewardNumber(totalFudou);
                // Only a fudou-only reward refreshes the reward list, and only after that fragment
                // has loaded its data.
                if(rewardFragment != null && rewardFragment.isLoaded()) {
                    rewardFragment.onRefresh();
                }
                break;
            case 2:
                feed.getOperationPermission().setIsRewardDiamonds(1);
                feed.getStatistics().setTotalDiamondRewardNumber(totalDiamond);
                break;
            case 3:
                feed.getOperationPermission().setIsRewardDiamonds(1);
                feed.getOperationPermission().setIsRewardFudou(1);
                feed.getStatistics().setTotalFudouRewardNumber(totalFudou);
                feed.getStatistics().setTotalDiamondRewardNumber(totalDiamond);
                break;
        }
        // The totals are sent as strings in an action-3 event. onFeedRefreshEvent parses these
        // back with Integer.parseInt for a matching feed id.
        FeedRefreshEvent event = new FeedRefreshEvent(3, feedId);
        event.setDemandOrService(4);
        event.setFudouNumber(feed.getStatistics().getTotalFudouRewardNumber() + "");
        event.setDiamondNumber(feed.getStatistics().getTotalDiamondRewardNumber() + "");
        EventBus.getDefault().post(event);
    }

    /**
     * Shows the reward popup 20 dp above center. While it is open, the activity window's alpha is
     * lowered to 0.8 and FLAG_DIM_BEHIND is added; the dismiss listener restores alpha 1.0 and
     * clears the flag.
     */
    public void showRewardDialog(RewardValueBean valueBean) {
        RewardPopup popup = new RewardPopup(this, valueBean, false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, ScreenUtils2.dp2px(getUIContext(), -20));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudou, String diamond) {
                // The amounts arrive as strings, and an exact "0" means none of that kind.
                // Diamonds only gives type 2, fudou only gives type 1, and both give type 3.
                // Example: fudou "5" and diamond "0" send reward(id, 5, 0, 1). When both are "0",
                // no request is made.
                if("0".equals(fudou) && !"0".equals(diamond)) {
                    presenter.reward(feed.getWorkStationQaListFeed().getId() + "",
                            0, Integer.parseInt(diamond), 2);
                    return;
                }
                if(!"0".equals(fudou) && "0".equals(diamond)) {
                    presenter.reward(feed.getWorkStationQaListFeed().getId() + "",
                            Integer.parseInt(fudou), 0, 1);
                    return;
                }
                if(!"0".equals(fudou) && !"0".equals(diamond)) {
                    presenter.reward(feed.getWorkStationQaListFeed().getId() + "",
                            Integer.parseInt(fudou), Integer.parseInt(diamond), 3);
                    return;
                }
            }
        });
    }

    public void showReplyDialog(FeedCommentListBean commentBean, int position) {
        if(isCommentDialogShowing()) {
            return;
        }
        (commentDialog = new CommentDialog(getUIContext(), commentBean, new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String msg) {
            }

            @Override
            public void onReply(String msg) {
                if(feed != null && commentBean != null) {
                    long replyUid = feed.getAiSecretary().getUserInfo().getUid();
                    String replyUsername = feed.getAiSecretary().getUserInfo().getNickname();
                    commentDialog.setSending(true);
                    if(msg.startsWith("@" + replyUsername)) {
                        String content = msg.substring(("@" + replyUsername).length());
                        presenter.addReply(feed.getWorkStationQaListFeed().getId() + "", commentBean, content, replyUid);
                    } else {
                        presenter.addReply(feed.getWorkStationQaListFeed().getId() + "", commentBean, msg, null);
                    }
                }
            }
        })).setInputListener(new BaseBottomDialog.CommentInputListener() {
            @Override
            public void onInput(String content, String at) {
                presenter.handleInput(content, at);
            }
        });
        presenter.loadStickers();
        commentDialog.show();
    }

    /**
     * Shows rlTime and switches the top bar's right side to type 0; bindFeed sets type 1.
     */
    public void showActionBar() {
        binding.rlTime.setVisibility(View.VISIBLE);
        binding.topbar.setRightType(0);
    }

    /**
     * Plays the animation on ivHead at once and sends a reward of 1 fudou and 0 diamonds. Type 1
     * matches the fudou-only branch of onRewardResult.
     */
    public void fudouReward(View view) {
        if(feed == null) {
            return;
        }
        playRewardAnimation(binding.ivHead);
        presenter.reward(feed.getWorkStationQaListFeed().getId() + "",
                1, 0, 1);
    }

    public void onClickComment(View v) {
        if(isCommentDialogShowing()) {
            return;
        }
        (commentDialog = new CommentDialog(this, new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String msg) {
                if(feed != null) {
                    commentDialog.setSending(true);
                    long replyUid = feed.getAiSecretary().getUserInfo().getUid();
                    String replyUsername = feed.getAiSecretary().getUserInfo().getNickname();
                    if(msg.startsWith("@" + replyUsername)) {
                        String content = msg.substring(("@" + replyUsername).length());
                        presenter.addComment(feed, content, replyUid);
                    } else {
                        presenter.addComment(feed, msg, null);
                    }
                }
            }

            @Override
            public void onReply(String msg) {

            }
        })).setInputListener(new BaseBottomDialog.CommentInputListener() {
            @Override
            public void onInput(String content, String at) {
                presenter.handleInput(content, at);
            }
        });
        presenter.loadStickers();
        commentDialog.show();
    }

    public void onClickHead(View v) {
        // Only the feed is null-checked; the user info inside it is read directly.
        if(feed != null) {
            NavigationUtils.toUserHome(context, feed.getUserInfo().getUid() + "");
        }
    }

    /**
     * Delivered on the main thread. The local feedId shadows the field; actions 3 and 7 to 10
     * compare it with this.feedId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if(event == null) {
            return;
        }
        String feedId = event.getFeedId();
        String forword = event.getForwardNumber();
        // Actions 7, 8 and 9 all copy the event's comment count. Action 10 copies the forward
        // count and reloads the forward list if it has loaded. Action 3 marks fudou as rewarded
        // and copies both reward totals. Actions 2 and 6, which this activity posts, fall through
        // with no effect here. Counts that are not numeric throw in Integer.parseInt.
        switch(event.getAction()) {
            case 7:
                if(TextUtils.equals(this.feedId, feedId)) {
                    feed.getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 8:
                if(TextUtils.equals(this.feedId, feedId)) {
                    feed.getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 9://评论数量
                if(TextUtils.equals(this.feedId, feedId)) {
                    feed.getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 10://转发
                if(TextUtils.equals(this.feedId, feedId)) {
                    feed.getStatistics().setForwardNumber(Integer.parseInt(forword));
                    if(forwardFragment != null && forwardFragment.isLoaded()) {
                        forwardFragment.onRefresh();
                    }
                }
                break;
            case 3://福豆打赏
                if(feed != null && TextUtils.equals(this.feedId, feedId)) {
                    feed.getOperationPermission().setIsRewardFudou(1);
                    feed.getStatistics().setTotalFudouRewardNumber(Integer.parseInt(event.getFudouNumber()));
                    feed.getStatistics().setTotalDiamondRewardNumber(Integer.parseInt(event.getDiamondNumber()));
                }
                break;
        }
    }

    /**
     * Opens the forward sheet once a feed is loaded. Platform shares use the same presenter path
     * as showShareDialog. Forwarding to a chat and forwarding to a workstation both call
     * NavigationUtils.toForward with the same arguments, with the media list cast to Serializable
     * at runtime.
     */
    public void onForward(View view) {
        if(feed == null) {
            return;
        }
        ShareDialog3 forwardDialog = new ShareDialog3(this, new ShareDialog3.ForwardDialogListener() {
            @Override
            public void onShareQZone() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", QZone.NAME);
            }

            @Override
            public void onShareQQ() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", QQ.NAME);
            }

            @Override
            public void onShareWeibo() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", SinaWeibo.NAME);
            }

            @Override
            public void onShareDingding() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", Dingding.NAME);
            }

            @Override
            public void onShareWechat() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", Wechat.NAME);
            }

            @Override
            public void onShareMoments() {
                presenter.getShareInfo(feed.getWorkStationQaListFeed().getId() + "", WechatMoments.NAME);
            }

            @Override
            public void onForwardToChat() {
                NavigationUtils.toForward(WsQADetailsActivity.this,
                        feed.getWorkStationQaListFeed().getWsid(),
                        feed.getWorkStationQaListFeed().getId(),
                        feed.getWorkStationQaListFeed().getTitle(),
                        feed.getWorkStationQaListFeed().getContent(),
                        feed.getUserInfo().getSelfie(),
                        (Serializable) feed.getWorkStationQaListFeed().getMediaInfoList(),
                        4);
            }

            @Override
            public void onForwardToWorkStation() {
                NavigationUtils.toForward(WsQADetailsActivity.this,
                        feed.getWorkStationQaListFeed().getWsid(),
                        feed.getWorkStationQaListFeed().getId(),
                        feed.getWorkStationQaListFeed().getTitle(),
                        feed.getWorkStationQaListFeed().getContent(),
                        feed.getUserInfo().getSelfie(),
                        (Serializable) feed.getWorkStationQaListFeed().getMediaInfoList(),
                        4);
            }
        });

        forwardDialog.setForwardEnabled(true);
        // setupItems is deferred to the show listener, so it runs after the dialog has been
        // created and displayed, and after setForwardEnabled has been applied.
        forwardDialog.setOnShowListener(dialog -> forwardDialog.setupItems());
        forwardDialog.show();
    }

    /**
     * Maps each tab view's id to a ViewPager page. The forward, comment and fudou tabs go to pages
     * 0, 1 and 2, in the order initFragments builds the fragments.
     */
    public void onTabClick(View v) {
        switch(v.getId()) {
            case R.id.tab_diamond:
                binding.viewPager.setCurrentItem(3);
                break;
            case R.id.tab_fudou:
                binding.viewPager.setCurrentItem(2);

                break;
            case R.id.tab_comment:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_forward:
                binding.viewPager.setCurrentItem(0);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus && expandState == 1) {
            binding.appBar.setExpanded(false, true);
            binding.rlUser.performClick();
            expandState = 0;
        }
    }

    public void placeOrder(View view) {
        // Sends the Intent's position value and the current feed, which is null if the detail has
        // not loaded yet.
        NavigationUtils.toPlaceOrder(this, position, feed);
    }
}
