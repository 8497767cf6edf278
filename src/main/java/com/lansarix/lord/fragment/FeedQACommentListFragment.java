/*
 * Shows the paged comments of one workstation Q&A feed and keeps single rows current when rewards,
 * deletions or counts change. newInstance stores the feed in the fragment arguments and getFeed
 * reads it back. Its Q&A id drives the list request, presenter calls and posted FeedRefreshEvents.
 * Row buttons and the per-item action dialog go either to QaCommentPresenter or to the host
 * WsQADetailsActivity. FeedRefreshEvents are matched to rows by comment id, patched in place, and
 * only that row is redrawn.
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
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.WsQADetailsActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.binder.FeedListCommentBinder;
import com.lansarix.lord.databinding.ItemFeedCommentBinding;
import com.lansarix.lord.dialog.CommentActionsDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.QaCommentPresenter;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论列表界面
 */
public class FeedQACommentListFragment extends BaseListFragment {

    /**
     * Set in onAttach and cleared in onDetach; reply dialogs and the binder's context use it, so
     * those calls only work while the fragment is attached.
     */
    private WsQADetailsActivity activity;

    /**
     * Typed handle on the presenter built in createPresenter, used for reward, delete and
     * reward-value calls without casting.
     */
    private QaCommentPresenter presenter;
    /**
     * 查找评论所在position
     *
     * @param commentId 评论id
     * @return -1:没找到 大于等于0 即为要找的数据在adapter中的position
     */
    private int findCommentPosition(String commentId) {
        // 评论id为空 或者 adapter为空
        if (TextUtils.isEmpty(commentId) || !isViewAlive() || this.adapter == null || this.adapter.getItems().size() == 0) {return -1;}
        // Scans the adapter in order, skipping items that are not comments, and compares each id
        // as a string, so id 7 matches "7". If the same id appears twice, only the first row is
        // returned.
        List<?> dataList = this.adapter.getItems();
        for (int i = 0; i < dataList.size(); i++) {
            Object commentListBeanObject = dataList.get(i);
            if (commentListBeanObject instanceof FeedCommentListBean) {
                FeedCommentListBean bean = (FeedCommentListBean) commentListBeanObject;
                if (TextUtils.equals(String.valueOf(bean.getCommentContent().getId()), commentId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The "work_station_bean" key must match the one getFeed reads.
     */
    public static FeedQACommentListFragment newInstance(NewFeedBean.WorkStationQAFeed feed) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("work_station_bean", feed);
        FeedQACommentListFragment fragment = new FeedQACommentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 添加评论
     */
    public void addComment(FeedCommentListBean comment) {
        // Hides the empty placeholder before inserting at index 0, so a first comment becomes
        // visible. The list then scrolls to the top to show it.
        getBaseListModel().showEmptyView.set(false);
        adapter.addItem(0, comment);
        getRecyclerView().smoothScrollToPosition(0);
    }

    /**
     * 获取feedBean
     */
    public NewFeedBean.WorkStationQAFeed getFeed() {
        // Throws if the fragment was created without arguments, because getArguments then returns
        // null.
        return (NewFeedBean.WorkStationQAFeed) getArguments().getSerializable("work_station_bean");
    }

    @Override
    protected ListPresenter createPresenter() {
        // Stores the instance it returns, so base list loading and the action calls share one
        // presenter.
        return presenter = new QaCommentPresenter(getRequestKey(), this);
    }

    /**
     * 删除评论
     * @param commentNumber 主贴的评论数量
     * @param replyNumber 回复数量
     */
    public void onCommentDeleted(FeedCommentListBean commentListBean, int position, String commentNumber, String replyNumber) {
        // If the row at position no longer holds the deleted comment's id, the method returns
        // without removing anything or posting an event.
        if (!TextUtils.equals(((FeedCommentListBean)adapter.getItem(position)).getCommentContent().getId() + "", commentListBean.getCommentContent().getId() + "")) { return; }
        removeItem(position);
        // The delete event carries this Q&A id, flag 4, and both the post's comment count and the
        // reply count.
        FeedRefreshEvent event = new FeedRefreshEvent(FeedRefreshEvent.ACTION_DELETE_COMMENT, getFeed().getWorkStationQaListFeed().getId() + "");
        event.setDemandOrService(4);
        event.setCommentNumber(commentNumber);
        event.setReplyNumber(replyNumber);
        EventBus.getDefault().post(event);
    }

    /**
     * 显示奖励弹窗
     */
    public void showRewardDialog(RewardValueBean bean, int position, FeedCommentListBean comment, int adapterPosition) {
        RewardPopup rewardPopup = new RewardPopup(getActivity(), bean, false);
        // Window alpha drops to 0.8 with FLAG_DIM_BEHIND while the popup sits centred and 20dp
        // higher. The dismiss listener restores alpha 1 and clears the flag.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.8f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, ScreenUtils2.dp2px(getUIContext(), -20f));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });

        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String rewardType, String amount) {
                // Type "0" sends nothing. Any other type must be numeric, or Integer.parseInt
                // throws, and it is sent with the comment id, Q&A id and position.
                if (!"0".equals(rewardType)) {
                    presenter.rewardComment(comment.getCommentContent().getId() + "", getFeed().getWorkStationQaListFeed().getId() + "", 0, Integer.parseInt(rewardType), 1, position);
                }
            }
        });
    }

    /**
     * 更新奖励数量
     *
     * @param commentId      评论id
     * @param fudou          富豆数量
     * @param diamonds       钻石数量
     * @param rewardType     奖励类型
     */
    public void updateRewardCount(String commentId, int fudou, int diamonds, int rewardType, int adapterPosition){
        FeedCommentListBean commentBean = (FeedCommentListBean)adapter.getItem(adapterPosition);
        // Stops if the row at adapterPosition now holds a different comment.
        if (!TextUtils.equals(commentBean.getCommentContent().getId() + "", commentId)) { return; }
        // Both sums are prepared but only the ones rewardType picks are written. With 8 fudou and
        // 1 diamond, adding 2 fudou and 4 diamonds: type 1 stores 10 fudou, type 2 stores 5
        // diamonds, type 3 stores both. Other types store nothing but still trigger a redraw.
        long fudouNumber = commentBean.getStatistics().getTotalFudouRewardNumber() + fudou;
        int diamondNumber = commentBean.getStatistics().getTotalDiamondRewardNumber() + diamonds;
        switch (rewardType){
            case 1:
                commentBean.getOperationPermission().setIsRewardFudou(1);
                commentBean.getStatistics().setTotalFudouRewardNumber(fudouNumber);
                break;
            case 2:
                commentBean.getOperationPermission().setIsRewardDiamonds(1);
                commentBean.getStatistics().setTotalDiamondRewardNumber(diamondNumber);
                break;
            case 3:
                commentBean.getOperationPermission().setIsRewardFudou(1);
                commentBean.getStatistics().setTotalFudouRewardNumber(fudouNumber);
                commentBean.getOperationPermission().setIsRewardDiamonds(1);
                commentBean.getStatistics().setTotalDiamondRewardNumber(diamondNumber);
                break;
            default:break;
        }
        adapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public Param[] getParams() {
        // Page requests are scoped by the Q&A id from the stored feed.
        return new Param[]{
                new Param("qaId", getFeed().getWorkStationQaListFeed().getId())
        };
    }

    @Override
    public List fetchData(String bodyString) {
        // Parses the body as a JSON array of comment beans, the only item type the id lookups
        // match.
        return JSON.parseArray(bodyString, FeedCommentListBean.class);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The binder gets the feed author's uid and the constants 4 and 0. Quick reward posts
        // reward type 1 directly, and the reward button fetches reward values first.
        ItemBinder itemBinder = new FeedListCommentBinder(activity, getFeed().getUserInfo().getUid(), 4, 0, new FeedListCommentBinder.OnCommentActionListener() {
            @Override
            public void onQuickReward(FeedCommentListBean feedCommentListBean, int position) {
                presenter.rewardComment(feedCommentListBean.getCommentContent().getId() + "", getFeed().getWorkStationQaListFeed().getId() + "", 0, 1, 1, position);
            }

            @Override
            public void onReply(FeedCommentListBean feedCommentListBean, int position) {
                //回复评论
                activity.showReplyDialog(feedCommentListBean, position);
            }

            @Override
            public void onRewardClick(FeedCommentListBean feedCommentListBean, int commentType, int position) {
                //打赏
                presenter.getRewardValues(commentType, feedCommentListBean, position);
            }

            @Override
            public void onReport(FeedCommentListBean feedCommentListBean, int position) {
            }

            @Override
            public void onShowReplies(FeedCommentListBean comment, int position) {
                // Opens the reply detail with type 4, this Q&A id and the feed's AI secretary
                // value.
                NavigationUtils.toCommentDetail(getActivity(), comment, position, 4, getFeed().getWorkStationQaListFeed().getId(), getFeed().getAiSecretary());
            }
        });
        itemBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<FeedCommentListBean, ItemFeedCommentBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFeedCommentBinding> holder, @NonNull FeedCommentListBean comment) {
                // Tapping a row opens the action dialog with the holder's current layout position,
                // which its callbacks receive as position.
                new CommentActionsDialog(activity, comment, holder.getLayoutPosition(), true, new CommentActionsDialog.OnActionListener() {

                    @Override
                    public void onDelete(FeedCommentListBean comment, int position) {
                        //删除
                        presenter.deleteComment(getFeed().getWorkStationQaListFeed().getId(), comment, position);
                    }

                    @Override
                    public void onReply(FeedCommentListBean comment, int position) {
                        //回复
                        activity.showReplyDialog(comment, position);
                    }

                    @Override
                    public void onReport(FeedCommentListBean bean, int position) {
                        //分享
                        Bitmap bitmap = ScreenUtils2.getViewBitmap(FeedQACommentListFragment.this.binding.recyclerView);
                        ImageCacheManager.getInstance().setBitmap(bitmap);
                        UserBasic userBasic = comment.getUserInfo();
                        if (userBasic != null){
                            NavigationUtils.openReport(getContext(), userBasic.getUid() + "", userBasic.getNickname(), comment.getCommentContent().getId(), 4 , 2);
                        }
                    }

                    @Override
                    public void onCopy(FeedCommentListBean comment, int position) {
                        //复制
                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", comment.getCommentContent().getContent());
                        cm.setPrimaryClip(mClipData);
                        FeedQACommentListFragment.this.showToast(R.string.copy_to_paste_board);
                    }
                }).show();
            }
        });
        // One binding maps all FeedCommentListBean items to the binder above.
        return new TypeBinding[]{
                new TypeBinding<>(FeedCommentListBean.class, itemBinder)
        };
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setListModel(2);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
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
    protected boolean isShowDivider() {
        return false;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public String getRequestKey() {
        return "workstation/qa/comment/list";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than WsQADetailsActivity throws ClassCastException here.
        activity = (WsQADetailsActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Runs on the main thread and ignores events once the view is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null || !isViewAlive()) { return; }
        // Looked up before the action is read. An empty or unknown comment id yields -1, and each
        // handled case then returns without changes.
        int position = findCommentPosition(event.getCommentId());
        switch (event.getAction()) {
            case 4:
                //打赏数量发生变化
                if (position < 0) { return; }
                FeedCommentListBean commentBean = (FeedCommentListBean) adapter.getItem(position);
                commentBean.getOperationPermission().setIsRewardFudou(event.getIsRewardFudou());
                // String counts from the event overwrite the stored totals; non-numeric text makes
                // Integer.parseInt throw.
                commentBean.getStatistics().setTotalFudouRewardNumber(Integer.parseInt(event.getFudouNumber()));
                commentBean.getOperationPermission().setIsRewardDiamonds(event.getIsRewardDiamond());
                commentBean.getStatistics().setTotalDiamondRewardNumber(Integer.parseInt(event.getDiamondNumber()));
                break;
            // Actions 8 and 9 copy the event's reply number into the comment count.
            case 8:
                //评论数量发生变化
                if (position < 0) { return; }
                ((FeedCommentListBean)adapter.getItem(position)).getStatistics().setCommentNumber(Integer.parseInt(event.getReplyNumber()));
                break;
            case 9:
                //回复数量发生变化
                if (position < 0) { return; }
                ((FeedCommentListBean)adapter.getItem(position)).getStatistics().setCommentNumber(Integer.parseInt(event.getReplyNumber()));
                break;
            // This action takes the event's comment number instead of its reply number.
            case 6:
                //评论数量发生变化
                if (position < 0) { return; }
                ((FeedCommentListBean)adapter.getItem(position)).getStatistics().setCommentNumber(Integer.parseInt(event.getCommentNumber()));
                break;
            // Other actions return here, so the redraw below only runs for a matched, updated row.
            default:return;
        }
        adapter.notifyItemChanged(position);
    }
}
