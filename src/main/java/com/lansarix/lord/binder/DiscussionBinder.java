/*
 * Renders one story post: its text, up to three media items in a grid, the author's avatar and
 * chat entry, and two gift buttons. A tap on a gift button first checks the current user's balance
 * through UserManager. It then plays a short float-and-fade on the icon and passes the story to
 * DiscussionActionListener. A long press on either button goes to the same listener. The own-post
 * flag compares the uid captured at construction with the story author's uid.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.databinding.ItemDiscussionBinding;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

public class DiscussionBinder extends BindingItemBinder<StoryBean, ItemDiscussionBinding> {

    private Context context;
    private DiscussionActionListener listener;
    /**
     * Read once in the constructor, so every row is compared against the uid that was signed in
     * when this binder was created.
     */
    private final String userId;


    public DiscussionBinder(Context context, DiscussionActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.userId = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemDiscussionBinding> holder, @NonNull StoryBean storyBean) {

        holder.getBinding().setStory(storyBean);
        // TextUtils.equals accepts nulls, so a missing uid on either side gives false instead of
        // throwing.
        holder.binding.setSelf(android.text.TextUtils.equals(userId, storyBean.getUser_info().getUid()));

        // 设置文字内容
        String text = storyBean.getText();
        // Null and empty text both hide contentView, so a recycled row never shows the previous
        // post's text.
        if (!TextUtils.isEmpty(text)) {
            holder.getBinding().contentView.setText(text);
            holder.getBinding().contentView.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().contentView.setVisibility(View.GONE);
        }

        // 设置媒体内容
        setupMediaGrid(holder, storyBean);

        // 头像详情点击
        holder.getBinding().avatarView.setOnClickListener(v -> ActivityRouter.openPersonalDetailsByUid(context, storyBean.getUser_info().getUid()));

        // 聊聊点击
        holder.getBinding().chatView.setOnClickListener(v -> NimUIKit.startP2PSession(context, storyBean.getUser_info().getYunchat_id()));

        // 打赏
        holder.getBinding().fudouView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button works only when getBalance() is non-empty and selectBalance() parses
                // to a number other than zero. For example, "0" or "0.00" shows the not-enough
                // toast. The animation and the callback both need a listener, so with none set a
                // valid tap shows nothing.
                if (!TextUtils.isEmpty(UserManager.selectCurrentUser().getBalance()) &&
                                Double.parseDouble(UserManager.selectBalance()) != 0) {
                    if (null != listener) {
                        // 播放动画效果
                        playLikeAnimation(holder.getBinding().fudouIcon);

                        listener.onFudouClick(storyBean);
                    }
                } else {
                    MapErrorToast.showToastResId(context, R.string.fudou_balance_not_enough);
                }
            }
        });

        // 送巨钻
        holder.getBinding().diamondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A diamond count of exactly zero shows the toast. Any other count, negative ones
                // included, goes on to the animation and the listener.
                if (UserManager.selectCurrentUser().getDiamond() == 0) {
                    MapErrorToast.showToastResId(context, R.string.diamond_balance_not_enough);
                } else if (null != listener) {
                    // 播放动画效果
                    playLikeAnimation(holder.getBinding().diamondIcon);

                    listener.onDiamondClick(storyBean);
                }
            }
        });

        // 送巨钻长按
        holder.getBinding().diamondView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != listener) {
                    listener.onLongClick(storyBean);
                }

                // Returning true consumes the long press, so the ordinary click on the same view
                // does not also fire.
                return true;
            }
        });

        // 打赏长按
        holder.getBinding().fudouView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Both long presses report to onLongClick, so the listener cannot tell which view
                // was pressed.
                if (null != listener) {
                    listener.onLongClick(storyBean);
                }
                return true;
            }
        });
    }

    private void setupMediaGrid(BindingHolder<ItemDiscussionBinding> holder, StoryBean storyBean) {
        List<MediaInfo> imageList = storyBean.getMediaInfoList();
        // Only the first three media items are shown. A null or empty list hides the grid.
        if (null != imageList && imageList.size() > 0) {

            ArrayList<NineGridItem> itemList = new ArrayList<>();
            for (int index = 0; index < Math.min(imageList.size(), 3); ++index) {
                MediaInfo mediaInfo = imageList.get(index);

                // Media type 2 builds an item from the poster and the URL with the flag set to
                // true. Any other type passes the URL twice, with the poster width and height and
                // the flag false.
                boolean notImage = mediaInfo.getMediaType() == 2;
                if (notImage) {
                    itemList.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true));
                } else {
                    itemList.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false, mediaInfo.getPosterWidth(), mediaInfo.getPosterHeight()));
                }
            }

            // This writes biz type 3 into the bound bean itself, so anything else holding that
            // bean sees the change.
            storyBean.setBizType(3);
            // The layout position is captured at bind time and kept in the helper, so it does not
            // follow the row if the row moves without a rebind.
            NineGridPreviewHelper nineGridPreviewHelper = new NineGridPreviewHelper(itemList, storyBean, holder.getLayoutPosition());
            holder.binding.mediaGrid.setAdapter(nineGridPreviewHelper);
            holder.binding.mediaGrid.setVisibility(View.VISIBLE);
        } else {
            holder.binding.mediaGrid.setVisibility(View.GONE);
        }
    }

    private void playLikeAnimation(final ImageView view) {
        // The icon is made visible before animating because the end callback hides it again.
        view.setVisibility(View.VISIBLE);
        AnimationSet animation = new AnimationSet(true);
        // The set shares one interpolator. Over 200 ms it moves the icon from 20 to 50 pixels
        // above its place while fading it from opaque to clear.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, -20.0F, -50.0F);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        translateAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatCount(0);
        animation.addAnimation(translateAnimation);
        animation.addAnimation(alphaAnimation);
        animation.setDuration(200);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(animation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_discussion;
    }

    public interface DiscussionActionListener {
        void onLongClick(StoryBean storyBean);

        void onDiamondClick(StoryBean storyBean);

        void onFudouClick(StoryBean storyBean);
    }
}
