/*
 * Shows the paged comments of one workstation demand feed and keeps single rows in step with
 * reward, delete and count changes. The feed passed to newInstance is stored in the fragment
 * arguments and read back through getFeed. Its demand id scopes the list request, every presenter
 * call and every FeedRefreshEvent this fragment posts. Row buttons and the per-item action dialog
 * send work either to DemandCommentPresenter or to the host WsDemandDetailsActivity. Incoming
 * FeedRefreshEvents are matched to rows by comment id, patched in place, and only that row is
 * redrawn.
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
import com.lansarix.lord.activity.WsDemandDetailsActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.binder.FeedListCommentBinder;
import com.lansarix.lord.databinding.ItemFeedCommentBinding;
import com.lansarix.lord.dialog.CommentActionsDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.DemandCommentPresenter;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedDemandCommentListFragment extends BaseListFragment {

    /**
     * Set in onAttach and cleared in onDetach; reply dialogs, feed reloads and the binder's
     * context all go through it, so those paths work only while the fragment is attached.
     */
    private WsDemandDetailsActivity activity;

    /**
     * Typed handle on the presenter built in createPresenter, so reward, delete, report and
     * reward-value calls need no cast from ListPresenter.
     */
    private DemandCommentPresenter presenter;

    /**
     * 查找评论所在position
     *
     * @param commentId 评论id
     * @return -1:没找到 大于等于0 即为要找的数据在adapter中的position
     */
    private int findCommentPosition(String commentId) {
        // 评论id为空 或者 adapter为空
        if (TextUtils.isEmpty(commentId) || !isViewAlive() || this.adapter == null || this.adapter.getItems().size() == 0) {return -1;}
        // Linear scan that skips items that are not comments and turns each numeric id into a
        // string before comparing, so an id of 42 matches "42". The first match wins, so a
        // duplicated id only ever finds the earlier row.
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
     * The "work_station_bean" key must match the one getFeed reads back.
     */
    public static FeedDemandCommentListFragment newInstance(NewFeedBean.WorkStationDemandFeed feed) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("work_station_bean", feed);
        FeedDemandCommentListFragment fragment = new FeedDemandCommentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 添加评论
     */
    public void addComment(FeedCommentListBean comment) {
        // The empty placeholder is hidden first, so a list that had no comments shows the new one.
        // The comment is then inserted at index 0 and the list scrolls there.
        getBaseListModel().showEmptyView.set(false);
        adapter.addItem(0, comment);
        getRecyclerView().smoothScrollToPosition(0);
    }

    /**
     * 获取feedBean
     */
    public NewFeedBean.WorkStationDemandFeed getFeed() {
        // If the fragment was built without arguments, getArguments returns null and this throws.
        return (NewFeedBean.WorkStationDemandFeed) getArguments().getSerializable("work_station_bean");
    }

    @Override
    public String getRequestKey() {
        return "workstation/demand/comment/list";
    }

    @Override
    protected ListPresenter createPresenter() {
        // The field is assigned and the same instance is returned, so the base list's loading and
        // this fragment's own action calls share one presenter.
        return presenter = new DemandCommentPresenter(getRequestKey(), this);
    }

    /**
     * 刷新详情并发送刷新事件
     */
    public void notifyFeedRefresh() {
        // Reloads the detail in the host activity, then posts an accept-offer event for this
        // demand id with demand-or-service flag 1 so EventBus subscribers can update their copy.
        activity.loadFeedDetail();
        FeedRefreshEvent event = new FeedRefreshEvent(FeedRefreshEvent.ACTION_ACCEPT_OFFER, getFeed().getWorkStationDemandListFeed().getId() + "");
        event.setDemandOrService(1);
        EventBus.getDefault().post(event);
    }

    /**
     * 删除评论
     *
     * @param commentNumber 需求主贴评论数
     */
    public void onCommentDeleted(FeedCommentListBean commentListBean, int position, String commentNumber, String replyNumber) {
        // Guards against a stale position: the row now at position must still carry the deleted
        // comment's id, otherwise nothing is removed and no event is posted.
        if (!TextUtils.equals(((FeedCommentListBean)adapter.getItem(position)).getCommentContent().getId() + "", commentListBean.getCommentContent().getId() + "")) { return; }
        removeItem(position);
        FeedRefreshEvent event = new FeedRefreshEvent(FeedRefreshEvent.ACTION_DELETE_COMMENT, getFeed().getWorkStationDemandListFeed().getId() + "");
        event.setDemandOrService(1);
        // The new post comment count rides on the delete event so listeners can show the updated
        // total.
        event.setCommentNumber(commentNumber);
        EventBus.getDefault().post(event);
    }

    /**
     * 显示奖励弹窗
     */
    public void showRewardDialog(RewardValueBean bean, int position, FeedCommentListBean comment, int adapterPosition) {
        RewardPopup rewardPopup = new RewardPopup(getActivity(), bean, false);
        // The window is dimmed to 0.8 alpha with FLAG_DIM_BEHIND before the popup is shown centred
        // and raised by 20dp. The dismiss listener restores alpha 1 and clears the flag, however
        // the popup closes.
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
                // A reward type of "0" sends nothing. Any other value is parsed and sent with this
                // comment's id, the demand id and position. A non-numeric type makes
                // Integer.parseInt throw.
                if (!"0".equals(rewardType)) {
                    presenter.rewardComment(comment.getCommentContent().getId() + "", getFeed().getWorkStationDemandListFeed().getId() + "", 0, Integer.parseInt(rewardType), 1, position);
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
        // Same stale-position guard as deletion: if the row at adapterPosition no longer has
        // commentId, the counts are left alone.
        if (!TextUtils.equals(commentBean.getCommentContent().getId() + "", commentId)) { return; }
        // Both totals are computed up front, but only those that rewardType selects are stored.
        // With 10 fudou and 3 diamonds, adding fudou 5 and diamonds 2: type 1 stores 15 fudou,
        // type 2 stores 5 diamonds, type 3 stores both. Any other type changes nothing but still
        // redraws the row.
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
    protected void initView(View rootView) {
        super.initView(rootView);
        setListModel(2);
    }

    @Override
    public Param[] getParams() {
        // Each page request is scoped by the demand id from the stored feed.
        return new Param[]{
                new Param("demandId", getFeed().getWorkStationDemandListFeed().getId())
        };
    }

    @Override
    public List fetchData(String bodyString) {
        // The body must be a JSON array of comment beans; the id lookups only consider
        // FeedCommentListBean items.
        return JSON.parseArray(bodyString, FeedCommentListBean.class);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The binder is given the feed author's uid, the constant 1 and the demand's offer-reward
        // status. Quick reward sends reward type 1 straight to the presenter, while the reward
        // button first asks the presenter for reward values.
        ItemBinder itemBinder = new FeedListCommentBinder(activity, getFeed().getUserInfo().getUid(), 1, getFeed().getWorkStationDemandListFeed().getOfferRewardStatus(), new FeedListCommentBinder.OnCommentActionListener() {
            @Override
            public void onQuickReward(FeedCommentListBean feedCommentListBean, int position) {
                presenter.rewardComment(feedCommentListBean.getCommentContent().getId() + "", getFeed().getWorkStationDemandListFeed().getId() + "", 0, 1, 1, position);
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
                presenter.reportComment(getFeed().getWorkStationDemandListFeed().getId() + "", feedCommentListBean.getCommentContent().getId() + "");
            }

            @Override
            public void onShowReplies(FeedCommentListBean comment, int position) {
                NavigationUtils.toCommentDetail(getActivity(), comment, position, 1, getFeed().getWorkStationDemandListFeed().getId(), null);
            }
        });
        // Tapping a row opens the action dialog with the holder's current layout position, which
        // each dialog callback receives back as position.
        itemBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<FeedCommentListBean, ItemFeedCommentBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFeedCommentBinding> holder, @NonNull FeedCommentListBean comment) {
                new CommentActionsDialog(activity, comment, holder.getLayoutPosition(), true, new CommentActionsDialog.OnActionListener() {

                    @Override
                    public void onDelete(FeedCommentListBean comment, int position) {
                        //删除
                        presenter.deleteComment(getFeed().getWorkStationDemandListFeed().getId(), comment, position);
                    }

                    @Override
                    public void onReply(FeedCommentListBean comment, int position) {
                        //回复
                        activity.showReplyDialog(comment, position);
                    }

                    @Override
                    public void onReport(FeedCommentListBean bean, int position) {
                        //分享
                        Bitmap bitmap = ScreenUtils2.getViewBitmap(FeedDemandCommentListFragment.this.binding.recyclerView);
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
                        FeedDemandCommentListFragment.this.showToast(R.string.copy_to_paste_board);
                    }
                }).show();
            }
        });
        // One binding maps every FeedCommentListBean item to the binder built above.
        return new TypeBinding[]{
                new TypeBinding<>(FeedCommentListBean.class, itemBinder)
        };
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only attach to a WsDemandDetailsActivity; any other
        // host throws ClassCastException.
        activity = (WsDemandDetailsActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Runs on the main thread so the adapter can be changed directly, and returns early once the
     * view is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null || !isViewAlive()) { return; }
        // The lookup runs before the action is checked. A missing or empty comment id gives -1,
        // and every handled case then returns without touching the list.
        int position = findCommentPosition(event.getCommentId());
        switch (event.getAction()) {
            case 4:
                //打赏数量发生变化
                if (position < 0) { return; }
                FeedCommentListBean commentBean = (FeedCommentListBean) adapter.getItem(position);
                commentBean.getOperationPermission().setIsRewardFudou(event.getIsRewardFudou());
                // The event's counts are strings and replace the stored totals instead of adding
                // to them; a non-numeric value makes Integer.parseInt throw.
                commentBean.getStatistics().setTotalFudouRewardNumber(Integer.parseInt(event.getFudouNumber()));
                commentBean.getOperationPermission().setIsRewardDiamonds(event.getIsRewardDiamond());
                commentBean.getStatistics().setTotalDiamondRewardNumber(Integer.parseInt(event.getDiamondNumber()));
                break;
            // Actions 8 and 9 both write the event's reply number into the comment's comment
            // count.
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
            // Unhandled actions return here, so only a matched, updated row reaches the redraw
            // below.
            default:return;
        }
        adapter.notifyItemChanged(position);
    }
}
