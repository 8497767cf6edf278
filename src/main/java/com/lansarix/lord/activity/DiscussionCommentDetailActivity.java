/*
 * Detail screen for one discussion comment. The comment is read lazily from the intent extra
 * "intentkey_commentbean", bound to the layout and handed to a reply-list fragment. Replies go
 * through a single CommentDialog field that is reused for the main comment and for listed replies.
 * After the presenter publishes, resetReplyDialog clears the sending state and onReplyAdded closes
 * the dialog, updates the list and the count, and posts an event. The reply count is kept as a
 * numeric string on the comment and is also adjusted by delete-reply EventBus events.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.databinding.ActivityDiscussionCommentDetailBinding;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.event.ExpRefreshEvent;
import com.lansarix.lord.presenter.DiscussionCommentDetailPresenter;
import com.lansarix.lord.fragment.DiscussionReplyListFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/discussion_comment_detail_activity", name = "领地经验——讨论——评论详情页面")
public class DiscussionCommentDetailActivity extends BaseDataBindingActivity<DiscussionCommentDetailPresenter,ActivityDiscussionCommentDetailBinding>{

    private StoryCommentBean comment;
    private CommentDialog replyDialog;

    private DiscussionReplyListFragment replyFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discussion_comment_detail;
    }

    @Override
    protected DiscussionCommentDetailPresenter createPresenter() {
        return new DiscussionCommentDetailPresenter(this);
    }


    /**
     * 显示回复对话框
     */
    public void showReplyDialog() {
        // Only one reply dialog is shown at a time; a call while one is visible is ignored.
        if (isReplyDialogShowing())
            return;

        replyDialog = new CommentDialog(this, getComment(), new CommentDialog.CommentInputListener() {
            @Override
            public void onReply(String content) {
                if (getComment() == null)
                    return;

                // Marks the dialog as sending before the request is made; resetReplyDialog clears
                // this state and onReplyAdded dismisses the dialog.
                replyDialog.setSending(true);

                //调取接口进行回复消息
                presenter.publishDiscussComment(getComment(), content, 0);
            }

            @Override
            public void onComment(String content) {

            }
        });
        replyDialog.show();
    }

    @Override
    public void initViews() {
        binding.setComment(getComment());

        initReplyFragment();
    }




    /*********************************对外提供调用方法********************************************/

    /**
     * @Description 获取评论对象
     */
    public StoryCommentBean getComment() {
        if (comment == null) {
            // Read once and cached. It stays null if the extra is absent, and each later call then
            // tries the read again.
            comment = (StoryCommentBean) getIntent().getSerializableExtra("intentkey_commentbean");
        }
        return comment;
    }


    /**
     * @Description 检查回复窗口是否显示
     */
    public boolean isReplyDialogShowing() {
        return replyDialog != null && replyDialog.isShowing();
    }

    /**
     * @Description 取消回复窗口的加载状态
     */
    public void resetReplyDialog() {
        if (isReplyDialogShowing()) {
            replyDialog.setSending(false);
        }
    }

    /**
     * @Description 在回复列表处添加一条
     * @param comment
     */
    public void onReplyAdded(StoryCommentBean comment) {
        if (isReplyDialogShowing()) {
            replyDialog.dismiss();
        }
        //更新回复数
        int replyNum = Integer.parseInt(getComment().getReplyNum());
        replyNum++;
        getComment().setReplyNum(String.valueOf(replyNum));

        //讨论回复列表
        if (replyFragment != null)
            replyFragment.addComment(comment);


        // Posts action code 8 with the resource id, this comment's id and a change of +1 for any
        // subscribers.
        ExpRefreshEvent refreshEvent = new ExpRefreshEvent(8, getComment().getResourceId());
        refreshEvent.setCommentId(getComment().getId());
        refreshEvent.setChangeCommentNumber(1);
        EventBus.getDefault().post(refreshEvent);
    }

    /**
     * @param comment
     * @Description 回复某一条评论
     */
    public void replyToComment(final StoryCommentBean comment) {
        if (isReplyDialogShowing())
            return;

        // The reply targets the given comment rather than the page's comment. Replacing the dialog
        // field makes resetReplyDialog and onReplyAdded act on this dialog.
        replyDialog = new CommentDialog(this, comment, new CommentDialog.CommentInputListener() {
            @Override
            public void onReply(String content) {
                replyDialog.setSending(true);
                presenter.publishDiscussComment(comment, content, 1);
            }

            @Override
            public void onComment(String content) {

            }
        });
        replyDialog.show();
    }


    /*********************************EventBus事件接收********************************************/
    /**
     * @Description EventBus领地事件监听，按事件中的变化量更新回复数
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpRefreshEvent(ExpRefreshEvent event) {
        if (event == null) return;
        if (event.getAction() == ExpRefreshEvent.ACTION_DELETE_REPLY) {
            // Adds the event's change, which can be negative: "5" with -1 gives "4". Only
            // delete-reply events are handled here.
            int replyNum = Integer.parseInt(getComment().getReplyNum()) + event.getChangeCommentNumber();
            getComment().setReplyNum(String.valueOf(replyNum));
        }
    }



    /*********************************UI--逻辑点击事件********************************************/
    /**
     * @Description 回复操作
     * @param v
     */
    public void replyComment(View v) {
        // The clicked view is not used.
        showReplyDialog();
    }


    /*********************************初始化-方法处理********************************************/
    private void initReplyFragment() {
        // Creates and attaches the fragment only once, and not after the activity has been
        // destroyed.
        if (replyFragment == null && !isDestroyedCompatible()) {
            replyFragment = DiscussionReplyListFragment.newInstance(getComment());
            replaceFragment(R.id.layout_reply_fragment, replyFragment);
        }
    }

}
