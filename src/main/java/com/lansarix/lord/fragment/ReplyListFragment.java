/*
 * Shows a paged list of the replies under one comment, with the comment itself as a header row at
 * position 0 of the first page and ReplyBean rows after it. The comment and a type value come from
 * the fragment arguments written by newInstance and are cached on first read. The type picks the
 * request endpoint before the presenter is built. Row listeners pass likes, rewards, long presses
 * and deletes to ReplyListPresenter. The public methods showRewardDialog, updateReplyReward,
 * updateCommentReward, addReply and removeReply then apply results to the adapter items and to the
 * host CommentDetailActivity.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CommentDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.bean.response.ReplyBean;
import com.lansarix.lord.binder.CommentHeadBinder;
import com.lansarix.lord.binder.ReplyBinder;
import com.lansarix.lord.databinding.ItemReplyBinding;
import com.lansarix.lord.dialog.CommentActionDialog;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.ReplyListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReplyListFragment extends BaseListFragment {
    /**
     * Cached from the arguments, and the same instance is inserted as the header item by
     * fetchData, so changes to it also change the displayed header object.
     */
    private CommentBean commentBean;
    private ReplyListPresenter presenter;
    private CommentDetailActivity activity;
    /**
     * -1 marks "not read yet"; if the argument is absent, Bundle.getInt returns 0 and that value
     * is cached.
     */
    private int type = -1;

    @Override
    public String getRequestKey() {
        // Only type 1 selects the comment endpoint; every other value, including 0 from a missing
        // argument, selects the status endpoint.
        if (getType() == 1) {
            return "comment/getCommentReplyList";
        } else {
            return "status/v2/getStatusCommentReplyList";
        }
    }

    public CommentBean getCommentBean() {
        if (commentBean == null) {
            // Requires arguments to be set, as newInstance does; getArguments() returning null
            // here would throw.
            commentBean = (CommentBean) getArguments().getSerializable("intentkey_commentbean");
        }
        return commentBean;
    }

    public int getType() {
        if (type == -1) {
            type = getArguments().getInt("intentkey_type");
        }
        return type;
    }

    @Override
    public List fetchData(String json) {
        // Raw list mixing CommentBean and ReplyBean items; getBinderPairs maps each class to its
        // own binder.
        List data = new ArrayList();

        //请求回来第一页将评论信息拼接到第一个位置
        if (presenter.isFirstPage()) {
            // Example: a first page with 3 replies yields 4 items with the header at 0; a later
            // page with 3 replies yields just those 3.
            data.add(getCommentBean());
        }

        List replies = new Gson().fromJson(json, new TypeToken<List<ReplyBean>>() {
        }.getType());
        // Gson returns null for empty or literal null JSON, so the check keeps addAll from
        // throwing and leaves only the header, or an empty list.
        if (replies != null && replies.size() > 0) {
            data.addAll(replies);
        }
        return data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException unless the host is a CommentDetailActivity; listeners below
        // call its reply-dialog and count methods through this field.
        activity = (CommentDetailActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the reference so the fragment does not keep the activity after detach.
        activity = null;
    }

    @Override
    public Param[] getParams() {
        // Both values are read from the cached comment, so the arguments must already hold it.
        return new Param[]{
                new Param("commentId", getCommentBean().getId()),
                new Param("passiveUid", getCommentBean().getUid()),
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Divider thickness is 0.5dp converted to pixels for the current density.
        int space = DensityUtils.dp2px(getAppContext(), 0.5f);
        return new NormalLLRVDecoration(getContext(), space, R.drawable.divider_e0_padding65);
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{
                new TypeBinding<>(CommentBean.class, createCommentBinder()),
                new TypeBinding<>(ReplyBean.class, createReplyBinder()),
        };
    }

    public static ReplyListFragment newInstance(CommentBean commentBean, int commentType) {
        Bundle bundle = new Bundle();
        // Keys must match those read back in getType and getCommentBean.
        bundle.putInt("intentkey_type", commentType);
        bundle.putSerializable("intentkey_commentbean", commentBean);

        ReplyListFragment fragment = new ReplyListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public void addReply(ReplyBean replyBean) {
        // Hides the empty state because the list is about to contain a new row.
        getBaseListModel().showEmptyView.set(false);
        // Index 1 places the new reply directly below the header at 0, so this assumes the header
        // row is present.
        adapter.addItem(1,replyBean);
        getRecyclerView().smoothScrollToPosition(1);
    }

    private CommentHeadBinder createCommentBinder() {
        CommentHeadBinder binder = new CommentHeadBinder(new CommentHeadBinder.CommentHeadListener() {
            @Override
            public void onUserClick(String uid) {
                ActivityRouter.openPersonalDetailsByUid(getActivity(), uid);
            }

            @Override
            public void onLikeClick(CommentBean commentBean, int position) {
                // The header passes 2 as the final argument while reply rows pass 3; the same
                // values travel through loadRewardValues into showRewardDialog's viewType.
                presenter.saveRewardByMode(getType(), commentBean.getId(), 1,0,commentBean.getUid(),1,position,2);
            }

            @Override
            public void onReplyClick(CommentBean commentBean, int position) {
                presenter.saveRewardByMode(getType(), commentBean.getId(), 0,1,commentBean.getUid(),2,position,2);
            }

            @Override
            public void onContentClick(CommentBean commentBean, int position) {
                //回复主评论
                activity.showReplyDialog();
            }

            @Override
            public void onItemLongClick(CommentBean commentBean, int position, int posY) {
                presenter.loadRewardValues(position,commentBean,posY, 2);
            }
        });

        return binder;
    }

    private ReplyBinder createReplyBinder() {
        ReplyBinder binder = new ReplyBinder(new ReplyBinder.ReplyActionListener() {
            @Override
            public void onUidClick(long uid) {
                // A uid of 0 opens no profile.
                if (uid == 0) {
                    return;
                }
                ActivityRouter.openPersonalDetailsByUid(activity, String.valueOf(uid));
            }

            @Override
            public void onReportClick(ReplyBean replyBean,int position) {
                presenter.saveRewardByMode(getType(), replyBean.getId(), 0,1,replyBean.getUid(),2,position,3);
            }

            @Override
            public void onPraiseClick(ReplyBean replyBean, int position) {
                presenter.saveRewardByMode(getType(), replyBean.getId(), 1,0,replyBean.getUid(),1,position,3);
            }

            @Override
            public void onItemLongClick(ReplyBean replyBean, int position,int posY) {
                presenter.loadRewardValues(position,replyBean,posY, 3);
            }
        });
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ReplyBean, ItemReplyBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemReplyBinding> holder, @NonNull final ReplyBean bean) {
                // getLayoutPosition supplies the row's current position, which the dialog hands
                // back to onDelete so removeReply can check it against the comment id.
                new CommentActionDialog(activity, bean, holder.getLayoutPosition(), new CommentActionDialog.CommentActionListener() {
                    @Override
                    public void onReply(CommentBean comment, int position) {
                        activity.showDialogForComment(comment);
                    }

                    @Override
                    public void onDelete(CommentBean comment, int position) {
                        presenter.deleteCommentReply(getType(), comment, position);
                    }

                    @Override
                    public void onReport(CommentBean comment, int position) {
                        ActivityRouter.openReportState(getUIContext(), String.valueOf(comment.getId()), comment.getNickname(), comment.getText(), 3);
                    }


                    @Override
                    public void onCopy(CommentBean comment, int position) {
                        //复制到粘贴板
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies only the comment text as plain text, then confirms with a toast.
                        ClipData clip = ClipData.newPlainText("Label", comment.getText());
                        clipboard.setPrimaryClip(clip);
                        showToast(R.string.copy_to_paste_board);
                    }
                }).show();
            }
        });
        return binder;
    }

    @Override
    protected ListPresenter createPresenter() {
        // Kept in a field for the listeners; getRequestKey is evaluated here, so the type must
        // already be in the arguments when the presenter is created.
        presenter = new ReplyListPresenter(getRequestKey(), this);
        return presenter;
    }

    public void showRewardDialog(RewardValueBean data,int posX,CommentBean replyBean,int posY,int viewType) {
        RewardPopup popup = new RewardPopup(getActivity(),data);
        if (getActivity() != null) {
            WindowManager.LayoutParams lp;
            lp = getActivity().getWindow().getAttributes();
            // Dims the window to 0.8 alpha with FLAG_DIM_BEHIND while the popup is open; onDismiss
            // restores alpha 1.0 and clears the flag.
            lp.alpha = 0.8f ;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
        // Centered on the fragment root and shifted 20dp upward by the negative y offset.
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER,0,DensityUtils.dp2px(getUIContext(),-20));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams lp;
                    lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1.0f ;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String subFudou, String subDiamonds) {
                //fd0 zs0
                if ("0".equals(subFudou) && "0".equals(subDiamonds)) {

                } else if (!"0".equals(subFudou) && !"0".equals(subDiamonds)){
                    //发送所有宝藏
                    presenter.saveRewardByMode(getType(),replyBean.getId(), Integer.parseInt(subFudou), Integer.parseInt(subDiamonds),replyBean.getUid(),3,posX,viewType);
                } else if (!"0".equals(subFudou)) {
                    //只发送福豆
                    presenter.saveRewardByMode(getType(),replyBean.getId(), Integer.parseInt(subFudou), 0,replyBean.getUid(),1,posX,viewType);
                } else if (!"0".equals(subDiamonds)) {
                    //只发送钻石
                    presenter.saveRewardByMode(getType(),replyBean.getId(), 0, Integer.parseInt(subDiamonds),replyBean.getUid(),2,posX,viewType);
                }
            }
        });
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
    }

    /**
     * 更新指定位置回复的打赏数据
     */
    public void updateReplyReward(long commentId, int sumFudou, int sumTreasure, int treasureMode, int position) {

        // The position came from an earlier callback and may be stale, so the id check below
        // leaves the row unchanged if a different item now sits there.
        CommentBean commentBean = ((ReplyBean)adapter.getItem(position));

        if (commentBean.getId() != commentId) {
            return;
        }

        // Deltas are added to the stored totals. Example: stored fudou 10, delta 5, mode 1 gives
        // sumFudou 15 and isRewardFudou 1, while the diamond total is left as it was. A mode other
        // than 1 to 3 changes nothing.
        sumFudou += commentBean.getSumFudou();
        sumTreasure += commentBean.getSumDiamonds();

        switch (treasureMode) {
            case 1:
                commentBean.setIsRewardFudou(1);
                commentBean.setSumFudou(sumFudou);
                break;
            case 2:
                commentBean.setIsRewardDiamonds(1);
                commentBean.setSumDiamonds(sumTreasure);
                break;
            case 3:
                commentBean.setIsRewardFudou(1);
                commentBean.setSumFudou(sumFudou);
                commentBean.setIsRewardDiamonds(1);
                commentBean.setSumDiamonds(sumTreasure);
                break;
        }
    }

    /**
     * 更新主评论的打赏数据并通知动态列表刷新
     */
    public void updateCommentReward(long commentId, int sumFudou, int sumTreasure, int treasureMode, int position) {
        // Same accumulation as for replies, applied to the cached header comment with no id or
        // position check.
        sumFudou += getCommentBean().getSumFudou();
        sumTreasure += getCommentBean().getSumDiamonds();

        switch (treasureMode) {
            case 1:
                getCommentBean().setIsRewardFudou(1);
                getCommentBean().setSumFudou(sumFudou);
                break;
            case 2:
                getCommentBean().setIsRewardDiamonds(1);
                getCommentBean().setSumDiamonds(sumTreasure);
                break;
            case 3:
                getCommentBean().setIsRewardFudou(1);
                getCommentBean().setSumFudou(sumFudou);
                getCommentBean().setIsRewardDiamonds(1);
                getCommentBean().setSumDiamonds(sumTreasure);
                break;
        }

        // Posts the new flags and totals, as strings, with the comment's status id on the default
        // EventBus for subscribers that show the same comment elsewhere.
        StatusRefreshEvent event = new StatusRefreshEvent(4,String.valueOf(getCommentBean().getStatusInfoId()));
        event.setCommentId(getCommentBean().getId());
        event.setIsRewardFudou(getCommentBean().getIsRewardFudou());
        event.setFudouNumber(String.valueOf(getCommentBean().getSumFudou()));
        event.setIsRewardDiamond(getCommentBean().getIsRewardDiamonds());
        event.setDiamondNumber(String.valueOf(getCommentBean().getSumDiamonds()));
        EventBus.getDefault().post(event);
    }

    public void removeReply(CommentBean comment, int position) {
        // Removes the row only if the item at that position still has the same id, then lowers the
        // reply count shown by the host activity.
        if (((CommentBean) adapter.getItem(position)).getId() != comment.getId()) {
            return;
        }
        removeItem(position);
        activity.decrementReplyCount();
    }
}
