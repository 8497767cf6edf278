/*
 * Shows a feed's top-level comments as a paged list, parsing each page's "feed_comments" array
 * into FeedCommentBean rows, and routes row actions to FeedCommentListPresenter or the hosting
 * FeedDetailActivity. The presenter is built in createPresenter and later calls back into
 * showRewardDialog, applyReward and removeComment, which change rows in place. Rows are matched by
 * comment id through indexOfComment, because positions can shift after inserts such as
 * addCommentToTop. FeedRefreshEvent on EventBus carries changes both ways: this fragment posts
 * feed-level updates and, once loaded, copies reply counts and reward totals from incoming events
 * into matching rows.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.FeedDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.binder.FeedCommentBinder;
import com.lansarix.lord.databinding.ItemFeedCommentBinding;
import com.lansarix.lord.dialog.FeedCommentActionDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.FeedCommentListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedCommentListFragment extends BaseListFragment {

    /**
     * Set in onAttach and cleared in onDetach, so calls made through it only work while the
     * fragment is attached.
     */
    private FeedDetailActivity feedDetailActivity;
    /**
     * Assigned as a side effect of createPresenter; it is the same object the base class receives
     * as its list presenter.
     */
    private FeedCommentListPresenter commentListPresenter;
    /**
     * Cache filled lazily from the fragment arguments by getFeedBean.
     */
    private FeedBean feedBean;

    /**
     * Finds a row by comment id with a linear scan, skipping items that are not FeedCommentBean.
     * Returns -1 for an empty id, before the first load, without an adapter, on an empty list or
     * when nothing matches; when ids repeat, the first match wins.
     */
    private int indexOfComment(String commentId) {
        if (TextUtils.isEmpty(commentId) || !isLoaded() || adapter == null) {
            return -1;
        }
        if (adapter.getItems().size() == 0) {
            return -1;
        }
        List list = adapter.getItems();

        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj instanceof FeedCommentBean
                    && TextUtils.equals(((FeedCommentBean) obj).getComment_id(), commentId)
            ) {
                return i;
            }
        }
        return -1;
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
    protected boolean showRetryButton() {
        return false;
    }

    public FeedBean getFeedBean() {
        // Reads the bean stored under the same key newInstance writes, so the fragment must have
        // been created through newInstance or getArguments is null here.
        if (feedBean == null) {
            feedBean = (FeedBean) getArguments().getSerializable("intentkey_feedbean");
        }
        return feedBean;
    }

    /**
     * Asks the host activity to reload the feed detail, then broadcasts an event with the feed's
     * id and cid so other subscribers showing this feed can refresh.
     */
    public void notifyFeedRefresh() {
        feedDetailActivity.loadFeedDetail();

        FeedRefreshEvent event = new FeedRefreshEvent(
                FeedRefreshEvent.ACTION_ACCEPT_OFFER,
                getFeedBean().getId()
        );
        event.setCid(getFeedBean().getCid());
        EventBus.getDefault().post(event);
    }

    @Override
    public List fetchData(String json) {
        // Only the "feed_comments" array of the response becomes rows; any other fields in the
        // object are dropped.
        JSONObject data = JSON.parseObject(json);
        String commentsJson = data.getString("feed_comments");
        return JSON.parseArray(commentsJson, FeedCommentBean.class);
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/community/v2/feed/listComments";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        feedDetailActivity = (FeedDetailActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        feedDetailActivity = null;
    }

    /**
     * Runs on the main thread, so adapter items can be changed directly; events that arrive before
     * the first load are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null || !isLoaded()) {
            return;
        }

        // Position is -1 when the event's comment is not in this list, and every branch below then
        // does nothing.
        int position = indexOfComment(event.getCommentId());
        FeedCommentBean comment;
        switch (event.getAction()) {
            // Actions 8 and 9 both overwrite the row's reply count with the event's value.
            case 8:
                if (position >= 0) {
                    comment = (FeedCommentBean) adapter.getItem(position);
                    comment.setReply_number(event.getReplyNumber());
                }
                break;

            // Action 4 replaces the row's reward flags and totals with the values in the event, so
            // the row shows whatever totals the sender computed rather than adding to its own.
            case 4:
                if (position >= 0) {
                    comment = (FeedCommentBean) adapter.getItem(position);
                    comment.setIs_reward_fudou(event.getIsRewardFudou());
                    comment.setTotal_reward_amount(event.getFudouNumber());
                    comment.setIs_reward_diamond(event.getIsRewardDiamond());
                    comment.setTotal_diamond_reward_amount(event.getDiamondNumber());
                }
                break;

            case 9:
                if (position >= 0) {
                    comment = (FeedCommentBean) adapter.getItem(position);
                    comment.setReply_number(event.getReplyNumber());
                }
                break;
        }
    }

    /**
     * Requests comment_type 1 for this feed's id; the reply list uses the same endpoint with type
     * 2.
     */
    @Override
    public com.lansarix.rx.beans.Param[] getParams() {
        return new com.lansarix.rx.beans.Param[]{
                new com.lansarix.rx.beans.Param("feed_id", getFeedBean().getId()),
                new com.lansarix.rx.beans.Param("comment_type", 1)// 1一级评论, 2二级回复
        };
    }

    /**
     * Builds the one binder for FeedCommentBean rows. Its listener routes taps: the item opens the
     * host's reply dialog, like sends a reward request, option opens the comment detail screen,
     * share asks the presenter to accept the reward offer for this comment, and long press loads
     * reward values through the presenter.
     */
    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder itemBinder = new FeedCommentBinder(
                feedDetailActivity,
                getFeedBean(),
                new FeedCommentBinder.FeedCommentListener() {
                    @Override
                    public void onCommentItemClick(FeedCommentBean comment, int index) {
                        feedDetailActivity.showReplyDialog(comment, index);
                    }

                    @Override
                    public void onCommentLikeClick(FeedCommentBean comment, int index) {
                        // Same argument shape as confirming the reward popup with "1" and "0": a
                        // first amount of 1, a second of 0, and type 1.
                        commentListPresenter.rewardComment(
                                getFeedBean().getId(),
                                comment.getComment_id(),
                                1, 0, 1, index
                        );
                    }

                    @Override
                    public void onCommentOptionClick(FeedCommentBean comment, int index) {
                        ActivityRouter.openFeedCommentDetail(getActivity(), comment, index);
                    }

                    @Override
                    public void onCommentShareClick(FeedCommentBean comment, int index) {
                        commentListPresenter.acceptOfferReward(
                                getFeedBean().getId(),
                                comment.getComment_id()
                        );
                    }

                    @Override
                    public void onCommentLongClick(FeedCommentBean comment, int index, int cannot) {
                        commentListPresenter.loadRewardValues(index, comment, cannot);
                    }
                }
        );
        // A whole-item click opens an action dialog at the holder's current layout position; its
        // reply callback opens the host reply dialog, its delete callback copies the comment text
        // to the clipboard, and its report callback asks the presenter to delete the comment.
        itemBinder.setClickListener(new BindingItemBinder.ItemClickListener<FeedCommentBean, ItemFeedCommentBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFeedCommentBinding> viewHolder, @NonNull FeedCommentBean comment) {
                FeedCommentActionDialog actionDialog = new FeedCommentActionDialog(
                        feedDetailActivity,
                        comment,
                        viewHolder.getLayoutPosition(),
                        new FeedCommentActionDialog.CommentActionListener() {
                            @Override
                            public void onReply(FeedCommentBean comment, int position) {
                                feedDetailActivity.showReplyDialog(comment, position);
                            }

                            @Override
                            public void onDelete(FeedCommentBean comment, int position) {
                                ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                manager.setPrimaryClip(ClipData.newPlainText("Label", comment.getContent()));
                                showToast(R.string.copy_to_paste_board);
                            }

                            @Override
                            public void onReport(FeedCommentBean comment, int position) {
                                commentListPresenter.deleteComment(comment, position);
                            }
                        }
                );
                actionDialog.show();
            }
        });

        return new TypeBinding[]{
                new TypeBinding<>(FeedCommentBean.class, itemBinder)
        };
    }

    /**
     * Stores the bean as a Serializable under the key getFeedBean reads back.
     */
    public static FeedCommentListFragment newInstance(FeedBean feedBean) {
        Bundle args = new Bundle();
        args.putSerializable("intentkey_feedbean", feedBean);
        FeedCommentListFragment fragment = new FeedCommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ListPresenter createPresenter() {
        // Keeps the presenter in a field as well as returning it, so listener callbacks can reach
        // its comment-specific methods.
        return commentListPresenter = new FeedCommentListPresenter(getRequestKey(), this);
    }

    /**
     * Hides the empty view first, since the list may have been empty, then inserts at index 0 and
     * scrolls so the new comment is visible.
     */
    public void addCommentToTop(FeedCommentBean comment) {
        getBaseListModel().showEmptyView.set(false);
        adapter.addItem(0, comment);
        this.getRecyclerView().smoothScrollToPosition(0);
    }

    /**
     * Dims the window behind the popup to 0.8 alpha and places the popup 20dp above the centre of
     * the fragment's root through a negative y offset. Dismissal restores alpha 1.0 and clears the
     * dim flag. The position and bean are kept for the reward request sent on confirm.
     */
    public void showRewardDialog(RewardValueBean rewardValues, final int position, final FeedCommentBean commentBean, final int isCanceled) {
        RewardPopup rewardPopup = new RewardPopup(getActivity(), rewardValues, false);

        WindowManager.LayoutParams wlBackground = getActivity().getWindow().getAttributes();
        wlBackground.alpha = 0.8f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(wlBackground);
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20.0f));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wlBackground = getActivity().getWindow().getAttributes();
                wlBackground.alpha = 1.0f;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(wlBackground);
            }
        });
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String diamondNumber, String fudouNumber) {
                // Picks the reward type from which amounts are not "0": both gives type 3, only
                // the first (diamond) gives type 1 with 0 for the second, only the second gives
                // type 2 with 0 for the first. For example "5" and "0" sends 5, 0, type 1. When
                // both are "0" nothing is sent; a non-numeric string throws NumberFormatException.
                if (!"0".equals(diamondNumber) && !"0".equals(fudouNumber)) {
                    commentListPresenter.rewardComment(
                            getFeedBean().getId(),
                            commentBean.getComment_id(),
                            Integer.parseInt(diamondNumber),
                            Integer.parseInt(fudouNumber),
                            3,
                            position
                    );
                } else if (!"0".equals(diamondNumber)) {
                    commentListPresenter.rewardComment(getFeedBean().getId(), commentBean.getComment_id(), Integer.parseInt(diamondNumber), 0, 1, position);
                } else if (!"0".equals(fudouNumber)) {
                    commentListPresenter.rewardComment(getFeedBean().getId(), commentBean.getComment_id(), 0, Integer.parseInt(fudouNumber), 2, position);
                }
            }
        });
    }

    /**
     * Updates the bean at position only if its id still equals commentId, so a stale position is
     * ignored. Both new totals are computed first from the stored string totals plus the added
     * amounts, e.g. total "5" plus 3 gives "8"; a null or non-numeric stored total throws
     * NumberFormatException. Type 1 writes only the fudou fields, 2 only the diamond fields, 3
     * both; any other type changes nothing.
     */
    public void applyReward(String commentId, int fudouNumber, int diamondNumber, int rewardType, int position) {
        FeedCommentBean comment = (FeedCommentBean) adapter.getItem(position);
        if (!TextUtils.equals(comment.getComment_id(), commentId)) {
            return;
        }

        int newFudouTotal = Integer.parseInt(comment.getTotal_reward_amount()) + fudouNumber;
        int newDiamondTotal = Integer.parseInt(comment.getTotal_diamond_reward_amount()) + diamondNumber;
        switch (rewardType) {
            case 1:
                comment.setIs_reward_fudou(1);
                comment.setTotal_reward_amount(String.valueOf(newFudouTotal));
                break;

            case 2:
                comment.setIs_reward_diamond(1);
                comment.setTotal_diamond_reward_amount(String.valueOf(newDiamondTotal));
                break;

            case 3:
                comment.setIs_reward_fudou(1);
                comment.setTotal_reward_amount(String.valueOf(newFudouTotal));
                comment.setIs_reward_diamond(1);
                comment.setTotal_diamond_reward_amount(String.valueOf(newDiamondTotal));
                break;
        }
    }

    /**
     * Removes the row that holds this comment, looked up again by id since position may be stale,
     * then broadcasts the feed's new comment count.
     */
    public void removeComment(FeedCommentBean comment, int position, String commentNumber, String replyNumber) {
        position = indexOfComment(comment.getComment_id());
        if (position < 0) {
            return;
        }

        removeItem(position);

        // Broadcasts the feed id with the given comment count so subscribers showing this feed can
        // update their counters.
        FeedRefreshEvent event = new FeedRefreshEvent(FeedRefreshEvent.ACTION_DELETE_COMMENT, getFeedBean().getId());
        event.setCommentNumber(commentNumber);
        EventBus.getDefault().post(event);
    }
}
