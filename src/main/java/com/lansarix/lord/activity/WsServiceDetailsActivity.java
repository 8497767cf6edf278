/*
 * Shows one workstation service feed and its comments. initViews reads the feed id and list
 * position and, when an id is present, binds it and asks the presenter for details. setFeedData
 * then stores the feed, binds it and puts one comment-list fragment into the pager. replyComment
 * opens CommentDialog only after the feed is loaded and sends the reply through the presenter.
 * onReplied closes the dialog and shows the new comment count. Because commentDialog is shared by
 * these steps, at most one reply dialog is open at a time.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.databinding.ActivityWsServiceDetailsBinding;
import com.lansarix.lord.dialog.CommentDialog;
import com.lansarix.lord.fragment.FeedServiceCommentListFragment;
import com.lansarix.lord.presenter.WsServiceDetailsPresenter;

import java.util.ArrayList;

/**
 * 工作站服务item详情: loads the service feed by id and shows its comments; replies go through CommentDialog.
 */
@Route(path = "/app/ws_service_details_activity", name = "工作站服务item详情")
public class WsServiceDetailsActivity extends BaseDataBindingActivity<WsServiceDetailsPresenter, ActivityWsServiceDetailsBinding> {

    /**
     * Kept as the raw string extra and parsed to a long each time it is used.
     */
    private String feedId;
    /**
     * -1 until initViews replaces it with the extra, which defaults to 0.
     */
    private int position = -1;
    /**
     * Null until setFeedData runs; replyComment does nothing while it is null.
     */
    private NewFeedBean.WorkStationServiceFeed feed;
    /**
     * The most recently opened reply dialog; onReplied updates and dismisses this one.
     */
    private CommentDialog commentDialog;

    @Override
    public void initViews() {
        super.initViews();
        feedId = getIntent().getStringExtra("intentkey_feedid");
        position = getIntent().getIntExtra("intentkey_position", 0);
        binding.setPosition(position);
        if (!TextUtils.isEmpty(feedId)) {
            // A null or empty id skips loading, but a non-numeric id throws NumberFormatException
            // here.
            binding.setServiceId(Long.parseLong(feedId));
            presenter.getFeedDetail(Long.parseLong(feedId));
        }
    }

    public void setFeedData(NewFeedBean.WorkStationServiceFeed feed) {
        if (feed == null) {
            return;
        }
        this.feed = feed;
        binding.setServiceFeed(feed);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(FeedServiceCommentListFragment.newInstance(feed));
        // Each call sets a fresh adapter, so loading the feed again replaces the comment fragment.
        binding.viewPager.setAdapter(new AssetTabAdapter(getSupportFragmentManager(), fragments));
    }

    /**
     * Opens the reply dialog for a comment; ignored while a dialog is showing or the feed is not loaded.
     */
    public void replyComment(FeedCommentListBean comment, int index) {
        // The guard refuses a second dialog while one is showing and refuses before the feed is
        // loaded or without a comment.
        if (feed == null || comment == null || (commentDialog != null && commentDialog.isShowing())) {
            return;
        }
        commentDialog = new CommentDialog(getUIContext(), comment, new CommentDialog.CommentInputListener() {
            @Override
            public void onReply(String content) {
                // The dialog is marked as sending before the request; onReplied clears the mark.
                commentDialog.setSending(true);
                // The reply uses the id inside the loaded feed, not feedId from the intent, turned
                // into a string by concatenation with "".
                presenter.replyComment(feed.getWorkStationServiceListFeed().getId() + "", comment, content);
            }

            @Override
            public void onComment(String content) {
            }
        });
        commentDialog.show();
    }

    /**
     * Receives the new comment count as text. If no reply dialog was ever opened, only the count
     * is updated.
     */
    public void onReplied(String commentNumber) {
        if (commentDialog != null) {
            commentDialog.setSending(false);
            commentDialog.dismiss();
        }
        binding.tvCount.setText(commentNumber);
    }

    @Override
    protected WsServiceDetailsPresenter createPresenter() {
        return new WsServiceDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ws_service_details;
    }
}
