/*
 * Shows a paged list of service feed items for one work station; rows come from the listFeeds
 * request, whose response's feedList array is parsed into NewFeedBean rows. Each row's binder
 * callbacks send comments, praise, rewards and shares to the presenter, or open other screens, and
 * a long press opens a copy menu placed near the touch. The presenter-facing public methods
 * (updateStickers, onCommentAdded, shareFeed, showRewardDialog, updateRewardCounts) update dialogs
 * or change the beans in place. FeedRefreshEvent messages, handled on the main thread, either
 * reload the list or patch or remove one row found by feed id.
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
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.binder.ServiceFeedBinder;
import com.lansarix.lord.databinding.ItemServiceFeedBinding;
import com.lansarix.lord.dialog.BaseBottomDialog;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.dialog.ShareDialog3;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.WorkStationPresenter3;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.rx.beans.Param;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作室服务流
 */
public class WorkStationContentServiceListFragment extends BaseListFragment {

    /**
     * Avatar view that the praise animation last ran on; it is reassigned on each praise click.
     */
    private ImageView animatedIcon;

    private String workStationId;
    private WorkStationPresenter3 presenter;
    private CommentDialog commentDialog;
    private int selectedPosition = -1;


    /**
     * Inflated on the first long press and reused for every later menu.
     */
    private View menuView;

    /**
     * Created on the first long press with the width measured then, and reused afterwards;
     * copyToClipboard dismisses it.
     */
    private PopupWindow menuPopup;

    /**
     * Makes the icon visible and runs a 200 ms set that moves it 30 px up while fading it from
     * full to zero opacity; the listener hides the view when the set ends. The set's repeat count
     * is INFINITE with RESTART, and both child animations are set to zero repeats.
     */
    private void playFloatAnimation(ImageView animatedIcon) {
        animatedIcon.setVisibility(View.VISIBLE);
        // Passing true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -30);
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
                animatedIcon.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animatedIcon.startAnimation(animationSet);
    }

    /**
     * 显示评论对话框
     *
     * @param feedBean 服务反馈实体
     * @param position 列表序号
     */
    private void showCommentDialog(final NewFeedBean feedBean, final int position) {
        // A new dialog is built on every call and kept in commentDialog, so updateStickers,
        // isCommentDialogShowing and onCommentAdded all act on the latest one.
        commentDialog = new CommentDialog(getActivity(), new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String content) {
                // Puts the dialog into its sending state before passing the text and row position
                // to the presenter; onCommentAdded dismisses the dialog if it is still showing.
                if (feedBean != null) {
                    commentDialog.setSending(true);
                    presenter.sendComment(feedBean, content, position);
                }
            }

            @Override
            public void onReply(String content) {
            }
        });
        // The second listener passes the raw text and the scroll target string straight to
        // presenter.postComment.
        commentDialog.setInputListener(new BaseBottomDialog.CommentInputListener() {
            @Override
            public void onInput(String content, String scrollToPosition) {
                presenter.postComment(content, scrollToPosition);
            }
        });
        // Stickers are requested before the dialog is shown, and they reach it through
        // updateStickers.
        presenter.loadStickers();
        commentDialog.show();
    }

    /**
     * Returns the adapter index of the first NewFeedBean whose service feed id matches feedId. It
     * returns -1 when feedId is empty, the list is not loaded, the adapter is null or empty, or no
     * row matches. Items of other types are skipped. Example: items [A with id 5, B with id 9] and
     * feedId "9" return 1.
     */
    private int findFeedPosition(String feedId) {
        if (TextUtils.isEmpty(feedId) || !isLoaded() || adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }
        int result = -1;
        List<?> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof NewFeedBean) {
                NewFeedBean feedBean = (NewFeedBean) item;
                // Prefixing "" turns the id into text so it can be compared with the string id
                // carried by events.
                if (TextUtils.equals("" + feedBean.getService().getWorkStationServiceListFeed().getId(), feedId)) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Builds the one row binder used for NewFeedBean and routes every row action back to this
     * fragment; getBinderPairs registers it.
     */
    private ItemViewBinder createFeedAdapter() {
        ServiceFeedBinder binder = new ServiceFeedBinder(getActivity(), new ServiceFeedBinder.ServiceFeedListener() {
            // 打开评论区
            @Override
            public void onCommentClick(NewFeedBean feedBean, int position) {
                // The count is turned into text and then parsed back to an int. Zero comments
                // opens the inline comment dialog. Any other count opens the feed detail screen
                // with true as the last argument, whereas a plain detail click passes false.
                String commentNum = feedBean.getService().getStatistics().getCommentNumber() + "";
                if (TextUtils.isEmpty(commentNum) || Integer.parseInt(commentNum) == 0) {
                    showCommentDialog(feedBean, position);
                } else {
                    NavigationUtils.openFeedDetail(getActivity(),
                            feedBean.getService().getWorkStationServiceListFeed().getId() + "",
                            position, 1, true);
                }
            }

            // 转发分享
            @Override
            public void onShareClick(NewFeedBean feedBean, int position) {
                showShareDialog(feedBean, position,
                        feedBean.getService().getWorkStationServiceListFeed().getId() + "");
            }

            @Override
            public void onPraiseClick(NewFeedBean feedBean, BindingHolder<ItemServiceFeedBinding> holder) {
                // The position is read from the holder when the click happens, so it reflects the
                // row's current layout position.
                int position = holder.getLayoutPosition();
                animatedIcon = holder.getBinding().ivAvatar;
                playFloatAnimation(animatedIcon);
                // Sends the feed id as a string, three fixed numeric arguments and the row
                // position to the presenter.
                presenter.requestOperation(feedBean.getService().getWorkStationServiceListFeed().getId() + "", 1, 0, 1, position);
            }

            // 点赞事件
            @Override
            public void onRewardClick(int position, NewFeedBean feed, int identifier) {
                // Reward taps go to presenter.praiseFeed with the position, bean and identifier
                // unchanged.
                presenter.praiseFeed(position, feed, identifier);
            }

            // 点击事件
            @Override
            public void onDetailClick(String feedId, int position, NewFeedBean feedBean) {
                // 跳转到详情界面
                NavigationUtils.openFeedDetail(getActivity(), feedId, position, 1, false);
            }

            // 长按事件
            @Override
            public void onLongClick(View view, MotionEvent event, int currentPosition, NewFeedBean newFeedBean) {
                // Raw coordinates are relative to the screen, which matches the screen size used
                // in showPopupMenu and the decor view it anchors to.
                float x = event.getRawX();
                float y = event.getRawY();
                showPopupMenu(x, y, view, currentPosition, newFeedBean.getService().getWorkStationServiceListFeed().getContent());
            }
        });
        // A plain row click opens the detail screen using the holder's current layout position.
        binder.setOnItemClickListener((holder, bean) -> openFeedDetail(holder, bean));
        return binder;
    }

    /**
     * 显示 Item 弹出菜单
     */
    private void showPopupMenu(float x, float y, View selectView, int currentPosition, String content) {
        if (menuView == null) {
            menuView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }
        TextView tvCopy = menuView.findViewById(R.id.tv_copy);
        // Measuring with UNSPECIFIED specs gives the menu's natural size, which is needed to place
        // it left of or above the touch point.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        menuView.measure(widthSpec, heightSpec);
        int menuWidth = menuView.getMeasuredWidth();
        int menuHeight = menuView.getMeasuredHeight();
        // 获取屏幕宽高
        int screenWidth = ScreenUtils2.getScreenWidth();
        int screenHeight = ScreenUtils2.getScreenHeight();
        // The popup keeps the width measured on its first creation; later calls reuse it and only
        // re-attach listeners for the new row and content.
        if (menuPopup == null) {
            menuPopup = new PopupWindow(menuView, menuWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        menuPopup.setOutsideTouchable(true);
        // Together with outside-touchable, the background drawable lets a touch outside the popup
        // dismiss it.
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        // 计算菜单显示位置
        float showX;
        float showY = y;
        // A touch in the left half places the menu 20 px to the right of the touch. A touch in the
        // right half places it one menu width plus 20 px to the left. Below the top third, the
        // menu is lifted by its height, plus 20 px on the left side only. Example: screen
        // 1080x1920, touch (900, 1000), menu 200x100 gives showX 680, and because 1000 >= 640,
        // showY is 900.
        if (x <= screenWidth / 2) {
            showX = x + 20;
            if (y >= screenHeight / 3) {
                showY = y - menuHeight - 20;
            }
        } else {
            showX = x - menuWidth - 20;
            if (y >= screenHeight / 3) {
                showY = y - menuHeight;
            }
        }
        // The copy listener is re-attached on each call so it copies this row's text, not the text
        // of the row that first created the menu.
        tvCopy.setOnClickListener(view -> copyToClipboard(content, view));
        // The row view is marked selected while the menu is open, and dismissing the menu clears
        // that state.
        menuPopup.setOnDismissListener(() -> {
            selectView.setSelected(false);
        });
        selectView.setSelected(true);
        // requireNonNull throws if the fragment has no activity; the float coordinates are
        // truncated to ints.
        menuPopup.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) showX, (int) showY);
    }

    /**
     * 跳转详情页面
     */
    private void openFeedDetail(BindingHolder holder, NewFeedBean bean) {
        // Passes the feed id as text, the holder's layout position, 1 and false, the same as the
        // binder's onDetailClick path.
        NavigationUtils.openFeedDetail(getActivity(), bean.getService().getWorkStationServiceListFeed().getId() + "", holder.getLayoutPosition(), 1, false);
    }

    /**
     * 复制内容到剪切板
     */
    private void copyToClipboard(String content, View view) {
        // Dismissing first closes the menu, and the dismiss listener clears the row's selected
        // state before the copy and the toast.
        menuPopup.dismiss();
        // requireNonNull throws if the fragment has no context.
        ClipboardManager cm = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // Confirms the copy to the user with a toast.
        showToast(R.string.copy_to_paste_board);
    }

    /**
     * 显示转发对话框
     *
     * @param feed 反馈实体
     * @param position 列表序号
     * @param feedId 反馈ID
     */
    private void showShareDialog(NewFeedBean feed, int position, String feedId) {
        // A fresh dialog is built per tap. Each platform option sends the row position, the feed
        // id and that platform's NAME constant to presenter.shareToPlatform.
        ShareDialog3 lastDialog = new ShareDialog3(activity, new ShareDialog3.ForwardDialogListener() {
            @Override
            public void onForwardToChat() {
                // 转发给好友
                NavigationUtils.forwardFeed(activity, feed, 1);
            }

            @Override
            public void onShareQZone() {
                presenter.shareToPlatform(position, feedId, QZone.NAME);
            }

            @Override
            public void onShareQQ() {
                presenter.shareToPlatform(position, feedId, QQ.NAME);
            }

            @Override
            public void onShareWeibo() {
                presenter.shareToPlatform(position, feedId, SinaWeibo.NAME);
            }

            @Override
            public void onShareDingding() {
                presenter.shareToPlatform(position, feedId, Dingding.NAME);
            }

            @Override
            public void onShareWechat() {
                presenter.shareToPlatform(position, feedId, Wechat.NAME);
            }

            @Override
            public void onShareMoments() {
                presenter.shareToPlatform(position, feedId, WechatMoments.NAME);
            }

            @Override
            public void onForwardToWorkStation() {
                // Passes the feed's wsid, id, title, content, the author's selfie, the media list
                // cast to Serializable, and 3.
                NavigationUtils.toForward(activity,
                        feed.getService().getWorkStationServiceListFeed().getWsid(),
                        feed.getService().getWorkStationServiceListFeed().getId(),
                        feed.getService().getWorkStationServiceListFeed().getTitle(),
                        feed.getService().getWorkStationServiceListFeed().getContent(),
                        feed.getService().getUserInfo().getSelfie(),
                        (Serializable) feed.getService().getWorkStationServiceListFeed().getMediaInfoList(), 3);
            }
        });
        // Items are set up from the show listener, so they are built only once the dialog is
        // showing.
        lastDialog.setOnShowListener(dialog -> lastDialog.setupItems());
        lastDialog.setForwardEnabled(true);
        lastDialog.show();
    }

    /**
     * Paging cursor sent as the id parameter. It starts at "0" and onRefresh resets it to "0"; it
     * must hold an integer string because getParams parses it.
     */
    private String lastId = "0";

    @Override
    public Param[] getParams() {
        // pullType is 0 when there is no presenter yet or the presenter is on its first page, and
        // 1 otherwise. Example: lastId "0" on the first page sends id 0, the work station id from
        // the arguments, and pullType 0.
        return new Param[]{
                new Param("id", Integer.parseInt(lastId)),
                new Param("wsid", getWorkStationId()),
                new Param("pullType", presenter != null && !presenter.isFirstPage() ? 1 : 0)
        };
    }

    @Override
    public String getRequestKey() {
        // The same path is the key handed to the presenter in createPresenter.
        return "workstation/service/listFeeds";
    }

    @Override
    protected WorkStationPresenter3 createPresenter() {
        // Also stored in the presenter field so the callbacks can call WorkStationPresenter3
        // methods without a cast.
        WorkStationPresenter3 pagePresenter = new WorkStationPresenter3(getRequestKey(), this);
        presenter = pagePresenter;
        return pagePresenter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // 竖直方向上垂直间距
        int verticalSpacing = ScreenUtils2.dp2px(getAppContext(), 10f);
        // Adds a 10 dp vertical gap between rows and no horizontal gap, drawn with a transparent
        // divider.
        return new NormalVerGLRVDecoration2(getContext(), 0, verticalSpacing, R.drawable.transparent_divider);
    }

    @Override
    public boolean isPaged() {
        // Returning true makes the base list page its data through loadMore.
        return true;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // NewFeedBean is the only row type registered; fetchData produces only that type.
        return new TypeBinding[]{new TypeBinding<NewFeedBean>(NewFeedBean.class, createFeedAdapter())};
    }

    /**
     * Does nothing if no comment dialog has been built yet.
     */
    public void updateStickers(List<StickerItem> stickers) {
        if (commentDialog != null) {
            commentDialog.setStickers(stickers);
        }
    }

    /**
     * Read lazily from the arguments under "intentkey_wsid". The value is cached once it is
     * non-empty and re-read while it is empty.
     */
    public String getWorkStationId() {
        if (TextUtils.isEmpty(workStationId)) {
            workStationId = getArguments().getString("intentkey_wsid");
        }
        return workStationId;
    }

    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    /**
     * Closes the comment dialog if it is open, then increments the bean's comment count in place;
     * for example, 4 becomes 5.
     */
    public void onCommentAdded(NewFeedBean feedBean, FeedCommentBean commentBean, int currentPosition) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        Integer number = feedBean.getService().getStatistics().getCommentNumber();
        feedBean.getService().getStatistics().setCommentNumber(number + 1);
    }

    /**
     * Null or empty title and description become "". The share uses "url" as its first argument,
     * the square logo, and the image and URL from shareInfoBean. Only a completed share notifies
     * the presenter; errors and cancels are only logged.
     */
    public void shareFeed(int position, String feedId, ShareInfoBean shareInfoBean, String platform) {
        String title = TextUtils.isEmpty(shareInfoBean.getShare_title()) ? "" : shareInfoBean.getShare_title();
        String content = TextUtils.isEmpty(shareInfoBean.getShare_desc()) ? "" : shareInfoBean.getShare_desc();
        ShareContent sp = new ShareContent("url", title, content, R.drawable.logo_square, shareInfoBean.getShare_image(), shareInfoBean.getShare_url(), "");
        ShareHelper.share(getContext(), platform, sp, new PlatformActionListener() {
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

    // 显示打赏弹窗
    public void showRewardDialog(RewardValueBean valueBean, int currentPosition, NewFeedBean feedBean, int code) {
        // Dims the activity window to 0.8 alpha while the popup is up, and the dismiss listener
        // restores alpha 1 and clears the dim flag. Both window changes are skipped when there is
        // no activity.
        RewardPopup rewardPopup = new RewardPopup(getActivity(), valueBean, false);
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
        // The popup is centered on the fragment root and shifted 20 dp upward.
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER | Gravity.CENTER_HORIZONTAL,
                0, ScreenUtils2.dp2px(getUIContext(), -20f));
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
        // A reward string other than "0" is parsed as an int and sent as the second argument of
        // requestOperation, together with the feed id and the row position.
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String reward, String diamond) {
                // 不为0代表有选择打赏数额
                if (!"0".equals(reward)) {
                    // 触发打赏
                    presenter.requestOperation(feedBean.getService().getWorkStationServiceListFeed().getId() + "", Integer.parseInt(reward), 0, 1, currentPosition);
                }
            }
        });
    }

    /**
     * @param feedId            反馈ID
     * @param rewardFudou       打赏福豆数
     * @param rewardDiamond     打赏钻石数
     * @param code              打赏类型
     * @param currentPosition   列表序号
     */
    public void updateRewardCounts(String feedId, int rewardFudou, int rewardDiamond, int code, int currentPosition) {
        // Casts the adapter item at currentPosition and proceeds only when its id equals feedId,
        // so a mismatched position changes nothing. Both new totals are computed first. Code 1
        // applies the fudou total, code 2 the diamond total, and code 3 both; each also sets the
        // matching permission flag to 1, and any other code changes nothing. Example: stored fudou
        // 10, rewardFudou 5, code 1 gives 15.
        NewFeedBean feedBean = (NewFeedBean) adapter.getItem(currentPosition);
        // 只更新当前的反馈
        if (!TextUtils.isEmpty("" + feedBean.getService().getWorkStationServiceListFeed().getId())
                && feedId.equals("" + feedBean.getService().getWorkStationServiceListFeed().getId())) {
            // 更新福豆和钻石量
            int fudou = Integer.parseInt("" + feedBean.getService().getWorkStationServiceListFeed().getOfferFudouRewardAmount()) + rewardFudou;
            // Stored amounts are turned into text and parsed back as ints before the increment is
            // added.
            int diamond = Integer.parseInt("" + feedBean.getService().getWorkStationServiceListFeed().getOfferDiamondRewardAmount()) + rewardDiamond;
            switch (code) {
                case 1:
                    feedBean.getService().getOperationPermission().setIsRewardFudou(1);
                    feedBean.getService().getWorkStationServiceListFeed().setOfferFudouRewardAmount(fudou);
                    break;
                case 2:
                    feedBean.getService().getOperationPermission().setIsRewardDiamonds(1);
                    feedBean.getService().getWorkStationServiceListFeed().setOfferDiamondRewardAmount(diamond);
                    break;
                case 3:
                    feedBean.getService().getOperationPermission().setIsRewardFudou(1);
                    feedBean.getService().getOperationPermission().setIsRewardDiamonds(1);
                    feedBean.getService().getWorkStationServiceListFeed().setOfferFudouRewardAmount(fudou);
                    feedBean.getService().getWorkStationServiceListFeed().setOfferDiamondRewardAmount(diamond);
                    break;
            }
        }
    }

    @Override
    public List fetchData(String content) {
        // Parses the whole response, takes its feedList value as a JSON string, and converts that
        // string to a list of NewFeedBean.
        JSONObject series = JSON.parseObject(content);
        String feedList = series.getString("feedList");
        return JSON.parseArray(feedList, NewFeedBean.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        // Events are ignored until the list has loaded.
        if (event != null && isLoaded()) {
            String wsId = event.getWsId();
            // The position is looked up once before the switch; it is -1 when the feed is absent,
            // so each row-level action checks position >= 0 first.
            int position = findFeedPosition(event.getFeedId());
            // Actions 1 and 10 reload the list when the event's work station matches this one, or
            // when this fragment's id is "0". Action 2 removes the row, action 3 overwrites both
            // reward amounts, and actions 6 to 9 overwrite the comment count. Other actions are
            // ignored.
            switch (event.getAction()) {
                case 1:
                    // 全部刷新
                    if (TextUtils.equals(wsId, getWorkStationId()) || TextUtils.equals(getWorkStationId(), "0")) {
                        presenter.refresh();
                    }
                    break;
                case 2:
                    // 移除对应条目
                    if (position >= 0) {
                        removeItem(position);
                    }
                    break;
                case 3:
                    // 更新打赏数据
                    if (position >= 0) {
                        NewFeedBean feed = (NewFeedBean) adapter.getItem(position);
                        // 更新福豆和钻石打赏数
                        feed.getService().getWorkStationServiceListFeed().setOfferFudouRewardAmount(Long.parseLong(event.getFudouNumber()));
                        feed.getService().getWorkStationServiceListFeed().setOfferDiamondRewardAmount(Long.parseLong(event.getDiamondNumber()));
                    }
                    break;
                case 6:
                    if (position >= 0) {
                        // 更新评论数
                        NewFeedBean feed = (NewFeedBean) adapter.getItem(position);
                        // The event's comment count replaces the stored count.
                        feed.getService().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                    }
                    break;
                case 7:
                    if (position >= 0) {
                        NewFeedBean feed = (NewFeedBean) adapter.getItem(position);
                        // 更新评论数
                        feed.getService().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                    }
                    break;
                case 8:
                    if (position >= 0) {
                        NewFeedBean feed = (NewFeedBean) adapter.getItem(position);
                        // 更新评论数
                        feed.getService().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                    }
                    break;
                case 9:
                    if (position >= 0) {
                        NewFeedBean feed = (NewFeedBean) adapter.getItem(position);
                        // 更新评论数
                        feed.getService().getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                    }
                    break;
                case 10:
                    // 全部刷新
                    if (TextUtils.equals(wsId, getWorkStationId()) || TextUtils.equals(getWorkStationId(), "0")) {
                        presenter.refresh();
                    }
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // The cursor and the page are reset before getParams runs, so the rebuilt params send id
        // 0; pullType 0 is then added before the base refresh.
        lastId = "0";
        presenter.setPage(1);
        presenter.setParams(getParams());
        presenter.addParams(new Param("pullType", 0));
        super.onRefresh();
    }

    @Override
    public void loadMore() {
        // Params are rebuilt from the current cursor, and pullType 1 is added before the base
        // class loads the next page.
        presenter.setParams(getParams());
        presenter.addParams(new Param("pullType", 1));
        super.loadMore();
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        setListModel(2);
    }
}
