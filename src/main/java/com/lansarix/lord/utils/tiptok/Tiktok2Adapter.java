/*
 * Supplies ViewPager pages for a list of TerritoryVideoBean, reusing detached page views and
 * keeping VideoCacheManager preload tasks in step with the pages that exist. instantiateItem takes
 * a pooled view or inflates one, binds the bean's data and routes clicks to an optional
 * OnVideoActionListener. destroyItem detaches the view, pools it and cancels that page's preload.
 * setNeedsReset makes every page report POSITION_NONE until the next finishUpdate, and
 * setPrimaryItem records the current page for getPrimaryView.
 */
package com.lansarix.lord.utils.tiptok;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;
import com.lansarix.lord.utils.videocache.VideoCacheManager;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {

    /**
     * Used for resources and Glide in the bind helpers and for VideoCacheManager in setNeedsReset;
     * instantiateItem and destroyItem use the container's context instead.
     */
    private Context context;

    /**
     * Holds page views detached by destroyItem, which instantiateItem reuses from the front; each
     * view carries its ViewHolder as the view tag.
     */
    private List<View> recycledViews;

    /**
     * The caller's list itself is kept rather than a copy, so the caller's edits show up in
     * getCount and in binding once the pager is notified.
     */
    private List<TerritoryVideoBean> videos;
    /**
     * When true, every page is reported as POSITION_NONE; finishUpdate clears it.
     */
    private boolean needsReset;

    /**
     * Last page object the pager passed to setPrimaryItem; null until that first call.
     */
    private View primaryView;

    /**
     * May stay null; every click handler checks it at the moment of the click.
     */
    private OnVideoActionListener listener;

    public Tiktok2Adapter(Context context, List<TerritoryVideoBean> videos) {
        recycledViews = new ArrayList<>();
        this.context = context;
        this.videos = videos;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // The view is pooled before the bounds check, so it is reused even when its position no
        // longer exists.
        recycledViews.add(itemView);
        // After the list shrinks, the pager can destroy a position past its end; with 3 videos,
        // position 5 returns here without touching the preload queue.
        if (position > videos.size() - 1) return;
        TerritoryVideoBean tiktokVideo = videos.get(position);
        // Cancels the preload that instantiateItem registered, matched by video URL.
        VideoCacheManager.getInstance(container.getContext())
                .removePreloadTask(tiktokVideo.getVideoUrl());
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // Clearing the flag once the pager finishes an update pass means that one setNeedsReset
        // rebuilds the pages only for the next data change.
        needsReset = false;
    }

    @Override
    public int getCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create the page; otherwise the PagerAdapter
        // default keeps it in place.
        if (needsReset) return POSITION_NONE;
        return super.getItemPosition(object);
    }


    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View view = null;
        if (recycledViews.size() > 0) {
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }
        ViewHolder viewHolder = null;
        // A fresh view gets a ViewHolder that stores itself as the tag, and a pooled view's holder
        // is read back from that tag.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_map_video, container, false);
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // position must be within videos; get throws otherwise.
        TerritoryVideoBean videoBean = videos.get(position);
        // Registers this page's video for preloading along with its position; destroyItem removes
        // it again by URL.
        VideoCacheManager.getInstance(context).addPreloadTask(videoBean.getVideoUrl(), position);
        loadCover(videoBean, viewHolder);
        bindUserInfo(videoBean, viewHolder);
        // Empty or null fields show as blank text, so a missing nickname does not display a lone
        // @.
        viewHolder.nameText.setText(TextUtils.isEmpty(videoBean.getNickname()) ? "" : "@" + videoBean.getNickname());
        viewHolder.timeText.setText(TextUtils.isEmpty(videoBean.getCreateTime()) ? "" : videoBean.getCreateTime());
        viewHolder.contentText.setText(TextUtils.isEmpty(videoBean.getVideoDescribe()) ? "" : videoBean.getVideoDescribe());
        bindFudou(videoBean, viewHolder);
        bindDiamonds(videoBean, viewHolder);
        viewHolder.commentText.setText(String.valueOf(videoBean.getSumCommentNum()));
        bindLastItemButtons(videoBean, viewHolder, position);
        // viewHolder is reassigned above, so the anonymous listeners cannot capture it; this final
        // copy can be captured.
        final ViewHolder finalViewHolder = viewHolder;
        // Listeners are set on every bind, replacing those left on a pooled view, so clicks report
        // this page's bean and position.
        viewHolder.headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onHeadClick(videoBean, position);
            }
        });
        viewHolder.fudouText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFudouClick(videoBean, finalViewHolder, position);
            }
        });
        viewHolder.diamondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDiamondClick(videoBean, finalViewHolder, position);
            }
        });
        viewHolder.commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCommentClick(videoBean, position);
            }
        });
        viewHolder.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onMoreClick(videoBean, position);
            }
        });
        viewHolder.nextDwellerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onNextDwellerClick(videoBean, position);
            }
        });
        viewHolder.nextHotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onNextHotClick(videoBean, position);
            }
        });

        // Returning true consumes the long press, so the click listener on the same view does not
        // also fire.
        viewHolder.fudouText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) listener.onLongPress(videoBean, position);
                return true;
            }
        });

        viewHolder.diamondText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) listener.onLongPress(videoBean, position);
                return true;
            }
        });

        viewHolder.position = position;
        // The returned view is the page's key object; isViewFromObject matches it by identity, and
        // setPrimaryItem casts it back.
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The key object is the page view returned by instantiateItem, so this cast recovers that
        // view.
        primaryView = (View) object;
    }

    public View getPrimaryView() {
        return primaryView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Binds the avatar from the selfie URL and a crown badge that is picked from the uid and the
     * leader and manager flags.
     */
    private void bindUserInfo(TerritoryVideoBean videoBean, ViewHolder viewHolder) {
        ImageBindingAdapters.loadBorderedCircleImage(viewHolder.headImage, videoBean.getSelfie(), 1.0F, 0, null);
        Drawable crownDrawableByUid = BadgeDrawables.getUserCrownDrawable(videoBean.getUid(), videoBean.getIsLeader(),videoBean.getIs_manager());
        viewHolder.crownImage.setImageDrawable(crownDrawableByUid);
    }

    private void loadCover(TerritoryVideoBean videoBean, ViewHolder viewHolder) {
        // The black placeholder and error drawable keep the page black while the cover loads or if
        // the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(android.R.color.black)
                .error(android.R.color.black);
        com.bumptech.glide.RequestBuilder<Drawable> builder = Glide.with(context)
                .load(videoBean.getVideoCoverUrl());
        builder.apply(options);

        builder.into(viewHolder.thumbImage);
    }

    private void bindFudou(TerritoryVideoBean videoBean, ViewHolder viewHolder) {
        viewHolder.fudouText.setText(String.valueOf(videoBean.getSumFudou()));
        // An isRewardFudou of 0 picks the plain icon and any other value picks the coloured one;
        // the icon is drawn above the count.
        Drawable drawable = context.getResources().getDrawable(videoBean.getIsRewardFudou() == 0 ? R.drawable.fu_dou_icon_big : R.drawable.fu_dou_icon_big_color);
        viewHolder.fudouText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    private void bindDiamonds(TerritoryVideoBean videoBean, ViewHolder viewHolder) {
        viewHolder.diamondText.setText(String.valueOf(videoBean.getSumDiamonds()));
        // Same rule as the fudou counter: an isRewardDiamonds of 0 gives the plain icon, and any
        // other value gives the coloured one.
        Drawable drawable = context.getResources().getDrawable(videoBean.getIsRewardDiamonds() == 0 ? R.drawable.zuan_icon_big : R.drawable.zuan_icon_big_color);
        viewHolder.diamondText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    private void bindLastItemButtons(TerritoryVideoBean videoBean, ViewHolder viewHolder, int position) {
        // Both next buttons show only on the bean flagged as the last item and are GONE elsewhere,
        // so pooled views do not keep them visible.
        viewHolder.nextDwellerText.setVisibility(videoBean.isLastItem() ? View.VISIBLE : View.GONE);
        viewHolder.nextHotText.setVisibility(videoBean.isLastItem() ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the page's child views, looked up once by id at inflation and kept on the view as its
     * tag.
     */
    public static class ViewHolder {
        public ImageView headImage;
        public ImageView crownImage;
        public RelativeLayout headLayout;
        public TextView nameText;
        public TextView timeText;
        public TextView contentText;
        public TextView fudouText;
        public TextView diamondText;
        public TextView commentText;
        public TextView moreText;
        public TextView nextDwellerText;
        public TextView nextHotText;
        public ImageView thumbImage;
        public RelativeLayout rootLayout;
        public int position;

        ViewHolder(View view) {
            this.nameText = view.findViewById(R.id.tv_name);
            this.timeText = view.findViewById(R.id.tv_time);
            this.contentText = view.findViewById(R.id.tv_content);
            this.headLayout = view.findViewById(R.id.rl_head);
            this.headImage = view.findViewById(R.id.iv_head2);
            this.crownImage = view.findViewById(R.id.iv_crown2);
            this.fudouText = view.findViewById(R.id.tv_dou_num_right);
            this.diamondText = view.findViewById(R.id.tv_zuan_num_right);
            this.commentText = view.findViewById(R.id.tv_comment);
            this.moreText = view.findViewById(R.id.tv_more_right);
            this.nextDwellerText = view.findViewById(R.id.tv_next_dweller);
            this.nextHotText = view.findViewById(R.id.tv_next_hot);
            this.thumbImage = view.findViewById(R.id.iv_thumb);
            this.rootLayout = view.findViewById(R.id.layout_root);
            view.setTag(this);
        }
    }

    /**
     * Click callbacks for a page; each one receives the bound bean and its position, and the fudou
     * and diamond callbacks also receive the holder of the page that was clicked.
     */
    public interface OnVideoActionListener {

        void onHeadClick(TerritoryVideoBean videoBean, int position);

        void onFudouClick(TerritoryVideoBean videoBean, ViewHolder holder, int position);

        void onDiamondClick(TerritoryVideoBean videoBean, ViewHolder holder, int position);

        void onLongPress(TerritoryVideoBean videoBean, int position);

        void onCommentClick(TerritoryVideoBean videoBean, int position);

        void onMoreClick(TerritoryVideoBean videoBean, int position);

        void onNextDwellerClick(TerritoryVideoBean videoBean, int position);

        void onNextHotClick(TerritoryVideoBean videoBean, int position);
    }

    /**
     * Handlers read this field at click time, so setting or clearing it also affects pages already
     * created.
     */
    public void setOnVideoActionListener(OnVideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every preload task whatever the argument is; the flag takes effect on the pager's
     * next getItemPosition calls, such as those made by notifyDataSetChanged.
     */
    public void setNeedsReset(boolean needsReset) {
        this.needsReset = needsReset;
        VideoCacheManager.getInstance(context).removeAllPreloadTask();
    }
}
