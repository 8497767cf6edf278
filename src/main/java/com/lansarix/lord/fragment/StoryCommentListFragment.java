/*
 * Shows the paged comment list of one story, loaded with the request key
 * territory/listStoryComments and the story id read from the fragment arguments. Row callbacks
 * send replies to the hosting StoryDetailActivity, and send rewards, reward-value loading and
 * deletion to the StoryCommentListPresenter that createPresenter builds and keeps in
 * commentListPresenter. The public methods showRewardDialog, applyReward, addNewComment and
 * removeComment change the adapter's items in place. StoryRefreshEvent posts handled on the main
 * thread patch the reward totals and reply counts of the matching row. getStory reads the story
 * from the argument key that newInstance writes.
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
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.StoryDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.binder.StoryCommentBinder;
import com.lansarix.lord.databinding.ItemStoryCommentBinding;
import com.lansarix.lord.dialog.StoryCommentActionDialog;
import com.lansarix.lord.event.StoryRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.StoryCommentListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 根据StoryID取得相关联的STORY CONMENT 列表
 */
public class StoryCommentListFragment extends BaseListFragment {

    /**
     * Filled on the first getStory call from the arguments and reused after that.
     */
    private StoryBean story;
    /**
     * Set in onAttach by casting the context and cleared in onDetach, so callbacks that use it run
     * only while the fragment is attached to a StoryDetailActivity.
     */
    private StoryDetailActivity storyDetailActivity;
    /**
     * The same object createPresenter returns, kept with its own type so row callbacks can call
     * the comment-specific reward, reward-value and delete requests.
     */
    private StoryCommentListPresenter commentListPresenter;

    /**
     * 找到评论在列表中位置
     */
    private int findCommentPosition(String commentId) {
        // Returns -1 for an empty id or before the list has loaded, so callers treat both cases
        // like a comment that isn't listed.
        if (TextUtils.isEmpty(commentId) || !isLoaded())
            return -1;
        //先判空
        if (adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }

        //匹配所在位置并返回
        List list = adapter.getItems();
        // Scans the adapter items in order and skips entries of other types; the first comment
        // with an equal id wins, so ids [a, b, a] searched for a give 0.
        for (int i = 0; i < list.size(); i++) {
            Object entity = list.get(i);
            if (!(entity instanceof StoryCommentBean))
                continue;

            StoryCommentBean comment = (StoryCommentBean) entity;
            if (TextUtils.equals(comment.getId(), commentId)) {
                return i;
            }
        }
        return -1;
    }

    public StoryBean getStory() {
        if (story == null) {
            // Works only when the fragment was built by newInstance; the cast expects a StoryBean
            // under that key.
            story = (StoryBean) getArguments().getSerializable("intentkey_story_bean");
        }
        return story;
    }

    @Override
    protected ListPresenter createPresenter() {
        // Stores the new presenter in the field as a side effect, so the typed reference is ready
        // before any row callback runs.
        return commentListPresenter = new StoryCommentListPresenter(getRequestKey(), this, 2);
    }

    @Override
    public List fetchData(String reply) {
        // Expects a JSON object whose contentList value holds a JSON array of comments; the parsed
        // list becomes the page's items.
        JSONObject object = JSON.parseObject(reply);
        return JSON.parseArray(object.getString("contentList"), StoryCommentBean.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast ties this fragment to StoryDetailActivity as host.
        storyDetailActivity = (StoryDetailActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        storyDetailActivity = null;
    }


    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * 更新Story的评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryRefreshEvent(StoryRefreshEvent event) {
        // Events that arrive before the first load are dropped, since there are no rows to patch
        // yet.
        if (event == null || !isLoaded()) {
            return;
        }

        //找到评论在列表中的位置
        int findPos = findCommentPosition(event.getCommentId());

        //取得操作的事件并进行处理
        int action = event.getAction();
        // Only actions 4, 8 and 9 change anything, and only when the comment is listed. The beans
        // are edited in place, and nothing here notifies the adapter.
        switch (action) {
            case 4://评论打赏
                if (findPos >= 0) {
                    StoryCommentBean entity = (StoryCommentBean) adapter.getItem(findPos);

                    // The reward flags and totals are copied as the event gives them, replacing
                    // what the row held.
                    entity.setIsRewardFudou(event.getIsRewardFudou());
                    entity.setTotalFudouNum(event.getFudouNumber());

                    entity.setIsRewardDiamond(event.getIsRewardDiamond());
                    entity.setTotalDiamondsNum(event.getDiamondNumber());
                }
                break;

            case 8://刷新评论下的回复数量
                if (findPos >= 0) {
                    StoryCommentBean entity = (StoryCommentBean) adapter.getItem(findPos);

                    // The reply count is stored as a string, and the event's signed change is
                    // added to it: "5" with a change of -2 becomes "3".
                    int oldValue = Integer.parseInt(entity.getReplyNum());
                    entity.setReplyNum(String.valueOf(oldValue + event.getChangeCommentNumber()));
                }
                break;

            case 9://刷新评论下的回复数量
                if (findPos >= 0) {
                    StoryCommentBean entity = (StoryCommentBean) adapter.getItem(findPos);

                    int oldValue = Integer.parseInt(entity.getReplyNum());
                    entity.setReplyNum(String.valueOf(oldValue + event.getChangeCommentNumber()));
                }
                break;

        }
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        // Tracks a vertical drag on the root layout to collapse or expand the host's app bar.
        // Returning true consumes every touch on the root.
        binding.frameRootLayout.setOnTouchListener(new View.OnTouchListener() {

            private float downX, downY;
            private float currentX, currentY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        // currentY is reset to the press point, so a tap with no move gives a
                        // difference of zero and changes nothing.
                        currentY = downY;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        currentX = event.getX();
                        currentY = event.getY();
                        break;

                    case MotionEvent.ACTION_UP:

                        // The drag must travel more than 25 pixels: y 100 to 160 (+60) collapses
                        // the bar, 100 to 40 (-60) expands it, and 100 to 120 does nothing.
                        if (((currentY - downY) > 0) && (Math.abs(currentY - downY) > 25)) {//向下滑动
                            storyDetailActivity.setAppBarCollapsed(true);
                        } else if (((currentY - downY) < 0) && (Math.abs(currentY - downY) > 25)) {//向上滑动
                            storyDetailActivity.setAppBarCollapsed(false);
                        }
                        break;
                }

                return true;
            }
        });

    }

    @Override
    public Param[] getParams() {
        // Each request sends the story id and a fixed type of 1.
        return new Param[]{
                new Param("id", getStory().getId()),//剧情ID
                new Param("type", 1),
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Row buttons pass the comment and its adapter position either to the host (reply) or to
        // the presenter (rewards and reward values), or open the comment detail screen.
        BindingItemBinder binder = new StoryCommentBinder(getActivity(), new StoryCommentBinder.StoryCommentActionListener() {

            @Override
            public void onReplyClick(StoryCommentBean comment, int postion) {//回复当前评论
                storyDetailActivity.showReplyDialog(comment, postion);
            }

            @Override
            public void onPraiseClick(StoryCommentBean comment, int postion) {
                // Uses the same argument order as the confirm handler in showRewardDialog: one
                // fudou, no diamonds, action 1.
                commentListPresenter.rewardComment(comment, 1, 0, 1);
            }

            @Override
            public void onDiamondClick(StoryCommentBean comment, int postion) {
                // Sends one diamond and no fudou, with action 2.
                commentListPresenter.rewardComment(comment, 0, 1, 2);
            }

            @Override
            public void onLongPress(StoryCommentBean comment, int postion) {//加载打赏数值
                commentListPresenter.loadRewardValues(postion, comment);
            }

            @Override
            public void onMoreClick(StoryCommentBean comment, int postion) {
                ActivityRouter.openStoryCommentDetail(getActivity(), comment, postion);
            }
        });
        // A tap on the row body opens an action dialog with reply, copy and delete-request
        // choices, all tied to this comment.
        binder.setClickListener(new BindingItemBinder.ItemClickListener<StoryCommentBean, ItemStoryCommentBinding>() {

            @Override
            public void onItemClick(BindingHolder<ItemStoryCommentBinding> holder, @NonNull StoryCommentBean entity) {
                // The position is the one shown when tapped; removeComment looks the comment up
                // again by id before removing.
                StoryCommentActionDialog dialog = new StoryCommentActionDialog(storyDetailActivity, entity, holder.getLayoutPosition(), new StoryCommentActionDialog.StoryCommentActionListener() {


                    @Override
                    public void onReply(StoryCommentBean entity, int position) {
                        storyDetailActivity.showReplyDialog(entity, position);
                    }

                    @Override
                    public void onCopy(StoryCommentBean entity, int position) {
                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the comment text to the clipboard as plain text, then confirms
                        // with a toast.
                        cm.setPrimaryClip(ClipData.newPlainText("Label", entity.getText()));
                        showToast(R.string.copy_to_paste_board);
                    }

                    @Override
                    public void onReport(StoryCommentBean entity, int position) {//删除操作
                        commentListPresenter.deleteComment(entity, position);
                    }
                });
                dialog.show();
            }
        });
        // StoryCommentBean is the only item type this list binds.
        return new TypeBinding[]{new TypeBinding<>(StoryCommentBean.class, binder)};
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.make_you_comment;
    }

    @Override
    protected boolean showRetryButton() {
        return false;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    public String getRequestKey() {
        // The same key is passed to the presenter in createPresenter.
        return "territory/listStoryComments";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    public static StoryCommentListFragment newInstance(StoryBean story) {
        Bundle args = new Bundle();
        // The story must be Serializable to be stored here, and getStory reads it back from this
        // key.
        args.putSerializable("intentkey_story_bean", story);
        StoryCommentListFragment fragment = new StoryCommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Turns on load-more, which fits isPaged returning true.
        getAdapter().loadMoreEnabled = true;
    }

    /**
     * 显示打赏弹窗，确认后打赏评论
     */
    public void showRewardDialog(RewardValueBean bean, int postion, StoryCommentBean map) {

        // Dims the activity window while the popup is open: alpha drops to 0.8 and FLAG_DIM_BEHIND
        // is added, and the dismiss listener restores alpha 1 and clears the flag.
        final RewardPopup popup = new RewardPopup(getActivity(), bean);

        if (getActivity() != null) {
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(params);
        }
        // Centres the popup on the fragment root, moved 20 dp up.
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20f));

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(params);
                }
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudou, String diamond) {

                // The amounts arrive as strings. Both non-zero sends action 3, only fudou sends
                // action 1, only diamond sends action 2, and "0" for both sends nothing; ("5",
                // "0") calls rewardComment(map, 5, 0, 1).
                if (!"0".equals(fudou) && !"0".equals(diamond)) {
                    commentListPresenter.rewardComment(map, Integer.parseInt(fudou), Integer.parseInt(diamond), 3);
                } else if (!"0".equals(fudou)) {
                    commentListPresenter.rewardComment(map, Integer.parseInt(fudou), 0, 1);
                } else if (!"0".equals(diamond)) {
                    commentListPresenter.rewardComment(map, 0, Integer.parseInt(diamond), 2);
                }
            }
        });
    }

    /**
     * 打赏成功后回调,刷新评论记录
     */
    public void applyReward(StoryCommentBean entity, int reaward_fudou, int reward_diamond, int action) {

        // Both new totals are worked out first, but only the ones the action picks are stored.
        // With totals "10" and "4", rewards 5 and 0 and action 1, fudou becomes "15" and diamonds
        // stay "4".
        long fudou = Long.parseLong(entity.getTotalFudouNum()) + reaward_fudou;
        long num = Long.parseLong(entity.getTotalDiamondsNum()) + reward_diamond;

        // Any action other than 1, 2 or 3 leaves the comment unchanged.
        switch (action) {
            case 1:
                entity.setIsRewardFudou(1);
                entity.setTotalFudouNum(String.valueOf(fudou));
                break;

            case 2:
                entity.setIsRewardDiamond(1);
                entity.setTotalDiamondsNum(String.valueOf(num));
                break;

            case 3:
                entity.setIsRewardFudou(1);
                entity.setTotalFudouNum(String.valueOf(fudou));
                entity.setIsRewardDiamond(1);
                entity.setTotalDiamondsNum(String.valueOf(num));
                break;
        }
    }

    /**
     * 添加最新信息至列表中
     *
     * @param entity
     */
    public void addNewComment(StoryCommentBean entity) {
        // Hides the empty view first, because the list may have been empty before this insert. The
        // new comment goes to the top, and the list scrolls there.
        getBaseListModel().showEmptyView.set(false);
        adapter.addItem(0, entity);
        getRecyclerView().smoothScrollToPosition(0);
    }

    /**
     * 删除评论列表操作
     */
    public void removeComment(StoryCommentBean entity, int postion) {
        // The position may no longer match after the list has changed, so the row is looked up
        // again by id. A comment no longer listed is skipped.
        postion = findCommentPosition(entity.getId());
        if (postion < 0)
            return;

        removeItem(postion);

        //刷新评论总数：回复数加上被删除的评论本身
        int changeNumber = Integer.parseInt(entity.getReplyNum()) + 1;

        //发送事件，刷新列表当前评论
        StoryRefreshEvent refresh = new StoryRefreshEvent(7, entity.getResourceId());
        // Posts action 7 with the story's resource id and a negative count, so a comment with "3"
        // replies posts -4.
        refresh.setChangeCommentNumber(-changeNumber);
        EventBus.getDefault().post(refresh);
    }

}
