/*
 * Shows a comment's replies under the comment itself: on the first page fetchData puts the root
 * comment from the arguments at index 0, and the adapter draws it with FeedCommentHeadBinder while
 * other FeedCommentBean rows use FeedReplyBinder. The choice depends on the bean's commentFlag,
 * which getRootComment sets on the root. Taps go to FeedCommentPresenter or the hosting
 * FeedCommentDetailActivity, and the presenter comes back through showRewardDialog, applyReward
 * and removeReply. Reward changes to the root comment and reply deletions are broadcast on
 * EventBus.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.FeedCommentDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.binder.FeedCommentHeadBinder;
import com.lansarix.lord.binder.FeedReplyBinder;
import com.lansarix.lord.databinding.ItemFeedReplyBinding;
import com.lansarix.lord.dialog.FeedCommentActionDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.FeedCommentPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class FeedReplyListFragment extends BaseListFragment {

    /**
     * Set in onAttach and cleared in onDetach; both binders receive it when the adapter is
     * initialised.
     */
    private FeedCommentDetailActivity commentDetailActivity;
    private FeedCommentBean commentBean;
    /**
     * Assigned by createPresenter and used by the binder and dialog callbacks.
     */
    private FeedCommentPresenter replyPresenter;

    /**
     * Lazily loads the root comment from the arguments and sets its commentFlag, which the class
     * linker in initAdapter uses to pick the header binder. The flag is set only on the first
     * load. Requires creation through newInstance.
     */
    public FeedCommentBean getRootComment() {
        if (commentBean == null) {
            commentBean = (FeedCommentBean) getArguments().getSerializable("intentkey_commentbean");
            commentBean.setCommentFlag(true);
        }
        return commentBean;
    }

    /**
     * Header row: a tap opens the host's reply dialog, the reply button sends a reward with
     * amounts 1 and 0 and type 1, and a long press loads reward values through the presenter.
     */
    private ItemViewBinder createHeaderBinder() {
        return new FeedCommentHeadBinder(commentDetailActivity, new FeedCommentHeadBinder.FeedCommentListener() {
            @Override
            public void onCommentClick(FeedCommentBean comment, int position) {
                commentDetailActivity.showReplyDialog();
            }

            @Override
            public void onReplyClick(FeedCommentBean comment, int position) {
                replyPresenter.rewardComment(comment, 1, 0, 1);
            }

            @Override
            public void onCommentLongPress(FeedCommentBean comment, int position, int reserved) {
                replyPresenter.loadRewardValues(comment);
            }
        });
    }

    /**
     * Reply rows: long press loads reward values and a tap sends the same 1, 0, type 1 reward
     * request as the header. A whole-item click opens an action dialog at the holder's layout
     * position whose callbacks open a reply dialog aimed at that reply, copy its text to the
     * clipboard, or ask the presenter to delete it.
     */
    private ItemViewBinder createItemBinder() {
        BindingItemBinder<FeedCommentBean, ItemFeedReplyBinding> itemBinder = new FeedReplyBinder(commentDetailActivity, new FeedReplyBinder.FeedReplyListener() {
            @Override
            public void onItemLongClick(FeedCommentBean comment) {
                replyPresenter.loadRewardValues(comment);
            }

            @Override
            public void onItemClick(FeedCommentBean comment, int index) {
                replyPresenter.rewardComment(comment, 1, 0, 1);
            }
        });

        itemBinder.setClickListener(new BindingItemBinder.ItemClickListener<FeedCommentBean, ItemFeedReplyBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFeedReplyBinding> viewHolder, @NonNull FeedCommentBean comment) {
                FeedCommentActionDialog actionDialog = new FeedCommentActionDialog(
                        commentDetailActivity,
                        comment,
                        viewHolder.getLayoutPosition(),
                        new FeedCommentActionDialog.CommentActionListener() {
                            @Override
                            public void onReply(FeedCommentBean comment, int position) {
                                commentDetailActivity.showReplyDialogFor(comment);
                            }

                            @Override
                            public void onDelete(FeedCommentBean comment, int position) {
                                ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                manager.setPrimaryClip(ClipData.newPlainText("Label", comment.getContent()));
                                showToast(R.string.copy_to_paste_board);
                            }

                            @Override
                            public void onReport(FeedCommentBean comment, int position) {
                                replyPresenter.deleteComment(comment, position);
                            }
                        }
                );
                actionDialog.show();
            }
        });

        return itemBinder;
    }

    /**
     * On the first page the root comment goes first so it appears as the header; later pages hold
     * only replies. A missing or empty "feed_comments" array still leaves the header, so the first
     * page always has at least one row.
     */
    @Override
    public List fetchData(String json) {
        List data = new ArrayList();
        if (presenter.isFirstPage()) {
            data.add(getRootComment());
        }

        JSONObject result = JSON.parseObject(json);
        String repliesJson = result.getString("feed_comments");
        List replies = JSON.parseArray(repliesJson, FeedCommentBean.class);
        if (replies != null && replies.size() > 0) {
            data.addAll(replies);
        }
        return data;
    }

    /**
     * After the base adapter is set up, registers FeedCommentBean as one type with two binders;
     * getBinderPairs returns no pairs, leaving this one-to-many registration to decide how
     * FeedCommentBean rows are drawn.
     */
    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter.register(FeedCommentBean.class)
                .to(createHeaderBinder(), createItemBinder())
                .withClassLinker(new ClassLinker<FeedCommentBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<FeedCommentBean, ?>> index(
                            @NonNull FeedCommentBean comment) {
                        // Beans with commentFlag set get the header layout; every other bean gets
                        // the reply layout.
                        return comment.isCommentFlag() ? FeedCommentHeadBinder.class : FeedReplyBinder.class;
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        commentDetailActivity = (FeedCommentDetailActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        commentDetailActivity = null;
    }

    /**
     * Sends the root's comment id and feed id with comment_type 2 to the same endpoint the
     * top-level list uses.
     */
    @Override
    public com.lansarix.rx.beans.Param[] getParams() {
        return new com.lansarix.rx.beans.Param[]{
                new com.lansarix.rx.beans.Param("comment_id", getRootComment().getComment_id()),
                new com.lansarix.rx.beans.Param("feed_id", getRootComment().getFeed_id()),
                new com.lansarix.rx.beans.Param("comment_type", 2)// 1一级评论, 2二级回复
        };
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
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[0];
    }

    /**
     * Divider 0.5dp high, converted to pixels for the current density.
     */
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        int dividerHeight = DensityUtils.dp2px(getAppContext(), 0.5f);
        return new NormalLLRVDecoration(getContext(), dividerHeight, R.drawable.divider_e0_padding65);
    }

    public static FeedReplyListFragment newInstance(FeedCommentBean commentBean) {
        Bundle args = new Bundle();
        args.putSerializable("intentkey_commentbean", commentBean);
        FeedReplyListFragment fragment = new FeedReplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inserts at index 1 so the new reply sits just under the header at index 0, hiding the empty
     * view first, then scrolls to it.
     */
    public void addReplyToTop(FeedCommentBean reply) {
        getBaseListModel().showEmptyView.set(false);
        adapter.addItem(1, reply);
        getRecyclerView().smoothScrollToPosition(1);
    }

    @Override
    protected ListPresenter createPresenter() {
        return replyPresenter = new FeedCommentPresenter(getRequestKey(), this);
    }

    /**
     * Same dimming and placement as the comment list's popup, but window changes are skipped when
     * the fragment has no activity. Confirm picks the type from amounts that are not "0": both
     * gives 3, only diamond gives 1, only fudou gives 2; "0" and "7" sends 0, 7, type 2, and "0"
     * and "0" sends nothing.
     */
    public void showRewardDialog(RewardValueBean rewardValues, final FeedCommentBean replyBean) {
        RewardPopup rewardPopup = new RewardPopup(getActivity(), rewardValues, false);
        if (getActivity() != null) {
            WindowManager.LayoutParams wlBackground = getActivity().getWindow().getAttributes();
            wlBackground.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(wlBackground);
        }
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20.0f));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams wlBackground = getActivity().getWindow().getAttributes();
                    wlBackground.alpha = 1.0f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(wlBackground);
                }
            }
        });
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String diamondNumber, String fudouNumber) {
                if (!"0".equals(diamondNumber) && !"0".equals(fudouNumber)) {
                    replyPresenter.rewardComment(
                            replyBean,
                            Integer.parseInt(diamondNumber),
                            Integer.parseInt(fudouNumber),
                            3
                    );
                } else if (!"0".equals(diamondNumber)) {
                    replyPresenter.rewardComment(replyBean, Integer.parseInt(diamondNumber), 0, 1);
                } else if (!"0".equals(fudouNumber)) {
                    replyPresenter.rewardComment(replyBean, 0, Integer.parseInt(fudouNumber), 2);
                }
            }
        });
    }

    /**
     * Adds the amounts to the bean's string totals and writes fields by type: 1 fudou only, 2
     * diamond only, 3 both. For example a diamond total "2" plus 4 with type 2 becomes "6". A null
     * or non-numeric total throws NumberFormatException. The bean is changed in place and not
     * looked up in the list.
     */
    public void applyReward(FeedCommentBean comment, int fudouNumber, int diamondNumber, int rewardType) {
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

        // Only the root comment's changes are broadcast, carrying its feed id, comment id, both
        // flags and both new totals so a list holding the same comment id can copy them.
        if (comment.isCommentFlag()) {
            FeedRefreshEvent event = new FeedRefreshEvent(
                    FeedRefreshEvent.ACTION_REWARD_COMMENT,
                    comment.getFeed_id()
            );
            event.setCommentId(comment.getComment_id());
            event.setIsRewardFudou(comment.getIs_reward_fudou());
            event.setFudouNumber(comment.getTotal_reward_amount());
            event.setIsRewardDiamond(comment.getIs_reward_diamond());
            event.setDiamondNumber(comment.getTotal_diamond_reward_amount());
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Does nothing unless the item at position still has this reply's id, so a stale position is
     * ignored rather than removing the wrong row. The event names the root comment, not the reply,
     * along with both new counts.
     */
    public void removeReply(FeedCommentBean reply, int position, String commentNumber, String replyNumber) {
        if (!TextUtils.equals(((FeedCommentBean) adapter.getItem(position)).getComment_id(), reply.getComment_id())) {
            return;
        }

        removeItem(position);

        FeedRefreshEvent event = new FeedRefreshEvent(FeedRefreshEvent.ACTION_DELETE_REPLY, reply.getFeed_id());
        event.setCommentId(getRootComment().getComment_id());
        event.setCommentNumber(commentNumber);
        event.setReplyNumber(replyNumber);
        EventBus.getDefault().post(event);
    }
}
