/*
 * Shows a paged comment list either for a status (bizType 0) or for the replies under one comment
 * (bizType 1); the bizType argument picks the request key and is also sent as "type".
 * CommentListPresenter, made in createPresenter, loads the pages and receives the rows' like,
 * reply and long-press actions. Event handlers and updateRewardState change CommentBean counters
 * in place, first checking that the row still holds the expected comment id. Deleting a row then
 * tells the host: a StatusRefreshEvent is posted for StatusDetailActivity, and CommentActivity
 * gets a direct call.
 */
package com.lansarix.lord.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.eventbus.CommentUpdateEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CommentActivity;
import com.lansarix.lord.activity.StatusDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.binder.CommentBinder;
import com.lansarix.lord.dialog.CommentActionDialog;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.CommentListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentListFragment extends BaseListFragment {

	/**
	 * bizType and pid use -1 as "not read yet"; Bundle.getInt and getLong give 0 for a missing
	 * key, so a fragment built by newInstanceByStatus ends with pid 0.
	 */
	private int bizType = -1;
	Activity activity;
	CommentListPresenter commentListPresenter;
	private String statusId;
	private long pid = -1;

	/**
	 * BizType:0(指动态),1(指评论)
	 */
	@Override
	public String getRequestKey() {
		// Any bizType other than 0 or 1 falls back to the status comment list. createPresenter
		// calls this, so the arguments must already be set.
		switch (getBizType()) {
			case 0:
				return "status/v2/getStatusCommentList";
			case 1:
				return "comment/getCommentList";

		}
		return "status/v2/getStatusCommentList";
	}

	public int getBizType() {
		if (bizType == -1) {
			bizType = getArguments().getInt("intentkey_biz_type");
		}
		return bizType;
	}

	public long getPid() {
		if (pid == -1) {
			pid = getArguments().getLong("intentkey_pid");
		}
		return pid;
	}

	public String getStatusId() {
		if (TextUtils.isEmpty(statusId)) {
			statusId = getArguments().getString("intentkey_status_id");
		}
		return statusId;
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
	public boolean isRefreshEnabled() {
		return false;
	}

	@Override
	public List fetchData(String data) {
		// A TypeToken is needed so Gson keeps the generic List<CommentBean> element type.
		return new Gson().fromJson(data, new TypeToken<List<CommentBean>>() {}.getType());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity is kept for the instanceof checks in row clicks and removeComment, and
		// is cleared on detach so it is not held afterwards.
		activity = (Activity) context;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		activity = null;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		presenter.setFirstPage(2);
	}

	@Override
	protected ListPresenter createPresenter() {
		commentListPresenter = new CommentListPresenter(getRequestKey(), this);
		return commentListPresenter;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onStatusRefreshEvent(StatusRefreshEvent event) {
		// Action 4 overwrites the reward flags and totals with the event's values; parsing those
		// strings throws NumberFormatException if they are not numbers. Actions 8 and 9 add the
		// change, which may be negative, to the reply count. Other actions and comments not in the
		// list are ignored.
		if (null == event || !isLoaded()) return;

		int position = findCommentPosition(event.getCommentId());

		switch (event.getAction()) {
		case 4:
			if (position >= 0) {
				CommentBean bean = (CommentBean) adapter.getItem(position);
				bean.setIsRewardFudou(event.getIsRewardFudou());
				bean.setSumFudou(Integer.parseInt(event.getFudouNumber()));
				bean.setIsRewardDiamonds(event.getIsRewardDiamond());
				bean.setSumDiamonds(Integer.parseInt(event.getDiamondNumber()));
			}
			break;

		case 8:
		case 9:
			if (position >= 0) {// 找到评论更新评论
				CommentBean bean = (CommentBean) adapter.getItem(position);
				bean.setSumReply(bean.getSumReply() + event.getChangeCommentNumber());
			}
			break;
		}
	}

	/**
	 * 查找评论的位置
	 */
	private int findCommentPosition(long commentId) {
		// Linear scan that skips items that are not CommentBean and returns the first index with a
		// matching id, or -1.
		if (!isLoaded() || adapter == null || adapter.getItems().size() == 0) {
			return -1;
		}

		List<?> items = adapter.getItems();
		for (int i = 0; i < items.size(); i++) {
			Object itemObj = items.get(i);
			if (itemObj instanceof CommentBean) {
				CommentBean commentBean = (CommentBean) itemObj;
				if (commentBean.getId() == commentId) {
					return i;
				}
			}
		}
		return -1;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCommentUpdateEvent(CommentUpdateEvent event) {
		int position = event.getPosition();
		// The event carries a position; it is ignored when that position is past the list end or
		// now holds a different comment.
		if (adapter == null || position >= adapter.getItemCount())
			return;
		CommentBean commentBean = (CommentBean) adapter.getItem(position);
		if (commentBean.getId() != event.getCommentId())
			return;

		switch (event.getType()) {
		// Rewards are added to the current totals, and only non-zero amounts set a flag. Example:
		// sumFudou 10 and a reward of 5 give 15, with the diamond fields left untouched when their
		// amount is 0.
		case 1:// 添加了回复
			commentBean.setSumReply(commentBean.getSumReply() + event.getReplyNum());
			break;

		case 2:// 添加了打赏
			int fuDouNum = event.getRewardFudouNum();
			int diamondNum = event.getRewardDiamondNum();
			if (fuDouNum != 0) {// 打赏了福豆
				commentBean.setIsRewardFudou(1);
				commentBean.setSumFudou(commentBean.getSumFudou() + fuDouNum);
			}
			if (diamondNum != 0) {// 打赏了钻石
				commentBean.setIsRewardDiamonds(1);
				commentBean.setSumDiamonds(commentBean.getSumDiamonds() + diamondNum);
			}
			break;
		}
	}

	@Override
	public Param[] getParams() {
		return new Param[] {
				new Param("statusInfoId", getStatusId()),
				new Param("pid", getPid()),
				new Param("type", getBizType()),// 类型:0(指动态),1(指评论)
		};
	}

	@Override
	public TypeBinding[] getBinderPairs() {
		// onLikeClick sends 1 fudou with type 1 and onReplyClick sends 1 diamond with type 2
		// through saveReward; onItemClick only acts when hosted by StatusDetailActivity or
		// CommentActivity.
		BindingItemBinder adapter = new CommentBinder(getActivity(), new CommentBinder.OnCommentActionListener() {
			@Override
			public void onUserClick(String uid) {
				ActivityRouter.openPersonalDetailsByUid(getActivity(),uid);
			}

			@Override
			public void onLikeClick(CommentBean commentBean, int position) {
				commentListPresenter.saveReward(getBizType(), commentBean.getId(), 1, 0, commentBean.getUid(),1, position);
			}

			@Override
			public void onReplyClick(CommentBean commentBean, int position) {
				commentListPresenter.saveReward(getBizType(), commentBean.getId(), 0, 1, commentBean.getUid(),2,position);
			}

			@Override
			public void onDeleteClick(CommentBean commentBean, int position) {
				ActivityRouter.openCommentDetail(getActivity(), getBizType(), commentBean,position);
			}

			@Override
			public void onItemClick(CommentBean commentBean, int position) {
				if (activity instanceof StatusDetailActivity) ((StatusDetailActivity) activity).replyToComment(commentBean, position);
				else if (activity instanceof CommentActivity) ((CommentActivity) activity).showReplyDialog(commentBean,position);
			}

			@Override
			public void onItemLongClick(CommentBean commentBean, int type, int subPosition) {
				commentListPresenter.loadRewardValues(type, commentBean,subPosition);
			}
		});

		// A tap on the row opens the action dialog with the holder's current layout position.
		adapter.setClickListener((BindingItemBinder.ItemClickListener<CommentBean, ViewDataBinding>) (holder, commentBean) ->
				new CommentActionDialog(activity, commentBean, holder.getLayoutPosition(), new CommentMenuListener(this, commentBean)).show());

		return new TypeBinding[]{
				new TypeBinding<CommentBean>(CommentBean.class, adapter)
		};
	}

	/**
	 * Leaves pid unset, so getPid returns 0.
	 */
	public static CommentListFragment newInstanceByStatus(String status, int bizType) {
		Bundle bundle = new Bundle();
		bundle.putString("intentkey_status_id", status);
		bundle.putInt("intentkey_biz_type", bizType);
		CommentListFragment fragment = new CommentListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Leaves the status id unset, so getStatusId reads null on every call.
	 */
	public static CommentListFragment newInstanceByPid(long id, int type) {
		Bundle bundle = new Bundle();
		bundle.putLong("intentkey_pid", id);
		bundle.putInt("intentkey_biz_type", type);
		CommentListFragment fragment = new CommentListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public void showRewardDialog(RewardValueBean rewardBean, int position, CommentBean commentBean, final int subPosition) {
		RewardPopup rewardPopup = new RewardPopup(getActivity(), rewardBean);
		// The window is dimmed while the popup shows and restored on dismiss; both steps check
		// getActivity because the fragment may have been detached.
		if (getActivity() != null) {
			WindowManager.LayoutParams wl = getActivity().getWindow().getAttributes();
			wl.alpha = 0.8f;
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			getActivity().getWindow().setAttributes(wl);
		}
		rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20.0F));
		rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (getActivity() != null) {
					WindowManager.LayoutParams wl = getActivity().getWindow().getAttributes();
					wl.alpha = 1f;
					getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					getActivity().getWindow().setAttributes(wl);
				}
			}
		});
		rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
			@Override
			public void onConfirm(String fuDouNum, String diamondNum) {
				// Amounts are compared to the string "0": both non-zero send type 3, only fudou
				// sends type 1, only diamond sends type 2, and both "0" sends nothing. Example:
				// ("5", "0") calls saveReward with 5 fudou, 0 diamonds and type 1.
				if (!"0".equals(fuDouNum) && !"0".equals(diamondNum)) {
					//打赏
					commentListPresenter.saveReward(getBizType(), commentBean.getId(), Integer.parseInt(fuDouNum), Integer.parseInt(diamondNum), commentBean.getUid(), 3, position);
					return;
				}
				if (!"0".equals(fuDouNum)) {
					//点赞福豆
					commentListPresenter.saveReward(getBizType(), commentBean.getId(), Integer.parseInt(fuDouNum), 0, commentBean.getUid(), 1, position);
					return;
				}
				if (!"0".equals(diamondNum)) {
					//点赞钻石
					commentListPresenter.saveReward(getBizType(), commentBean.getId(), 0, Integer.parseInt(diamondNum), commentBean.getUid(), 2, position);
				}
			}
		});

	}

	/**
	 * 
	 * @param commentId
	 * @param Fudounum:福豆打赏数量
	 * @param diamondnum：钻石打赏数量
	 * @param type:1表示福豆点赞；2表示钻石点赞；3表示打赏
	 */
	public void updateRewardState(long commentId, int Fudounum, int diamondnum, int type, int position) {
		// Skips the update when the row at position is no longer this comment. Both new totals are
		// computed, but type decides which get stored. Example: sumFudou 10, Fudounum 3, type 1
		// stores 13 and leaves diamonds as they were.
		CommentBean itemValue = (CommentBean) adapter.getItem(position);
		if (itemValue.getId() != commentId) return;
		int newFudou = Fudounum + itemValue.getSumFudou();
		int newDiamond = diamondnum+ itemValue.getSumDiamonds();
		switch (type) {
			case 1:
				itemValue.setIsRewardFudou(1);
				itemValue.setSumFudou(newFudou);
				break;
			case 2:
				itemValue.setIsRewardDiamonds(1);
				itemValue.setSumDiamonds(newDiamond);
				break;
			case 3:
				itemValue.setIsRewardFudou(1);
				itemValue.setSumFudou(newFudou);
				itemValue.setIsRewardDiamonds(1);
				itemValue.setSumDiamonds(newDiamond);
				break;
		}
	}

	/**
	 * 添加一个item到顶部
	 *
	 * @param commentBean
	 */
	public void addCommentToTop(CommentBean commentBean) {
		// The empty view is hidden first, so the first comment added to an empty list is shown.
		getBaseListModel().showEmptyView.set(false);
		adapter.addItem(0, commentBean);
		getRecyclerView().smoothScrollToPosition(0);
	}

	public void removeComment(CommentBean itemValue, int position) {
		// position may be stale, so the row is looked up again by id before it is removed.
		position = findCommentPosition(itemValue.getId());
		if (position < 0)
			return;
		removeItem(position);
		// The posted count change covers the comment and all its replies: a comment with 3 replies
		// posts -4 with action 7. CommentActivity is passed the position just looked up.
		if (activity instanceof StatusDetailActivity) {// 需要发消息出去进行更新
			StatusRefreshEvent event = new StatusRefreshEvent(7, String.valueOf(itemValue.getStatusInfoId()));
			event.setChangeCommentNumber(-(itemValue.getSumReply() + 1));// 删除的时候要把自己和子评论都删掉
			EventBus.getDefault().post(event);
		} else if (activity instanceof CommentActivity) {
			CommentActivity commentActivity = (CommentActivity) activity;
			commentActivity.onCommentDeleted(itemValue, position);
		}
	}

	@Override
	protected boolean showRetryButton() {
		// No retry button is shown when loading fails.
		return false;
	}
}
