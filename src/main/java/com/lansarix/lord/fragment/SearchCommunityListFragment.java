/*
 * Shows search results for a keyword as one paged list that mixes section titles, community rows,
 * a "select more" row and feed rows, and handles the user's actions on them. search() stores the
 * keyword and starts a refresh. onRefresh and loadMore point the shared presenter at different
 * request paths, and fetchData turns each JSON reply into list items. Feed and community actions
 * go to SearchCommunityListPresenter, which is built with this fragment. The public methods
 * showRewardDialog, updateRewardState, onCommentAdded, shareToPlatform and dismissCommentDialog
 * are the ways results get back into the list and dialogs.
 */
package com.lansarix.lord.fragment;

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

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.eventbus.RefreshFeedListEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.bean.response.SearchCommunityResponse;
import com.lansarix.lord.binder.CommunityBinder;
import com.lansarix.lord.binder.FeedBinder;
import com.lansarix.lord.binder.MyCommunityBinder;
import com.lansarix.lord.binder.SearchTitleBinder;
import com.lansarix.lord.databinding.ItemFeedBinding;
import com.lansarix.lord.databinding.ItemGlobalCommunityBinding;
import com.lansarix.lord.databinding.ItemMyCommunityBinding;
import com.lansarix.lord.dialog.CommentDialog2;
import com.lansarix.lord.dialog.ExitAlertDialog;
import com.lansarix.lord.dialog.FeedMoreDialog;
import com.lansarix.lord.dialog.ForwardDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.SearchCommunityListPresenter;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCommunityListFragment extends BaseListFragment {
    /**
     * Set in createPresenter to the same object the base class uses as presenter. It is typed as
     * SearchCommunityListPresenter so feed and community actions can call its search-specific
     * methods.
     */
    private SearchCommunityListPresenter searchPresenter;
    /**
     * Read by getParams and by the "select more" row. It stays null until search() receives
     * non-empty text, and an empty search leaves the previous value in place.
     */
    private String keyword;
    /**
     * Inflated on the first long press and reused for later ones; only its copy listener is
     * replaced each time.
     */
    private View popupView;
    /**
     * Created once, so its width stays at the width measured on the first long press.
     */
    private PopupWindow popupMenu;
    /**
     * Holds the dialog most recently built by showCommentDialog, so the send callbacks and
     * onCommentAdded can reach it after the request returns.
     */
    private CommentDialog2 commentDialog;
    private ImageView animatedImage;
    /**
     * Kept so a second exit request while the alert is still attached does not show it twice.
     */
    private ExitAlertDialog exitAlertDialog;

    /**
     * Builds the feed row binder. Its listener sends each gesture to a different place: the detail
     * screen, the product page, the forward dialog, the copy popup, the comment dialog, a quick
     * reward, the reward values, or the more menu.
     */
    private ItemViewBinder createFeedAdapter() {
        BindingItemBinder feedBinder = new FeedBinder(getActivity(), new FeedBinder.FeedActionListener() {
            @Override
            public void onFeedTextClick(String feedId, int position) {
                ActivityRouter.openFeedDetail(getActivity(), feedId, position, 1, false);
            }

            @Override
            public void onFeedLikeClick(FeedBean feedBean, int position) {
                // For example, product id "88" gives URL_PRODUCT_DETAIL_H5 + "?pid=88". The feed's
                // product info must not be null here.
                String productUrl = ApiPath.URL_PRODUCT_DETAIL_H5 + "?" + "pid" + "=" + feedBean.getProduct_info().getProduct_id();
                ActivityRouter.openProductDetailH5(getContext(), productUrl);
            }

            @Override
            public void onFeedCommentClick(FeedBean feedBean, int position) {
                showDeleteDialog(feedBean, position);

            }

            @Override
            public void onFeedTextLongPress(View view, MotionEvent event, int position, FeedBean feedBean) {
                // Raw screen coordinates are used because the copy popup is placed on the window's
                // decor view with NO_GRAVITY.
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                showCopyPopup(rawX, rawY, view, position, feedBean);

            }

            @Override
            public void onFeedItemClick(FeedBean feedBean, int position) {

                String comment_number = feedBean.getComment_number();
                // If the feed already has comments, for example "3", the detail screen opens with
                // the last flag set to true. If the count is "0" or empty, the comment dialog
                // opens in place. A count that is not a number makes parseInt throw.
                if (!TextUtils.isEmpty(comment_number) && Integer.parseInt(comment_number) != 0) {
                    ActivityRouter.openFeedDetail(getActivity(), feedBean.getId(), position, 1, true);
                } else {
                    showCommentDialog(feedBean, position);
                }
            }

            @Override
            public void onFeedRewardClick(FeedBean feedBean, BindingHolder<ItemFeedBinding> holder) {
                // The layout position is passed through the request, so updateRewardState can find
                // this row when the reply arrives.
                int adapterPosition = holder.getLayoutPosition();
                animatedImage = holder.getBinding().avatarImage;
                animateImageFade(animatedImage);
                // Arguments follow the order used in showRewardDialog: 1 in the first amount slot,
                // 0 in the second, and reward type 1. The avatar animation starts before the
                // request, without waiting for its result.
                searchPresenter.rewardFeed(feedBean.getId(), 1, 0, 1, adapterPosition);
            }

            @Override
            public void onFeedLongClick(int viewType, FeedBean feedBean, int position) {
                // Passes viewType, feed and position along with the request; these match the
                // parameters of showRewardDialog.
                searchPresenter.loadRewardValues(viewType, feedBean, position);

            }


            @Override
            public void onFeedMoreClick(FeedBean feedBean, int position, View view) {
                showShareMenu(feedBean, position, view);
            }
        });
        // 条目点击事件
        feedBinder.setClickListener(new BindingItemBinder.ItemClickListener<FeedBean, ViewDataBinding>() {
            @Override
            public void onItemClick(BindingHolder<ViewDataBinding> holder, @NonNull FeedBean data) {
                ActivityRouter.openFeedDetail(getActivity(), data.getId(), holder.getLayoutPosition(), 1, false);
            }
        });
        return feedBinder;
    }

    /**
     * 社区列表的适配器
     */
    private CommunityBinder createCommunityAdapter() {
        // Primary click sends the community id to parsePageToken. Secondary click depends on
        // my_role, which is the same field initAdapter uses to pick the row binder.
        CommunityBinder communityBinder = new CommunityBinder(new CommunityBinder.CommunityListener() {
            @Override
            public void onPrimaryClick(CommunityInfo communityInfo) {
                searchPresenter.parsePageToken(communityInfo.getCid());
            }

            @Override
            public void onSecondaryClick(CommunityInfo communityInfo) {
                // A member with role 1 first sees a confirmation naming the community. Any other
                // role calls leaveCommunity directly with the community id.
                if (communityInfo.getMy_role() == 1) {
                    //退出社区
                    showExitAlert(communityInfo.getName());
                } else {
                    searchPresenter.leaveCommunity(communityInfo.getCid());
                }

            }
        });
        communityBinder.setClickListener(new BindingItemBinder.ItemClickListener<CommunityInfo, ItemGlobalCommunityBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemGlobalCommunityBinding> holder, @NonNull CommunityInfo data) {
                ActivityRouter.openFundBonus(getActivity(), data);
            }
        });
        return communityBinder;
    }

    private MyCommunityBinder createMyCommunityAdapter() {
        MyCommunityBinder myCommunityBinder = new MyCommunityBinder();
        // The cast fixes the generic types so the lambda can stand in for ItemClickListener.
        myCommunityBinder.setClickListener((BindingItemBinder.ItemClickListener<CommunityInfo, ItemMyCommunityBinding>) (holder, data) -> ActivityRouter.openFundBonus(getActivity(), data));
        return myCommunityBinder;
    }

    private void showExitAlert(String communityName) {
        // A new dialog is built for each request unless one is still attached, so it names this
        // community.
        if (exitAlertDialog == null || !exitAlertDialog.isAdded()) {
            exitAlertDialog = ExitAlertDialog.newInstance(communityName);
        }
        // A dialog that is still attached is left alone rather than shown a second time.
        if (exitAlertDialog.isAdded()) {
            return;
        }
        exitAlertDialog.show(getChildFragmentManager(), "alert");
    }

    public static SearchCommunityListFragment newInstance() {
        // No arguments are needed; the keyword arrives later through search().
        Bundle args = new Bundle();
        SearchCommunityListFragment fragment = new SearchCommunityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadMore() {
        // Pages after the first come from the feed search path. The URL must be set before
        // super.loadMore because onRefresh shares the same presenter and switches it back.
        presenter.setUrl("lingzhu/community/v2/feed/searchFeed");
        super.loadMore();
    }

    public boolean isCommentDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    public void dismissCommentDialog() {
        // Called when sending fails: it only clears the sending state, and the dialog stays open
        // so the comment can be sent again.
        if (isCommentDialogShowing()) {
            commentDialog.setSendEnabled(false);
        }
    }

    public void search(String keyword) {
        // An empty keyword clears the list and shows the empty view without sending any request.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setItems(null);
            getBaseListModel().showEmptyView.set(true);
        } else {
            this.keyword = keyword;
            // Params are rebuilt before refreshing because getParams reads the keyword field as it
            // is at call time.
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    @Override
    public boolean isAutoRefreshOnStart() {
        // There is nothing to load until a keyword arrives, so no request is made on start.
        return false;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Each CommunityInfo is linked to one of two binders according to my_role. For example,
        // role 1 uses MyCommunityBinder, and role 0 or 2 uses CommunityBinder.
        adapter.register(CommunityInfo.class)
                .to(createMyCommunityAdapter(), createCommunityAdapter())
                .withClassLinker(new me.drakeet.multitype.ClassLinker<CommunityInfo>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<CommunityInfo, ?>> index(@NonNull CommunityInfo communityInfo) {
                        if (communityInfo.getMy_role() != 1) {
                            //社区列表的条目
                            return CommunityBinder.class;
                        }
                        //我的社区列表的条目
                        return MyCommunityBinder.class;
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The first page comes from the community search path, which returns both communities and
        // feeds.
        presenter.setUrl("lingzhu/community/v2/search");
        super.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFeedListEventt(RefreshFeedListEvent event) {
        presenter.refresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The empty view's text is set after super.loadData.
        setEmptyText(resolveString(R.string.no_search_result));
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public String getRequestKey() {
        // Equal to the refresh path, and also the key given to the presenter's constructor.
        return "lingzhu/community/v2/search";
    }

    @Override
    public boolean isPaged() {
        return true;
    }


    @Override
    public Param[] getParams() {
        // The value is null until the first non-empty search.
        return new Param[]{new Param("keyword", keyword)};
    }

    /**
     * 每个条目的间距
     */
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Adds a 2dp gap between rows, converted to pixels for the screen density.
        final int center = DensityUtils.dp2px(getAppContext(), 2);
        return new NormalVerGLRVDecoration2(getContext(), 0, center, R.drawable.divider_grey_nopadding);
    }


    @Override
    public TypeBinding[] getBinderPairs() {

        // The String row that fetchData adds after three communities opens the full community list
        // for the current keyword.
        SelectMoreBinder communityTitleBinder = new SelectMoreBinder();
        communityTitleBinder.setClickListener(new BindingItemBinder.ItemClickListener<String, ViewDataBinding>() {
            @Override
            public void onItemClick(BindingHolder<ViewDataBinding> holder, @NonNull String data) {
                ActivityRouter.openMoreCommunityList(getActivity(), keyword);
            }
        });

        // Type mapping follows what fetchData puts in the list. String resource ids such as
        // R.string.community are boxed Integers and become section titles. The "select more" text
        // is a String. Feeds are FeedBean.
        return new TypeBinding[]{
                new TypeBinding<>(Integer.class, new SearchTitleBinder()),
                new TypeBinding<>(String.class, communityTitleBinder),
                new TypeBinding<>(FeedBean.class, createFeedAdapter())
        };
    }

    @Override
    public List fetchData(String jsonString) {
        // Empty JSON gives null, while JSON that parses to null gives an empty list.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        SearchCommunityResponse searchCommunityResponse = JSON.parseObject(jsonString, SearchCommunityResponse.class);
        List result = new ArrayList<>();
        if (searchCommunityResponse == null) {
            return result;
        }
        List<CommunityInfo> communities = searchCommunityResponse.getCommunities();
        List<FeedBean> feeds = searchCommunityResponse.getFeeds();
        // Communities and the "related content" title appear only on the first page; later pages
        // add feeds only. For example, a first page with 5 communities and 2 feeds gives 8 items:
        // the community title, three communities, "select more", the related title and the two
        // feeds.
        if (presenter.isFirstPage()) {
            addCommunities(result, communities);
            if (feeds != null && feeds.size() > 0) {
                result.add(R.string.related_content);
            }
        }
        if (feeds != null && feeds.size() > 0) {
            result.addAll(feeds);
        }
        return result;
    }

    public void showEmptyText(int emptyMsg) {
        removeItem(emptyMsg);
    }

    @Override
    protected ListPresenter createPresenter() {
        // Assigns the field and returns the same object, so presenter and searchPresenter always
        // refer to one instance.
        return searchPresenter = new SearchCommunityListPresenter(getRequestKey(), this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTransparentBackground();
    }

    private void showDeleteDialog(FeedBean feedBean, int position) {
        // In this dialog, forwarding runs from onCancel, which opens the forward screen for the
        // feed.
        ForwardDialog forwardDialog = new ForwardDialog(SearchCommunityListFragment.this.activity, new ForwardDialog.ForwardListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                ActivityRouter.openForwardFeed(SearchCommunityListFragment.this.activity, feedBean);
            }
        });
        // Runs once the dialog is showing, after which the cancel button is hidden.
        forwardDialog.setOnShowListener(dialog -> {
            forwardDialog.hideCancelButton();
        });
        forwardDialog.show();
    }

    private void addCommunities(List result, List<CommunityInfo> communities) {
        // Fewer than 4 communities are all shown. With 4 or more, only the first three are shown,
        // followed by the "select more" row. Nothing at all is added when the list is null or
        // empty.
        if (communities != null && communities.size() != 0) {
            result.add(R.string.community);
            if (communities.size() < 4) {
                result.addAll(communities);
            } else {
                result.add(communities.get(0));
                result.add(communities.get(1));
                result.add(communities.get(2));
                result.add(ResourceUtils.getString(R.string.select_more));
            }
        }
    }

    private void showShareMenu(FeedBean feedBean, int position, View view) {
        // By the code below, onEdit shares to Wechat, onRemove shares to WechatMoments, onReport
        // removes the feed, and onBlock opens the report screen.
        FeedMoreDialog feedMoreDialog = new FeedMoreDialog(Objects.requireNonNull(getActivity()), feedBean);
        feedMoreDialog.setListener(new FeedMoreDialog.FeedMoreListener() {
            @Override
            public void onEdit() {
                searchPresenter.loadShareInfo(position, feedBean.getId(), Wechat.NAME);
            }

            @Override
            public void onRemove() {
                searchPresenter.loadShareInfo(position, feedBean.getId(), WechatMoments.NAME);
            }

            @Override
            public void onReport() {
                searchPresenter.removeFeed(position, feedBean.getId());
            }

            @Override
            public void onBlock() {
                // 生成bitmap
                Bitmap viewBitmap = DensityUtils.getViewBitmap(view);
                // A snapshot of the row is kept in ImageCacheManager for the report screen. The report
                // opens only when user info is present, and the feed id must be numeric for
                // parseLong.
                ImageCacheManager.getInstance().setBitmap(viewBitmap);
                UserBean userBean = feedBean.getUser_info();
                if (userBean != null) {
                    ActivityRouter.openFeedReport(SearchCommunityListFragment.this.activity, userBean.getUid(), userBean.getNickname(),
                            Long.parseLong(feedBean.getId()));
                }
            }
        });
        feedMoreDialog.show();
    }


    // 组装分享内容并分享到指定平台
    public void shareToPlatform(int position, String id, ShareInfoBean shareInfoBean, String shareId) {
        String mImageUrl = shareInfoBean.getShare_image();
        String shareTitle = shareInfoBean.getShare_title();
        // An empty title or description is replaced by "". The image URL and share URL are passed
        // through unchanged.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "";
        }

        String shareText = shareInfoBean.getShare_desc();
        if (TextUtils.isEmpty(shareText)) {
            shareText = "";
        }
        ShareContent shareContent = new ShareContent("url", shareTitle, shareText, R.drawable.logo_square, mImageUrl, shareInfoBean.getShare_url(), "");
        // Only a completed share reports back to the presenter with the feed id; an error or a
        // cancel is only logged.
        ShareHelper.share(getContext(), shareId, shareContent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
                searchPresenter.notifyFeedShared(id);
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

    private void showCommentDialog(FeedBean bean, int position) {
        // A new dialog is built each time and replaces the field, so later callbacks always reach
        // the newest one.
        commentDialog = new CommentDialog2(getActivity(), new CommentDialog2.CommentListener() {
            @Override
            public void onReplySend(String comment) {
            }

            @Override
            public void onCommentSend(String comment) {
                if (bean != null) {
                    // Marks the dialog as sending before the request; dismissCommentDialog sets
                    // this back to false, and onCommentAdded closes the dialog.
                    commentDialog.setSendEnabled(true);
                    searchPresenter.createComment(bean, comment, position);
                }
            }
        });
        commentDialog.show();
    }

    public void onCommentAdded(FeedBean feedBean, FeedCommentBean comment, int position) {
        // The dialog is closed only if it is still showing, because the user may have closed it
        // already.
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        // comment_number is incremented as a string, for example "4" to "5". An empty count counts as 0.
        String commentNumber = feedBean.getComment_number();
        feedBean.setComment_number(String.valueOf((TextUtils.isEmpty(commentNumber) ? 0 : Integer.parseInt(commentNumber)) + 1));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
    }

    public void showRewardDialog(RewardValueBean rewardValueBean, int type, FeedBean feedBean, int position) {
        RewardPopup rewardPopup = new RewardPopup(getActivity(), rewardValueBean, false);
        if (getActivity() != null) {
            // The window is dimmed to alpha 0.8 while the popup shows. The dismiss listener below
            // restores alpha 1.0 and clears the dim flag, so both changes must stay paired.
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.8f;
            getActivity().getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
        // The popup is centered on the fragment's root view and shifted up by 20dp through the
        // negative y offset.
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //当View关闭，恢复透明度
                    lp.alpha = 1.0f;
                    getActivity().getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });

        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String selectedFudouValue, String selectedDiamondValue) {
                // Each selection is a numeric string, where "0" means not chosen. If both are "0",
                // nothing is sent. If both are chosen, type 3 is used. If only the first is
                // chosen, type 1; if only the second, type 2. For example, "10" and "0" send
                // rewardFeed(id, 10, 0, 1, position).
                if ("0".equals(selectedFudouValue) && "0".equals(selectedDiamondValue)) {
                    return;
                }
                if (!"0".equals(selectedFudouValue) && !"0".equals(selectedDiamondValue)) {
                    // 钻石和福豆都选中,都发送网络
                    searchPresenter.rewardFeed(feedBean.getId(), Integer.parseInt(selectedFudouValue), Integer.parseInt(selectedDiamondValue), 3, position);
                } else {
                    // 只有一个有值
                    if (!"0".equals(selectedFudouValue)) {
                        searchPresenter.rewardFeed(feedBean.getId(), Integer.parseInt(selectedFudouValue), 0, 1, position);

                    } else if (!"0".equals(selectedDiamondValue)) {
                        searchPresenter.rewardFeed(feedBean.getId(), 0, Integer.parseInt(selectedDiamondValue), 2, position);
                    }
                }
            }
        });
    }

    /**
     * 更新点赞福豆钻石 状态  rewardType = 1 福豆点赞，2 钻石点赞 3 钻石福豆两个都点赞
     */
    public void updateRewardState(String feedId, int fudouReward, int diamondReward, int rewardType,
                                  int position) {
        // The position is saved when the reward starts. The list may have changed by the time the
        // reply arrives, so the id check skips a row that is now a different feed, and a row that
        // is no feed is skipped too. Totals are numeric strings; for example, "12" plus a reward of
        // 5 stores "17".
        Object item = adapter.getItem(position);
        if (!(item instanceof FeedBean)) {
            return;
        }
        FeedBean feedBean = (FeedBean) item;
        if (TextUtils.isEmpty(feedBean.getId()) || !feedBean.getId().equals(feedId)) {
            return;
        }
        // Both totals are parsed even when only one will be stored, so both fields must hold
        // numeric strings or parseInt throws.
        int fudoTotalAmount = Integer.parseInt(feedBean.getTotal_reward_amount()) + fudouReward;
        int diamondTotalAmount = Integer.parseInt(feedBean.getTotal_diamond_reward_amount()) + diamondReward;

        // The type decides which flags and totals are written; any type other than 1, 2 or 3
        // changes nothing.
        switch (rewardType) {
            case 1:

                feedBean.setIs_reward_fudou(1);
                feedBean.setTotal_reward_amount(String.valueOf(fudoTotalAmount));
                break;
            case 2:
                feedBean.setIs_reward_diamond(1);
                feedBean.setTotal_diamond_reward_amount(String.valueOf(diamondTotalAmount));
                break;

            case 3:
                feedBean.setIs_reward_fudou(1);
                feedBean.setTotal_reward_amount(String.valueOf(fudoTotalAmount));
                feedBean.setIs_reward_diamond(1);
                feedBean.setTotal_diamond_reward_amount(String.valueOf(diamondTotalAmount));
                break;
            default:
                break;
        }
    }

    /**
     * Makes the image rise 30 pixels while it fades from opaque to clear, over a 200 ms cycle.
     */
    private void animateImageFade(ImageView ivImage) {
        // 升起动画
        ivImage.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, -30f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        translateAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatCount(0);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(200);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(-1);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                ivImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivImage.startAnimation(animationSet);
    }

    private void showCopyPopup(float clickx, float clicky, View view, int position, FeedBean feedBean) {
        if (popupView == null) {
            popupView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }
        TextView tvCopy = popupView.findViewById(R.id.tv_copy);
        // Measuring with UNSPECIFIED gives the popup's natural size before it is placed.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupView.measure(widthSpec, heightSpec);
        int popWidth = popupView.getMeasuredWidth();
        int popHeight = popupView.getMeasuredHeight();

        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();
        //边距
        int margin = 20;
        if (popupMenu == null) {
            popupMenu = new PopupWindow(popupView, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupMenu.setOutsideTouchable(true);
        // Set together with outside-touchable so a touch outside the popup closes it.
        popupMenu.setBackgroundDrawable(new BitmapDrawable());
        // Touches in the left half put the popup to the right of the finger; touches in the right
        // half put it to the left. In the lower two thirds it is raised above the touch point. For
        // example, on a 1080x1920 screen with a 200x100 popup, a touch at (300,1500) gives
        // (320,1380), and a touch at (900,300) gives (680,300).
        if (clickx <= screenWidth / 2) {
            clickx += margin;
            if (!(clicky < screenHeight / 3)) {
                clicky -= (popHeight + margin);
            }
        } else {
            clickx -= (popWidth + margin);
            if (!(clicky < screenHeight / 3)) {
                clicky -= popHeight;
            }
        }
        // The listener is replaced on every call so it copies the text of the feed that was just
        // long-pressed.
        tvCopy.setOnClickListener(v -> {
            popupMenu.dismiss();
            ClipboardManager clipboardManager = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", feedBean.getText());
            clipboardManager.setPrimaryClip(clipData);
            showToast(R.string.copy_to_paste_board);
        });
        // The row stays selected while the popup is open and is deselected when the popup is
        // dismissed.
        popupMenu.setOnDismissListener(() -> view.setSelected(false));
        view.setSelected(true);
        popupMenu.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) clickx, (int) clicky);
    }
}
