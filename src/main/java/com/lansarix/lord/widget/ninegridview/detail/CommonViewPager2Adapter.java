/*
 * Binds each MediaInfo to a page that holds a video player, a zoomable photo view and a long-image
 * view, and shows whichever fits the item. Video items get a URL, with remote ones going through
 * the application's proxy cache, plus looping and a new controller with a poster. The item at the
 * start position also starts playing and becomes the current player. Image items are first loaded
 * as a bitmap to measure their shape: one more than three times taller than wide goes to the
 * long-image view, others are loaded again into the photo view. Tapping either image view finishes
 * the hosting activity, and getCurrentVideoView hands that activity a player to pause, resume or
 * release.
 */
package com.lansarix.lord.widget.ninegridview.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dueeeke.videoplayer.player.VideoView;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.widget.PosterVideoController;
import com.player.controller.component.CompleteView;
import com.player.controller.component.TitleView;
import com.player.controller.component.VodControlView;

import java.util.List;

/**
 * 多媒体(图片与视频共存)
 */

public class CommonViewPager2Adapter extends RecyclerView.Adapter<CommonViewPager2Adapter.ViewHolder> {

    private List<MediaInfo> mediaList;
    private Context context;
    /**
     * Overwritten on every onCreateViewHolder, so it always points at the most recently inflated
     * page.
     */
    private View rootView;//最近一次创建的 ViewHolder 的 itemview
    /**
     * Never changed after construction; only a bind of this position starts playback.
     */
    private int currentPosition;//初始播放位置
    /**
     * Set when the start position's video is bound; stays null if that item is an image.
     */
    private VideoView currentVideoView;//当前播放的视频控件

    public CommonViewPager2Adapter(Context context, List<MediaInfo> mediaList, int currentPosition) {
        this.context = context;
        this.mediaList = mediaList;
        this.currentPosition = currentPosition;
    }

    /**
     * Enables pinch, quick-scale and double-tap zoom (100 ms), then shows the bitmap already
     * decoded by the measuring request, with a starting state centred on PointF(0, 0), instead of
     * loading the URL again.
     */
    private void showLongImage(Bitmap resource, SubsamplingScaleImageView longImageView) {
        longImageView.setQuickScaleEnabled(true);
        longImageView.setZoomEnabled(true);
        longImageView.setDoubleTapZoomDuration(100);
        longImageView.setMinimumScaleType(2);
        longImageView.setDoubleTapZoomDpi(2);
        longImageView.setImage(ImageSource.bitmap(resource),
                new ImageViewState(0, new PointF(0, 0), 0));
    }

    private boolean isVideoMedia(List<MediaInfo> list, int position) {
        if (list.get(position).getMediaType() == 2) {
            return !TextUtils.isEmpty(list.get(position).getUrl());
        } else {
            return false;
        }
    }


    /**
     * With no start video bound, falls back to the player inside the last inflated item view,
     * which may belong to any page; returns null before any holder exists.
     */
    VideoView getCurrentVideoView() {
        if (currentVideoView != null) {
            return currentVideoView;
        } else if (rootView != null) {
            return rootView.findViewById(R.id.videoplayer);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A reused holder may still have a bitmap request for its previous position; clearing it
        // stops that result from switching views on the new item.
        if (holder.measureTarget != null) {
            Glide.with(context).clear(holder.measureTarget);
            holder.measureTarget = null;
        }
        // Clears any image Glide placed in the photo view for the previous item.
        Glide.with(context).clear(holder.photoView);
        if (isVideoMedia(mediaList, position)) {
            // Holders are reused, so every bind sets the visibility of each view. INVISIBLE keeps
            // their layout space.
            holder.photoView.setVisibility(View.INVISIBLE);
            holder.longImageView.setVisibility(View.INVISIBLE);
            holder.videoView.setVisibility(View.VISIBLE);
            //设置视频画面的缩放模式
            holder.videoView.setScreenScaleType(0);
            HttpProxyCacheServer proxy = DefaultApplication.getProxyCache(context);//代理
            // Any URL starting with "http", https included, is routed through the proxy, which
            // streams the file and caches it locally; other values such as local paths go to the
            // player unchanged.
            if (mediaList.get(position).getUrl().startsWith("http")) {
                String proxyUrl = proxy.getProxyUrl(mediaList.get(position).getUrl());
                holder.videoView.setUrl(proxyUrl);
            } else {
                holder.videoView.setUrl(mediaList.get(position).getUrl());
            }
            // 设置是否循环播放
            holder.videoView.setLooping(true);
            // A new controller with title, playback-control and completion components is built on
            // every bind and replaces the holder's previous one.
            PosterVideoController controller = new PosterVideoController(context);
            controller.setImageBg(mediaList.get(position).getPoster());
            CompleteView mCompleteView = new CompleteView(context);
            TitleView mTitleView = new TitleView(context);
            VodControlView mVodControlView = new VodControlView(context);
            controller.addControlComponent(mTitleView,mVodControlView,mCompleteView);
            holder.videoView.setVideoController(controller);


            // Only the start position plays during bind; other videos are started by the activity
            // when their page is selected.
            if (position == currentPosition) {
                currentVideoView = holder.videoView;
                holder.videoView.start();
            }
        } else {

            holder.photoView.setVisibility(View.VISIBLE);
            holder.videoView.setVisibility(View.INVISIBLE);

            // Width comes from the hosting activity's default display; the photo view is then
            // sized to that width plus 10 pixels, e.g. 1080 becomes 1090, at full parent height.
            final float screenWidth = (context instanceof CommonMediaDetailActivity
                    ? ((CommonMediaDetailActivity) context).getWindowManager() : null)
                    .getDefaultDisplay().getWidth();

            ConstraintLayout.LayoutParams lp =
                    new ConstraintLayout.LayoutParams(Math.round(screenWidth) + 10, ConstraintLayout.LayoutParams.MATCH_PARENT);
            holder.photoView.setLayoutParams(lp);

                // The request is kept in the holder so the next bind of that holder can cancel it.
                holder.measureTarget = Glide.with(context)
                        .asBitmap()
                        .load(mediaList.get(position).getUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                // A 1000 x 3001 bitmap exceeds 3 x 1000 and is shown as a long
                                // image; 1000 x 3000 is not more than three times taller and goes
                                // to the photo view.
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                //高度超过宽度3倍时按长图显示
                                if (height > width * 3) {
                                    holder.longImageView.setVisibility(View.VISIBLE);
                                    holder.photoView.setVisibility(View.INVISIBLE);
                                    showLongImage(resource, holder.longImageView);
                                } else {
                                    holder.longImageView.setVisibility(View.INVISIBLE);
                                    holder.photoView.setVisibility(View.VISIBLE);

                                    // The photo view is filled by a second Glide request for the
                                    // same URL rather than by the bitmap measured above.
                                    Glide.with(context)
                                            .load(mediaList.get(position).getUrl())
                                            .into(holder.photoView);

                                }

                            }
                        });

        }
        // Tap listeners are set again on every bind; both close the screen only when the context
        // is CommonMediaDetailActivity.
        holder.photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (context instanceof CommonMediaDetailActivity) {
                    ((CommonMediaDetailActivity) context).finish();
                }
            }
        });
        holder.longImageView.setOnClickListener(view -> {
            if (context instanceof CommonMediaDetailActivity) {
                ((CommonMediaDetailActivity) context).finish();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each inflated item view is remembered as rootView, the fallback used by
        // getCurrentVideoView.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_ninegrid, parent, false);
        return new ViewHolder(rootView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout playerParent;
        private final VideoView videoView;
        private final PhotoView photoView;
        private final SubsamplingScaleImageView longImageView;
        /**
         * Pending bitmap request from the last image bind, reset to null when the holder is bound
         * again.
         */
        private SimpleTarget<Bitmap> measureTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            playerParent = itemView.findViewById(R.id.item_player_parent);
            videoView = itemView.findViewById(R.id.videoplayer);
            photoView = itemView.findViewById(R.id.pv);
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    if (context instanceof CommonMediaDetailActivity) {
                        ((CommonMediaDetailActivity) context).finish();
                    }
                }
            });
            longImageView = itemView.findViewById(R.id.longImg);
            longImageView.setOnClickListener(view -> onLongImageClick(view));
            // The tag lets code holding only the item view get back to this holder.
            itemView.setTag(this);
        }

        /**
         * Closes the screen when the long image is tapped, but only when the context is
         * CommonMediaDetailActivity.
         */
        private void onLongImageClick(View view) {
            if (context instanceof CommonMediaDetailActivity) {
                ((CommonMediaDetailActivity) context).finish();
            }
        }


    }

}
