/*
 * Shows a single status (a feed post) with its text, media grid, tags and any forwarded original,
 * plus four swipeable lists below it: forwards, comments, fudou rewards and diamond rewards.
 * initViews reads the intent extras, builds the pager and asks the presenter to load the status.
 * setStatus then stores the bean, binds it and runs the setup helpers. The presenter calls back
 * into the public methods to finish comments, replies and rewards. Those callbacks change the
 * counters on the shared status field and post StatusRefreshEvent so other screens can update
 * their copies. The subscriber applies events from elsewhere to the same field when the status id
 * matches.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusTag;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.databinding.ActivityStatusDetailBinding;
import com.lansarix.lord.dialog.CommentDialog3;
import com.lansarix.lord.dialog.ForwardDialog;
import com.lansarix.lord.dialog.StatusMoreDialog;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.fragment.CommentListFragment;
import com.lansarix.lord.fragment.ForwardListFragment;
import com.lansarix.lord.fragment.StateRewardDiamondListFragment;
import com.lansarix.lord.fragment.StateRewardFuDouListFragment;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.StatusDetailPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this screen with ARouter under the given path. Callers pass the status id, the list
 * position and the expand flag as intent extras, which initViews reads.
 */
@Route(path = "/app/status_detail_activity", name = "状态详情页面")
public class StatusDetailActivity extends BaseDataBindingActivity<StatusDetailPresenter, ActivityStatusDetailBinding> {

    /**
     * The order of pages matters: index 0 is forwards, 1 comments, 2 fudou rewards and 3 diamond
     * rewards. onTabClick and currentTab rely on these indexes.
     */
    private ArrayList<Fragment> fragments;
    private String statusId;
    /**
     * Kept separately so onCommentPosted can insert a new comment at the top of the comment list.
     */
    private CommentListFragment commentFragment;
    /**
     * Stays null until setStatus runs, so click handlers that can fire early return when it is
     * null.
     */
    private StatusBean status;
    /**
     * Overwritten in initViews with a default of 0 when the extra is absent. It is passed on to
     * NineGridPreviewHelper.
     */
    private int position = -1;
    /**
     * Starts at 1, so the comment page opens first. The page-change listener keeps it in sync with
     * the pager.
     */
    private int currentTab = 1;
    /**
     * The popup window and its view are created on the first long press and reused for later ones.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * At most one comment or reply dialog is open at a time; isCommentDialogShowing guards against
     * creating a second one.
     */
    private CommentDialog3 commentDialog;
    /**
     * A value of 1 asks onWindowFocusChanged to collapse the header once; it is then reset to 0.
     */
    private int expandState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status_detail;
    }

    /**
     * Every page is created with statusId, so this must run after initViews has read the extra.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(ForwardListFragment.newInstance(statusId));
        fragments.add(commentFragment = CommentListFragment.newInstanceByStatus(statusId, 0));
        fragments.add(StateRewardFuDouListFragment.newInstance(statusId));
        fragments.add(StateRewardDiamondListFragment.newInstance(statusId));
    }

    /**
     * The listener mirrors the selected page into currentTab and into the binding's position,
     * which the layout can use to mark the active tab.
     */
    private void setupViewPager() {
        AssetTabAdapter adapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentTab = i;
                binding.setPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Both reward layouts use this to load reward values from the presenter. Returning false
     * leaves the long press unconsumed, so a click handler on the same layout can still run when
     * the finger lifts.
     */
    private View.OnLongClickListener longClickListener = view -> {
        presenter.loadStatusRewardValues();
        return false;
    };

    @Override
    public void initViews() {
        // The extras must be read before initFragments, because each fragment is built from
        // statusId.
        statusId = getIntent().getStringExtra("intentkey_status_id");
        position = getIntent().getIntExtra("intentkey_position", 0);
        expandState = getIntent().getIntExtra("intentkey_expand_state", 0);
        initFragments();
        setupViewPager();
        binding.fudouLayout.setOnLongClickListener(longClickListener);
        binding.textLayout.setOnLongClickListener(longClickListener);
        // The page listener is registered first, so moving from page 0 to page 1 here also pushes
        // position 1 into the binding.
        binding.viewPager.setCurrentItem(currentTab);
        // The header views stay empty until setStatus receives the loaded bean.
        presenter.loadStatus(statusId);
    }

    /**
     * Runs only when the status has content and its feed text is non-empty; otherwise the text
     * toggle and the press handlers are left unset.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupExpandableContent() {
        if (status.getContent() != null && !TextUtils.isEmpty(status.getStatusFeedContent().getText())) {
            // The text is first laid out in full and the toggle is hidden, so the real line count
            // can be measured.
            status.setOpen(true);
            binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            binding.checkBox.setVisibility(View.INVISIBLE);
            // Posted so that it runs after layout, when getLineCount is valid. More than 5 lines
            // shows the full-text/retract toggle; 5 or fewer removes it.
            binding.checkBox.post(new Runnable() {
                @Override
                public void run() {
                    if (binding.tvContent.getLineCount() > 5) {
                        binding.checkBox.setVisibility(View.VISIBLE);
                    } else {
                        binding.checkBox.setVisibility(View.GONE);
                    }
                }
            });
            // Checked means expanded (no line limit, "retract" label); unchecked limits the text
            // to 5 lines. The state is also written to status.isOpen.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    status.setOpen(b);
                    if (b) {
                        binding.checkBox.setText(R.string.retract);
                        binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        binding.checkBox.setText(R.string.full_text);
                        binding.tvContent.setMaxLines(5);
                        // Posted so that the coordinator layout is nudged after the shorter text
                        // has been laid out.
                        binding.tvContent.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.coordinatorLayout.scrollBy(0, 0);
                            }
                        });
                    }

                    binding.tvContent.postInvalidate();
                }
            });
            // The listener is attached before this call, so if the box was unchecked, checking it
            // here also applies the expanded label.
            binding.checkBox.setChecked(status.isOpen());

            // Keeps a copy of the latest ACTION_DOWN so the long-press handler knows where the
            // finger went down. The previous copy is recycled because MotionEvent.obtain takes
            // instances from a pool. Returning false leaves the normal long-click detection
            // working.
            binding.tvContent.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (touchEvent != null) {
                                touchEvent.recycle();
                            }
                            touchEvent = MotionEvent.obtain(event);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            Log.e("StateDetailActivity", "实时位置：(" + event.getX() + "," + event.getY());
                            break;
                        case MotionEvent.ACTION_UP:
                            Log.e("StateDetailActivity", "结束位置：(" + event.getX() + "," + event.getY());
                            break;
                    }

                    return false;
                }
            });

            // Uses the raw screen coordinates of the stored down event to place the copy menu.
            // Returning true consumes the long press.
            binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    float X = touchEvent.getRawX();
                    float Y = touchEvent.getRawY();
                    showPopupMenu(X, Y, v, status);
                    return true;
                }
            });
        }
    }

    /**
     * Filled by the touch listener on tvContent and read by its long-click listener.
     */
    MotionEvent touchEvent;

    /**
     * The forward view is shown only when forwardType is non-zero and an original status is
     * attached; any other case hides it.
     */
    private void setupForwardView() {
        int forwardType = status.getForwardType();
        StatusBean originStatus = status.getOriginalStatusInfo();
        if (forwardType != 0 && originStatus != null) {
            binding.forwardView.setVisibility(View.VISIBLE);
            binding.forwardView.setData(forwardType, originStatus);
        } else {
            binding.forwardView.setVisibility(View.GONE);
        }
    }

    /**
     * Media type 2 becomes a video item, with the poster as its thumbnail and the url as the video
     * source. Every other type becomes an image item, using the url both as the thumbnail and as
     * the full image. An empty or missing list hides the grid.
     */
    private void setupMediaGrid() {
        if (status.getStatusFeedContent() == null || status.getStatusFeedContent().getMediaInfoList() == null
                || status.getStatusFeedContent().getMediaInfoList().size() <= 0) {
            binding.nineGridView.setVisibility(View.GONE);
            return;
        }
        ArrayList<NineGridItem> itemList = new ArrayList<>();
        for (int i = 0; i < status.getStatusFeedContent().getMediaInfoList().size(); i++) {
            MediaInfo mediaInfo = status.getStatusFeedContent().getMediaInfoList().get(i);
            boolean video = mediaInfo.getMediaType() == 2;
            if (video) {
                itemList.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true));
            } else {
                itemList.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false));
            }
        }

        // The helper receives the whole status and the list position, together with the items.
        NineGridPreviewHelper previewHelper = new NineGridPreviewHelper(itemList, status, position);
        binding.nineGridView.setAdapter(previewHelper);
        binding.nineGridView.setVisibility(View.VISIBLE);
    }

    /**
     * A missing or empty tag list hides the bar. Otherwise the old views are removed first, so
     * calling setStatus again does not duplicate the tags.
     */
    private void setupTags() {
        if (status.getStatusFeedContent() == null || status.getStatusFeedContent().getStatusTagList() == null
                || status.getStatusFeedContent().getStatusTagList().size() <= 0) {
            binding.bottomBarLayout.setVisibility(View.GONE);
            return;
        }
        binding.bottomBarLayout.removeAllViews();
        binding.bottomBarLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < status.getStatusFeedContent().getStatusTagList().size(); i++) {
            StatusTag tag = status.getStatusFeedContent().getStatusTagList().get(i);
            addTagView(binding.bottomBarLayout, tag);
        }
    }

    /**
     * Quick reward of one diamond with type 2. The saveReward arguments run (status, fudou,
     * diamond, uid, type), as in showRewardPopup, and type matches the cases in onRewardSuccess.
     */
    public void diamondReward(View view) {
        if (status == null) return;
        animateFloatAndHide(binding.avatarFrame);
        presenter.saveReward(status, 0, 1, status.getUid(), 2);
    }

    /**
     * Quick reward of one fudou with type 1. The floating animation starts before the request is
     * sent.
     */
    public void fudouReward(View view) {
        if (status == null) return;
        animateFloatAndHide(binding.avatarImage);
        presenter.saveReward(status, 1, 0, status.getUid(), 1);
    }

    /**
     * The top bar's right button opens the more dialog for the current status. The dialog is built
     * with whatever status holds at tap time.
     */
    @Override
    public void initListeners() {
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                StatusMoreDialog dialog = new StatusMoreDialog(context, status);
                dialog.setListener(new StatusMoreDialog.StatusMoreListener() {
                    @Override
                    public void onForward() {
                        // Fetches share data with arguments (1, 2) and, on success, shares to the
                        // WechatMoments platform. Failures are ignored.
                        presenter.fetchShareInfo(status.getId(), 1, 2, new ShareInfoCallback() {
                            @Override
                            public void onSuccess(ShareInfoBean shareInfoBean) {
                                shareStatus(WechatMoments.NAME, shareInfoBean);
                            }

                            @Override
                            public void onFailure(String s) {
                            }
                        });
                    }

                    @Override
                    public void onCollect() {
                        // Fetches share data with arguments (1, 1) and shares to the Wechat chat
                        // platform; failures are ignored here too.
                        presenter.fetchShareInfo(status.getId(), 1, 1, new ShareInfoCallback() {
                            @Override
                            public void onSuccess(ShareInfoBean shareInfoBean) {
                                shareStatus(Wechat.NAME, shareInfoBean);
                            }

                            @Override
                            public void onFailure(String s) {
                            }
                        });
                    }

                    @Override
                    public void onComplain() {
                        // The complain entry goes to the presenter's deleteStatus with this id.
                        presenter.deleteStatus(status.getId());
                    }

                    @Override
                    public void onBlock() {
                        // The block entry opens the report screen with the id, nickname and feed
                        // text. This reads getStatusFeedContent, so that content must be present.
                        ActivityRouter.openReportState(getUIContext(), status.getId(), status.getNickname(),
                                status.getStatusFeedContent().getText(), 1);
                    }

                    @Override
                    public void onHide() {
                        // The hide entry calls forbidStatus on the presenter.
                        presenter.forbidStatus(status.getId());
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Only the comment-submit callback does work here. It marks the dialog as sending before
     * posting, and onCommentPosted or resetCommentSending later ends that state.
     */
    public void onClickComment(View view) {
        if (isCommentDialogShowing()) return;
        commentDialog = new CommentDialog3(this, new CommentDialog3.CommentSubmitListener() {
            @Override
            public void onReplySubmit(String text) {

            }

            @Override
            public void onCommentSubmit(String body) {
                if (status != null) {
                    commentDialog.setSending(true);
                    presenter.postComment(status.getId(), body);
                }
            }
        });
        commentDialog.show();
    }

    public void onClickHead(View view) {
        if (status != null) {
            ActivityRouter.openPersonalDetailsByUid(context, status.getUid());
        }
    }

    /**
     * Builds the product page URL by appending the recommended product's id as the pid query
     * parameter. It needs status and its recommended product to be loaded.
     */
    public void onClickProduct(View view) {
        ActivityRouter.openProductDetailH5(this, ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid="
                + status.getRecProduct().getProduct_id());
    }

    /**
     * Confirming opens the forward-status screen with type 1. The confirm button is hidden in
     * onShow, because the dialog's views exist only once it is shown.
     */
    public void onForward(View view) {
        ForwardDialog dialog = new ForwardDialog(this, new ForwardDialog.ForwardListener() {
            @Override
            public void onConfirm() {
                ActivityRouter.openForwardStatus(StatusDetailActivity.this, status, 1);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.hideConfirmButton();
            }
        });
        dialog.show();
    }

    /**
     * Delivered on the main thread. Each branch changes the local status only when the event's id
     * equals statusId. Comment and forward counts are stored as strings, so they are parsed, the
     * signed delta is added, and the result is written back. For example, "12" with a change of -1
     * becomes "11". This needs status to be loaded and the counts to be numeric.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusRefreshEvent(StatusRefreshEvent event) {
        if (event == null) return;
        String sId = event.getStatusId();
        if (event.getAction() == StatusRefreshEvent.ACTION_REWARD_FEED) {
            if (TextUtils.equals(statusId, sId)) {
                // Reward events carry absolute values rather than deltas, so the flags and totals
                // are copied over directly.
                status.setIsRewardFudou(event.getIsRewardFudou());
                status.setTotalFudouNum(event.getFudouNumber());
                status.setIsRewardDiamonds(event.getIsRewardDiamond());
                status.setTotalDiamondsNum(event.getDiamondNumber());
            }
        } else if (event.getAction() == StatusRefreshEvent.ACTION_DELETE_COMMENT || event.getAction() == StatusRefreshEvent.ACTION_REPLY || event.getAction() == StatusRefreshEvent.ACTION_DELETE_REPLY) {
            if (TextUtils.equals(statusId, sId)) {
                int commentNumber = Integer.parseInt(status.getTotalCommentNum()) + event.getChangeCommentNumber();
                status.setTotalCommentNum(String.valueOf(commentNumber));
            }
        } else if (event.getAction() == StatusRefreshEvent.ACTION_FORWARD) {
            if (TextUtils.equals(statusId, sId)) {
                int forwardNumber = Integer.parseInt(status.getTotalForwardNum()) + event.getChangeForwardNumber();
                status.setTotalForwardNum(String.valueOf(forwardNumber));
            }
        }
    }

    /**
     * Maps each tab view to its pager index; the page listener then updates currentTab and the
     * binding.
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

    /**
     * Runs on the first window focus after launch when expandState is 1. It collapses the app bar
     * with animation and clicks the head layout, then clears the flag so later focus changes do
     * nothing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && expandState == 1) {
            binding.appBarLayout.setExpanded(false, true);
            binding.headLayout.performClick();
            expandState = 0;
        }
    }

    /**
     * True only while a comment or reply dialog exists and is visible.
     */
    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * Clears the sending state set on submit. It does nothing if the dialog has already been
     * closed.
     */
    public void resetCommentSending() {
        if (isCommentDialogShowing()) {
            commentDialog.setSending(false);
        }
    }

    /**
     * Sets the top bar's right type to 0, whereas setStatus sets it to 1.
     */
    public void showPhotoLayout() {
        binding.photoLayout.setVisibility(View.VISIBLE);
        binding.topbar.setRightType(0);
    }

    @Override
    protected StatusDetailPresenter createPresenter() {
        return new StatusDetailPresenter(this);
    }

    /**
     * The field is assigned inside the binding call because each setup helper after it reads
     * this.status. Calling this again refreshes all header parts.
     */
    public void setStatus(StatusBean status) {
        binding.setStatusBean(this.status = status);
        binding.topbar.setRightType(1);
        setupExpandableContent();
        setupForwardView();
        setupMediaGrid();
        setupTags();
    }

    /**
     * Closes the dialog, raises the comment total when it is a non-empty string (for example "7"
     * becomes "8"), and puts the new comment at the top of the list. It then posts an event with
     * action 6 and change 1. Building that event reads status.getId(), so status must not be null.
     */
    public void onCommentPosted(CommentBean newComment) {
        // 关闭对话框
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        // 状态评论数+1
        if (status != null && !TextUtils.isEmpty(status.getTotalCommentNum())) {
            int commentNumber = Integer.parseInt(status.getTotalCommentNum()) + 1;
            status.setTotalCommentNum(commentNumber + "");
        }
        if (commentFragment != null) {
            commentFragment.addCommentToTop(newComment);
        }
        StatusRefreshEvent event = new StatusRefreshEvent(6, status.getId());
        event.setChangeCommentNumber(1);
        EventBus.getDefault().post(event);
    }

    /**
     * The dialog is built with the target comment, so only the reply-submit callback does work. It
     * needs both status and comment to be present before sending.
     */
    public void replyToComment(CommentBean comment, int position) {
        if (isCommentDialogShowing()) return;
        commentDialog = new CommentDialog3(getUIContext(), comment, new CommentDialog3.CommentSubmitListener() {

            @Override
            public void onCommentSubmit(String body) {

            }

            @Override
            public void onReplySubmit(String body) {
                if (status != null && comment != null) {
                    commentDialog.setSending(true);
                    presenter.replyComment(comment, body);
                }
            }
        });
        commentDialog.show();
    }

    /**
     * Raises both the replied comment's own reply count and the status comment total by one, then
     * posts the same action-6 event as onCommentPosted.
     */
    public void onReplyPosted(CommentBean comment) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        comment.setSumReply(comment.getSumReply() + 1);
        // 状态评论数+1
        if (status != null && !TextUtils.isEmpty(status.getTotalCommentNum())) {
            int commentNumber = Integer.parseInt(status.getTotalCommentNum()) + 1;
            status.setTotalCommentNum(commentNumber + "");
        }
        StatusRefreshEvent event = new StatusRefreshEvent(6, status.getId());
        event.setChangeCommentNumber(1);
        EventBus.getDefault().post(event);
    }

    /**
     * Makes the icon visible, then moves it from y = -20 to y = -50 pixels while fading alpha from
     * 1 to 0 over 200 ms. The listener hides the icon when the set reports its end.
     */
    private void animateFloatAndHide(ImageView iv_star) {
        iv_star.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                0.0f,
                Animation.ABSOLUTE,
                -20.0f,
                Animation.ABSOLUTE,
                -50.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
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
                iv_star.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_star.startAnimation(animationSet);
    }

    /**
     * Inflates one tag item with no parent. It loads the tag icon, sets the text, and adds a 10 dp
     * right margin so tags in the row are spaced apart.
     */
    private void addTagView(LinearLayout ll_current, StatusTag tag) {
        View stateView = LayoutInflater.from(context).inflate(R.layout.item_state_current, null, false);
        ImageView mState = stateView.findViewById(R.id.iv_state_icon);
        TextView tv_state_content = stateView.findViewById(R.id.tv_state_content);
        ImageBindingAdapters.loadStateImage(mState, tag.getUrl(), null);
        tv_state_content.setText(tag.getContent());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtils.dp2px(context, 10);

        ll_current.addView(stateView, layoutParams);
    }

    /**
     * Measures the menu with UNSPECIFIED specs to get its natural size before placing it. A touch
     * in the left half puts the menu 20 px to its right, and a touch in the right half puts it to
     * its left. A touch in the top third aligns the menu with the touch; lower touches put it
     * above. Example on a 1080x1920 screen with a 200x100 menu: a touch at (300,1200) gives
     * (320,1080), and a touch at (900,1200) gives (680,1100). The upper branch on the right side
     * adds no vertical gap.
     */
    private void showPopupMenu(float pointX, float pointY, View anchorView, StatusBean status) {
        if (popupView == null) {
            popupView = View.inflate(this, R.layout.pop_item_menu, null);
        }

        TextView mCopy = popupView.findViewById(R.id.tv_copy);

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //内部测量,获取控件宽高
        popupView.measure(widthMeasureSpec, heightMeasureSpec);
        int popupViewWidth = popupView.getMeasuredWidth();
        int popupViewHeight = popupView.getMeasuredHeight();
        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();

        int gap = 20;

        float showPointX = 0f;
        float showPointY = 0f;
        if (pointX <= screenWidth / 2) {
            showPointX = pointX + gap;
            if (pointY < screenHeight / 3) {
                showPointY = pointY;
            } else {
                showPointY = pointY - popupViewHeight - gap;
            }
        } else {
            showPointX = pointX - popupViewWidth - gap;
            if (pointY < screenHeight / 3) {
                showPointY = pointY;
            } else {
                showPointY = pointY - popupViewHeight;
            }
        }

        if (popupWindow == null) {
            // Created once, using the measured width and a focusable window. Later calls reuse it
            // with the new coordinates.
            popupWindow = new PopupWindow(popupView, popupViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Outside touches are enabled together with a background drawable, so tapping outside the
        // menu closes it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int finalShowPointY = (int) showPointY;
        int finalShowPointX = (int) showPointX;

        // Reassigned on every show, so the copy action uses the status passed to this call and
        // closes the menu before writing the clipboard.
        mCopy.setOnClickListener(v -> {
            popupWindow.dismiss();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", status.getStatusFeedContent().getText());
            clipboard.setPrimaryClip(clipData);
            showToastRes(R.string.copy_to_paste_board);
        });

        // The anchor stays selected while the menu is open and is unselected when the menu closes,
        // however it is closed.
        popupWindow.setOnDismissListener(() -> anchorView.setSelected(false));

        anchorView.setSelected(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, finalShowPointX, finalShowPointY);
    }

    /**
     * Missing title or description becomes an empty string. The app's square logo is passed along
     * with the image and URL from the server. Share results are only logged.
     */
    private void shareStatus(String platformName, ShareInfoBean shareInfoBean) {
        ShareContent content = new ShareContent("url",
                !TextUtils.isEmpty(shareInfoBean.getShare_title()) ? shareInfoBean.getShare_title() : "",
                !TextUtils.isEmpty(shareInfoBean.getShare_desc()) ? shareInfoBean.getShare_desc() : "",
                R.drawable.logo_square,
                shareInfoBean.getShare_image(),
                shareInfoBean.getShare_url(),
                "");
        ShareHelper.share(getUIContext(), platformName, content, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享结果
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //分享失败
                Log.e(getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //分享取消
                Log.e(getClass().getName(), "分享取消");
            }
        });
    }

    /**
     * Sets the window alpha to 0.8 with FLAG_DIM_BEHIND while the popup is open, and restores
     * alpha 1 without the flag on dismiss. The popup is centred and shifted 20 dp upward.
     */
    public void showRewardPopup(RewardValueBean rewardValueBean) {
        RewardPopup rewardPopup = new RewardPopup(this, rewardValueBean);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;   //背景的透明度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;   //背景的透明度
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudou, String diamond) {
                // The amounts arrive as strings and are compared to "0". Both zero sends nothing,
                // both non-zero uses type 3, and only one non-zero uses type 1 or 2. For example,
                // fudou "5" with diamond "0" calls saveReward(status, 5, 0, uid, 1). Non-zero
                // values must parse as integers.
                if ("0".equals(fudou) && "0".equals(diamond)) {  //都为0直接取消
                    return;
                }
                if (!"0".equals(fudou) && !"0".equals(diamond)) {
                    //都有
                    presenter.saveReward(status, Integer.parseInt(fudou), Integer.parseInt(diamond), status.getUid(), 3);
                } else if (!"0".equals(fudou)) {
                    //只有福豆
                    presenter.saveReward(status, Integer.parseInt(fudou), 0, status.getUid(), 1);
                } else if (!"0".equals(diamond)) {
                    //只有钻石
                    presenter.saveReward(status, 0, Integer.parseInt(diamond), status.getUid(), 2);
                }
            }
        });
    }

    /**
     * Updates the field rather than the passed status. Both new totals are computed up front from
     * the string counts, but only the ones the type selects are applied. For example, a fudou
     * total of "10" with fudouCount 5 and type 1 becomes "15", and the diamond values stay
     * unchanged. It then posts an action-3 event carrying the current flags and totals.
     */
    public void onRewardSuccess(StatusBean status, int fudouCount, int diamondCount, int type) {
        int fudouNumber = Integer.parseInt(this.status.getTotalFudouNum()) + fudouCount;
        int diamondnumber = Integer.parseInt(this.status.getTotalDiamondsNum()) + diamondCount;
        switch (type) {
            case 1:
                this.status.setIsRewardFudou(1);
                this.status.setTotalFudouNum(String.valueOf(fudouNumber));
                break;
            case 2:
                this.status.setIsRewardDiamonds(1);
                this.status.setTotalDiamondsNum(String.valueOf(diamondnumber));
                break;
            case 3:
                this.status.setIsRewardFudou(1);
                this.status.setTotalFudouNum(String.valueOf(fudouNumber));
                this.status.setIsRewardDiamonds(1);
                this.status.setTotalDiamondsNum(String.valueOf(diamondnumber));
                break;
        }
        StatusRefreshEvent event = new StatusRefreshEvent(3, statusId);
        event.setIsRewardFudou(this.status.getIsRewardFudou());
        event.setFudouNumber(this.status.getTotalFudouNum());
        event.setIsRewardDiamond(this.status.getIsRewardDiamonds());
        event.setDiamondNumber(this.status.getTotalDiamondsNum());
        EventBus.getDefault().post(event);
    }
}
