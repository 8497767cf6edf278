/*
 * Shows the comment list for a status or a pid-based item in a window anchored to the bottom of
 * the screen, and lets the user post comments and replies. initViews reads the target and the
 * starting count from the intent and creates the list fragment once. Posting goes through one
 * shared CommentDialog3 and the presenter, whose results return through onCommentAdded,
 * onReplyAdded and onCommentDeleted. Each of those adjusts the observable count bound to the
 * layout and posts a CommentUpdateEvent with the change.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.CommentUpdateEvent;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.databinding.ActivityCommentBinding;
import com.lansarix.lord.dialog.CommentDialog3;
import com.lansarix.lord.presenter.CommentPresenter;
import com.lansarix.lord.fragment.CommentListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/comment_activity", name = "状态/专家号 评论页面")
public class CommentActivity extends BaseDataBindingActivity<CommentPresenter, ActivityCommentBinding> {

    private CommentListFragment listFragment;

    private int bizType;
    private String statusId;
    private long pid;
    /**
     * Bound to the layout in initViews, so each set() call updates the shown count directly.
     */
    private ObservableInt commentNumber;

    /**
     * Builds the fragment only once, and never after the activity is destroyed; bizType 0 lists by
     * status id and 1 by pid.
     */
    private void showCommentFragment() {
        if (listFragment == null) {
            if (!isDestroyedCompatible()) {
                if (bizType == 0) {
                    listFragment = CommentListFragment.newInstanceByStatus(statusId, bizType);
                } else if (bizType == 1) {
                    listFragment = CommentListFragment.newInstanceByPid(pid, bizType);
                }
                replaceFragment(R.id.layout_comment_fragment, listFragment);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Applies the sheet's exit animation on every finish, including one caused by a touch outside.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
    }

    /**
     * Sizes the window to full width and 80% of the screen height, anchored at the bottom (a 2000
     * px screen gives 1600 px), and lets a touch outside close it.
     */
    @Override
    protected void initData() {
        super.initData();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) ((double) ScreenUtils.getScreenHeight(context) * 0.8D);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setFinishOnTouchOutside(true);
        getWindow().setAttributes(params);
    }

    /**
     * Shared by new comments and replies, and checked by isDialogShowing, so only one dialog can
     * be open at a time.
     */
    CommentDialog3 commentDialog;
    public void onClickComment(View v) {
        if (isDialogShowing()) {
            return;
        }
        commentDialog = new CommentDialog3(this, new CommentDialog3.CommentSubmitListener() {
            @Override
            public void onCommentSubmit(String content) {
                // The dialog stays open in its sending state until onCommentAdded dismisses it or
                // resetDialogLoading clears that state.
                commentDialog.setSending(true);
                presenter.saveComment(bizType, statusId, pid, content);
            }

            @Override
            public void onReplySubmit(String content) {
            }
        });
        commentDialog.show();
    }

    public void onCloseClick(View v) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusCommentUpdateEvent(CommentUpdateEvent event) {
        // Only events of type 1 change the count here, adding their reply number.
        if (event.getType() == 1) {
            commentNumber.set(commentNumber.get() + event.getReplyNum());
        }
    }

    @Override
    public void initViews() {
        bizType = getIntent().getIntExtra("intentkey_biz_type", 0);
        statusId = getIntent().getStringExtra("intentkey_status_id");
        pid = getIntent().getLongExtra("intentkey_pid", 0L);
        commentNumber = new ObservableInt(getIntent().getIntExtra("intentkey_comment_number", 0));
        binding.setCommentCount(commentNumber);
        showCommentFragment();
    }

    public boolean isDialogShowing() {
        return commentDialog != null && commentDialog.isShowing();
    }

    public void resetDialogLoading() {
        if (isDialogShowing()) {
            commentDialog.setSending(false);
        }
    }

    /**
     * Dismisses the dialog, adds one to the count, puts the comment at the top of the list and
     * posts a change of 1.
     */
    public void onCommentAdded(CommentBean data) {
        if (isDialogShowing()) {
            commentDialog.dismiss();
        }
        commentNumber.set(commentNumber.get() + 1);
        if (listFragment != null) {
            listFragment.addCommentToTop(data);
        }
        EventBus.getDefault().post(new CommentUpdateEvent(0, 1));
    }

    public void showReplyDialog(CommentBean commentBean, int position) {
        if (isDialogShowing()) {
            return;
        }
        commentDialog = new CommentDialog3(getUIContext(), commentBean, new CommentDialog3.CommentSubmitListener() {
            @Override
            public void onCommentSubmit(String content) {

            }

            @Override
            public void onReplySubmit(String content) {
                if (commentBean == null) {
                    return ;
                }
                commentDialog.setSending(true);
                presenter.saveCommentReply(bizType, statusId, commentBean, content);
            }
        });
        commentDialog.show();
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    /**
     * A reply raises both the parent comment's reply total and the overall count by one.
     */
    public void onReplyAdded(CommentBean commentBean) {
        if (isDialogShowing()) {
            commentDialog.dismiss();
        }
        commentBean.setSumReply(commentBean.getSumReply() + 1);
        commentNumber.set(commentNumber.get() + 1);
        EventBus.getDefault().post(new CommentUpdateEvent(0, 1));
    }

    /**
     * Removing a comment also removes its replies: one with 3 replies lowers the count by 4 and
     * posts −4.
     */
    public void onCommentDeleted(CommentBean commentBean, int position) {
        int totalNum = commentBean.getSumReply() + 1;
        commentNumber.set(commentNumber.get() - totalNum);
        EventBus.getDefault().post(new CommentUpdateEvent(0, -totalNum));
    }
}
