/*
 * Shows one workstation's feed as a paged, pull-to-refresh list in which each NewFeedBean row is
 * drawn by a demand, service or QA binder chosen from its type code (1, 3 or 4). Paging state
 * lives in lastFeedId and lastTimestamp: onRefresh clears them, getParams sends them, and
 * fetchData advances the timestamp from the last item of each page. Row actions (comment, share,
 * praise, reward, long-press copy, open detail) are routed to FeedPresenter2, and the public
 * methods shareFeed, showRewardDialog, setStickers and the update*Reward methods take results to
 * apply to the list. The reward updates edit the bean in place, redraw the row and post a
 * FeedRefreshEvent, while onFeedRefreshEvent applies incoming events to the row that matches their
 * feed id and type.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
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
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.binder.DemandFeedBinder;
import com.lansarix.lord.binder.ServiceFeedBinder;
import com.lansarix.lord.binder.QaFeedBinder;
import com.lansarix.lord.databinding.ItemDemandFeedBinding;
import com.lansarix.lord.databinding.ItemQaFeedBinding;
import com.lansarix.lord.databinding.ItemServiceFeedBinding;
import com.lansarix.lord.dialog.BaseBottomDialog;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.dialog.ShareDialog3;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.FeedPresenter2;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.rx.beans.Param;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkStationContentTabListFragment extends BaseListFragment {
    /**
     * Cached from the "intentkey_wsid" argument by getWorkStationId, which rereads the arguments
     * for as long as this is null or empty.
     */
    private String workStationId;
    /**
     * -1 means not yet read; getFeedType copies the "intentkey_feed_type" argument here on first
     * use.
     */
    private int feedType = -1;
    /**
     * Replaced by a new dialog on every showCommentDialog call, so isCommentDialogShowing,
     * setStickers and increaseDemandComment act on the most recently created one.
     */
    private CommentDialog commentDialog;
    /**
     * Receives empty-view button clicks: onRetryClick forwards to onPrimaryClick and
     * onEmptyTextClick to onSecondaryClick; both calls are skipped when no listener has been set.
     */
    EmptyActionListener emptyActionListener;
    /**
     * Created on the first long press and then reused; its width is fixed from the menu size
     * measured at that first showing.
     */
    private PopupWindow copyPopupWindow;
    /**
     * Inflated once from pop_item_menu and shared by every copy menu, so its copy button's click
     * listener is replaced on each showing.
     */
    private View popupMenuView;
    /**
     * Same object as the base presenter field, held with its concrete type so row callbacks can
     * call the feed-specific requests; assigned in createPresenter.
     */
    private FeedPresenter2 feedPresenter;
    /**
     * Icon of the row most recently praised; playFloatUpAnimation makes it visible and hides it
     * again when the animation ends.
     */
    private ImageView animatedIconView;
    /**
     * Paging cursor sent as the "id" parameter. getParams parses it with Integer.parseInt, so it
     * has to stay a decimal number; onRefresh resets it to "0".
     */
    private String lastFeedId = "0";
    /**
     * Paging cursor sent as "timestamp": empty for the first page, afterwards the creation
     * timestamp of the last item fetchData parsed.
     */
    private String lastTimestamp = "";

    /**
     * Lets the host react to the two buttons of the empty or error view without subclassing the
     * fragment.
     */
    public interface EmptyActionListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    /**
     * 向上飘的动画
     */
    private void playFloatUpAnimation(final ImageView animatedIcon) {
        // The icon is made visible first because it is left GONE between praises; the listener
        // below hides it again once the run ends.
        animatedIcon.setVisibility(View.VISIBLE);// 显示图片
        // Passing true makes both child animations share the set's interpolator.
        final AnimationSet animationSet = new AnimationSet(true); // 创建动画集

        // Moves the icon 30 px up from its laid-out place while the alpha animation fades it from
        // opaque to transparent; the duration is set once on the set, which applies it to both
        // children, so they run together for 200 ms.
        TranslateAnimation trAn = new TranslateAnimation(0, 0, 0, -30); // 平移动画
        AlphaAnimation alAn = new AlphaAnimation(1, 0); // 透明动画
        trAn.setRepeatCount(0);
        alAn.setRepeatCount(0);

        animationSet.addAnimation(trAn); // 将创建的单个动画添加到动画集中
        animationSet.addAnimation(alAn);
        animationSet.setDuration(200); // 设置动画的执行时间
        // A repeat count of 0 means a single run, so onAnimationEnd fires once and the RESTART
        // mode has nothing to restart.
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(0);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fillAfter the view snaps back to its original opaque state after the
                // run, so it is hidden here instead of being left visible.
                animatedIcon.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animatedIcon.startAnimation(animationSet);// 启动动画
    }

    /**
     * Opens a fresh comment dialog for one feed; position is the row index that the presenter's
     * comment requests receive.
     */
    private void showCommentDialog(final NewFeedBean feedBean, final int position) {
        commentDialog = new CommentDialog(getActivity(), new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String commentContent) {
                if (feedBean != null) {
                    // The dialog is marked as sending before the text is handed to the presenter.
                    commentDialog.setSending(true);

                    // The type code picks the presenter request: 1 demand, 3 service, 4 QA; any
                    // other code sends nothing.
                    if (feedBean.getType() == 1) {
                        feedPresenter.commentDemand(feedBean, commentContent, position);
                    } else if (feedBean.getType() == 3) {
                        feedPresenter.commentService(feedBean, commentContent, position);
                    } else if (feedBean.getType() == 4) {
                        // 判断是否以@AI秘书开头
                        long targetId = feedBean.getQa().getAiSecretary().getUserInfo().getUid();
                        // QA comments addressed to the feed's AI secretary are recognised by the
                        // prefix "@" plus its nickname. With nickname "Sec" and input "@Sec
                        // hello", the prefix is cut off, " hello" is sent and the secretary's uid
                        // goes along as the target; any other input is sent whole with a null
                        // target.
                        String at = "@" + feedBean.getQa().getAiSecretary().getUserInfo().getNickname();
                        if (commentContent.startsWith(at)) {
                            String newContent = commentContent.substring(at.length());
                            feedPresenter.commentQa(feedBean, newContent, position, targetId);
                        } else {
                            feedPresenter.commentQa(feedBean, commentContent, position, null);
                        }
                    }
                }
            }

            @Override
            public void onReply(String imageUri) {
            }
        });
        // A second listener reports input changes to the presenter together with the feed, its row
        // position and the extra string the dialog supplies.
        commentDialog.setInputListener(new BaseBottomDialog.CommentInputListener() {
            @Override
            public void onInput(String content, String extra) {
                feedPresenter.handleCommentInput(feedBean, position, content, extra);
            }
        });
        // Stickers are requested before the dialog is shown; setStickers hands any list it is
        // given to this dialog.
        feedPresenter.loadStickers();
        commentDialog.show();
    }

    /**
     * increaseDemandComment uses this to dismiss the dialog only when it is actually open.
     */
    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * Does nothing before the first comment dialog exists; after that it updates the latest dialog
     * even if that one has been dismissed.
     */
    public void setStickers(List<StickerItem> stickerItems) {
        if (commentDialog != null) {
            commentDialog.setStickers(stickerItems);
        }
    }

    /**
     * Builds the binder for type-1 rows. Its listener maps each row action to a dialog, a
     * navigation or a presenter call, and a plain row tap opens the detail page via
     * onDemandItemClick.
     */
    private ItemViewBinder createDemandBinder() {
        ItemBinder binder = new DemandFeedBinder(getActivity(), new DemandFeedBinder.DemandFeedListener() {
            @Override
            public void onCommentClick(NewFeedBean feed, int position) {
                // The Integer count is turned into a string and parsed back. A count of 0 opens
                // the inline comment dialog so the first comment can be written in place; with 5
                // comments the detail page opens instead, given the row position and true as its
                // last argument.
                String commentSize = feed.getDemand().getStatistics().getCommentNumber() + "";
                if (TextUtils.isEmpty(commentSize) || Integer.parseInt(commentSize) == 0) {
                    showCommentDialog(feed, position);
                } else {
                    NavigationUtils.toDemandDetail(getActivity(), feed.getDemand().getWorkStationDemandListFeed().getId() + "", position, 1, true);
                }
            }

            @Override
            public void onShareClick(NewFeedBean feedBean, int position) {
                showShareDialog(feedBean, position, feedBean.getDemand().getWorkStationDemandListFeed().getId() + "", 1);
            }

            @Override
            public void onPraiseClick(NewFeedBean feed, BindingHolder<ItemDemandFeedBinding> holder) {
                // The layout position is read at click time so the index handed to the presenter
                // matches where the row is now, even after rows above it were removed.
                int position = holder.getLayoutPosition();
                animatedIconView = holder.getBinding().avatarImage;
                playFloatUpAnimation(animatedIconView);
                // The arguments are the same ones the reward popup sends for a type-1 choice (see
                // showRewardDialog), so a praise goes out as that kind of reward.
                feedPresenter.rewardDemand(feed.getDemand().getWorkStationDemandListFeed().getId() + "", 1, 0, 1, position);
            }

            @Override
            public void onRewardClick(int imagePosition, NewFeedBean feed, int position) {
                // Reward options are requested from the presenter with the tapped image position,
                // the feed and its row index.
                feedPresenter.requestRewardValues(imagePosition, feed, position);
            }

            @Override
            public void onDetailClick(String feedId, int statisticsType, NewFeedBean feed) {
                // Opening the detail from inside the row passes statisticsType where the comment
                // path passes the row position, and false as the last flag.
                NavigationUtils.toDemandDetail(getActivity(), feedId, statisticsType, 1, false);
            }

            @Override
            public void onLongClick(View view, MotionEvent motionEvent, int position, NewFeedBean feed) {
                // Raw coordinates are relative to the screen, which is what showCopyMenu compares
                // against the screen size and passes on to showAtLocation.
                float x = motionEvent.getRawX();
                float y = motionEvent.getRawY();
                showCopyMenu(x, y, view, position, feed.getDemand().getWorkStationDemandListFeed().getContent());
            }
        });

        // The cast gives the lambda the generic listener type that ItemBinder expects.
        binder.setOnItemClickListener((ItemBinder.ItemClickListener<NewFeedBean, ViewDataBinding>) (viewHolder, entity) -> onDemandItemClick(viewHolder, entity));
        return binder;
    }

    /**
     * Builds the binder for type-3 rows with the same action mapping as the demand binder, reading
     * ids and counts from the service part of the bean.
     */
    private ItemViewBinder createServiceBinder() {
        ItemBinder binder = new ServiceFeedBinder(getActivity(), new ServiceFeedBinder.ServiceFeedListener() {
            @Override
            public void onCommentClick(final NewFeedBean feedBean, final int position) {
                // Same rule as for demands: no comments yet opens the inline dialog, otherwise the
                // service detail page opens.
                String commentSize = feedBean.getService().getStatistics().getCommentNumber() + "";
                if (TextUtils.isEmpty(commentSize) || Integer.parseInt(commentSize) == 0) {
                    showCommentDialog(feedBean, position);
                } else {
                    NavigationUtils.toServiceDetail(getActivity(), feedBean.getService().getWorkStationServiceListFeed().getId() + "", position, 1, true);
                }
            }

            @Override
            public void onShareClick(NewFeedBean feedBean, int position) {
                showShareDialog(feedBean, position, feedBean.getService().getWorkStationServiceListFeed().getId() + "", 3);
            }

            @Override
            public void onPraiseClick(final NewFeedBean feedBean, final BindingHolder<ItemServiceFeedBinding> holder) {
                int position = holder.getLayoutPosition();
                // Service rows animate ivAvatar as the floating praise icon.
                animatedIconView = holder.getBinding().ivAvatar;
                playFloatUpAnimation(animatedIconView);
                feedPresenter.rewardService(feedBean.getService().getWorkStationServiceListFeed().getId() + "", 1, 0, 1, position);
            }

            @Override
            public void onRewardClick(int imagePosition, NewFeedBean feed, int index) {
                feedPresenter.requestRewardValues(imagePosition, feed, index);
            }

            @Override
            public void onDetailClick(String feedId, int statisticsType, NewFeedBean feed) {
                NavigationUtils.toServiceDetail(getActivity(), feedId, statisticsType, 1, false);
            }

            @Override
            public void onLongClick(View view, MotionEvent motionEvent, int index, NewFeedBean feed) {
                float x = motionEvent.getRawX();
                float y = motionEvent.getRawY();
                showCopyMenu(x, y, view, index, feed.getService().getWorkStationServiceListFeed().getContent());
            }
        });

        binder.setOnItemClickListener((ItemBinder.ItemClickListener<NewFeedBean, ViewDataBinding>) (viewHolder, entity) -> onServiceItemClick(viewHolder, entity));
        return binder;
    }

    /**
     * Builds the binder for type-4 rows; its long-press callback delivers the text to copy
     * directly, so the copied text comes from the binder rather than from the feed's content
     * field.
     */
    private ItemViewBinder createQaBinder() {
        ItemBinder binder = new QaFeedBinder(getActivity(), new QaFeedBinder.QaFeedListener() {
            @Override
            public void onCommentClick(final NewFeedBean feedBean, final int position) {
                String commentSize = feedBean.getQa().getStatistics().getCommentNumber() + "";
                if (TextUtils.isEmpty(commentSize) || Integer.parseInt(commentSize) == 0) {
                    showCommentDialog(feedBean, position);
                } else {
                    NavigationUtils.toQaDetail(getActivity(), feedBean.getQa().getWorkStationQaListFeed().getId() + "", position, 1, true);
                }
            }

            @Override
            public void onShareClick(NewFeedBean feedBean, int position) {
                showShareDialog(feedBean, position, feedBean.getQa().getWorkStationQaListFeed().getId() + "", 4);
            }

            @Override
            public void onPraiseClick(final NewFeedBean feedBean, final BindingHolder<ItemQaFeedBinding> holder) {
                int position = holder.getLayoutPosition();
                // QA rows use a dedicated ivPraiseAnim view for the floating icon.
                animatedIconView = holder.getBinding().ivPraiseAnim;
                playFloatUpAnimation(animatedIconView);
                feedPresenter.rewardQa(feedBean.getQa().getWorkStationQaListFeed().getId() + "", 1, 0, 1, position);
            }

            @Override
            public void onRewardClick(int imagePosition, NewFeedBean feed, int index) {
                feedPresenter.requestRewardValues(imagePosition, feed, index);
            }

            @Override
            public void onDetailClick(String feedId, int statisticsType, NewFeedBean feed) {
                // Here the id is read from the bean rather than taken from the feedId argument.
                NavigationUtils.toQaDetail(getActivity(), feed.getQa().getWorkStationQaListFeed().getId() + "", statisticsType, 1, false);
            }

            @Override
            public void onLongClick(View view, MotionEvent motionEvent, int index, String text) {
                float x = motionEvent.getRawX();
                float y = motionEvent.getRawY();
                showCopyMenu(x, y, view, index, text);
            }
        });

        binder.setOnItemClickListener((ItemBinder.ItemClickListener<NewFeedBean, ViewDataBinding>) (viewHolder, entity) -> onQaItemClick(viewHolder, entity));
        return binder;
    }

    /**
     * Shows a one-item copy menu near a long-pressed row and copies content when its button is
     * tapped.
     */
    private void showCopyMenu(float x0, float y0, View view, int position, final String content) {
        if (popupMenuView == null) {
            popupMenuView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }
        TextView copyTextView = popupMenuView.findViewById(R.id.tv_copy);
        // Measuring with UNSPECIFIED specs yields the menu's natural size, which the placement
        // below needs before the menu is ever shown.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupMenuView.measure(width, height);

        int popMenuWidth = popupMenuView.getMeasuredWidth();
        int popMenuHeight = popupMenuView.getMeasuredHeight();
        int screenWidth = ScreenUtils2.getScreenWidth();
        int screenHeight = ScreenUtils2.getScreenHeight();

        // Created only once, so later calls reuse the window sized by the first measurement; true
        // makes it focusable so it receives key events such as back.
        if (copyPopupWindow == null) {
            copyPopupWindow = new PopupWindow(popupMenuView, popMenuWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        float menuX, menuY;
        // The menu opens beside the touch point, on the side with more room. In the left half it
        // starts 20px right of the touch. In the right half its right edge sits 20px left of the
        // touch. Touches below the top third place it above the finger; otherwise it opens at the
        // touch height. With a 1080x1920 screen, a 200x100 menu and a touch at (300, 1000), menuX =
        // 320 and menuY = 1000 - 100 - 20 = 880. A touch at (800, 300) gives menuX = 800 - 200 - 20 =
        // 580 and menuY = 300.
        if (x0 <= screenWidth / 2) {
            menuX = x0 + 20;
            if (y0 >= screenHeight / 3) {  // 在屏幕中下方 bottom left
                menuY = y0 - popMenuHeight - 20;
            } else {  // 在屏幕上方 top left
                menuY = y0;
            }
        } else {
            menuX = x0 - popMenuWidth - 20;
            if (y0 >= screenHeight / 3) {  // 在屏幕中下方 bottom right
                // In the right half and lower two thirds the menu's bottom edge sits exactly at
                // the touch height, without the 20 px gap: a 200x100 menu touched at (800, 1000)
                // on a 1080x1920 screen opens at (580, 900).
                menuY = y0 - popMenuHeight;
            } else {  // 在屏幕上方 top right
                menuY = y0;
            }
        }
        // Outside touches close the popup together with the background drawable, and closing runs
        // the dismiss listener set below.
        copyPopupWindow.setOutsideTouchable(true);
        copyPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Rebound on every showing so the button copies the content of the row pressed this time,
        // not that of the first one.
        copyTextView.setOnClickListener(v -> copyToClipboard(content, v));
        // The pressed row is marked selected while the menu is open and unmarked when the menu
        // closes by any route.
        copyPopupWindow.setOnDismissListener(() -> view.setSelected(false));
        view.setSelected(true);
        // Coordinates are absolute screen pixels with no gravity, anchored on the activity's decor
        // view.
        copyPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) menuX, (int) menuY);
    }

    /**
     * Closes the menu first, then puts content on the system clipboard as plain text and confirms
     * with a toast; requireNonNull throws if the fragment has no context or the service is
     * missing.
     */
    private void copyToClipboard(String content, View view) {
        copyPopupWindow.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        Objects.requireNonNull(clipboardManager).setPrimaryClip(clipData);
        showToast(R.string.copy_to_paste_board);
    }

    /**
     * Plain row taps open the matching detail page with the row's current position and false as
     * the last flag; the three handlers differ only in which part of the bean holds the id.
     */
    private void onDemandItemClick(BindingHolder holder, NewFeedBean feed) {
        NavigationUtils.toDemandDetail(getActivity(), feed.getDemand().getWorkStationDemandListFeed().getId() + "", holder.getLayoutPosition(), 1, false);
    }

    private void onServiceItemClick(BindingHolder holder, NewFeedBean feed) {
        NavigationUtils.toServiceDetail(getActivity(), feed.getService().getWorkStationServiceListFeed().getId() + "", holder.getLayoutPosition(), 1, false);
    }

    private void onQaItemClick(BindingHolder holder, NewFeedBean feed) {
        NavigationUtils.toQaDetail(getActivity(), feed.getQa().getWorkStationQaListFeed().getId() + "", holder.getLayoutPosition(), 1, false);
    }

    /**
     * The arguments are read back lazily by getWorkStationId and getFeedType; the
     * "intent_boolean_lazyLoad" flag is stored as false.
     */
    public static WorkStationContentTabListFragment newInstance(String workStationId, int feedType) {
        Bundle args = new Bundle();
        args.putString("intentkey_wsid", workStationId);
        args.putInt("intentkey_feed_type", feedType);
        args.putBoolean("intent_boolean_lazyLoad", false);
        WorkStationContentTabListFragment fragment = new WorkStationContentTabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Collects the forwarding data for the feed type (1 demand, 3 service, 4 QA) and shows the
     * share sheet; feedId and position are kept for the social-platform requests.
     */
    private void showShareDialog(final NewFeedBean feedBean, final int position, final String feedId, final int feedType) {
        long id;
        String title;
        String content;
        String selfie;
        Serializable mediaInfoList;
        long wsid;
        // Each branch fills all six locals; QA feeds have no title or media list, and an unknown
        // type gives zero ids and nulls.
        if (feedType == 1) {
            wsid = feedBean.getDemand().getWorkStationDemandListFeed().getWsid();
            id = feedBean.getDemand().getWorkStationDemandListFeed().getId();
            title = feedBean.getDemand().getWorkStationDemandListFeed().getTitle();
            content = feedBean.getDemand().getWorkStationDemandListFeed().getContent();
            selfie = feedBean.getDemand().getUserInfo().getSelfie();
            mediaInfoList = (Serializable) feedBean.getDemand().getWorkStationDemandListFeed().getMediaInfoList();
        } else if (feedType == 3) {
            wsid = feedBean.getService().getWorkStationServiceListFeed().getWsid();
            id = feedBean.getService().getWorkStationServiceListFeed().getId();
            title = feedBean.getService().getWorkStationServiceListFeed().getTitle();
            content = feedBean.getService().getWorkStationServiceListFeed().getContent();
            selfie = feedBean.getService().getUserInfo().getSelfie();
            mediaInfoList = (Serializable) feedBean.getService().getWorkStationServiceListFeed().getMediaInfoList();
        } else if (feedType == 4) {
            wsid = feedBean.getQa().getWorkStationQaListFeed().getWsid();
            id = feedBean.getQa().getWorkStationQaListFeed().getId();
            content = feedBean.getQa().getWorkStationQaListFeed().getContent();
            selfie = feedBean.getQa().getUserInfo().getSelfie();
            mediaInfoList = null;
            title = null;
        } else {
            id = 0;
            title = null;
            content = null;
            selfie = null;
            mediaInfoList = null;
            wsid = 0;
        }
        // These final copies are what the anonymous listener below captures.
        final long shareWsid = wsid;
        final long shareId = id;
        final String shareTitle = title;
        final String shareContent = content;
        final String shareSelfie = selfie;
        final Serializable shareMediaInfoList = mediaInfoList;
        ShareDialog3 shareDialog = new ShareDialog3(activity, new ShareDialog3.ForwardDialogListener() {
            @Override
            public void onForwardToChat() {
                // Both forward options open the same forward screen with the collected data and
                // the feed type.
                NavigationUtils.toForward(activity, shareWsid, shareId, shareTitle, shareContent, shareSelfie, shareMediaInfoList, feedType);
            }

            @Override
            public void onShareQZone() {
                // Social shares skip the collected data and ask the presenter for share info keyed
                // by type, position, feed id and the ShareSDK platform name; shareFeed takes such
                // info with a platform name.
                feedPresenter.requestShareInfo(feedType, position, feedId, QZone.NAME);
            }

            @Override
            public void onShareQQ() {
                feedPresenter.requestShareInfo(feedType, position, feedId, QQ.NAME);
            }

            @Override
            public void onShareWeibo() {
                feedPresenter.requestShareInfo(feedType, position, feedId, SinaWeibo.NAME);
            }

            @Override
            public void onShareDingding() {
                feedPresenter.requestShareInfo(feedType, position, feedId, Dingding.NAME);
            }

            @Override
            public void onShareWechat() {
                feedPresenter.requestShareInfo(feedType, position, feedId, Wechat.NAME);
            }

            @Override
            public void onShareMoments() {
                feedPresenter.requestShareInfo(feedType, position, feedId, WechatMoments.NAME);
            }

            @Override
            public void onForwardToWorkStation() {
                NavigationUtils.toForward(activity, shareWsid, shareId, shareTitle, shareContent, shareSelfie, shareMediaInfoList, feedType);
            }
        });
        // setupItems runs only once the dialog is showing.
        shareDialog.setOnShowListener(dialog -> shareDialog.setupItems());
        shareDialog.setForwardEnabled(true);
        shareDialog.show();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
        getRecyclerView().setHasFixedSize(true);
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Only feed type 0 has a hint; for other types getEmptyHintResId returns 0 and the empty
        // text is left as the base sets it.
        if (getEmptyHintResId() != 0) setEmptyText(getString(getEmptyHintResId()));
    }

    @Override
    public void onRefresh() {
        // Both cursors are reset before getParams reads them, so a refresh starts from id 0 and an
        // empty timestamp; the page goes back to 1 and pullType 0 is then added explicitly.
        lastFeedId = "0";
        lastTimestamp = "";
        presenter.setPage(1);
        presenter.setParams(getParams());
        presenter.addParams(new Param("pullType", 0));
        super.onRefresh();
    }

    @Override
    public void loadMore() {
        // The cursors are left as the last fetchData set them, so the next request sends the
        // timestamp of the last item loaded, marked with pullType 1.
        presenter.setParams(getParams());
        presenter.addParams(new Param("pullType", 1));
        super.loadMore();
    }

    @Override
    protected FeedPresenter2 createPresenter() {
        // Called by the base to make its presenter; keeping the same object in feedPresenter gives
        // the row callbacks the FeedPresenter2 methods.
        feedPresenter = new FeedPresenter2(getRequestKey(), this);
        return feedPresenter;
    }

    @Override
    protected boolean showEmptyImage() {
        return false;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // No pairs are returned because rows are registered in initAdapter with a one-to-many
        // mapping instead.
        return new TypeBinding[0];
    }

    @Override
    public void initAdapter() {
        // Registration below runs after the base has created the adapter.
        super.initAdapter();

        adapter.register(NewFeedBean.class)
                .to(
                        createDemandBinder(),
                        createServiceBinder(),
                        createQaBinder())
                .withClassLinker(new ClassLinker<NewFeedBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<NewFeedBean, ?>> index
                            (@NonNull NewFeedBean feed) {
                        // Type 1 and any unlisted code, for example 2, go to the demand binder; 3
                        // goes to the service binder and 4 to the QA binder.
                        switch (feed.getType()) {
                            case 1:
                            default:
                                return DemandFeedBinder.class;
                            case 3:
                                return ServiceFeedBinder.class;
                            case 4:
                                return QaFeedBinder.class;
                        }
                    }
                });
    }

    @Override
    public void onEmptyTextClick() {
        // Base handling runs first; then the listener's secondary action, if a listener is set.
        super.onEmptyTextClick();
        Log.e("sssss", "onEmptyButtonClick: ====1");

        if (emptyActionListener != null) {
            emptyActionListener.onSecondaryClick();
        }
    }

    @Override
    public void onRetryClick() {
        // Base handling runs first; then the listener's primary action, if a listener is set.
        super.onRetryClick();
        Log.e("sssss", "onEmptyButtonClick: ====2");
        if (emptyActionListener != null) {
            emptyActionListener.onPrimaryClick();
        }
    }

    public void setEmptyActionListener(EmptyActionListener emptyActionListener) {
        this.emptyActionListener = emptyActionListener;
    }

    @Override
    public String getRequestKey() {
        // The same key is handed to the presenter in createPresenter.
        return "workstation/list/mixedFeeds/v2";
    }

    @Override
    public Param[] getParams() {
        // "id" parses lastFeedId, so "0" sends 0. pullType is 1 only when a presenter exists and
        // is not refreshing; before createPresenter has run, or during a refresh, it is 0.
        return new Param[]{
                new Param("id", Integer.parseInt(lastFeedId)),
                new Param("wsid", getWorkStationId()),
                new Param("type", getFeedType()),
                new Param("timestamp", lastTimestamp),
                new Param("pullType", presenter != null && !presenter.getRefreshing() ? 1 : 0),
        };
    }

    @Override
    public List fetchData(String json) {
        // Parses the "feedList" array of the response into beans. The cursor moves only when the
        // page has items and the last one has a known type: a last item of type 3 with
        // createTimestamp 12345 sets lastTimestamp to "12345", while an empty page or an unknown
        // type leaves it unchanged.
        List<NewFeedBean> mixFeedList = JSON.parseArray(JSON.parseObject(json).getString("feedList"), NewFeedBean.class);
        if (mixFeedList.size() > 0) {
            if (mixFeedList.get(mixFeedList.size() - 1).getType() == 1) {
                lastTimestamp = String.valueOf(mixFeedList.get(mixFeedList.size() - 1).getDemand().getWorkStationDemandListFeed().getCreateTimestamp());
            } else if (mixFeedList.get(mixFeedList.size() - 1).getType() == 3) {
                lastTimestamp = String.valueOf(mixFeedList.get(mixFeedList.size() - 1).getService().getWorkStationServiceListFeed().getCreateTimestamp());
            } else if (mixFeedList.get(mixFeedList.size() - 1).getType() == 4) {
                lastTimestamp = String.valueOf(mixFeedList.get(mixFeedList.size() - 1).getQa().getWorkStationQaListFeed().getCreateTimestamp());
            }
        }
        return mixFeedList;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // 10 dp, converted to pixels for this device, is used as the left and right margin around
        // rows, with a transparent divider between them.
        int marginLR = ScreenUtils2.dp2px(getContext(), 10);
        return new NormalVerGLRVDecoration2(getContext(), 0, marginLR, R.drawable.transparent_divider);
    }

    @Override
    protected int getEmptyTextRes() {
        // Types 0 and 1 share the demand text, 3 and 4 have their own, and any other type returns
        // 0.
        if (getFeedType() == 0) {
            return R.string.demand_no_data_tips;
        } else if (getFeedType() == 1) {
            return R.string.demand_no_data_tips;
        } else if (getFeedType() == 3) {
            return R.string.service_no_data_tips;
        } else if (getFeedType() == 4) {
            return R.string.qa_no_data_tips;
        }
        return 0;
    }

    /**
     * Only type 0 gets a hint, reusing the service text; 0 means no hint and is checked for in
     * initView.
     */
    protected int getEmptyHintResId() {
        if (getFeedType() == 0) {
            return R.string.service_no_data_tips;
        }
        return 0;
    }

    @Override
    public boolean isAutoRefreshOnStart() {
        return true;
    }

    public int getFeedType() {
        // The argument is read only while the cached value is still -1; a missing key gives 0,
        // which is then cached. getArguments has to be non-null here, as newInstance ensures.
        if (feedType == -1) {
            feedType = getArguments().getInt("intentkey_feed_type");
        }
        return feedType;
    }

    public String getWorkStationId() {
        // The argument is reread on every call while the cached id is null or empty.
        if (TextUtils.isEmpty(workStationId)) {
            workStationId = getArguments().getString("intentkey_wsid");
        }
        return workStationId;
    }

    /**
     * Closes an open comment dialog and adds one to the comment count of the bean for types 1, 3
     * or 4, changing the bean in place; a count of 2 becomes 3.
     */
    public void increaseDemandComment(NewFeedBean feedBean) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        if (feedBean.getType() == 1) {
            Integer commentNum = feedBean.getDemand().getStatistics().getCommentNumber();
            feedBean.getDemand().getStatistics().setCommentNumber(commentNum + 1);
        } else if (feedBean.getType() == 3) {
            Integer commentNum = feedBean.getService().getStatistics().getCommentNumber();
            feedBean.getService().getStatistics().setCommentNumber(commentNum + 1);
        } else if (feedBean.getType() == 4) {
            Integer commentNum = feedBean.getQa().getStatistics().getCommentNumber();
            feedBean.getQa().getStatistics().setCommentNumber(commentNum + 1);
        }
    }

    /**
     * Finds the adapter index of the feed with the given id and type code. It returns -1 if the id
     * is empty, the list is not loaded, the adapter is missing or empty, or no item matches.
     */
    private int findFeedPosition(String feedId, int demandOrService) {
        if (!TextUtils.isEmpty(feedId) && isLoaded()) {
            if (this.adapter == null || this.adapter.getItems().size() == 0) {
                return -1;
            }
            List<?> list = this.adapter.getItems();
            long id;
            for (int i = 0; i < list.size(); i++) {
                // id is reset for each item and filled only when the item's type equals the
                // requested code, so for feedId "42" and code 3 a demand item with id 42 is passed
                // over and a later service item with id 42 is returned.
                id = 0;
                Object object = list.get(i);
                if (object instanceof NewFeedBean) {
                    if (demandOrService == 1) {
                        if (((NewFeedBean) object).getType() == 1) {
                            id = ((NewFeedBean) object).getDemand().getWorkStationDemandListFeed().getId();
                        }
                    } else if (demandOrService == 3) {
                        if (((NewFeedBean) object).getType() == 3) {
                            id = ((NewFeedBean) object).getService().getWorkStationServiceListFeed().getId();
                        }
                    } else if (demandOrService == 4) {
                        if (((NewFeedBean) object).getType() == 4) {
                            id = ((NewFeedBean) object).getQa().getWorkStationQaListFeed().getId();
                        }
                    }
                    // Ids are compared as strings, matching the string feedId that callers pass.
                    if (TextUtils.equals(id + "", feedId)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(final FeedRefreshEvent event) {
        if (event == null || !isLoaded()) {
            return;
        }
        String wsId = event.getWsId();
        // The lookup is done once for every action, from the event's feed id and type code, even
        // for the reload actions that ignore it.
        int position = findFeedPosition(event.getFeedId(), event.getDemandOrService());
        switch (event.getAction()) {
            // Action 2 removes the matching row; when at most one adapter item is left, the empty
            // view is switched on.
            case 2:
                if (position >= 0) {
                    removeItem(position);
                }
                if (getAdapter().getItemCount() <= 1) {
                    getBaseListModel().showEmptyView.set(true);
                }
                break;
            // Action 3 copies reward totals, parsed from the event's strings, into the bean and
            // sets its reward flag to 1.
            case 3:
                if (position >= 0) {
                    NewFeedBean feedBean = (NewFeedBean) adapter.getItem(position);
                    if (feedBean.getType() == 1) {
                        feedBean.getDemand().getOperationPermission().setIsRewardFudou(1);
                        feedBean.getDemand().getStatistics().setTotalFudouRewardNumber(Integer.parseInt(event.getFudouNumber()));
                        feedBean.getDemand().getStatistics().setTotalDiamondRewardNumber(Integer.parseInt(event.getDiamondNumber()));
                    } else if (feedBean.getType() == 3) {
                        feedBean.getService().getOperationPermission().setIsRewardFudou(1);
                        feedBean.getService().getStatistics().setTotalFudouRewardNumber(Integer.parseInt(event.getFudouNumber()));
                        feedBean.getService().getStatistics().setTotalDiamondRewardNumber(Integer.parseInt(event.getDiamondNumber()));
                    } else if (feedBean.getType() == 4) {
                        feedBean.getQa().getOperationPermission().setIsRewardFudou(1);
                        feedBean.getQa().getStatistics().setTotalFudouRewardNumber(Integer.parseInt(event.getFudouNumber()));
                        feedBean.getQa().getStatistics().setTotalDiamondRewardNumber(Integer.parseInt(event.getDiamondNumber()));
                    }
                }
                break;
            // Action 11 sets the demand's offer reward status to 2 and redraws the row; for the
            // other types only the redraw happens.
            case 11:
                if (position >= 0) {
                    NewFeedBean feedBean = (NewFeedBean) adapter.getItem(position);
                    if (feedBean.getType() == 1) {
                        feedBean.getDemand().getWorkStationDemandListFeed().setOfferRewardStatus(2);
                    }
                    adapter.notifyItemChanged(position);
                }
                break;
            // Actions 6 to 9 each overwrite the row's comment count with the event's number; a
            // position of -1 skips the update.
            case 6:
                if (position < 0) {
                    break;
                }
                NewFeedBean feedBean = (NewFeedBean) adapter.getItem(position);
                if (feedBean.getType() == 1) {
                    feedBean.getDemand().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                } else if (feedBean.getType() == 3) {
                    feedBean.getService().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                } else if (feedBean.getType() == 4) {
                    feedBean.getQa().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 7:
                if (position < 0) {
                    break;
                }
                NewFeedBean feedBean1 = (NewFeedBean) adapter.getItem(position);
                if (feedBean1.getType() == 1) {
                    feedBean1.getDemand().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                } else if (feedBean1.getType() == 3) {
                    feedBean1.getService().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                if (feedBean1.getType() == 4) {
                    feedBean1.getQa().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 8:
                if (position < 0) {
                    break;
                }
                NewFeedBean feedBean2 = (NewFeedBean) adapter.getItem(position);
                if (feedBean2.getType() == 1) {
                    feedBean2.getDemand().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                } else if (feedBean2.getType() == 3) {
                    feedBean2.getService().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                if (feedBean2.getType() == 4) {
                    feedBean2.getQa().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            case 9:
                if (position < 0) {
                    break;
                }
                NewFeedBean feedBean3 = (NewFeedBean) adapter.getItem(position);
                if (feedBean3.getType() == 1) {
                    feedBean3.getDemand().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                } else if (feedBean3.getType() == 3) {
                    feedBean3.getService().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                if (feedBean3.getType() == 4) {
                    feedBean3.getQa().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                }
                break;
            // Actions 1 and 10 reload the list when the event's workstation id equals this one, or
            // when this fragment's id is "0", in which case any such event reloads it.
            case 1:
                if (TextUtils.equals(wsId, getWorkStationId()) || TextUtils.equals(getWorkStationId(), "0")) {
                    // 刷新该工作站
                    presenter.refresh();
                }
                break;
            case 10:
                if (TextUtils.equals(wsId, getWorkStationId()) || TextUtils.equals(getWorkStationId(), "0")) {
                    // 刷新该工作站
                    presenter.refresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a URL share from the fetched info, replacing an empty title or description with an
     * empty string, and hands it to ShareHelper for the chosen platform.
     */
    public void shareFeed(final int position, final String feedId, ShareInfoBean shareInfoBean, String platform) {
        ShareContent sp = null;
        String title = !TextUtils.isEmpty(shareInfoBean.getShare_title()) ? shareInfoBean.getShare_title() : "";
        String content = !TextUtils.isEmpty(shareInfoBean.getShare_desc()) ? shareInfoBean.getShare_desc() : "";
        sp = new ShareContent("url",
                title,
                content,
                R.drawable.logo_square,
                shareInfoBean.getShare_image(),
                shareInfoBean.getShare_url(), "");

        // Only a completed share is reported to the presenter with the feed id; errors and cancels
        // are only logged.
        ShareHelper.share(getContext(), platform, sp, new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
                feedPresenter.reportShareSuccess(feedId);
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
     * Applies a reward result to the demand row at position. The id comparison checks that this
     * row still holds the rewarded feed; if it does not, nothing changes.
     */
    public void updateDemandReward(final String feedId,
                                   int fudouNumber,
                                   int diamondNumber,
                                   int type,
                                   int position) {
        NewFeedBean feedBean = (NewFeedBean) adapter.getItem(position);
        if (TextUtils.isEmpty(feedBean.getDemand().getWorkStationDemandListFeed().getId() + "")) {
            return;
        }
        if (feedId.equals("" + feedBean.getDemand().getWorkStationDemandListFeed().getId())) {
            // The new totals are the current totals plus the deltas, computed for both kinds: with
            // totals 5 and 2 and deltas 1 and 0, newFudouNumber is 6 and newDiamondNumber is 2.
            int newFudouNumber =
                    Integer.parseInt("" + feedBean.getDemand().getStatistics().getTotalFudouRewardNumber()) + fudouNumber;
            int newDiamondNumber =
                    Integer.parseInt("" + feedBean.getDemand().getStatistics().getTotalDiamondRewardNumber()) + diamondNumber;
            // Type 1 updates the fudou total, 2 the diamond total and 3 both, each also setting
            // the matching permission flag to 1; any other type changes neither but still redraws
            // the row and posts the event.
            switch (type) {
                case 1:
                    feedBean.getDemand().getOperationPermission().setIsRewardFudou(1);
                    feedBean.getDemand().getStatistics().setTotalFudouRewardNumber(newFudouNumber);
                    break;
                case 2:
                    feedBean.getDemand().getOperationPermission().setIsRewardDiamonds(1);
                    feedBean.getDemand().getStatistics().setTotalDiamondRewardNumber(newDiamondNumber);
                    break;
                case 3:
                    feedBean.getDemand().getOperationPermission().setIsRewardFudou(1);
                    feedBean.getDemand().getOperationPermission().setIsRewardDiamonds(1);
                    feedBean.getDemand().getStatistics().setTotalFudouRewardNumber(newFudouNumber);
                    feedBean.getDemand().getStatistics().setTotalDiamondRewardNumber(newDiamondNumber);
                    break;
            }
            adapter.notifyItemChanged(position);
            // The event carries the feed's own type as the lookup type. A fragment receiving it
            // searches findFeedPosition with that type.
            FeedRefreshEvent refreshEvent =
                    new FeedRefreshEvent(3, "" + feedBean.getDemand().getWorkStationDemandListFeed().getId());
            refreshEvent.setDemandOrService(feedBean.getType());
            // The event carries both computed totals as strings, which action 3 in
            // onFeedRefreshEvent parses back.
            refreshEvent.setFudouNumber("" + newFudouNumber);
            refreshEvent.setDiamondNumber("" + newDiamondNumber);
            EventBus.getDefault().post(refreshEvent);
        }
    }

    /**
     * Same steps as updateDemandReward applied to the QA part of the bean, posting the same kind
     * of action-3 event.
     */
    public void updateQaReward(final String feedId,
                               int fudouNumber,
                               int diamondNumber,
                               int type,
                               int position) {
        NewFeedBean feedBean = (NewFeedBean) adapter.getItem(position);
        if (TextUtils.isEmpty(feedBean.getQa().getWorkStationQaListFeed().getId() + "")) {
            return;
        }
        if (feedId.equals("" + feedBean.getQa().getWorkStationQaListFeed().getId())) {
            int newFudouNumber =
                    Integer.parseInt("" + feedBean.getQa().getStatistics().getTotalFudouRewardNumber()) + fudouNumber;
            int newDiamondNumber =
                    Integer.parseInt("" + feedBean.getQa().getStatistics().getTotalDiamondRewardNumber()) + diamondNumber;
            switch (type) {
                case 1:
                    feedBean.getQa().getOperationPermission().setIsRewardFudou(1);
                    feedBean.getQa().getStatistics().setTotalFudouRewardNumber(newFudouNumber);
                    break;
                case 2:
                    feedBean.getQa().getOperationPermission().setIsRewardDiamonds(1);
                    feedBean.getQa().getStatistics().setTotalDiamondRewardNumber(newDiamondNumber);
                    break;
                case 3:
                    feedBean.getQa().getOperationPermission().setIsRewardFudou(1);
                    feedBean.getQa().getOperationPermission().setIsRewardDiamonds(1);
                    feedBean.getQa().getStatistics().setTotalFudouRewardNumber(newFudouNumber);
                    feedBean.getQa().getStatistics().setTotalDiamondRewardNumber(newDiamondNumber);
                    break;
            }
            adapter.notifyItemChanged(position);
            FeedRefreshEvent refreshEvent =
                    new FeedRefreshEvent(3, "" + feedBean.getQa().getWorkStationQaListFeed().getId());
            refreshEvent.setDemandOrService(feedBean.getType());
            refreshEvent.setFudouNumber("" + newFudouNumber);
            refreshEvent.setDiamondNumber("" + newDiamondNumber);
            EventBus.getDefault().post(refreshEvent);
        }
    }


    /**
     * Same steps as updateDemandReward applied to the service part of the bean.
     */
    public void updateServiceReward(final String feedId,
                                    int fudouNumber,
                                    int diamondNumber,
                                    int type,
                                    int position) {
        NewFeedBean feedBean = (NewFeedBean) adapter.getItem(position);
        if (TextUtils.isEmpty(feedBean.getService().getWorkStationServiceListFeed().getId() + "")) {
            return;
        }
        if (feedId.equals("" + feedBean.getService().getWorkStationServiceListFeed().getId())) {
            int newFudouNumber =
                    Integer.parseInt("" + feedBean.getService().getStatistics().getTotalFudouRewardNumber()) + fudouNumber;
            int newDiamondNumber =
                    Integer.parseInt("" + feedBean.getService().getStatistics().getTotalDiamondRewardNumber()) + diamondNumber;
            switch (type) {
                case 1:
                    feedBean.getService().getOperationPermission().setIsRewardFudou(1);
                    feedBean.getService().getStatistics().setTotalFudouRewardNumber(newFudouNumber);
                    break;
                case 2:
                    feedBean.getService().getOperationPermission().setIsRewardDiamonds(1);
                    feedBean.getService().getStatistics().setTotalDiamondRewardNumber(newDiamondNumber);
                    break;
                case 3:
                    feedBean.getService().getOperationPermission().setIsRewardFudou(1);
                    feedBean.getService().getOperationPermission().setIsRewardDiamonds(1);
                    feedBean.getService().getStatistics().setTotalFudouRewardNumber(newFudouNumber);
                    feedBean.getService().getStatistics().setTotalDiamondRewardNumber(newDiamondNumber);
                    break;
            }
            adapter.notifyItemChanged(position);
            FeedRefreshEvent refreshEvent =
                    new FeedRefreshEvent(3, "" + feedBean.getService().getWorkStationServiceListFeed().getId());
            refreshEvent.setDemandOrService(feedBean.getType());
            refreshEvent.setFudouNumber("" + newFudouNumber);
            refreshEvent.setDiamondNumber("" + newDiamondNumber);
            EventBus.getDefault().post(refreshEvent);
        }
    }

    /**
     * Shows the reward popup for one feed with the window dimmed to alpha 0.8 while it is open.
     */
    public void showRewardDialog(RewardValueBean rewardValueBean, final int position, final NewFeedBean feedBean, int hitBottom) {
        RewardPopup rewardPopup = new RewardPopup(getActivity(), rewardValueBean, false);
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
        // Centered with a vertical offset of -20 dp, which lifts it slightly above the middle of
        // the screen.
        rewardPopup.showAtLocation(binding.getRoot(),
                Gravity.CENTER, 0, ScreenUtils2.dp2px(getUIContext(), -20));
        // Undoes the dimming on any dismissal, provided the fragment is still attached to an
        // activity.
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String type, String diamondValue) {
                // A type of "0" sends nothing; any other value is parsed as the reward kind and
                // sent to the request that matches the feed's type code, with the same trailing
                // arguments as a praise.
                if (!"0".equals(type)) {
                    if (feedBean.getType() == 1) {
                        feedPresenter.rewardDemand(feedBean.getDemand().getWorkStationDemandListFeed().getId() + "", Integer.parseInt(type), 0, 1, position);
                    } else if (feedBean.getType() == 3) {
                        feedPresenter.rewardService(feedBean.getService().getWorkStationServiceListFeed().getId() + "", Integer.parseInt(type), 0, 1, position);
                    } else if (feedBean.getType() == 4) {
                        feedPresenter.rewardQa(feedBean.getQa().getWorkStationQaListFeed().getId() + "", Integer.parseInt(type), 0, 1, position);
                    }
                }
            }
        });
    }
}
