/*
 * Shows one comment followed by its replies. The comment from the arguments is flagged and placed
 * first on the first page, and the "contentList" replies follow it. A ClassLinker sends the
 * flagged bean to StoryCommentHeadBinder and unflagged StoryCommentBean items to StoryReplyBinder.
 * Callbacks route to a DiscussionReplyPresenter for reward values, rewards and deletion, and
 * tapping a reply opens an action dialog for reply, copy and delete. Reward changes on the head
 * comment and reply removals are posted to the default EventBus as ExpRefreshEvent objects. The
 * host must be a DiscussionCommentDetailActivity, which opens reply dialogs and serves as the
 * binders' context.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import com.lansarix.lord.activity.DiscussionCommentDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.binder.StoryCommentHeadBinder;
import com.lansarix.lord.binder.StoryReplyBinder;
import com.lansarix.lord.databinding.ItemStoryReplyBinding;
import com.lansarix.lord.dialog.StoryCommentActionDialog;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.event.ExpRefreshEvent;
import com.lansarix.lord.presenter.DiscussionReplyPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class DiscussionReplyListFragment extends BaseListFragment {
    /**
     * Argument comment, cached on the first getCommentBean call with its commentFlag set to true.
     */
    private StoryCommentBean commentBean;
    private DiscussionReplyPresenter replyPresenter;
    /**
     * Set in onAttach and cleared in onDetach. The binders built in initAdapter receive whatever
     * value it holds at that moment, so initAdapter must run while the fragment is attached.
     */
    private DiscussionCommentDetailActivity commentDetailActivity;

    public StoryCommentBean getCommentBean() {
        if (commentBean == null) {
            commentBean = (StoryCommentBean) getArguments().getSerializable("intentkey_commentbean");
            // Setting the flag before the bean is first listed is what routes it to
            // StoryCommentHeadBinder and lets applyReward treat it as the head comment.
            commentBean.setCommentFlag(true);
        }
        return commentBean;
    }

    @Override
    public List fetchData(String jsonData) {
        List data = new ArrayList();
        // Only the first page gets the head comment, so later pages append replies without
        // repeating it. Example: a first page with two replies yields [comment, r1, r2], and the
        // next page yields just its own replies.
        if (presenter.isFirstPage()) {
            data.add(getCommentBean());
        }
        JSONObject jsonObject = JSON.parseObject(jsonData);
        List list = JSON.parseArray(jsonObject.getString("contentList"), StoryCommentBean.class);
        // A missing or empty "contentList" leaves only the head row on the first page and an empty
        // list on later pages.
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        return data;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Both binders are registered for the same class, and index picks one for each item by its
        // commentFlag.
        adapter.register(StoryCommentBean.class)
                .to(createAdapterBinder(), createReplyBinder()).withClassLinker(new ClassLinker<StoryCommentBean>() {

            @NonNull
            @Override
            public Class<? extends ItemViewBinder<StoryCommentBean, ?>> index(@NonNull StoryCommentBean comment) {
                if (comment.isCommentFlag()) {
                    return StoryCommentHeadBinder.class;
                } else {
                    return StoryReplyBinder.class;
                }
            }
        });
    }

    /**
     * onReply opens the host's reply dialog, onLike sends saveReward(bean, 1, 0, 1), onMore sends
     * saveReward(bean, 0, 1, 2), and a long press loads reward values.
     */
    private ItemViewBinder createAdapterBinder() {
        return new StoryCommentHeadBinder(commentDetailActivity, new StoryCommentHeadBinder.CommentHeadListener() {
            @Override
            public void onReply(StoryCommentBean bean, int position) {
                commentDetailActivity.showReplyDialog();
            }

            @Override
            public void onLike(StoryCommentBean bean, int position) {
                replyPresenter.saveReward(bean, 1, 0, 1);
            }

            @Override
            public void onMore(StoryCommentBean bean, int position) {
                replyPresenter.saveReward(bean, 0, 1, 2);
            }

            @Override
            public void onLongPress(StoryCommentBean bean) {
                replyPresenter.loadRewardValues(bean);
            }
        });
    }

    private ItemViewBinder createReplyBinder() {
        // On reply rows, a long press loads reward values, onReplyClick sends a one-unit reward
        // with action 1, and onLikeClick sends a one-unit reward with action 2.
        BindingItemBinder<StoryCommentBean, ItemStoryReplyBinding> binder = new StoryReplyBinder(commentDetailActivity,
                new StoryReplyBinder.StoryReplyListener() {
                    @Override
                    public void onLongPress(StoryCommentBean bean) {
                        replyPresenter.loadRewardValues(bean);
                    }

                    @Override
                    public void onReplyClick(StoryCommentBean bean, int position) {
                        replyPresenter.saveReward(bean, 1, 0, 1);
                    }

                    @Override
                    public void onLikeClick(StoryCommentBean bean, int position) {
                        replyPresenter.saveReward(bean, 0, 1, 2);
                    }
                });
        binder.setClickListener(new BindingItemBinder.ItemClickListener<StoryCommentBean, ItemStoryReplyBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemStoryReplyBinding> holder, @NonNull StoryCommentBean dataItem) {
                // The dialog receives the row's layout position at tap time. Its onReport callback
                // passes that position and the bean to deleteComment.
                new StoryCommentActionDialog(commentDetailActivity,
                        dataItem,
                        holder.getLayoutPosition(), new StoryCommentActionDialog.StoryCommentActionListener() {
                    @Override
                    public void onReply(StoryCommentBean bean, int position) {
                        commentDetailActivity.replyToComment(bean);
                    }

                    @Override
                    public void onCopy(StoryCommentBean bean, int position) {
                        // Puts the reply text on the system clipboard as plain text and then shows
                        // a toast.
                        ClipboardManager cm = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("Label", bean.getText()));
                        showToast(R.string.copy_to_paste_board);
                    }

                    @Override
                    public void onReport(StoryCommentBean bean, int position) {
                        replyPresenter.deleteComment(bean, position);
                    }
                }).show();
            }
        });
        return binder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException for any other host activity.
        commentDetailActivity = (DiscussionCommentDetailActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        commentDetailActivity = null;
    }

    @Override
    public String getRequestKey() {
        return "territory/listExperienceDiscussComments";
    }

    @Override
    public Param[] getParams() {
        // Replies are requested by the head comment's id, so getCommentBean must succeed before
        // any page loads.
        return new Param[]{
                new Param("id", getCommentBean().getId()),
                new Param("type", 2)
        };
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        int decorationHeight = DensityUtils.dp2px(getAppContext(), 0.5f);
        return new NormalLLRVDecoration(getContext(),
                decorationHeight, R.drawable.divider_e0_padding65);
    }

    public static DiscussionReplyListFragment newInstance(StoryCommentBean bean) {
        DiscussionReplyListFragment fragment = new DiscussionReplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentkey_commentbean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showRewardDialog(RewardValueBean bean, StoryCommentBean comment) {
        RewardPopup popup = new RewardPopup(getActivity(), bean);
        // The window is dimmed to alpha 0.8 with FLAG_DIM_BEHIND while the popup shows and
        // restored to alpha 1 on dismiss. Each step is skipped when no activity is attached.
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            //0.0-1.0
            lp.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }

        // Centered on the root view and raised 20 dp by the negative y offset.
        popup.showAtLocation(binding.getRoot(),
                Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //0.0-1.0
                    lp.alpha = 1.f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudouAmount, String diamond) {
                // Example: ("0","4") sends saveReward(comment, 0, 4, 2); ("0","0") sends nothing;
                // two non-zero values go together with action 3. parseInt throws on non-numeric
                // text.
                if ("0".equals(fudouAmount) || "0".equals(diamond)) {
                    if (!"0".equals(fudouAmount)) {
                        replyPresenter.saveReward(comment, Integer.parseInt(fudouAmount), 0, 1);
                    } else if (!"0".equals(diamond)) {
                        replyPresenter.saveReward(comment, 0, Integer.parseInt(diamond), 2);
                    }
                } else {
                    replyPresenter.saveReward(comment, Integer.parseInt(fudouAmount), Integer.parseInt(diamond), 3);
                }
            }
        });
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Returns no pairs, because initAdapter registers the comment binders itself through the
        // class linker.
        return new TypeBinding[0];
    }

    @Override
    protected ListPresenter createPresenter() {
        // Kept with its concrete type for reward and delete calls; the same instance becomes the
        // base presenter.
        replyPresenter = new DiscussionReplyPresenter(getRequestKey(), this, 2);
        return replyPresenter;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        presenter.setRefreshing(true);
    }

    /**
     * Adds the granted amounts into the bean's string totals: action 1 updates fudou, action 2
     * updates diamonds and action 3 updates both, setting each matching flag to 1. Example: a
     * total of "7" with diamond 2 and action 2 becomes "9". Both totals are parsed first, so a
     * null or non-numeric total throws before anything changes.
     */
    public void applyReward(StoryCommentBean setting, int fudouAmount, int diamond, int action) {
        int currentFudou = Integer.parseInt(setting.getTotalFudouNum());
        int currentDiamond = Integer.parseInt(setting.getTotalDiamondsNum());

        switch (action) {
            case 1:
                setting.setIsRewardFudou(1);
                setting.setTotalFudouNum(String.valueOf(currentFudou + fudouAmount));
                break;
            case 2:
                setting.setIsRewardDiamond(1);
                setting.setTotalDiamondsNum(String.valueOf(currentDiamond + diamond));
                break;
            case 3:
                setting.setIsRewardFudou(1);
                setting.setTotalFudouNum(String.valueOf(currentFudou + fudouAmount));
                setting.setIsRewardDiamond(1);
                setting.setTotalDiamondsNum(String.valueOf(currentDiamond + diamond));
                break;
        }
        // Only the head comment has its new flags and totals posted, as an action 4 event keyed by
        // its resource id and carrying its own id. Rewards on reply rows change only locally.
        if (setting.isCommentFlag()) {
            ExpRefreshEvent event = new ExpRefreshEvent(4, setting.getResourceId());
            event.setCommentId(setting.getId());
            event.setIsRewardFudou(setting.getIsRewardFudou());
            event.setFudouNumber(setting.getTotalFudouNum());
            event.setIsRewardDiamond(setting.getIsRewardDiamond());
            event.setDiamondNumber(setting.getTotalDiamondsNum());
            EventBus.getDefault().post(event);
        }
    }

    public void removeComment(StoryCommentBean comment, int position) {
        // The row is looked up again, since position may be stale after the list shifted while
        // the request was pending. A reply no longer listed is skipped.
        position = adapter.getItems().indexOf(comment);
        if (position < 0) {
            return;
        }
        removeItem(position);
        // An action 9 event with a comment-count change of -1, carrying the head comment's id.
        ExpRefreshEvent event = new ExpRefreshEvent(9, comment.getResourceId());
        event.setCommentId(getCommentBean().getId());
        event.setChangeCommentNumber(-1);
        EventBus.getDefault().post(event);
    }

    public void addComment(StoryCommentBean comment) {
        // An added reply means the list is no longer empty, so the empty view is hidden first.
        getBaseListModel().showEmptyView.set(false);
        // Index 1 places the new reply directly below the head comment at index 0, and the scroll
        // brings it into view.
        adapter.addItem(1, comment);
        getRecyclerView().smoothScrollToPosition(1);
    }
}
