/*
 * Shows a paged feed of status items for one of three sources: a user (when a uid argument is
 * set), a map tile (when tile coordinates are set), or a general list when neither is set. Each
 * page is parsed into StatusBean objects, and the id of the last one becomes the cursor for the
 * next request through getParams. Items are routed by their type to one of six item binders, whose
 * callbacks open dialogs, share sheets, a copy popup or presenter actions. StatusRefreshEvent
 * messages patch, remove or reload items, and presenter callbacks update reward and comment counts
 * on the beans in place.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.binder.FollowFeedBinder;
import com.lansarix.lord.binder.MultiOccupyFeedBinder;
import com.lansarix.lord.binder.ProductFeedBinder;
import com.lansarix.lord.binder.StatusBinder2;
import com.lansarix.lord.binder.TerritoryFeedBinder;
import com.lansarix.lord.binder.UserFeedBinder;
import com.lansarix.lord.databinding.ItemStatusBinding;
import com.lansarix.lord.dialog.CommentDialog3;
import com.lansarix.lord.dialog.ForwardDialog;
import com.lansarix.lord.dialog.StatusMoreDialog;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.StatusListPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态列表：按用户或领域坐标加载
 */
public class StatusListFragment extends BaseListFragment {
    /**
     * Holds the instance built in createPresenter, kept with its concrete type so the
     * feed-specific calls (comment, reward, delete) can be made on it.
     */
    private StatusListPresenter statusPresenter;
    private String uid;
    /**
     * Paging cursor sent as the "id" parameter. It is empty for the first page, set by fetchData
     * to the last item's id, and cleared again by onRefresh.
     */
    private String lastId = "";
    private List<StatusBean> statusList;
    /**
     * Layout position of the item most recently opened in the detail screen, set by the text click
     * and whole-item click handlers.
     */
    private int position;
    /**
     * The one comment dialog allowed at a time. showCommentDialog refuses to open another while
     * this one is showing.
     */
    private CommentDialog3 dialog;
    /**
     * Tile coordinates are cached lazily from the arguments. Zero counts as "not loaded yet", so a
     * real coordinate of 0 is read again from the arguments on every call.
     */
    private int tileX;
    private int tileY;
    /**
     * The copy popup's view and window are created on the first long press and reused afterwards.
     */
    private View popupView;
    private PopupWindow popupWindow;

    @Override
    protected int getModelType() {
        // Uses the same precedence as getRequestKey: a non-empty uid wins, otherwise tile (0,0)
        // counts as no tile and gets the general empty message.
        return !TextUtils.isEmpty(getUid()) ? R.string.have_no_status :
                (getTileX() == 0 && getTileY() == 0) ? R.string.have_no_status : R.string.have_no_territory_status;
    }

    @Override
    public void loadData() {
        // Parameters are rebuilt before the base load so the request carries the current cursor
        // and pull type.
        presenter.setParams(getParams());
        super.loadData();
    }

    public String getUid() {
        // Reads and caches the uid from the arguments. The arguments must have been set, as both
        // factory methods do; a null uid is read again on each call.
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    public int getTileX() {
        if (tileX == 0) {
            tileX = getArguments().getInt("intentkey_tilex", 0);
        }
        return tileX;
    }

    public int getTileY() {
        if (tileY == 0) {
            tileY = getArguments().getInt("intentkey_tiley", 0);
        }
        return tileY;
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * This only calls setSending(false) on an open dialog and does not close it. onCommentAdded is
     * what dismisses the dialog.
     */
    public void dismissDialog() {
        if (isDialogShowing()) {
            dialog.setSending(false);
        }
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // One item class is mapped to six binders, and the linker below picks one per item.
        adapter.register(StatusBean.class)
                .to(createStatusBinder(), createProductBinder(), createUserBinder(), createTerritoryBinder(), createFollowBinder(), createMultiOccupyBinder())
                .withClassLinker(new ClassLinker<StatusBean>() {

                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<StatusBean, ?>> index(@NonNull StatusBean statusBean) {
                        // Maps the item's type to a binder: 1 product, 2 user, 3 territory, 4
                        // follow, 5 multi-occupy. Any other value, for example 0, falls to
                        // StatusBinder2. The raw Class cast lets StatusBinder2's class satisfy the
                        // declared generic return type.
                        switch (statusBean.getType()) {
                            case 1:
                                return ProductFeedBinder.class;
                            case 2:
                                return UserFeedBinder.class;
                            case 3:
                                return TerritoryFeedBinder.class;
                            case 4:
                                return FollowFeedBinder.class;
                            case 5:
                                return MultiOccupyFeedBinder.class;
                            default:
                                return (Class) StatusBinder2.class;
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The cursor is cleared and the page reset before getParams runs. This makes the rebuilt
        // parameters ask for the first page: an empty id, and a pullType read from
        // presenter.isFirstPage().
        lastId = "";
        presenter.setPage(1);
        presenter.setParams(getParams());
        super.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusRefreshEvent(final StatusRefreshEvent event) {
        // Events that arrive before the list has loaded are dropped.
        if (event == null || !isLoaded()) {
            return;
        }
        // The position is -1 when the id is empty or not in the list. In that case the delete,
        // reward and comment branches do nothing, while any unlisted action still refreshes the
        // whole list.
        int position = findPositionById(event.getStatusId());
        switch (event.getAction()) {
            case 2:
                //动态删除
                if (position >= 0) {
                    removeItem(position);
                }
                break;
            case 3:
                //更新赞赏
                if (position >= 0) {
                    // The event's four reward fields are copied onto the bean found in the
                    // adapter.
                    StatusBean statusBean = (StatusBean) adapter.getItem(position);
                    statusBean.setIsRewardFudou(event.getIsRewardFudou());
                    statusBean.setTotalFudouNum(event.getFudouNumber());
                    statusBean.setIsRewardDiamonds(event.getIsRewardDiamond());
                    statusBean.setTotalDiamondsNum(event.getDiamondNumber());
                }
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                //增加减少评论数量
                if (position >= 0) {
                    StatusBean statusBean = (StatusBean) adapter.getItem(position);
                    // The stored count is a string, so it must parse as an int or this throws. The
                    // change may be negative: for example, "5" with a change of -1 becomes "4".
                    int totalNumber = Integer.parseInt(statusBean.getTotalCommentNum());
                    int number = event.getChangeCommentNumber();
                    statusBean.setTotalCommentNum(String.valueOf(totalNumber + number));
                }
                break;
            default:
                onRefresh();
                break;
        }
    }

    @Override
    public String getRequestKey() {
        // Chooses the endpoint with the same precedence as getModelType. A non-empty uid gives the
        // visitor list. Otherwise tile (0,0) gives the general list, and any other tile gives the
        // territory list.
        return !TextUtils.isEmpty(getUid()) ? "statusInfo/v3/visitorList" :
                (getTileX() == 0 && getTileY() == 0) ? "statusInfo/v3/list" : "statusInfo/listTerritoryStatus";
    }

    @Override
    public Param[] getParams() {
        // A null uid is sent as an empty hostUid. pullType is 1 only when a presenter exists and
        // is past its first page; otherwise it is 0.
        return new Param[]{
                new Param("hostUid", getUid() == null ? "" : getUid()),
                new Param("id", lastId),
                new Param("tileX", getTileX()),
                new Param("tileY", getTileY()),
                new Param("pullType", presenter != null && !presenter.isFirstPage() ? 1 : 0)};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // A 6dp transparent gap between rows. requireNonNull throws if the fragment is detached
        // from its activity.
        return new NormalLLRVDecoration(Objects.requireNonNull(getActivity()), ScreenUtils2.dp2px(6.0F), R.color.transparent);
    }

    @Override
    public int getListModel() {
        return 2;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    /**
     * 根据动态id查找动态索引
     */
    private int findPositionById(String statusId) {
        // Linear scan that returns the index of the first StatusBean whose id matches, skipping
        // other item types. It returns -1 for an empty id, a missing adapter, an empty list or no
        // match.
        if (TextUtils.isEmpty(statusId) || adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }
        List<?> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof StatusBean) {
                StatusBean statusBean = (StatusBean) item;
                if (TextUtils.equals(statusBean.getId(), statusId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Empty because the StatusBean binders are registered directly in initAdapter.
        return new TypeBinding[0];
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.empty_box;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    /**
     * Builds a user feed: only the uid argument is set, so the tile getters read 0.
     */
    public static StatusListFragment newInstanceByUid(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("intentkey_uid", uid);
        StatusListFragment fragment = new StatusListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a tile feed. Unless both coordinates are 0, getRequestKey picks the territory
     * endpoint.
     */
    public static StatusListFragment newInstanceByTile(int x, int y) {
        Bundle bundle = new Bundle();
        bundle.putInt("intentkey_tilex", x);
        bundle.putInt("intentkey_tiley", y);
        StatusListFragment fragment = new StatusListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public List fetchData(String json) {
        // Parses the page and moves the cursor to its last item. For example, ids a, b, c set
        // lastId to "c". A null or empty page leaves lastId unchanged, so the next request repeats
        // the same cursor.
        statusList = JSON.parseArray(json, StatusBean.class);
        if (statusList != null && statusList.size() > 0) {
            lastId = statusList.get(statusList.size() - 1).getId();
        }
        return statusList;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        presenter.setFirstPage(2);
        // Tile feeds start with the presenter marked as refreshing.
        if (getTileX() != 0 || getTileY() != 0) {
            presenter.setRefreshing(true);
        }
    }

    @Override
    protected StatusListPresenter createPresenter() {
        // The request key is read here, so the arguments must already be set. The endpoint is
        // fixed for the life of this presenter.
        statusPresenter = new StatusListPresenter(getRequestKey(), this);
        return statusPresenter;
    }

    /**
     * 显示评论弹框
     */
    private void showCommentDialog(final StatusBean statusBean, final int position) {
        // A second tap while the dialog is open is ignored.
        if (isDialogShowing()) {
            return;
        }
        // Submitting marks the dialog as sending, then passes the bean, text and list position to
        // the presenter. Reply submission does nothing here.
        dialog = new CommentDialog3(activity, new CommentDialog3.CommentSubmitListener() {
            @Override
            public void onCommentSubmit(String comment) {
                if (statusBean != null) {
                    dialog.setSending(true);
                    statusPresenter.commentStatus(statusBean, comment, position);
                }
            }

            @Override
            public void onReplySubmit(String comment) {

            }
        });
        dialog.show();
    }

    private ItemViewBinder createStatusBinder() {
        // Callbacks from the plain status row. Content clicks open the more-actions dialog, and
        // reward and diamond taps go straight to the presenter.
        BindingItemBinder<StatusBean, ItemStatusBinding> binder = new StatusBinder2(getUIContext(), new StatusBinder2.OnStatusActionListener() {
            @Override
            public void onContentClick(StatusBean bean, int position) {
                showShareMenu(bean, position);
            }

            @Override
            public void onShareClick(StatusBean recProduct, int position) {
                ActivityRouter.openProductDetailH5(getContext(), ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid="
                        + recProduct.getRecProduct().getProduct_id());
            }

            @Override
            public void onCommentClick(StatusBean statusBean, int position) {
                // With no comments yet (an empty or "0" count), the inline comment dialog opens.
                // Otherwise the detail screen opens with its last flag set to true. A non-numeric
                // count throws on parse.
                String totalCommentNum = statusBean.getTotalCommentNum();
                if (TextUtils.isEmpty(totalCommentNum) || Integer.parseInt(totalCommentNum) == 0) {
                    showCommentDialog(statusBean, position);
                } else {
                    ActivityRouter.openStatusDetail(context, statusBean.getId(), position, true);
                }
            }

            @Override
            public void onLikeClick(StatusBean bean, int position) {
                // Routed to showDeleteDialog, which shows the forward dialog.
                showDeleteDialog(bean, position);
            }

            @Override
            public void onTextClick(String statusId, int position) {
                StatusListFragment.this.position = position;
                ActivityRouter.openStatusDetail(context, statusId, position, false);
            }

            @Override
            public void onLongPress(StatusBean bean) {
                // A long press asks the presenter for the reward values of this status.
                statusPresenter.loadRewardValues(bean);
            }

            @Override
            public void onRewardClick(StatusBean bean) {
                // Arguments are (bean, fudou amount, diamond amount, receiver uid, type). Type 1
                // sends a single fudou and type 2 a single diamond, matching the cases in
                // updateReward.
                statusPresenter.rewardStatus(bean, 1, 0, bean.getUid(), 1);
            }

            @Override
            public void onDiamondClick(StatusBean bean) {
                statusPresenter.rewardStatus(bean, 0, 1, bean.getUid(), 2);
            }

            @Override
            public void onItemLongClick(View view, MotionEvent event, int position, StatusBean bean) {
                // Raw coordinates are screen-absolute, which is what showPopupMenu compares
                // against the screen size.
                float x = event.getRawX();
                float y = event.getRawY();
                showPopupMenu(x, y, view, position, bean);

            }
        });

        binder.setClickListener(new BindingItemBinder.ItemClickListener<StatusBean, ItemStatusBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemStatusBinding> holder, @NonNull StatusBean item) {
                // Stores the holder's current layout position before opening the detail screen.
                position = holder.getLayoutPosition();
                ActivityRouter.openStatusDetail(context, item.getId(), position, false);
            }
        });
        return binder;
    }

    private ItemViewBinder createProductBinder() {
        // Each binder below opens a profile on a user click. Every one except the product binder
        // sends item clicks to the same more-actions dialog as the status row; the product
        // binder's onPidClick opens the product page.
        return new ProductFeedBinder(getContext(), new ProductFeedBinder.ProductFeedListener() {
            @Override
            public void onPidClick(int pid) {
                ActivityRouter.openProductDetailH5(getContext(), ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + pid);
            }

            @Override
            public void onItemClick(StatusBean statusBean, int position) {
                showShareMenu(statusBean, position);
            }
        });
    }

    private ItemViewBinder createUserBinder() {
        return new UserFeedBinder(getContext(), new UserFeedBinder.UserFeedListener() {

            @Override
            public void onUserClick(String uid) {
                ActivityRouter.openPersonalDetailsByUid(getAppContext(), uid);
            }

            @Override
            public void onItemClick(StatusBean statusBean, int position) {
                showShareMenu(statusBean, position);
            }
        });
    }

    private ItemViewBinder createTerritoryBinder() {
        return new TerritoryFeedBinder(new TerritoryFeedBinder.TerritoryFeedListener() {
            @Override
            public void onUserClick(String uid) {
                ActivityRouter.openPersonalDetailsByUid(getAppContext(), uid);
            }

            @Override
            public void onStatusClick(StatusBean statusBean, int position) {
                showShareMenu(statusBean, position);
            }
        });
    }


    private ItemViewBinder createFollowBinder() {
        return new FollowFeedBinder(new FollowFeedBinder.FollowFeedListener() {
            @Override
            public void onUserClick(String uid) {
                ActivityRouter.openPersonalDetailsByUid(getAppContext(), uid);
            }

            @Override
            public void onItemClick(StatusBean statusBean, int position) {
                showShareMenu(statusBean, position);
            }
        });
    }

    private ItemViewBinder createMultiOccupyBinder() {
        return new MultiOccupyFeedBinder(new MultiOccupyFeedBinder.Listener() {
            @Override
            public void onUserClick(String uid) {
                ActivityRouter.openPersonalDetailsByUid(getAppContext(), uid);
            }

            @Override
            public void onItemClick(StatusBean statusBean, int position) {
                showShareMenu(statusBean, position);
            }
        });
    }

    /**
     * 动态更多操作弹窗
     */
    private void showShareMenu(final StatusBean bean, final int position) {
        // The listener's method names differ from what they do; the inline notes give the real
        // action.
        StatusMoreDialog dialog = new StatusMoreDialog(context, bean);
        dialog.setListener(new StatusMoreDialog.StatusMoreListener() {
            @Override
            public void onCollect() {
                //分享
                presenter.fetchShareInfo(bean.getId(), 1, 1
                        , new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {
                        shareToPlatform(Wechat.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onForward() {
                //分享朋友圈
                presenter.fetchShareInfo(bean.getId(), 1, 2
                        , new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {
                        shareToPlatform(WechatMoments.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onComplain() {
                //删除动态
                statusPresenter.deleteStatus(bean.getId());
            }

            @Override
            public void onBlock() {
                //举报动态
                ActivityRouter.openReportState(getUIContext(), bean.getId(), bean.getNickname(),
                        bean.getStatusFeedContent().getText(), 1);
            }

            @Override
            public void onHide() {
                // The status id is passed to parsePageToken.
                statusPresenter.parsePageToken(bean.getId());
            }
        });
        dialog.show();
    }

    /**
     * 显示popupWindow
     */
    private void showPopupMenu(float x, float y, View view, int position, final StatusBean bean) {
        // Placement example, with screen 1080x1920, popup 200x100 and touch (300,1200). x is at
        // most 540, so xx=320. y is at least 1920/3=640, so yy=1200-100-20=1080. A touch at
        // (900,300) gives xx=900-200-20=680 and yy=300. Only the left-half branch subtracts the
        // extra 20 vertically.
        int heightMargin = 20;
        int relativeY = 3;
        if (popupView == null) {
            popupView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }
        TextView textView = popupView.findViewById(R.id.tv_copy);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the view's natural size before it is shown, so it
        // can be placed beside the touch point.
        popupView.measure(widthSpec, heightSpec);
        int measuredWidth = popupView.getMeasuredWidth();
        int measuredHeight = popupView.getMeasuredHeight();

        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();
        float xx, yy;
        if (popupWindow == null) {
            // The width is fixed from the first measurement, because the window is created only
            // once.
            popupWindow = new PopupWindow(popupView, measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setOutsideTouchable(true);
        // A background drawable is needed for outside touches to dismiss a PopupWindow on older
        // Android releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        if (x <= screenWidth / 2) {
            xx = x + heightMargin;
            if (y < screenHeight / relativeY) {
                yy = y;
            } else {
                yy = y - measuredHeight;
                yy = yy - heightMargin;
            }
        } else {
            xx = x - measuredWidth - heightMargin;
            if (y < screenHeight / relativeY) {
                yy = y;
            } else {
                yy = y - measuredHeight;
            }
        }

        // The click listener is replaced on every show, so the copy always takes the text of the
        // bean that was just long-pressed.
        textView.setOnClickListener(v -> {
            popupWindow.dismiss();
            ((ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", bean.getStatusFeedContent().getText()));
            showToast(R.string.copy_to_paste_board);
        });
        // The row is kept selected while the popup is open and cleared when it closes.
        popupWindow.setOnDismissListener(() -> view.setSelected(false));
        view.setSelected(true);
        popupWindow.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) xx, (int) yy);

    }

    /**
     * 显示转发弹窗
     */
    private void showDeleteDialog(final StatusBean bean, final int position) {
        final ForwardDialog dialog = new ForwardDialog(activity, new ForwardDialog.ForwardListener() {
            @Override
            public void onConfirm() {
                ActivityRouter.openForwardStatus(activity, bean, 1);
            }

            @Override
            public void onCancel() {

            }
        });
        // hideConfirmButton runs in the show listener, after the dialog's views exist.
        dialog.setOnShowListener(dialog1 -> dialog.hideConfirmButton());
        dialog.show();
    }

    /**
     * 分享到指定平台
     */
    private void shareToPlatform(String platformName, ShareInfoBean shareInfo) {
        // Missing title and description become empty strings. The image and url from the share
        // info are passed as they are, with the square logo as the local image.
        ShareContent content = new ShareContent("url", !TextUtils.isEmpty(shareInfo.getShare_title()) ? shareInfo.getShare_title() : "", !TextUtils.isEmpty(shareInfo.getShare_desc()) ? shareInfo.getShare_desc() : "",
                R.drawable.logo_square, shareInfo.getShare_image(), shareInfo.getShare_url(), "");
        // Share results are only logged.
        ShareHelper.share(getContext(), platformName, content, new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(getClass().getName(), "分享取消");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(getClass().getName(), "分享失败");
            }
        });
    }

    /**
     * 更新赞赏数量
     *
     * @param type 打赏类型
     */
    public void updateReward(StatusBean bean, int fudouNumber, int diamondNumber, int type) {
        // Both totals are parsed whatever the type, so either one being non-numeric throws.
        // Example: type 1 with fudou "10" and fudouNumber 5 stores "15" and marks the bean as
        // rewarded with fudou, leaving diamonds unchanged. Any type other than 1 to 3 changes
        // nothing.
        int currentFudou = Integer.parseInt(bean.getTotalFudouNum());
        int currentDiamond = Integer.parseInt(bean.getTotalDiamondsNum());
        int newFudou = currentFudou + fudouNumber;
        int newDiamond = currentDiamond + diamondNumber;
        switch (type) {
            case 1:
                bean.setIsRewardFudou(1);
                bean.setTotalFudouNum(String.valueOf(newFudou));
                break;
            case 2:
                bean.setIsRewardDiamonds(1);
                bean.setTotalDiamondsNum(String.valueOf(newDiamond));
                break;
            case 3:
                bean.setIsRewardFudou(1);
                bean.setTotalFudouNum(String.valueOf(newFudou));
                bean.setIsRewardDiamonds(1);
                bean.setTotalDiamondsNum(String.valueOf(newDiamond));
                break;
            default:
                break;
        }
    }

    public void showRewardDialog(RewardValueBean rewardValue, final StatusBean status) {
        RewardPopup popup = new RewardPopup(getActivity(), rewardValue);
        if (null != getActivity()) {
            // The window is faded to 0.8 alpha and dimmed while the popup is shown. The dismiss
            // listener below restores alpha 1 and clears the dim flag.
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(params);
        }
        // The popup is centred on the fragment root, shifted by a -20dp offset.
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0,
                DensityUtils.dp2px(getUIContext(), -20.0F));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != getActivity()) {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(params);
                }
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudouNumber, String diamondNumber) {
                // The amounts arrive as strings and are compared with "0". Both "0" sends nothing;
                // one non-zero sends type 1 (fudou) or 2 (diamond); both non-zero sends type 3.
                // For example, ("5","0") becomes rewardStatus(status, 5, 0, uid, 1).
                if ("0".equals(fudouNumber) || "0".equals(diamondNumber)) {
                    if (!"0".equals(fudouNumber)) {
                        statusPresenter.rewardStatus(status, Integer.parseInt(fudouNumber), 0, status.getUid(), 1);
                    } else if (!"0".equals(diamondNumber)) {
                        statusPresenter.rewardStatus(status, 0, Integer.parseInt(diamondNumber), status.getUid(), 2);
                    }
                } else {
                    statusPresenter.rewardStatus(status, Integer.parseInt(fudouNumber), Integer.parseInt(diamondNumber), status.getUid(), 3);
                }
            }
        });
    }

    public void onCommentAdded(StatusBean status, CommentBean comment, int positionInList) {
        // Closes the comment dialog opened by showCommentDialog, then adds one to the bean's
        // comment count. The count must parse as an int.
        if (isDialogShowing()) {
            dialog.dismiss();
        }
        status.setTotalCommentNum(
                String.valueOf(
                        Integer.parseInt(status.getTotalCommentNum()) + 1));
    }
}
