/*
 * Binds StoryBean entries into item_exp rows: an own-story flag, text with an expand button, up to
 * three media previews, and taps that open the author's profile, a chat or the territory map. Bind
 * casts the raw model and calls bindStory, which sets binding variables, runs bindText and
 * bindMedia, and then attaches the navigation listeners. The operable flag is read on every bind,
 * so a change affects only rows bound afterwards. Text touches keep the last ACTION_DOWN in a
 * field shared by all rows for the long-press callback.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.databinding.ItemExpBinding;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature: 剧情binder
 */
public class StoryBinder extends BindingItemBinder {

    private Context context;
    @Nullable
    private StoryListener listener;
    /**
     * Read once when the binder is built. Rows compare authors against this value, so an existing
     * binder does not see a later change of signed-in user.
     */
    final private String currentUid;
    /**
     * 是否可操作的状态
     */
    private boolean operable;

    public interface StoryListener {
        /**
         * 长按
         */
        void onStoryLongClick(View longClickedView, MotionEvent lastTouchEvent, StoryBean storyBean);

        /**
         * 点击
         */
        void onStoryClick(StoryBean story);
    }

    public StoryBinder(Context context, @Nullable StoryListener listener) {
        this.context = context;
        this.listener = listener;

        // 获取当前用户的ID值
        this.currentUid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull BindingHolder holder, @NonNull Object model) {
        StoryBean storyBean = (StoryBean) model;
        bindStory(holder, storyBean);
    }

    private void bindMedia(BindingHolder<ItemExpBinding> holder, @NonNull StoryBean story) {
        List<MediaInfo> mediaInfoList = story.getMediaInfoList();
        // A null or empty media list hides the grid, so an adapter left from a recycled row is not
        // shown.
        if (mediaInfoList != null && mediaInfoList.size() > 0) {
            ArrayList<NineGridItem> imageInfo = new ArrayList<>();
            // 最多展示前3个媒体
            for (int i = 0; i < Math.min(mediaInfoList.size(), 3); i++) {
                MediaInfo mediaInfo = mediaInfoList.get(i);
                // Media type 2 is treated as video, with the poster passed first, the URL third
                // and the flag true. Any other type passes the URL twice, plus the poster width
                // and height.
                boolean isVideo = mediaInfo.getMediaType() == 2;

                if (isVideo) {
                    imageInfo.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true));
                } else {
                    imageInfo.add(new NineGridItem(
                            mediaInfo.getUrl(),
                            mediaInfo.getUrl(),
                            null,
                            false,
                            mediaInfo.getPosterWidth(),
                            mediaInfo.getPosterHeight()
                    ));
                }
            }

            // This changes the bean held by the list before the bean goes to NineGridPreviewHelper
            // together with the row's layout position.
            story.setBizType(2);
            NineGridPreviewHelper adapter = new NineGridPreviewHelper(imageInfo, story, holder.getLayoutPosition());
            holder.binding.nineGridView.setAdapter(adapter);
            holder.binding.nineGridView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.nineGridView.setVisibility(View.GONE);
        }
    }

    public void setOperable(boolean operable) {
        this.operable = operable;
    }

    /**
     * 展示文本:
     *
     * @param holder 布局Item
     * @param story  故事
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindText(BindingHolder<ItemExpBinding> holder, @NonNull final StoryBean story) {
        ItemExpBinding binding = holder.binding;

        String text = story.getText();
        // With no text, the view clears its click and long-click listeners and the expand button
        // stays hidden, so a recycled row keeps nothing from an earlier story.
        if (TextUtils.isEmpty(text)) {
            binding.replyCountView.setText(text);
            binding.replyCountView.setOnClickListener(null);
            binding.replyCountView.setOnLongClickListener(null);
            binding.likeCountView.setVisibility(View.INVISIBLE);
            return;
        }
        binding.replyCountView.setText(text);
        binding.replyCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != StoryBinder.this.listener) {
                    StoryBinder.this.listener.onStoryClick(story);
                }
            }
        });

        // 是否展示【全文】按钮, 默认为为不显示状态
        binding.likeCountView.setVisibility(View.INVISIBLE);
        // Posted because getLineCount reflects the wrapped text only after layout. For example,
        // text wrapping to 6 lines shows the button, while exactly 5 lines keeps it hidden.
        binding.likeCountView.post(new Runnable() {
            @Override
            public void run() {
                if (binding.replyCountView.getLineCount() > 5) {
                    // 文本内容的行数大于5行时, 将展开全文的按钮展示出来
                    binding.likeCountView.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.replyCountView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A copy is kept because the system reuses the event after dispatch. Returning
                    // false lets long-click detection continue.
                    lastTouchEvent = MotionEvent.obtain(event);
                }
                return false;
            }
        });

        binding.replyCountView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != StoryBinder.this.listener) {
                    listener.onStoryLongClick(v, lastTouchEvent, story);
                }
                return true;
            }
        });

    }

    MotionEvent lastTouchEvent;

    /**
     * 绑定Story
     */
    protected void bindStory(@NonNull BindingHolder<ItemExpBinding> holder, @NonNull final StoryBean entity) {
        holder.binding.setStory(entity);
        // Checked is true when the author's uid equals the uid captured at construction.
        // getUser_info is dereferenced here and by the listeners below.
        holder.binding.setChecked(TextUtils.equals(currentUid, entity.getUser_info().getUid()));

        // 设置是否可操作
        holder.binding.setCollapsed(this.operable);

        bindText(holder, entity);
        bindMedia(holder, entity);

        // 个人详情
        holder.getBinding().avatarView.setOnClickListener(v -> {
            // 打开个人详情
            ActivityRouter.openPersonalDetailsByUid(context, entity.getUser_info().getUid());
        });
        // 聊天
        holder.getBinding().arrowView.setOnClickListener(v -> {
            // 打开个人对话
            NimUIKit.startP2PSession(context, entity.getUser_info().getYunchat_id());
        });

        // 领地
        if(entity.getTileX() != 0 || entity.getTileY() != 0) {
            // Only a story with a non-zero tile coordinate gets a map link. A story at (0, 0)
            // counts as having no territory, and the else branch clears any listener left on a
            // recycled row.
            holder.getBinding().territoryView.setOnClickListener(v -> {
                // 打开领地所在地图
                ActivityRouter.openFakerMap(context, entity.getTileX(), entity.getTileY());
            });
        } else {
            holder.getBinding().territoryView.setOnClickListener(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_exp;
    }

}
