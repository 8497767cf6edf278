/*
 * Shows a paged list of comments on one workstation service feed, loaded from the
 * "workstation/service/comment/list" request with the feed id as "serviceId". The feed comes from
 * the fragment arguments, and each response is parsed into FeedCommentListBean rows. One
 * FeedListCommentBinder draws the rows, and its click, reply, reward, report and copy actions go
 * to ServiceCommentPresenter or the host WsServiceDetailsActivity. Public methods such as
 * onCommentRemoved and updateRewardStats take a row position but first check that the row there
 * still holds the expected comment id. Count changes made on other screens arrive as
 * FeedRefreshEvent posts on the main thread and are found by comment id.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.WsServiceDetailsActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.binder.FeedListCommentBinder;
import com.lansarix.lord.databinding.ItemFeedCommentBinding;
import com.lansarix.lord.dialog.CommentActionsDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.ServiceCommentPresenter;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedServiceCommentListFragment extends BaseListFragment {
    /**
     * Set in onAttach by casting the context, so attaching to any other activity throws
     * ClassCastException; cleared in onDetach.
     */
    private WsServiceDetailsActivity serviceActivity;
    /**
     * Assigned inside createPresenter so that the reward, delete and operate calls below reach the
     * same presenter the list uses.
     */
    private ServiceCommentPresenter presenter;

    /**
     * 通过评论ID查找在list中的position
     *
     * @param commentId 评论Id
     * @return 在list中的位置 不存在则-1
     */
    private int findCommentPosition(String commentId) {
        // An empty id cannot match any row, so callers get -1 and skip their update.
        if (TextUtils.isEmpty(commentId)) {
            return -1;
        }

        // Without a live view the adapter rows may not match the screen, so the lookup is skipped.
        if (!isViewAlive()) {
            return -1;
        }

        if (adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }

        // Raw List, because only rows that are FeedCommentListBean are compared and any other row
        // is passed over.
        List list = (List) adapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (item instanceof FeedCommentListBean) {
                FeedCommentListBean bean = (FeedCommentListBean) item;
                // Ids are compared as strings: a numeric id 42 becomes "42" and matches the
                // event's commentId "42".
                if (TextUtils.equals("" + bean.getCommentContent().getId(), commentId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static FeedServiceCommentListFragment newInstance(NewFeedBean.WorkStationServiceFeed feed) {
        Bundle args = new Bundle();
        // getWorkStationFeed reads the feed back from this key, so a fragment not built here has
        // no arguments and fails there.
        args.putSerializable("work_station_bean", feed);
        FeedServiceCommentListFragment fragment = new FeedServiceCommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void insertComment(FeedCommentListBean commentListBean) {
        // The empty view is hidden first because the list may have had no rows before this insert.
        getBaseListModel().showEmptyView.set(false);
        // Index 0 puts the new comment on top, and the scroll brings it into view.
        adapter.addItem(0, commentListBean);
        getRecyclerView().smoothScrollToPosition(0);
    }

    public NewFeedBean.WorkStationServiceFeed getWorkStationFeed() {
        return (NewFeedBean.WorkStationServiceFeed) getArguments().getSerializable("work_station_bean");
    }

    @Override
    protected ListPresenter createPresenter() {
        // The assignment keeps the presenter in the field as well as returning it to the base
        // class.
        return presenter = new ServiceCommentPresenter(getRequestKey(), this);
    }

    public void onCommentRemoved(FeedCommentListBean bean, int position, String replyNumber, String commentReplyNumber) {
        // If the list changed after the request was sent, the row at position may now be another
        // comment; then nothing is removed and no event is posted.
        if (!TextUtils.equals("" + ((FeedCommentListBean) adapter.getItem(position)).getCommentContent().getId(), "" + bean.getCommentContent().getId()))
            return;

        //移除该项
        removeItem(position);

        //刷新列表
        FeedRefreshEvent event = new FeedRefreshEvent(FeedRefreshEvent.ACTION_DELETE_COMMENT, "" + getWorkStationFeed().getWorkStationServiceListFeed().getId());
        // The value 3 is the same one this fragment passes to FeedListCommentBinder and
        // NavigationUtils.toCommentDetail.
        event.setDemandOrService(3);
        event.setCommentNumber(replyNumber);
        EventBus.getDefault().post(event);
    }

    public void showRewardDialog(RewardValueBean rvb, final int position, final FeedCommentListBean bean, int type) {
        RewardPopup popup = new RewardPopup(getActivity(), rvb, false);
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The window is dimmed to alpha 0.8 while the popup shows; the dismiss listener sets alpha
        // back to 1 and clears the flag, otherwise the screen stays dimmed.
        lp.alpha = 0.8f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        // Centred, then moved 20dp up by the negative y offset.
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, ScreenUtils2.dp2px(getUIContext(), -20));
        popup.setOnDismissListener(() -> {
            final WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp1);
        });

        popup.setConfirmListener((currency, amount) -> {
            // A currency of "0" sends nothing; any other value goes through Integer.parseInt,
            // which throws NumberFormatException on a non-numeric string.
            if (!"0".equals(currency)) {
                presenter.rewardComment("" + bean.getCommentContent().getId(),
                        "" + getWorkStationFeed().getWorkStationServiceListFeed().getId(), 0, Integer.parseInt(currency), 1, position);
            }
        });
    }


    public void updateRewardStats(String commentId, int fudou, int diamondbean, int rewardType, int position) {
        // The same position-and-id check as in onCommentRemoved, so a reward result for a row that
        // has since moved is dropped.
        FeedCommentListBean tmpFeed = ((FeedCommentListBean) adapter.getItem(position));
        if (!TextUtils.equals("" + tmpFeed.getCommentContent().getId(), commentId))
            return;

        // Both totals are computed before the switch. For example, a total of 10 plus fudou 5
        // gives 15, but it is stored only for case 1 or 3.
        long fudouNum = tmpFeed.getStatistics().getTotalFudouRewardNumber() + fudou;
        int diamond = tmpFeed.getStatistics().getTotalDiamondRewardNumber() + diamondbean;

        //1打赏福豆 2打赏钻石 3全部打赏
        switch (rewardType) {
            case 1:
                // A flag of 1 records that this kind of reward was given, next to the new total.
                tmpFeed.getOperationPermission().setIsRewardFudou(1);
                tmpFeed.getStatistics().setTotalFudouRewardNumber(fudouNum);
                break;
            case 2:
                tmpFeed.getOperationPermission().setIsRewardDiamonds(1);
                tmpFeed.getStatistics().setTotalDiamondRewardNumber(diamond);
                break;
            case 3:
                tmpFeed.getOperationPermission().setIsRewardFudou(1);
                tmpFeed.getStatistics().setTotalFudouRewardNumber(fudouNum);

                tmpFeed.getOperationPermission().setIsRewardDiamonds(1);
                tmpFeed.getStatistics().setTotalDiamondRewardNumber(diamond);
                break;
            default:
                break;
        }
        // Only this row is rebound, so the other rows keep their state.
        adapter.notifyItemChanged(position);
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("serviceId", Long.valueOf(getWorkStationFeed().getWorkStationServiceListFeed().getId()))
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The feed owner's uid, 3 and 0 are passed as the binder's fixed settings.
        FeedListCommentBinder commentBinder = new FeedListCommentBinder(serviceActivity,
                getWorkStationFeed().getUserInfo().getUid(),
                3,
                0,
                new FeedListCommentBinder.OnCommentActionListener() {
                    @Override
                    public void onQuickReward(FeedCommentListBean comment, int position) {
                        // A quick reward uses fixed arguments, with 1 where showRewardDialog
                        // passes the currency the user picked.
                        presenter.rewardComment("" + comment.getCommentContent().getId(),
                                "" + getWorkStationFeed().getWorkStationServiceListFeed().getId(),
                                0,
                                1,
                                1,
                                position);
                    }

                    @Override
                    public void onReply(FeedCommentListBean bean, int position) {
                        serviceActivity.replyComment(bean, position);
                    }

                    @Override
                    public void onRewardClick(FeedCommentListBean bean, int type, int position) {
                        // The type from the row is handed to the presenter unchanged with the row
                        // position.
                        presenter.operateComment(type, bean, position);
                    }

                    @Override
                    public void onReport(FeedCommentListBean bean, int type) {
                    }

                    @Override
                    public void onShowReplies(FeedCommentListBean bean, int position) {
                        NavigationUtils.toCommentDetail(getActivity(), bean, position, 3, getWorkStationFeed().getWorkStationServiceListFeed().getId(), null);
                    }
                }
        );

        commentBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<FeedCommentListBean, ItemFeedCommentBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFeedCommentBinding> holder, @NonNull FeedCommentListBean a) {

                // getLayoutPosition gives the row's current place in the list, which the delete
                // and reply callbacks receive back as position.
                new CommentActionsDialog(serviceActivity, a, holder.getLayoutPosition(), true,
                        new CommentActionsDialog.OnActionListener() {
                            @Override
                            public void onDelete(FeedCommentListBean bean, int position) {
                                presenter.deleteComment(getWorkStationFeed().getWorkStationServiceListFeed().getId(), bean, position);
                            }

                            @Override
                            public void onReply(FeedCommentListBean bean, int position) {
                                //回复
                                serviceActivity.replyComment(bean, position);

                            }

                            @Override
                            public void onReport(FeedCommentListBean bean, int type) {
                                // A bitmap of the visible list is stored in the ImageCacheManager
                                // singleton before the report screen opens.
                                Bitmap bitmap = ScreenUtils2.getViewBitmap(binding.recyclerView);
                                ImageCacheManager.getInstance().setBitmap(bitmap);
                                // Uses the tapped item a, not the callback's bean; with no user
                                // info the report screen is not opened.
                                UserBasic user = a.getUserInfo();
                                if (user != null) {
                                    NavigationUtils.openReport(getContext(), "" + user.getUid(), user.getNickname(), a.getCommentContent().getId(), 4, 2);
                                }

                            }

                            @Override
                            public void onCopy(FeedCommentListBean bean, int type) {
                                //复制
                                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", bean.getCommentContent().getContent());
                                cm.setPrimaryClip(mClipData);
                                showToast(R.string.copy_to_paste_board);
                            }
                        }).show();

            }
        });

        return new TypeBinding[]{
                new TypeBinding<>(FeedCommentListBean.class, commentBinder)
        };
    }

    @Override
    public List fetchData(String data) {
        // Each page of response data is a JSON array of comments; pagination itself stays in the
        // base list.
        return JSON.parseArray(data, FeedCommentListBean.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        serviceActivity = (WsServiceDetailsActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        serviceActivity = null;
    }

    /**
     * MAIN thread mode means the adapter changes below run on the UI thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null) {
            return;
        }

        if (!isViewAlive()) {
            return;
        }

        // The position is looked up once; -1 means the comment isn't shown or the view is gone, so
        // each case checks position >= 0.
        int position = findCommentPosition(event.getCommentId());
        switch (event.getAction()) {
            case 4:
                if (position >= 0) {
                    FeedCommentListBean feedCommentListBean = (FeedCommentListBean) adapter.getItem(position);
                    feedCommentListBean.getOperationPermission().setIsRewardFudou(event.getIsRewardFudou());
                    // Event counts are strings and replace the stored totals, whereas
                    // updateRewardStats adds deltas to them.
                    feedCommentListBean.getStatistics().setTotalFudouRewardNumber(Integer.parseInt(event.getFudouNumber()));

                    feedCommentListBean.getOperationPermission().setIsRewardDiamonds(event.getIsRewardDiamond());
                    feedCommentListBean.getStatistics().setTotalDiamondRewardNumber(Integer.parseInt(event.getDiamondNumber()));
                    adapter.notifyItemChanged(position);
                }
                break;
            // Cases 8 and 9 do the same thing: they set the reply count from getReplyNumber and
            // rebind the row.
            case 8:
                if (position >= 0) {
                    ((FeedCommentListBean) adapter.getItem(position)).getStatistics().setCommentNumber(Integer.parseInt(event.getReplyNumber()));
                    adapter.notifyItemChanged(position);
                }
                break;
            case 9:
                if (position >= 0) {
                    ((FeedCommentListBean) adapter.getItem(position)).getStatistics().setCommentNumber(Integer.parseInt(event.getReplyNumber()));
                    adapter.notifyItemChanged(position);
                }
                break;
        }
    }


    @Override
    public String getRequestKey() {
        // Also passed to the presenter in createPresenter.
        return "workstation/service/comment/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.make_you_comment;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return false;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is off, and isHeaderEnabled turns the header off.
        return false;
    }
}
