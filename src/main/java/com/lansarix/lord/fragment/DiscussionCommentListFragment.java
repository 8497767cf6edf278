/*
 * Shows the paged comments of one discussion story inside DiscussionDetailActivity and keeps the
 * loaded rows in step with actions taken elsewhere. The story from the arguments supplies the id
 * for each request. DiscussionCommentListPresenter loads pages and carries out the reward,
 * reward-value and delete requests that come from StoryCommentBinder callbacks and the action
 * dialog. The public methods showRewardPopup, updateRewardState, addCommentToTop and deleteComment
 * change the list or its beans. onExpRefreshEvent applies reward and reply-count changes posted on
 * EventBus, locating rows by comment id through findCommentPosition. The host activity, held from
 * onAttach to onDetach, opens reply dialogs and expands its app bar on vertical swipes.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.DiscussionDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.binder.StoryCommentBinder;
import com.lansarix.lord.databinding.ItemStoryCommentBinding;
import com.lansarix.lord.dialog.StoryCommentActionDialog;
import com.lansarix.lord.event.ExpRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.DiscussionCommentListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiscussionCommentListFragment extends BaseListFragment {
    /**
     * Cached by getStory from the serialized argument on first use.
     */
    private StoryBean story;
    /**
     * Set in onAttach and cleared in onDetach; the item callbacks and the touch listener call it
     * directly.
     */
    private DiscussionDetailActivity detailActivity;
    /**
     * The same instance as the base presenter, kept with its subclass type so that reward and
     * delete requests can be made.
     */
    private DiscussionCommentListPresenter commentPresenter;

    /**
     * 从列表中查找评论id，评论在数据中的索引，用于更新评论数据
     */
    private int findCommentPosition(String commentId) {
        // Returns -1 for an empty id, a list that has not loaded, a missing adapter or an empty
        // adapter, so callers only need to check for a negative index.
        if (TextUtils.isEmpty(commentId) || !isLoaded() || adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }
        List items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // Non-comment items are skipped but still counted, so the returned value is an adapter
            // index; the first matching id wins.
            if (!(item instanceof StoryCommentBean)) {
                continue;
            }
            if (TextUtils.equals(((StoryCommentBean) item).getId(), commentId)) {
                return i;
            }
        }
        return -1;

    }

    public static DiscussionCommentListFragment newInstance(StoryBean story) {
        Bundle args = new Bundle();
        args.putSerializable("intentkey_story_bean", story);
        DiscussionCommentListFragment fragment = new DiscussionCommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public StoryBean getStory() {
        if (story == null) {
            story = (StoryBean) getArguments().getSerializable("intentkey_story_bean");
        }
        return story;
    }

    @Override
    protected void initView(View viewRoot) {
        super.initView(viewRoot);
        presenter.setRefreshing(true);
    }

    @Override
    protected ListPresenter createPresenter() {
        // Assigning inside the return keeps commentPresenter and the base presenter as the same
        // object.
        return commentPresenter = new DiscussionCommentListPresenter(getRequestKey(), this, 2);
    }

    @Override
    public List fetchData(String data) {
        // The response is an object, and only its contentList field holds the comment array, so
        // that field is extracted before parsing.
        data = JSON.parseObject(data).getString("contentList");
        return JSON.parseArray(data, StoryCommentBean.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be DiscussionDetailActivity; any other host throws
        // ClassCastException here.
        detailActivity = (DiscussionDetailActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        detailActivity = null;
    }

    //更新评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpRefreshEvent(ExpRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (!isLoaded()) {
            return;
        }
        int index = findCommentPosition(event.getCommentId());
        switch (event.getAction()) {
            // Action 4 copies the reward flags and totals from the event onto the matching bean,
            // when the comment is in the list.
            case 4:
                if (index >= 0) {
                    StoryCommentBean comment = (StoryCommentBean) adapter.getItem(index);
                    comment.setIsRewardFudou(event.getIsRewardFudou());
                    comment.setTotalFudouNum(event.getFudouNumber());
                    comment.setIsRewardDiamond(event.getIsRewardDiamond());
                    comment.setTotalDiamondsNum(event.getDiamondNumber());
                }
                break;
            // Actions 8 and 9 add the signed change to the reply count held as a string; for
            // example, "5" with a change of -2 becomes "3". parseInt throws on a non-numeric
            // count.
            case 8:
            case 9:
                if (index >= 0) {
                    StoryCommentBean comment = (StoryCommentBean) adapter.getItem(index);
                    int replyNum = Integer.parseInt(comment.getReplyNum()) + event.getChangeCommentNumber();
                    comment.setReplyNum(String.valueOf(replyNum));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is off; the list grows by paging and changes through direct inserts and
        // removals.
        return false;
    }

    @Override
    protected boolean showRetryButton() {
        return false;
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // Tracks vertical travel from the down point to the last move. On release, more than 25 px
        // in either direction expands the app bar: down at 100 and up at 130 travels 30 and
        // expands it, while up at 120 travels only 20 and does nothing. Returning true consumes
        // every event on the root layout.
        binding.frameRootLayout.setOnTouchListener(new View.OnTouchListener() {
            private float downY;
            private float moveY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        moveY = downY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if ((moveY - downY) > 0 && Math.abs(moveY - downY) > 25) {
                            //向下
                            detailActivity.setAppBarExpanded(true);
                        } else if ((moveY - downY) < 0 && Math.abs(moveY - downY) > 25) {
                            //向上
                            detailActivity.setAppBarExpanded(true);
                        }
                        break;

                }
                return true;
            }
        });
    }

    @Override
    public Param[] getParams() {
        // The story id identifies the discussion, and type 1 is sent with every page request.
        return new Param[]{new Param("id", getStory().getId()), new Param("type", 1)};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder itemBinder = new StoryCommentBinder(getActivity(), new StoryCommentBinder.StoryCommentActionListener() {
            @Override
            public void onReplyClick(StoryCommentBean commentBean, int position) {
                detailActivity.showReplyDialog(commentBean, position);
            }

            @Override
            public void onPraiseClick(StoryCommentBean commentBean, int position) {
                // Praise rewards one fudou with type 1, and the diamond button rewards one diamond
                // with type 2, the same type values that showRewardPopup uses.
                commentPresenter.rewardComment(commentBean, 1, 0, 1);
            }

            @Override
            public void onDiamondClick(StoryCommentBean commentBean, int position) {
                commentPresenter.rewardComment(commentBean, 0, 1, 2);
            }

            @Override
            public void onLongPress(StoryCommentBean commentBean, int position) {
                // A long press asks the presenter for reward values instead of rewarding at once.
                commentPresenter.loadRewardValues(commentBean);
            }

            @Override
            public void onMoreClick(StoryCommentBean commentBean, int position) {
                ActivityRouter.openDiscussionCommentDetail(getActivity(), commentBean, position);
            }
        });
        itemBinder.setClickListener(new BindingItemBinder.ItemClickListener<StoryCommentBean, ItemStoryCommentBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemStoryCommentBinding> holder, @NonNull StoryCommentBean commentBean) {
                // The row's current layout position is passed into the dialog and forwarded to the
                // reply and delete actions.
                StoryCommentActionDialog actionDialog = new StoryCommentActionDialog(detailActivity, commentBean, holder.getLayoutPosition(), new StoryCommentActionDialog.StoryCommentActionListener() {
                    @Override
                    public void onReply(StoryCommentBean commentBean, int position) {
                        detailActivity.showReplyDialog(commentBean, position);
                    }

                    @Override
                    public void onCopy(StoryCommentBean commentBean, int position) {
                        // Only the comment text is copied, under the label "Label".
                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", commentBean.getText());
                        cm.setPrimaryClip(clipData);
                        showToast(R.string.copy_to_paste_board);
                    }

                    @Override
                    public void onReport(StoryCommentBean commentBean, int position) {
                        // The report choice sends a delete request for this comment and its row
                        // position through the presenter.
                        commentPresenter.deleteDiscussComment(commentBean, position);
                    }
                });
                actionDialog.show();
            }
        });
        return new TypeBinding[]{
                new TypeBinding(StoryCommentBean.class, itemBinder)
        };
    }

    @Override
    public String getRequestKey() {
        return "territory/listExperienceDiscussComments";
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

    //显示打赏功能弹窗
    public void showRewardPopup(RewardValueBean valueBean, final StoryCommentBean comment) {
        RewardPopup rewardPopup = new RewardPopup(getActivity(), valueBean);
        if (getActivity() != null) {
            // While the popup is open, the window alpha drops to 0.8 with FLAG_DIM_BEHIND, and
            // onDismiss restores 1.0 and clears the flag. getActivity is checked each time because
            // the fragment may be detached by then.
            final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.8f; //0.0-1.0
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
        // The popup is centered in the root view and shifted up by 20dp.
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20.0F));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1.0f; //0.0-1.0
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudouNumber, String diamondNumber) {
                // Amounts arrive as strings, and only an exact "0" counts as none. Both non-zero
                // send type 3, only fudou sends type 1, and only diamond sends type 2; both "0"
                // send nothing. For example, "5" and "0" give rewardComment(comment, 5, 0, 1).
                // parseInt throws on non-digit text.
                if (!"0".equals(fudouNumber) && !"0".equals(diamondNumber)) {
                    commentPresenter.rewardComment(comment, Integer.parseInt(fudouNumber), Integer.parseInt(diamondNumber), 3);
                } else if (!"0".equals(fudouNumber)) {
                    commentPresenter.rewardComment(comment, Integer.parseInt(fudouNumber), 0, 1);
                } else if (!"0".equals(diamondNumber)) {
                    commentPresenter.rewardComment(comment, 0, Integer.parseInt(diamondNumber), 2);
                }
            }
        });
    }

    //更新评论的打赏状态与打赏数
    public void updateRewardState(StoryCommentBean commentBean, int fudouNumber, int digiaonNumber, int rewardType) {
        // Both totals are parsed and summed as long before the switch, even when only one is
        // written. For example, a total of "10" plus 5 under type 1 becomes "15" with the fudou
        // flag set to 1. Types other than 1, 2 and 3 leave the bean unchanged.
        long newFudou = Long.parseLong(commentBean.getTotalFudouNum()) + fudouNumber;
        long newDiamond = Long.parseLong(commentBean.getTotalDiamondsNum()) + digiaonNumber;
        switch (rewardType) {
            case 1:
                commentBean.setIsRewardFudou(1);
                commentBean.setTotalFudouNum(String.valueOf(newFudou));
                break;
            case 2:
                commentBean.setIsRewardDiamond(1);
                commentBean.setTotalDiamondsNum(String.valueOf(newDiamond));
                break;
            // Type 3 writes both flags and totals and then runs into default, which does nothing
            // more.
            case 3:
                commentBean.setIsRewardFudou(1);
                commentBean.setTotalFudouNum(String.valueOf(newFudou));
                commentBean.setIsRewardDiamond(1);
                commentBean.setTotalDiamondsNum(String.valueOf(newDiamond));
            default:
                break;
        }
    }

    //将新评论添加到到列表最顶部
    public void addCommentToTop(StoryCommentBean newComment) {
        // The empty view is hidden first because the list may have been empty; the comment is then
        // inserted at index 0 and the list scrolls to show it.
        getBaseListModel().showEmptyView.set(false);
        adapter.addItem(0, newComment);
        getRecyclerView().smoothScrollToPosition(0);
    }

    //删除评论
    public void deleteComment(StoryCommentBean commentBean, int position) {
        // position may be stale, so the row is looked up again by id before it is removed.
        int index = findCommentPosition(commentBean.getId());
        //根据id判断列表索引与删除的评论是否一致
        if (index >= 0) {
            removeItem(index);
            // The removed count is the comment itself plus its replies. For example, replyNum "3"
            // gives 4, which is posted on EventBus as -4 with action 7 and the comment's
            // resourceId.
            int changeNumber = Integer.parseInt(commentBean.getReplyNum()) + 1;
            ExpRefreshEvent refreshEvent = new ExpRefreshEvent(7, commentBean.getResourceId());
            refreshEvent.setChangeCommentNumber(-changeNumber);
            EventBus.getDefault().post(refreshEvent);
        }
    }
}
