/*
 * Shows a paged list of community feed rows for one cid and feed type, on top of BaseListFragment.
 * getRequestKey and getParams describe the request, fetchData turns the response's "feeds" array
 * into FeedBean rows, and getBinderPairs binds each row with a FeedBinder whose callbacks open
 * screens, dialogs or presenter calls. The presenter from createPresenter is kept as
 * feedListPresenter for reward, share, comment and remove calls. Public methods such as shareFeed,
 * onCommentAdded, showRewardDialog and updateRewardStatus take results back and change the
 * FeedBean held by the adapter. FeedRefreshEvent messages, handled on the main thread, find rows
 * by feed id and update them.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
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

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.binder.FeedBinder;
import com.lansarix.lord.databinding.ItemFeedBinding;
import com.lansarix.lord.dialog.CommentDialog2;
import com.lansarix.lord.dialog.FeedMoreDialog;
import com.lansarix.lord.dialog.ForwardDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.CommunityFeedListPresenter;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFeedListFragment extends BaseListFragment {

    /**
     * Replaced on each showCommentDialog call; isCommentDialogShowing and onCommentAdded read it
     * to close the dialog once a comment has been created.
     */
    private CommentDialog2 commentDialog;

    /**
     * Empty until getCid first reads it from the arguments.
     */
    private String cid;
    /**
     * -1 means not read yet; getFeedType then loads and caches the "intentkey_feed_type" argument.
     */
    private int feedType = -1;
    /**
     * The same object the base class gets from createPresenter, kept with its concrete type for
     * calls the base type lacks.
     */
    private CommunityFeedListPresenter feedListPresenter;
    /**
     * The avatar view of the row whose reward button was tapped last; each tap overwrites it.
     */
    private ImageView floatIcon;

    /**
     * Built on the first long press and reused after that, with menuView as its content.
     */
    private PopupWindow copyPopup;
    private View menuView;

    public CommunityFeedListFragment() {
    }

    /**
     * Positions passed to these callbacks are adapter positions at tap time; later presenter calls
     * and row updates depend on them.
     */
    private ItemViewBinder createFeedBinder() {
        BindingItemBinder feedBinder = new FeedBinder(getActivity(), new FeedBinder.FeedActionListener() {

            @Override
            public void onFeedTextClick(String feedId, int position) {
                ActivityRouter.openFeedDetail(getActivity(), feedId, position, 1, false);
            }

            @Override
            public void onFeedLikeClick(FeedBean feed, int position) {
                // The product id comes from feed.getProduct_info(), so this needs a feed with
                // product info.
                ActivityRouter.openProductDetailH5(getContext(), ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + feed.getProduct_info().getProduct_id());
            }

            @Override
            public void onFeedCommentClick(FeedBean feed, int position) {
                // The comment button opens the forward confirmation in showDeleteDialog.
                showDeleteDialog(feed, position);
            }

            @Override
            public void onFeedTextLongPress(View view, MotionEvent ms, int position, FeedBean feed) {
                // Raw screen coordinates are used because showCopyMenu places the popup on the
                // window's decor view, not inside the row.
                final float x = ms.getRawX();
                final float y = ms.getRawY();
                showCopyMenu(x, y, view, position, feed);
            }

            @Override
            public void onFeedItemClick(FeedBean feed, int position) {
                // With no comments yet (empty or "0"), a comment dialog opens in place. Otherwise
                // the detail screen opens with the last flag true, so "3" opens the detail screen.
                // A non-numeric count throws NumberFormatException.
                String comment_number = feed.getComment_number();
                if ((TextUtils.isEmpty(comment_number) || Integer.parseInt(comment_number) == 0)) {
                    showCommentDialog(feed, position);
                } else {
                    ActivityRouter.openFeedDetail(getActivity(), feed.getId(), position, 1, true);
                }
            }

            @Override
            public void onFeedRewardClick(FeedBean feed, BindingHolder<ItemFeedBinding> holder) {
                // Read when the tap happens, then sent with the reward request so the result can
                // find this row again.
                final int position = holder.getLayoutPosition();
                floatIcon = holder.getBinding().avatarImage;
                playFloatAnimation(floatIcon);
                // A quick reward of 1 fudou and 0 diamond with type 1. In updateRewardStatus, type
                // 1 adds only to the fudou total.
                feedListPresenter.rewardFeed(feed.getId(), 1, 0, 1, position);
            }

            @Override
            public void onFeedLongClick(int viewType, FeedBean feed, int position) {
                feedListPresenter.loadRewardValues(viewType, feed, position);
            }

            @Override
            public void onFeedMoreClick(FeedBean feed, int position, View view) {
                showShareDialog(feed, position, view);
            }
        });
        // A tap elsewhere on the row opens the detail screen with the last flag false, the same as
        // a text tap.
        feedBinder.setClickListener((BindingItemBinder.ItemClickListener<FeedBean, ViewDataBinding>) (holder, model) -> ActivityRouter.openFeedDetail(getActivity(), model.getId(), holder.getLayoutPosition(), 1, false));
        return feedBinder;
    }

    /**
     * Linear scan that returns the first FeedBean whose id matches, so a duplicate id always
     * resolves to the earlier row. It returns -1 for an empty id, when the list is not loaded, or
     * when there are no items or no match.
     */
    private int findFeedPosition(String feedId) {
        if (TextUtils.isEmpty(feedId) || !isLoaded()) {
            return -1;
        }
        if (adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }
        List<?> items = adapter.getItems();
        for (int i = 0; i < items.size(); ++i) {
            Object o = items.get(i);
            if (o instanceof FeedBean && TextUtils.equals(((FeedBean) o).getId(), feedId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Cached after the first non-empty read. A missing argument is read again on each call, and
     * getArguments must be non-null, as newInstance ensures.
     */
    public String getCid() {
        if (TextUtils.isEmpty(cid)) {
            cid = getArguments().getString("intentkey_cid");
        }
        return cid;
    }

    /**
     * A stored value of -1 would look unread and be fetched again each time.
     */
    public int getFeedType() {
        if (feedType == -1) {
            feedType = getArguments().getInt("intentkey_feed_type");
        }
        return feedType;
    }

    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * Goes through the base presenter, which is the same object as feedListPresenter.
     */
    public void refresh() {
        presenter.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null || !isLoaded()) {
            return;
        }
        final String cid = event.getCid();
        final String feedId = event.getFeedId();
        // Worked out once before the switch, but only the row-editing actions use it. It is -1
        // when the feed is not in this list.
        final int position = findFeedPosition(feedId);

        switch (event.getAction()) {
            case 1:
            case 10:
                // Actions 1 and 10 reload the whole list when the event's cid equals this list's
                // cid. A list whose cid is "0" reloads for events of any cid.
                if (TextUtils.equals(cid, getCid()) || TextUtils.equals(getCid(), "0")) {
                    presenter.refresh();
                }
                break;

            // Actions 6 through 9 all copy the event's comment count onto the row, as do the
            // identical branches for 8 and 9.
            case 6:
            case 7:
                if (position >= 0) {
                    final FeedBean feed = (FeedBean) adapter.getItem(position);
                    feed.setComment_number(event.getCommentNumber());
                }
                break;

            case 8:
            case 9:
                if (position >= 0) {
                    final FeedBean feed = (FeedBean) adapter.getItem(position);
                    feed.setComment_number(event.getCommentNumber());
                }
                break;

            // Action 3 copies both reward flags and both reward totals from the event.
            case 3:
                if (position >= 0) {
                    final FeedBean feed = (FeedBean) adapter.getItem(position);
                    feed.setIs_reward_fudou(event.getIsRewardFudou());
                    feed.setTotal_reward_amount(event.getFudouNumber());
                    feed.setIs_reward_diamond(event.getIsRewardDiamond());
                    feed.setTotal_diamond_reward_amount(event.getDiamondNumber());
                }
                break;

            case 11:
                if (position >= 0) {
                    final FeedBean feed = (FeedBean) adapter.getItem(position);
                    // Action 11 only affects rows with feed_type 2, whose offer_reward_status
                    // becomes 2.
                    if (feed.getFeed_type() == 2) {
                        feed.setOffer_reward_status(2);
                    }
                }
                break;

            case 2:
                if (position >= 0) {
                    // Action 2 drops the row through the base class.
                    removeItem(position);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public Param[] getParams() {
        // Both values come from the arguments, so paging requests keep using the same cid and feed
        // type.
        return new Param[]{
                new Param("cid", getCid()),
                new Param("feed_type", getFeedType())
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        int ver_padding = DensityUtils.dp2px(getAppContext(), 10);
        return new NormalVerGLRVDecoration2(getContext(),
                0, ver_padding, R.drawable.transparent_divider);
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/community/v2/feed/listFeeds";
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        final TypeBinding typeBinding = new TypeBinding<>(FeedBean.class, createFeedBinder());
        return new TypeBinding[]{ typeBinding };
    }

    @Override
    public List fetchData(String rsps) {
        JSONObject json = JSON.parseObject(rsps);
        return JSON.parseArray(json.getString("feeds"), FeedBean.class);
    }

    public void removeFeed(int position) {
        removeItem(position);
    }

    @Override
    protected CommunityFeedListPresenter createPresenter() {
        // Stored before it is returned, so feedListPresenter is set whenever the base class has
        // its presenter.
        feedListPresenter = new CommunityFeedListPresenter(getRequestKey(), this);
        return feedListPresenter;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    //转发确认弹窗
    private void showDeleteDialog(final FeedBean feed, final int position) {
        // onCancel is the callback that opens the forward screen, and onConfirm does nothing.
        final ForwardDialog forwardDialog = new ForwardDialog(activity, new ForwardDialog.ForwardListener() {
            @Override
            public void onCancel() {
                ActivityRouter.openForwardFeed(activity, feed);
            }

            @Override
            public void onConfirm() {
            }
        });
        // The cancel button is hidden from the show listener, after the dialog's views exist.
        forwardDialog.setOnShowListener(dialog -> forwardDialog.hideCancelButton());
        forwardDialog.show();
    }

    public static CommunityFeedListFragment newInstance(String cid, int feedType) {
        Bundle args = new Bundle();
        args.putString("intentkey_cid", cid);
        args.putInt("intentkey_feed_type", feedType);
        // Turns off lazy loading, so the base class loads as soon as it is set up, not on first
        // visibility.
        args.putBoolean("intent_boolean_lazyLoad", false);

        CommunityFeedListFragment fragment = new CommunityFeedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps the more-dialog actions: onEdit shares to WeChat friends, onRemove shares to Moments,
     * onReport asks the presenter to remove the feed, and onBlock opens the report screen.
     */
    private void showShareDialog(FeedBean feedBean, final int position, final View view) {
        final FeedBean feed = feedBean;
        final FeedMoreDialog feedMoreDialog = new FeedMoreDialog(Objects.requireNonNull(getActivity()), feed);
        feedMoreDialog.setListener(new FeedMoreDialog.FeedMoreListener() {
            @Override
            public void onEdit() {
                feedListPresenter.loadShareInfo(position, feed.getId(), Wechat.NAME);
            }

            @Override
            public void onRemove() {
                feedListPresenter.loadShareInfo(position, feed.getId(), WechatMoments.NAME);
            }

            @Override
            public void onReport() {
                feedListPresenter.removeFeed(position, feed.getId());
            }

            @Override
            public void onBlock() {
                // A snapshot of the row view is parked in ImageCacheManager before the report screen
                // opens. Reporting needs user_info, and the feed id must parse as a long.
                Bitmap bitmap = DensityUtils.getViewBitmap(view);
                ImageCacheManager.getInstance().setBitmap(bitmap);
                UserBean user = feed.getUser_info();
                if (user != null) {
                    ActivityRouter.openFeedReport(activity, user.getUid(), user.getNickname(),
                            Long.parseLong(feed.getId()));
                }
            }
        });
        feedMoreDialog.show();
    }

    /**
     * An empty title or description becomes "". pageToken goes back to the presenter only after a
     * successful share, and errors or cancels are only logged.
     */
    public void shareFeed(int position, String pageToken, ShareInfoBean shareInfo, String bizType) {
        String title = "";
        if (!TextUtils.isEmpty(shareInfo.getShare_title())) {
            title = shareInfo.getShare_title();
        }
        String text = "";
        if (!TextUtils.isEmpty(shareInfo.getShare_desc())) {
            text = shareInfo.getShare_desc();
        }
        // Passes the logo_square drawable along with the remote share image and share URL.
        ShareContent shareContent = new ShareContent(
                "url",
                title,
                text,
                R.drawable.logo_square,
                shareInfo.getShare_image(),
                shareInfo.getShare_url(), ""
        );

        //发送分享
        ShareHelper.share(getContext(), bizType, shareContent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
                feedListPresenter.parsePageToken(pageToken);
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

    //评论功能
    private void showCommentDialog(FeedBean feed, int position) {
        // A new dialog is built on each call. Reply sends are ignored, and comment sends go to
        // createComment with this row's position.
        commentDialog = new CommentDialog2(getActivity(), new CommentDialog2.CommentListener() {
            @Override
            public void onReplySend(String comment) {

            }

            @Override
            public void onCommentSend(String comment) {
                if (feed != null) {
                    commentDialog.setSendEnabled(true);
                    feedListPresenter.createComment(feed, comment, position);
                }
            }
        });
        commentDialog.show();
    }

    /**
     * Closes the dialog and adds one to the stored count, for example "4" becomes "5".
     * An empty comment_number counts as 0; otherwise it must parse as an integer here.
     */
    public void onCommentAdded(FeedBean feed, FeedCommentBean comment, int position) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        final int commentNumber = TextUtils.isEmpty(feed.getComment_number()) ? 0 : Integer.parseInt(feed.getComment_number());
        feed.setComment_number(String.valueOf(commentNumber + 1));
    }

    //打赏弹出窗口
    public void showRewardDialog(RewardValueBean rewardValueBean, int position, FeedBean feed, int index) {
        // Before showing, the activity window is dimmed to alpha 0.8 with FLAG_DIM_BEHIND. The
        // dismiss listener sets alpha back to 1 and clears the flag.
        RewardPopup rewardPopup = new RewardPopup(getActivity(), rewardValueBean, false);
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
        // Centred on the fragment root, moved 20dp up from the centre.
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20));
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
            public void onConfirm(String rewardFudou, String rewardDiamond) {
                // Both amounts non-zero sends one type-3 request. Otherwise each non-zero amount
                // gets its own request: ("5","0") sends rewardFeed(id, 5, 0, 1, position), and
                // ("0","0") sends nothing. Both strings must parse as integers.
                if (!"0".equals(rewardFudou) && !"0".equals(rewardDiamond)) {
//全部打赏
                    feedListPresenter.rewardFeed(feed.getId(), Integer.parseInt(rewardFudou), Integer.parseInt(rewardDiamond), 3, position);
                } else {
                    if (!"0".equals(rewardFudou)) {
                        feedListPresenter.rewardFeed(feed.getId(), Integer.parseInt(rewardFudou), 0, 1, position);
                    }
                    if (!"0".equals(rewardDiamond)) {
                        feedListPresenter.rewardFeed(feed.getId(), 0, Integer.parseInt(rewardDiamond), 2, position);
                    }
                }
            }
        });
    }

    public void updateRewardStatus(String feedId, int fudou, int diamond, int type, int position) {
        // Checks that the row at position still holds the same feed id, since the list may have
        // changed while the request ran. If not, nothing changes.
        Object item = adapter.getItem(position);
        if (!(item instanceof FeedBean)) {
            return;
        }
        FeedBean feed = (FeedBean) item;
        if (!TextUtils.isEmpty(feed.getId()) && feed.getId().equals(feedId)) {
            // Both totals are parsed for every type, so both must be numeric strings. For example,
            // total "10" plus fudou 5 with type 1 stores "15" and sets is_reward_fudou to 1. Other
            // type values change nothing.
            int newFudou = Integer.parseInt(feed.getTotal_reward_amount()) + fudou;
            int newDiamond = Integer.parseInt(feed.getTotal_diamond_reward_amount()) + diamond;
            switch (type) {
                case 1://福豆
                    feed.setIs_reward_fudou(1);
                    feed.setTotal_reward_amount(String.valueOf(newFudou));
                    break;

                case 2://钻石
                    feed.setIs_reward_diamond(1);
                    feed.setTotal_diamond_reward_amount(String.valueOf(newDiamond));
                    break;

                case 3://都有
                    feed.setIs_reward_fudou(1);
                    feed.setTotal_reward_amount(String.valueOf(newFudou));
                    feed.setIs_reward_diamond(1);
                    feed.setTotal_diamond_reward_amount(String.valueOf(newDiamond));
                    break;
            }
        }

    }

    /**
     * Shows the view, then moves it 30 pixels up while fading it over 200ms; the four-float
     * TranslateAnimation constructor uses absolute pixels. The end listener hides the view again.
     * The parameter hides the field of the same name.
     */
    private void playFloatAnimation(ImageView floatIcon) {
        floatIcon.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0,
                -30);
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
                floatIcon.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        floatIcon.startAnimation(animationSet);
    }

    // 复制到粘贴板
    @SuppressLint({"ClickableViewAccessibility", "InflateParams"})
    private void showCopyMenu(final float x, final float y, final View v, final int viewType, final FeedBean feed) {
        if (menuView == null) {
            menuView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }
        TextView tvCopy = (TextView) menuView.findViewById(R.id.tv_copy);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        menuView.measure(widthSpec, heightSpec);
        int popWidth = menuView.getMeasuredWidth();
        int popHeight = menuView.getMeasuredHeight();

        int offsetX = DensityUtils.getScreenWidth();
        int offsetY = DensityUtils.getScreenHeight();

        if (copyPopup == null) {
            copyPopup = new PopupWindow(menuView, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // A background drawable is set along with outside-touchable so that touches outside close
        // the popup.
        copyPopup.setOutsideTouchable(true);
        copyPopup.setBackgroundDrawable(new BitmapDrawable());
        float nx, ny;
        // Left half: the menu goes 20px right of the touch, otherwise it goes popWidth+20 to the
        // left. Top third: it starts at the touch's y, otherwise it sits above. On a 1080x1920
        // screen, a touch at (300,1000) gives nx=320 and ny=1000-popHeight-20. Both splits use
        // integer division.
        if (x <= offsetX / 2) {
            nx = x + 20;
            if (y < offsetY / 3) {
                ny = y;
            } else {
                ny = y - popHeight - 20;
            }
        } else {
            nx = x - popWidth - 20;
            if (y < offsetY / 3) {
                ny = y;
            } else {
                ny = y - popHeight;
            }
        }
        // Set again on each call because the popup is reused and the feed changes. It dismisses
        // first, then copies the feed text as plain text.
        tvCopy.setOnClickListener(view -> {
            copyPopup.dismiss();
            ClipboardManager cm = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("Label", feed.getText());
            cm.setPrimaryClip(cd);
            showToast(R.string.copy_to_paste_board);
        });
        // The row stays selected while the menu is open and is cleared on any dismiss.
        copyPopup.setOnDismissListener(() -> v.setSelected(false));
        v.setSelected(true);
        copyPopup.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) nx, (int) ny);
    }
}
