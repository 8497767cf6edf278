/*
 * Shows one story comment with its replies. The comment is read lazily from the intent, bound to
 * the layout and handed to a reply list fragment. Reply dialogs send text through the presenter,
 * and the public stopDialogLoading and onReplyAdded handle the outcome. onReplyAdded updates the
 * reply count, appends to the fragment and posts a refresh event. Only one reply dialog is open at
 * a time, because both show methods return while one is showing.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.databinding.ActivityStoryCommentDetailBinding;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.event.StoryRefreshEvent;
import com.lansarix.lord.presenter.StoryCommentDetailPresenter;
import com.lansarix.lord.fragment.StoryReplyListFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 评论详情页
 */
@Route(name = "领地故事 评论详情页面", path = "/app/story_comment_detail_activity")
public class StoryCommentDetailActivity extends BaseDataBindingActivity<StoryCommentDetailPresenter, ActivityStoryCommentDetailBinding> {
    private CommentDialog replyDialog;
    private StoryReplyListFragment replyFragment;
    private StoryCommentBean comment;

    /**
     * The null check means the fragment is created and attached at most once, and never on a
     * destroyed activity.
     */
    private void setupReplyFragment() {
        if (replyFragment == null && !isDestroyedCompatible()) {
            StoryReplyListFragment replyListFragment = StoryReplyListFragment.newInstance(getComment());
            this.replyFragment = replyListFragment;
            this.replaceFragment(R.id.layout_reply_fragment, replyListFragment);
        }
    }

    public void showReplyDialog() {
        if (isReplyDialogShowing()) {
            return;
        }
        // Replies to the page's own comment with a last argument of 0. onComment does nothing, so
        // only the reply path sends. The sending flag is set before the request and cleared by
        // stopDialogLoading or by dismissal in onReplyAdded.
        replyDialog = new CommentDialog(this, getComment(), new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String content) {
            }

            @Override
            public void onReply(String content) {
                if (getComment() == null) {
                    return;
                }
                replyDialog.setSending(true);
                presenter.publishStoryComment(getComment(), content, 0);
            }
        });
        replyDialog.show();
    }


    /**
     * Only delete-reply events change the count, by adding the event's delta to it. For example,
     * replyNum "5" with a delta of -1 becomes "4". Other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryRefreshEvent(StoryRefreshEvent storyRefreshEvent) {
        if (storyRefreshEvent == null) {
            return;
        }
        if (storyRefreshEvent.getAction() == StoryRefreshEvent.ACTION_DELETE_REPLY) {
            int replyNumber = Integer.parseInt(getComment().getReplyNum()) + storyRefreshEvent.getChangeCommentNumber();
            getComment().setReplyNum(String.valueOf(replyNumber));
        }
    }

    public void replyComment(View view) {
        showReplyDialog();
    }

    @Override
    public void initViews() {
        this.binding.setStoryCommentBean(getComment());
        setupReplyFragment();
    }

    /**
     * Reads the serialized comment from the intent on first use and caches it. The result stays
     * null if the extra is absent.
     */
    public StoryCommentBean getComment() {
        if (comment == null) {
            this.comment = (StoryCommentBean) getIntent().getSerializableExtra("intentkey_commentbean");
        }
        return comment;
    }

    public boolean isReplyDialogShowing() {
        return replyDialog != null && replyDialog.isShowing();
    }

    /**
     * Clears the sending state without closing the dialog, so the user can try again.
     */
    public void stopDialogLoading() {
        if (isReplyDialogShowing()) {
            replyDialog.setSending(false);
        }
    }

    /**
     * Increments the reply count, stored as a string: "4" becomes "5". It then posts a
     * StoryRefreshEvent with action 8, the resource and comment ids, and a change of 1.
     */
    public void onReplyAdded(StoryCommentBean storyCommentBean) {
        if (isReplyDialogShowing()) {
            replyDialog.dismiss();
        }
        int replyNumber = Integer.parseInt(getComment().getReplyNum()) + 1;
        getComment().setReplyNum(String.valueOf(replyNumber));
        if (replyFragment != null) {
            replyFragment.addComment(storyCommentBean);
        }
        StoryRefreshEvent storyRefreshEvent = new StoryRefreshEvent(8, getComment().getResourceId());
        storyRefreshEvent.setCommentId(getComment().getId());
        storyRefreshEvent.setChangeCommentNumber(1);
        EventBus.getDefault().post(storyRefreshEvent);
    }

    /**
     * Replies to the given comment rather than the page's own, with a last argument of 1.
     */
    public void showCommentReplyDialog(final StoryCommentBean commentBean) {
        if (isReplyDialogShowing()) {
            return;
        }
        replyDialog = new CommentDialog(this, commentBean, new CommentDialog.CommentInputListener() {
            @Override
            public void onComment(String content) {

            }

            @Override
            public void onReply(String content) {
                replyDialog.setSending(true);
                presenter.publishStoryComment(commentBean, content, 1);
            }

        });
        replyDialog.show();
    }

    @Override
    protected StoryCommentDetailPresenter createPresenter() {
        return new StoryCommentDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_comment_detail;
    }
}
