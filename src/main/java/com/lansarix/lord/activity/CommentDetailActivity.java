/*
 * Shows one comment passed in the launching intent, hosts a fragment listing its replies, and lets
 * the user reply through a CommentDialog3 whose text is sent by the presenter. onReplyAdded closes
 * the dialog, adds the reply to the fragment and raises the comment's reply count.
 * decrementReplyCount lowers that count. Both then post an EventBus event whose kind depends on
 * the intent's type extra. The comment, position and type are read from the intent on first use
 * and cached in fields.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.CommentUpdateEvent;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.bean.response.ReplyBean;
import com.lansarix.lord.databinding.ActivityCommentDetailBinding;
import com.lansarix.lord.dialog.CommentDialog3;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.presenter.CommentDetailPresenter;
import com.lansarix.lord.fragment.ReplyListFragment;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/comment_detail_activity", name = "评论详情页面")
public class CommentDetailActivity extends BaseDataBindingActivity<CommentDetailPresenter, ActivityCommentDetailBinding> {

    /**
     * Created once in initReplyFragment; onReplyAdded pushes new replies into it and skips that
     * while it is still null.
     */
    private ReplyListFragment replyListFragment;

    /**
     * Cached copy of the intent's comment; its reply count is changed in place by onReplyAdded and
     * decrementReplyCount.
     */
    private CommentBean comment;

    /**
     * -1 means the extra has not been read yet; getPosition fills it, using 0 when the extra is
     * missing.
     */
    private int position = -1;

    /**
     * Same -1 rule as position; getType reads it lazily, with 0 as the default.
     */
    private int type = -1;

    /**
     * The one reply dialog that may be open; isDialogShowing checks it before a new one is made.
     */
    private CommentDialog3 dialog;

    @Override
    public void initViews() {
        binding.setComment(getComment());

        initReplyFragment();
    }

    private void initReplyFragment() {
        // Keeps a single fragment instance and skips the fragment transaction once the activity is
        // destroyed.
        if (replyListFragment == null && !isDestroyedCompatible()){
            replyListFragment = ReplyListFragment.newInstance(getComment(), getType());
            replaceFragment(R.id.layout_reply_fragment, replyListFragment);
        }
    }

    public CommentBean getComment() {
        if (comment == null){
            // Stays null when the extra is absent; the reply listener in showReplyDialog checks
            // for that before sending.
            comment = (CommentBean) getIntent().getSerializableExtra("intentkey_commentbean");
        }
        return comment;
    }

    public void replyComment(View view) {
        showReplyDialog();
    }

    public  boolean isDialogShowing(){
        return dialog != null && dialog.isShowing();
    }

    public void showReplyDialog() {
        // Returning early keeps the open dialog and its typed text instead of stacking a second
        // dialog.
        if (isDialogShowing()){
            return;
        }

        dialog = new CommentDialog3(this, getComment(), new CommentDialog3.CommentSubmitListener() {
            @Override
            public void onCommentSubmit(String content) {

            }

            @Override
            public void onReplySubmit(String content) {
                if (getComment() == null){
                    return;
                }

                // The sending flag is set before the request; resetSendingState clears it while
                // the dialog is still showing.
                dialog.setSending(true);
                presenter.replyToComment(getType(), getComment().getStatusInfoId(), getComment().getId(), content);

            }
        });

        dialog.show();
    }

    /**
     * 回复评论
     */
    public void onReplyAdded(ReplyBean replyBean) {
        if (isDialogShowing()) {
            dialog.dismiss();
        }
        // The local count goes up by one, so the bound comment shows the new reply without a
        // reload.
        int sumReply = getComment().getSumReply() + 1;
        getComment().setSumReply(sumReply);

        if (replyListFragment != null) {
            replyListFragment.addReply(replyBean);
        }

        // Type 0 posts a StatusRefreshEvent keyed by the reply's status id with a +1 change. Type
        // 1 posts a CommentUpdateEvent with the intent's position and +1. Any other type posts
        // nothing.
        switch (getType()) {
            case 0:
                StatusRefreshEvent statusRefreshEvent = new StatusRefreshEvent(8, String.valueOf(replyBean.getStatusInfoId()));
                statusRefreshEvent.setCommentId(getComment().getId());
                statusRefreshEvent.setChangeCommentNumber(1);
                EventBus.getDefault().post(statusRefreshEvent);
                break;
            case 1:
                EventBus.getDefault().post(new CommentUpdateEvent(getPosition(), getComment().getId(), 1, 1));
                break;
        }
    }

    /**
     * 评论回复删除
     */
    public void decrementReplyCount() {
        // Mirrors onReplyAdded with a -1 change; the status id comes from the comment because no
        // reply is passed in.
        int sumReply = getComment().getSumReply() - 1;
        getComment().setSumReply(sumReply);

        switch (getType()) {
            case 0:
                StatusRefreshEvent statusRefreshEvent = new StatusRefreshEvent(9, String.valueOf(getComment().getStatusInfoId()));
                statusRefreshEvent.setCommentId(getComment().getId());
                statusRefreshEvent.setChangeCommentNumber(-1);
                EventBus.getDefault().post(statusRefreshEvent);
                break;
            case 1:
                EventBus.getDefault().post(new CommentUpdateEvent(getPosition(), getComment().getId(), 1, -1));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    public int getPosition() {
        if (position == -1){
            position = getIntent().getIntExtra("intentkey_position", 0);
        }
        return position;
    }

    public int getType() {
        if (type == -1){
            type = getIntent().getIntExtra("intentkey_type", 0);
        }
        return type;
    }

    public void resetSendingState() {
        if (isDialogShowing()){
            dialog.setSending(false);
        }
    }

    @Override
    protected CommentDetailPresenter createPresenter() {
        return new CommentDetailPresenter(this);
    }

    /**
     * Opens the dialog for a given comment and passes that comment's uid as the passive user. The
     * status id and comment id still come from this page's comment.
     */
    public void showDialogForComment(CommentBean comment) {
        if (isDialogShowing()){
            return;
        }

        dialog = new CommentDialog3(this, comment, new CommentDialog3.CommentSubmitListener() {
            @Override
            public void onCommentSubmit(String content) {

            }

            @Override
            public void onReplySubmit(String content) {
                dialog.setSending(true);
                presenter.replyToCommentWithPassiveUid(getType(), getComment().getStatusInfoId(), getComment().getId(), comment.getUid(), content);

            }
        });

        dialog.show();
    }
}
