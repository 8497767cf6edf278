/*
 * Shows a paged list of replies under one story comment, with that comment itself as the first
 * row. The presenter made in createPresenter loads pages under the request key, and fetchData
 * turns each JSON response into beans, putting the head comment in front on the first page only.
 * initAdapter sends each bean to the head binder or the reply binder by its comment flag, and the
 * binder callbacks pass likes, reward long-presses and dialog actions to the presenter.
 * showRewardPopup, updateReward, removeComment and addComment update the list from outside, and
 * the last three change the list or beans, with updateReward and removeComment posting a
 * StoryRefreshEvent on the default EventBus. The fragment must be attached to a
 * StoryCommentDetailActivity and built through newInstance, so that its arguments hold the comment
 * bean.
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
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.StoryCommentDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.binder.StoryCommentHeadBinder;
import com.lansarix.lord.binder.StoryReplyBinder;
import com.lansarix.lord.databinding.ItemStoryReplyBinding;
import com.lansarix.lord.dialog.StoryCommentActionDialog;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.event.StoryRefreshEvent;
import com.lansarix.lord.presenter.StoryReplyPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class StoryReplyListFragment extends BaseListFragment {

    /**
     * Set in onAttach and cleared in onDetach. The listener callbacks below use it without a null
     * check.
     */
    private StoryCommentDetailActivity activity;
    private StoryCommentBean commentBean;
    private StoryReplyPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity. The binders and
        // the action dialog need this activity for their reply dialogs.
        this.activity = (StoryCommentDetailActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public Param[] getParams() {
        // The id comes from getCommentBean, so building the params is what first reads the bean
        // from the arguments if nothing else has yet. Type 2 matches the value handed to the
        // presenter.
        return new Param[] {
                new Param("id", getCommentBean().getId()),
                new Param("type", 2)
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The row divider is 0.5dp, converted to pixels for the current screen.
        int dividerHeight = DensityUtils.dp2px(getAppContext(), 0.5f);
        return new NormalLLRVDecoration(getContext(), dividerHeight, R.drawable.divider_e0_padding65);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Left empty because StoryCommentBean is registered by hand in initAdapter, where one type
        // needs two binders.
        return new TypeBinding[0];
    }

    private ItemViewBinder createMainCommentBinder() {
        return new StoryCommentHeadBinder(activity, new StoryCommentHeadBinder.CommentHeadListener() {
            @Override
            public void onReply(StoryCommentBean bean, int position) {
                activity.showReplyDialog();
            }

            @Override
            public void onLike(StoryCommentBean bean, int position) {
                // The rewardStory arguments are fudou amount, diamond amount and reward type. They
                // match the rewardType cases in updateReward: 1 changes only fudou, 2 only
                // diamonds, 3 both.
                presenter.rewardStory(bean, 1, 0, 1);
            }

            @Override
            public void onMore(StoryCommentBean bean, int position) {
                presenter.rewardStory(bean, 0, 1, 2);
            }

            @Override
            public void onLongPress(StoryCommentBean bean) {
                // A long press does not reward at once. It asks the presenter for the reward
                // values for this bean.
                presenter.loadStoryRewardValues(bean);
            }
        });
    }

    private ItemViewBinder createReplyBinder() {
        StoryReplyBinder binder = new StoryReplyBinder(activity, new StoryReplyBinder.StoryReplyListener() {
            @Override
            public void onLongPress(StoryCommentBean bean) {
                presenter.loadStoryRewardValues(bean);
            }

            @Override
            public void onReplyClick(StoryCommentBean bean, int position) {
                presenter.rewardStory(bean, 1, 0, 1);
            }

            @Override
            public void onLikeClick(StoryCommentBean bean, int position) {
                presenter.rewardStory(bean, 0, 1, 2);
            }
        });

        // This is separate from the listener's onLongPress. It opens the action dialog with the
        // holder's layout position as it is at that moment, which removeComment later looks up
        // again.
        binder.setLongClickListener(new BindingItemBinder.ItemLongClickListener<StoryCommentBean, ItemStoryReplyBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemStoryReplyBinding> holder, @NonNull StoryCommentBean bean) {
                new StoryCommentActionDialog(activity, bean, holder.getLayoutPosition(), new StoryCommentActionDialog.StoryCommentActionListener() {
                    @Override
                    public void onReply(StoryCommentBean bean, int position) {
                        activity.showCommentReplyDialog(bean);
                    }

                    @Override
                    public void onCopy(StoryCommentBean bean, int position) {
                        // getContext() is only non-null while attached, which holds while the
                        // dialog is showing over the host activity.
                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", bean.getText());
                        cm.setPrimaryClip(clip);
                        showToast(R.string.copy_to_paste_board);
                    }

                    @Override
                    public void onReport(StoryCommentBean bean, int position) {
                        presenter.deleteStoryComment(bean, position);
                    }
                }).show();
            }
        });

        return binder;
    }

    @Override
    protected ListPresenter createPresenter() {
        // Kept in a field so the binder and popup callbacks can call its reward and delete
        // methods.
        presenter = new StoryReplyPresenter(getRequestKey(), this, 2);
        return presenter;
    }

    public StoryCommentBean getCommentBean() {
        if (commentBean == null) {
            // Throws NullPointerException if the fragment was not made by newInstance, because
            // then the arguments or the key are missing.
            commentBean = (StoryCommentBean) getArguments().getSerializable("intentkey_commentbean");
            // Setting the flag on the cached object makes the class linker send it to the head
            // binder. The same instance is reused at the top of every first page.
            commentBean.setCommentFlag(true);
        }

        return commentBean;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The bar is turned on after super.initView so the base setup runs first.
        setHasHeader(true);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();

        // the comment itself and its replies share one bean type, told apart by the comment flag
        adapter.register(StoryCommentBean.class)
                .to(createMainCommentBinder(), createReplyBinder())
                .withClassLinker(new ClassLinker<StoryCommentBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<StoryCommentBean, ?>> index(@NonNull StoryCommentBean storyCommentBean) {
                        // Rows with the flag set, which in this class is only the head bean, use
                        // the head layout. All beans parsed from the server use the reply layout
                        // unless their own flag says otherwise.
                        return storyCommentBean.isCommentFlag() ? StoryCommentHeadBinder.class : StoryReplyBinder.class;
                    }
                });
    }

    @Override
    public List fetchData(String data) {
        List<StoryCommentBean> commentBeans = new ArrayList<>();
        // A refresh puts the head comment back at position 0. Later pages add only replies.
        if (presenter.isFirstPage()) {
            commentBeans.add(getCommentBean());
        }

        // A response without contentList gives null here, which the check below allows for.
        List<StoryCommentBean> dataList = JSON.parseArray(JSON.parseObject(data).getString("contentList"), StoryCommentBean.class);
        // Replies are appended after any head comment already added, so the head comment always
        // comes before the replies.
        if (dataList != null) {
            commentBeans.addAll(dataList);
        }
        return commentBeans;
    }

    /**
     * Stores the bean under the same key that getCommentBean reads.
     */
    public static StoryReplyListFragment newInstance(StoryCommentBean commentBean) {
        Bundle args = new Bundle();
        args.putSerializable("intentkey_commentbean", commentBean);
        StoryReplyListFragment fragment = new StoryReplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getRequestKey() {
        // Also passed to the presenter in createPresenter.
        return "territory/listStoryComments";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    /**
     * The window is set to alpha 0.8 with FLAG_DIM_BEHIND while the popup is open, and the dismiss
     * listener sets it back to 1.0. The popup is centred on the root view, shifted by -20dp in y.
     */
    public void showRewardPopup(RewardValueBean rewardValueBean, StoryCommentBean storyCommentBean) {
        RewardPopup rewardPopup = new RewardPopup(getActivity(), rewardValueBean);
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20.0f));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });

        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudouNum, String diamondNum) {
                // For fudou "5" and diamonds "0" this calls rewardStory(bean, 5, 0, 1). For "0"
                // and "3" it calls (bean, 0, 3, 2). For "0" and "0" it does nothing. For "5" and
                // "3" it calls (bean, 5, 3, 3). Strings that are not numbers throw
                // NumberFormatException.
                if ("0".equals(fudouNum) || "0".equals(diamondNum)) {
                    if (!"0".equals(fudouNum)) {
                        presenter.rewardStory(storyCommentBean, Integer.parseInt(fudouNum), 0, 1);
                        return;
                    }

                    if (!"0".equals(diamondNum)) {
                        presenter.rewardStory(storyCommentBean, 0, Integer.parseInt(diamondNum), 2);
                    }
                    return;
                }
                presenter.rewardStory(storyCommentBean, Integer.parseInt(fudouNum), Integer.parseInt(diamondNum), 3);
            }
        });
    }

    public void updateReward(StoryCommentBean commentBean, int fudouRewardNum, int diamondRewardNum, int rewardType) {
        // Both sums are worked out first, and only those chosen by rewardType are written back.
        // For a total of "10" plus 5 with type 1, fudou becomes "15" and diamonds stay as they
        // were. The stored totals must parse as ints.
        int fudouNum = Integer.parseInt(commentBean.getTotalFudouNum()) + fudouRewardNum;
        int diamondNum = Integer.parseInt(commentBean.getTotalDiamondsNum()) + diamondRewardNum;
        switch (rewardType) {
            case 1:
                commentBean.setIsRewardFudou(1);
                commentBean.setTotalFudouNum(String.valueOf(fudouNum));
                break;
            case 2:
                commentBean.setIsRewardDiamond(1);
                commentBean.setTotalDiamondsNum(String.valueOf(diamondNum));
                break;
            case 3:
                commentBean.setIsRewardFudou(1);
                commentBean.setTotalFudouNum(String.valueOf(fudouNum));
                commentBean.setIsRewardDiamond(1);
                commentBean.setTotalDiamondsNum(String.valueOf(diamondNum));
                break;
        }

        // Only a change to the head comment goes out as event type 4, carrying its new flags and
        // totals. Reply beans are only changed in place.
        if (commentBean.isCommentFlag()) {
            StoryRefreshEvent articleListRefreshEvent = new StoryRefreshEvent(4, commentBean.getResourceId());
            articleListRefreshEvent.setCommentId(commentBean.getId());
            articleListRefreshEvent.setIsRewardFudou(commentBean.getIsRewardFudou());
            articleListRefreshEvent.setFudouNumber(commentBean.getTotalFudouNum());
            articleListRefreshEvent.setIsRewardDiamond(commentBean.getIsRewardDiamond());
            articleListRefreshEvent.setDiamondNumber(commentBean.getTotalDiamondsNum());
            EventBus.getDefault().post(articleListRefreshEvent);
        }
    }

    public void removeComment(StoryCommentBean commentBean, int position) {
        // The position comes from the holder when the action dialog was built and may be stale,
        // so the row is looked up again. A reply no longer listed is skipped.
        position = adapter.getItems().indexOf(commentBean);
        if (position < 0) {
            return;
        }

        // The row is removed before the event is posted, so the event goes out only when a row was
        // actually found.
        removeItem(position);
        StoryRefreshEvent articleListRefreshEvent = new StoryRefreshEvent(9, commentBean.getResourceId());
        // The event carries the head comment's id, not the removed reply's, together with a count
        // change of -1.
        articleListRefreshEvent.setCommentId(getCommentBean().getId());
        articleListRefreshEvent.setChangeCommentNumber(-1);
        EventBus.getDefault().post(articleListRefreshEvent);
    }

    public void addComment(StoryCommentBean commentBean) {
        // The empty view is hidden because the list may have been shown as empty before this first
        // reply.
        getBaseListModel().showEmptyView.set(false);
        // Index 1 puts the new reply right under the head comment at 0, so the head row must
        // already be in the list.
        adapter.addItem(1, commentBean);
        getRecyclerView().smoothScrollToPosition(1);
    }
}
