/*
 * Shows one work station's demand feeds as a paged list and handles the actions on each card.
 * getParams builds the request for the "workstation/demand/listFeeds" key from lastFeedId, the
 * station id read from the fragment arguments and the presenter's paging state, and fetchData
 * turns the response's feedList into NewFeedBean items. The DemandFeedBinder listener routes
 * comment, share, praise, reward, detail and long-press actions to dialogs, popups, navigation or
 * FeedPresenter calls, and the presenter reports back through public methods such as
 * updateRewardCount, onCommentAdded and shareFeed. onFeedRefreshEvent keeps loaded items in step
 * with events posted elsewhere, finding each item by its feed id. The presenter field is set in
 * createPresenter, and every method that uses it other than getParams assumes that has already
 * run.
 */
package com.lansarix.lord.fragment;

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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.emoji.StickerItem;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.binder.DemandFeedBinder;
import com.lansarix.lord.databinding.ItemDemandFeedBinding;
import com.lansarix.lord.dialog.BaseBottomDialog;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.dialog.ShareDialog3;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.FeedPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.rx.beans.Param;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkStationContentDemandListFragment extends BaseListFragment {

    /**
     * Cached station id, filled lazily by getWsId from the "intentkey_wsid" argument.
     */
    private String wsId;
    /**
     * Long-press menu popup; it and menuView are created on first use in showPopupMenu and reused
     * on later long presses.
     */
    private PopupWindow menuPopup;
    private View menuView;
    /**
     * Assigned in createPresenter; getParams tolerates null, the other methods dereference it
     * directly.
     */
    private FeedPresenter presenter;
    /**
     * Avatar image of the card last praised, the view that showTapAnimation plays on.
     */
    private ImageView animatedIcon;
    private int selectedPosition = -1;
    /**
     * Dialog from the most recent showCommentDialog call, kept so updateStickers,
     * isCommentDialogShowing and onCommentAdded can reach it.
     */
    private CommentDialog commentDialog;
    /**
     * Sent as the "id" request parameter through Integer.parseInt, so it must stay a numeric
     * string; onRefresh resets it to "0".
     */
    private String lastFeedId = "0";

    /**
     * Makes the image visible and plays a rise-and-fade set on it; the listener sets it back to
     * GONE when the set ends.
     */
    private void showTapAnimation(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation;
        // AnimationSet(true) makes the child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        // Moves the view from a y offset of 0 to -30 pixels, upward, while the alpha animation
        // below goes from 1 to 0.
        translateAnimation = new TranslateAnimation(0, 0, 0, -30);
        // 定义一个alpha动画，从完全不透明变到完全透明，用于淡出效果
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0f);
        translateAnimation.setRepeatCount(0);
        fadeOutAnimation.setRepeatCount(0);
        // 将位移动画和alpha动画添加到动画集合中
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(fadeOutAnimation);
        // Setting the duration on the set applies 200 ms to both child animations.
        animationSet.setDuration(200);
        animationSet.setRepeatMode(Animation.RESTART);
        // The repeat count is Animation.INFINITE, so the 200 ms cycle restarts with RESTART mode.
        animationSet.setRepeatCount(Animation.INFINITE);
        // 设置动画监听器，以确保动画执行完毕后将ImageView设置为不可见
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
        // 启动动画
        imageView.startAnimation(animationSet);
    }

    /**
     * Builds a new CommentDialog on every call and replaces the field. A plain comment marks the
     * dialog as sending and goes to presenter.sendComment with the card position; input reported
     * through the BaseBottomDialog listener goes to presenter.sendReply. Only the comment path
     * checks feed for null.
     */
    private void showCommentDialog(final NewFeedBean feed, final int position) {
        commentDialog = new CommentDialog(getActivity(), new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String commentContent) {
                if (feed != null) {
                    commentDialog.setSending(true);
                    presenter.sendComment(feed, commentContent, position);
                }
            }

            @Override
            public void onReply(String inputContent) {

            }
        });
        commentDialog.setInputListener(new BaseBottomDialog.CommentInputListener() {
            @Override
            public void onInput(String commentContent, String content) {
                presenter.sendReply(feed, position, commentContent, content);
            }
        });
        // The presenter is told about the dialog before it is shown.
        presenter.onCommentDialogShow();
        commentDialog.show();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("id", Integer.parseInt(lastFeedId)),
                new Param("wsid", getWsId()),
                new Param("pullType", presenter != null && !presenter.isFirstPage() ? 1 : 0)
        };
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected FeedPresenter createPresenter() {
        presenter = new FeedPresenter(getRequestKey(), this);
        return presenter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Ten dp of spacing below each card, drawn with a transparent divider drawable.
        int offsetBottom = ScreenUtils2.dp2px(getContext(), 10);
        return new NormalVerGLRVDecoration2(getContext(), 0, offsetBottom, R.drawable.transparent_divider);
    }

    @Override
    public String getRequestKey() {
        // The same key is passed to FeedPresenter in createPresenter.
        return "workstation/demand/listFeeds";
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // NewFeedBean is the only item type this list registers a binder for.
        return new TypeBinding[]{
                new TypeBinding<>(NewFeedBean.class, createFeedBinder())
        };
    }

    /**
     * 动态更新评论表情
     */
    public void updateStickers(List<StickerItem> stickers) {
        // Does nothing until a comment dialog has been created.
        if (commentDialog != null) {
            commentDialog.setStickers(stickers);
        }
    }

    /**
     * Reads the argument once and caches it; an empty cached value triggers a reread.
     * getArguments() must be non-null on the first call.
     */
    public String getWsId() {
        if (TextUtils.isEmpty(wsId)) {
            wsId = getArguments().getString("intentkey_wsid");
        }
        return wsId;
    }

    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * Applies a reward to the item at position, but only when that item's feed id string equals
     * feedId, so a position now pointing at another feed changes nothing. rewardState 1 adds
     * fudouNumber, 2 adds diamondNumber, 3 adds both, and each sets the matching permission flag
     * to 1; any other state changes nothing. Example: stored fudou amount 50, fudouNumber 10,
     * state 1 gives 60.
     */
    public void updateRewardCount(String feedId, int fudouNumber, int diamondNumber, int rewardState,
                                  int position) {
        NewFeedBean feed = (NewFeedBean) adapter.getItem(position);
        if (!TextUtils.isEmpty(feed.getDemand().getWorkStationDemandListFeed().getId() + "")) {
            if (feedId.equals(feed.getDemand().getWorkStationDemandListFeed().getId() + "")) {
                // Current amounts are read back through their string form with Integer.parseInt,
                // so a value outside int range throws NumberFormatException.
                int fudouRewardAmount = Integer.parseInt(feed.getDemand().getWorkStationDemandListFeed()
                        .getOfferFudouRewardAmount() + "");
                int diamondRewardAmount = Integer.parseInt(feed.getDemand().getWorkStationDemandListFeed()
                        .getOfferDiamondRewardAmount() + "");
                switch (rewardState) {
                    case 1:
                        feed.getDemand().getOperationPermission().setIsRewardFudou(1);
                        feed.getDemand().getWorkStationDemandListFeed()
                                .setOfferFudouRewardAmount(fudouRewardAmount + fudouNumber);
                        break;
                    case 2:
                        feed.getDemand().getOperationPermission().setIsRewardDiamonds(1);
                        feed.getDemand().getWorkStationDemandListFeed()
                                .setOfferDiamondRewardAmount(diamondRewardAmount + diamondNumber);
                        break;
                    case 3:
                        feed.getDemand().getOperationPermission().setIsRewardDiamonds(1);
                        feed.getDemand().getOperationPermission().setIsRewardFudou(1);
                        feed.getDemand().getWorkStationDemandListFeed()
                                .setOfferFudouRewardAmount(fudouRewardAmount + fudouNumber);
                        feed.getDemand().getWorkStationDemandListFeed()
                                .setOfferDiamondRewardAmount(diamondRewardAmount + diamondNumber);
                        break;
                }
            }
        }
    }

    /**
     * Closes the comment dialog if it is showing, then adds one to the feed's comment count.
     */
    public void onCommentAdded(NewFeedBean feed, FeedCommentBean commentBean, int position) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        // The boxed count is unboxed for the addition, so it must be non-null.
        Integer commentCount = feed.getDemand().getStatistics().getCommentNumber();
        feed.getDemand().getStatistics().setCommentNumber(commentCount + 1);
    }

    /**
     * Shares a feed as a "url" type ShareContent built from the presenter-supplied ShareInfoBean,
     * with an empty string for a missing title or description. Only onComplete reports back,
     * passing feedId to presenter.onShareSuccess; errors and cancels are just logged.
     */
    public void shareFeed(final int position, String feedId, final ShareInfoBean shareInfoBean, String platform) {
        ShareContent shareParams = new ShareContent(
                "url",
                !TextUtils.isEmpty(shareInfoBean.getShare_title()) ? shareInfoBean.getShare_title() : "",
                !TextUtils.isEmpty(shareInfoBean.getShare_desc()) ? shareInfoBean.getShare_desc() : "",
                R.drawable.logo_square,
                shareInfoBean.getShare_image(),
                shareInfoBean.getShare_url(),
                "");
        ShareHelper.share(getContext(), platform, shareParams, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
                presenter.onShareSuccess(feedId);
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
     * Dims the activity window to alpha 0.8 with FLAG_DIM_BEHIND while the reward popup shows,
     * centred and shifted 20 dp up, and restores alpha 1 and clears the flag on dismiss. Each
     * check of getActivity() keeps a detached fragment from touching a window.
     */
    public void showRewardPopup(RewardValueBean valueBean, final int position, final NewFeedBean feed, final int imagePosition) {
        RewardPopup rewardPopup = new RewardPopup(getActivity(), valueBean, false);
        if (getActivity() != null) {
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(params);
        }
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, ScreenUtils2.dp2px(getUIContext(), -20));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(params);
                }
            }
        });
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String rewardValue, String squareRewardValue) {
                // A value of "0" sends nothing; any other value must parse as an int and is sent
                // with the feed id and the fixed arguments 0 and 1.
                if (!"0".equals(rewardValue)) {
                    presenter.loadFeedStatus(feed.getDemand().getWorkStationDemandListFeed().getId() + "",
                            Integer.parseInt(rewardValue), 0, 1, position);
                }
            }
        });
    }

    @Override
    public List fetchData(String response) {
        JSONObject responseObj = JSON.parseObject(response);
        return JSON.parseArray(responseObj.getString("feedList"), NewFeedBean.class);
    }

    /**
     * Creates the card binder: the listener below handles the per-card buttons and the item click
     * handler opens the feed detail.
     */
    private ItemBinder createFeedBinder() {
        ItemBinder feedBinder = new DemandFeedBinder(getActivity(), new DemandFeedBinder.DemandFeedListener() {
            @Override
            public void onCommentClick(NewFeedBean feed, int position) {

                // The count is turned into a string and parsed back; zero comments opens the
                // comment dialog in place, otherwise the feed detail opens with the author's uid,
                // the position, 1 and true.
                String commentNum = feed.getDemand().getStatistics().getCommentNumber() + "";
                if (TextUtils.isEmpty(commentNum) || Integer.parseInt(commentNum) == 0) {
                    showCommentDialog(feed, position);
                } else {
                    NavigationUtils.openFeedDetail(getActivity(), feed.getDemand().getUserInfo().getUid() + "",
                            position, 1, true);
                }
            }

            @Override
            public void onShareClick(NewFeedBean feed, int position) {
                showShareDialog(feed, position, feed.getDemand().getWorkStationDemandListFeed().getId() + "");
            }

            @Override
            public void onPraiseClick(NewFeedBean feed, BindingHolder<ItemDemandFeedBinding> holder) {
                // The position comes from the holder's current layout position rather than a value
                // captured when the card was bound.
                int position = holder.getLayoutPosition();
                animatedIcon = holder.getBinding().avatarImage;
                showTapAnimation(animatedIcon);
                // Same presenter call as a confirmed reward, but with the fixed value 1 in place
                // of the chosen amount.
                presenter.loadFeedStatus(feed.getDemand().getWorkStationDemandListFeed().getId() + "",
                        1, 0, 1, position);
            }

            @Override
            public void onRewardClick(int status, NewFeedBean feed, int index) {
                presenter.toggleStatus(status, feed, index);
            }

            @Override
            public void onDetailClick(String uid, int position, NewFeedBean feed) {
                NavigationUtils.openFeedDetail(getActivity(), uid, position, 1, false);
            }

            @Override
            public void onLongClick(View view, MotionEvent event, int position, NewFeedBean feed) {
                // Raw coordinates are screen coordinates, which showPopupMenu needs to place the
                // menu against the whole screen.
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                showPopupMenu(rawX, rawY, view, position, feed.getDemand().getWorkStationDemandListFeed().getContent());
            }
        });
        // A tap on the card itself opens the detail by feed id.
        feedBinder.setOnItemClickListener((ItemBinder.ItemClickListener<NewFeedBean, ViewDataBinding>) (holder, item) -> {
            openFeedDetail(holder, item);
        });
        return feedBinder;
    }

    private void openFeedDetail(BindingHolder holder, NewFeedBean item) {
        NavigationUtils.openFeedDetail(getActivity(), item.getDemand().getWorkStationDemandListFeed().getId() + "",
                holder.getLayoutPosition(), 1, false);
    }

    /**
     * Returns the index of the first NewFeedBean whose id, as a string, equals feedId. Returns -1 for
     * an empty id, a dead view, no adapter or an empty list.
     */
    private int findFeedPosition(String feedId) {
        if (TextUtils.isEmpty(feedId) || !isViewAlive() ||
                adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }
        List<?> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // Items of other types are skipped; ids are compared as strings, so an id of 42
            // matches "42".
            if (item instanceof NewFeedBean && TextUtils.equals(
                    ((NewFeedBean) item).getDemand().getWorkStationDemandListFeed().getId() + "", feedId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Places the copy menu next to the touch point. The view is measured with UNSPECIFIED specs
     * first so its width and height are known before it is shown.
     */
    private void showPopupMenu(float rawX, float rawY, View parent, int position, String content) {
        if (menuView == null) {
            menuView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }
        TextView tvCopy = menuView.findViewById(R.id.tv_copy);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        menuView.measure(widthSpec, heightSpec);
        int menuWidth = menuView.getMeasuredWidth();
        int menuHeight = menuView.getMeasuredHeight();
        int screenWidth = ScreenUtils2.getScreenWidth();
        int screenHeight = ScreenUtils2.getScreenHeight();
        float popupX, popupY;
        if (menuPopup == null) {
            // The width is fixed by the first measurement; later calls reuse this window without
            // resizing it.
            menuPopup = new PopupWindow(menuView, menuWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        menuPopup.setOutsideTouchable(true);
        // Outside-touchable together with a background drawable lets a touch outside the menu
        // dismiss it.
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        // Example with a 1080 by 1920 screen and a menu w by h: a touch at (300, 1200) is in the
        // left half and below the top third (640), giving x 320 and y 1200 - h - 20; a touch at
        // (900, 400) is in the right half and top third, giving x 900 - w - 20 and y 400.
        if (rawX <= screenWidth / 2) {
            popupX = rawX + 20;
            if (rawY < screenHeight / 3) {
                popupY = rawY;
            } else {
                popupY = rawY - menuHeight;
                popupY -= 20;
            }
        } else {
            popupX = rawX - menuWidth - 20;
            if (rawY < screenHeight / 3) {
                popupY = rawY;
            } else {
                popupY = rawY - menuHeight;
            }
        }
        // The listener is replaced on each show so it copies the text of the card just
        // long-pressed.
        tvCopy.setOnClickListener(v -> copyToClipboard(content, v));
        // The pressed card stays selected while the menu is open and is cleared when it is
        // dismissed.
        menuPopup.setOnDismissListener(() -> parent.setSelected(false));
        parent.setSelected(true);
        // NO_GRAVITY on the decor view makes popupX and popupY absolute window coordinates.
        menuPopup.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(),
                Gravity.NO_GRAVITY, (int) popupX, (int) popupY);
    }

    /**
     * Dismisses the menu first, then puts the text on the clipboard as a plain-text clip labelled
     * "Label" and shows a toast.
     */
    private void copyToClipboard(String content, View v) {
        menuPopup.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager)
                Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData newPlainText = ClipData.newPlainText("Label", content);
        clipboardManager.setPrimaryClip(newPlainText);
        showToast(R.string.copy_to_paste_board);
    }

    /**
     * Chat and work station forwarding navigate directly; each platform option passes its ShareSDK
     * platform name, the position and the feed id to presenter.shareToPlatform.
     */
    private void showShareDialog(final NewFeedBean feedInfo, final int position, final String feedID) {
        ShareDialog3 shareDialog = new ShareDialog3(activity, new ShareDialog3.ForwardDialogListener() {
            @Override
            public void onForwardToChat() {
                NavigationUtils.forwardFeed(activity, feedInfo, 1);
            }

            @Override
            public void onShareQZone() {
                presenter.shareToPlatform(position, feedID, QZone.NAME);
            }

            @Override
            public void onShareQQ() {
                presenter.shareToPlatform(position, feedID, QQ.NAME);
            }

            @Override
            public void onShareWeibo() {
                presenter.shareToPlatform(position, feedID, SinaWeibo.NAME);
            }

            @Override
            public void onShareDingding() {
                presenter.shareToPlatform(position, feedID, Dingding.NAME);
            }

            @Override
            public void onShareWechat() {
                presenter.shareToPlatform(position, feedID, Wechat.NAME);
            }

            @Override
            public void onShareMoments() {
                presenter.shareToPlatform(position, feedID, WechatMoments.NAME);
            }

            @Override
            public void onForwardToWorkStation() {
                // Forwards the station id, feed id, title, content, author selfie and the media
                // list, which is cast to Serializable so it can travel in the navigation call,
                // with the fixed value 1.
                NavigationUtils.toForward(activity, feedInfo.getDemand().getWorkStationDemandListFeed().getWsid(),
                        feedInfo.getDemand().getWorkStationDemandListFeed().getId(),
                        feedInfo.getDemand().getWorkStationDemandListFeed().getTitle(),
                        feedInfo.getDemand().getWorkStationDemandListFeed().getContent(),
                        feedInfo.getDemand().getUserInfo().getSelfie(),
                        (Serializable) feedInfo.getDemand().getWorkStationDemandListFeed().getMediaInfoList(),
                        1);
            }
        });
        // Items are set up in the show listener, so setupItems runs once the dialog is showing.
        shareDialog.setOnShowListener(dialogInterface -> {
            shareDialog.setupItems();
        });
        shareDialog.setForwardEnabled(true);
        shareDialog.show();
    }

    /**
     * Runs on the main thread and ignores events once the view is gone. The position is looked up
     * once by feed id and is -1 when the feed is not loaded. Actions 1 and 10 refresh; 2 removes
     * the item; 6, 7, 8 and 9 overwrite the comment count; 3 overwrites both reward amounts; 11
     * sets the reward status to 2; any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null || !isViewAlive()) {
            return;
        }
        String wid = event.getWsId();
        int position = findFeedPosition(event.getFeedId());
        switch (event.getAction()) {
            case 1:
            case 10:
                // Example: an event for station "7" refreshes a fragment showing station "7", and
                // a fragment whose id is "0" refreshes for any station.
                if (TextUtils.equals(wid, getWsId()) || TextUtils.equals(getWsId(), "0")) {
                    presenter.refresh();
                }
                break;
            case 2:
                if (position >= 0) {
                    removeItem(position);
                }
                break;
            case 6:
                if (position >= 0) {
                    NewFeedBean feed = (NewFeedBean) adapter.getItem(position);
                    // The event carries the count as a string, so a non-numeric value throws
                    // NumberFormatException.
                    feed.getDemand().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 3:
                if (position >= 0) {
                    NewFeedBean feed = (NewFeedBean) adapter.getItem(position);
                    // Unlike updateRewardCount, this replaces the stored amounts with the event's
                    // totals rather than adding to them.
                    feed.getDemand().getWorkStationDemandListFeed().setOfferFudouRewardAmount(Long.parseLong(event.getFudouNumber()));
                    feed.getDemand().getWorkStationDemandListFeed().setOfferDiamondRewardAmount(Long.parseLong(event.getDiamondNumber()));
                }
                break;
            case 7:
                if (position >= 0) {
                    ((NewFeedBean) adapter.getItem(position)).getDemand().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 8:
                if (position >= 0) {
                    ((NewFeedBean) adapter.getItem(position)).getDemand().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 9:
                if (position >= 0) {
                    ((NewFeedBean) adapter.getItem(position)).getDemand().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 11:
                if (position!=-1){
                    ((NewFeedBean)adapter.getItem(position)).getDemand().getWorkStationDemandListFeed().setOfferRewardStatus(2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        lastFeedId = "0";
        presenter.setPage(1);
        presenter.setParams(getParams());
        presenter.addParams(new Param("pullType", 0));
        super.onRefresh();
    }

    @Override
    public void loadMore() {
        presenter.setParams(getParams());
        presenter.addParams(new Param("pullType", 1));
        super.loadMore();
    }

    @Override
    protected void initView(View rootView) {
        // Base initialisation runs first, then the presenter, which must already exist here, is
        // set to layout type 2.
        super.initView(rootView);
        presenter.setLayoutType(2);
    }
}
