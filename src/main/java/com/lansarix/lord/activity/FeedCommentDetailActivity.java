/*
 * Shows one comment from a community feed, bound to the layout, with its replies listed in a
 * fragment placed below it. The comment is read lazily from the intent's "intentkey_commentbean"
 * extra through getCommentBean. Reply dialogs, opened either for this comment or for a given
 * comment, pass the typed text to the presenter's createComment. onReplyPosted closes the dialog,
 * updates the reply count, puts the new reply at the top of the list and broadcasts a
 * FeedRefreshEvent. onFeedRefreshEvent takes reply counts from incoming events.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.databinding.ActivityFeedCommentDetailBinding;
import com.lansarix.lord.dialog.CommentDialog2;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.fragment.FeedReplyListFragment;
import com.lansarix.lord.presenter.FeedCommentDetailPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社群动态/悬赏 评论详情页面
 */
@Route(path = "/app/feed_comment_detail_activity", name = "社群动态/悬赏 评论详情页面")
public class FeedCommentDetailActivity extends BaseDataBindingActivity<FeedCommentDetailPresenter, ActivityFeedCommentDetailBinding> {

    /**
     * Filled by getCommentBean on its first call and null until then, so read it through that
     * getter.
     */
    private FeedCommentBean commentBean;
    private FeedReplyListFragment replyListFragment;
    @Override
    protected FeedCommentDetailPresenter createPresenter() {
        return new FeedCommentDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_comment_detail;
    }

    @Override
    public void initViews() {
        binding.setFeedComment(getCommentBean());
        loadReplyFragment();
    }

    private void loadReplyFragment() {
        // Keeps a single fragment instance and never adds a fragment to an activity that is
        // already destroyed.
        if (replyListFragment != null || isDestroyedCompatible()) {
            return;
        }
        replyListFragment = FeedReplyListFragment.newInstance(getCommentBean());
        replaceFragment(R.id.layout_reply_fragment, replyListFragment);
    }

    /**
     * Holds only the most recent dialog; the isReplyDialogShowing checks mean these methods open
     * at most one reply dialog at a time.
     */
    CommentDialog2 replyDialog;
    public void showReplyDialog(){
        if (isReplyDialogShowing()){
            return;
        }
        replyDialog = new CommentDialog2(this, getCommentBean(), new CommentDialog2.CommentListener() {
            @Override
            public void onCommentSend(String content) {
            }
            @Override
            public void onReplySend(String content) {
                if (getCommentBean() == null) {
                    return;
                }
                replyDialog.setSendEnabled(true);
                // The last argument is 0 here and 1 in showReplyDialogFor; apart from the target
                // comment, that is the only difference between the two requests.
                presenter.createComment(getCommentBean().getFeed_id(),
                        getCommentBean().getComment_id(), content, 0);
            }
        });
        replyDialog.show();
    }

    /**
     * Targets the comment passed in rather than the page's comment; it is final because the
     * listener below captures it.
     */
    public void showReplyDialogFor(final FeedCommentBean comment){
        if (isReplyDialogShowing()){
            return;
        }
        replyDialog = new CommentDialog2(this, comment, new CommentDialog2.CommentListener() {
            @Override
            public void onCommentSend(String content) {
            }
            @Override
            public void onReplySend(String content) {
                replyDialog.setSendEnabled(true);
                presenter.createComment(comment.getFeed_id(), comment.getComment_id(), content,
                        1);
            }
        });
        replyDialog.show();
    }
    public boolean isReplyDialogShowing(){
        return replyDialog != null && replyDialog.isShowing();
    }
    /**
     * The View argument is ignored; this only opens the dialog for the page's comment.
     */
    public void replyComment(View view) {
        showReplyDialog();
    }

    /**
     * Delivered on the main thread. Only action 9 has an effect: it copies the event's reply count
     * onto the bound comment, and all other actions fall through unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getAction()) {
            case 9:
                getCommentBean().setReply_number(event.getReplyNumber());
                break;
        }
    }

    /**
     * Leaves the dialog open but turns sending off, unlike onReplyPosted, which dismisses it.
     */
    public void hideReplyDialog() {
        if (isReplyDialogShowing()){
            replyDialog.setSendEnabled(false);
        }
    }

    /**
     * Steps run in order: close the dialog, store the new count, insert the reply at the top of
     * the list, then post an action-8 event. For example, a replyNumber of "3" becomes the
     * comment's reply count and is also carried in the event, with the feed id, commentId and
     * commentNumber.
     */
    public void onReplyPosted(FeedCommentBean comment, String commentId, String commentNumber, String replyNumber) {
        if (isReplyDialogShowing()) {
            replyDialog.dismiss();
        }
        getCommentBean().setReply_number(replyNumber);
        if (replyListFragment != null) {
            replyListFragment.addReplyToTop(comment);
        }

        FeedRefreshEvent event = new FeedRefreshEvent(8, comment.getFeed_id());

        event.setCommentId(commentId);
        event.setCommentNumber(commentNumber);
        event.setReplyNumber(replyNumber);
        EventBus.getDefault().post(event);
    }

    /**
     * Reads the extra once and caches it; if the extra is absent it returns null, and among the
     * callers here only the showReplyDialog listener checks for that.
     */
    public FeedCommentBean getCommentBean() {
        if (commentBean == null) {
            commentBean = (FeedCommentBean) getIntent().getSerializableExtra("intentkey_commentbean");
        }
        return commentBean;
    }
}
