/*
 * Builds one detail page per media item from a single layout that holds both a PhotoView and a
 * VideoView, and shows one or the other depending on whether the item has a video URL. Video pages
 * get a proxied URL, looping and a fresh controller, and the page at the start index begins
 * playing when bound. Image pages show an already loaded big image or thumbnail at once, then ask
 * the image loader to display the big image. The last inflated page and the started video are
 * kept, so the activity can measure, animate, pause and release them.
 */
package com.lansarix.lord.widget.ninegridview.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videoplayer.player.VideoView;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.widget.NineVideoController;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

import java.util.List;

public class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.ViewHolder> {

    private Context context;
    private List<NineGridItem> mediaList;
    /**
     * The start page index from the activity; only the page bound at this index auto-plays, and it
     * is not updated on swipe.
     */
    private int currentIndex;

    /**
     * Reassigned on each onCreateViewHolder call, so it refers to the most recently inflated page.
     */
    private View currentView;   //需要做动画的View
    /**
     * Set when the start page's video is bound; getVideoView returns it ahead of the player inside
     * currentView.
     */
    private VideoView currentVideo; //当前有效且正在播放的视频对象

    public ViewPager2Adapter(Context context, List<NineGridItem> mediaList, int currentIndex){
        this.context = context;
        this.mediaList = mediaList;
        this.currentIndex = currentIndex;
    }

    //获取图片对象
    PhotoView getPhotoView(){
        // Returns null until a page has been inflated.
        if (currentView != null){
            return (PhotoView) currentView.findViewById(R.id.pv);
        }
        return null;
    }

    //获取视频对象
    VideoView getVideoView(){
        // Falls back to the player inside the last inflated page when no video was started; on an
        // image page that is its hidden player.
        if (currentVideo != null){
            return currentVideo;
        }
        if (currentView != null){
            return (VideoView) currentView.findViewById(R.id.videoplayer);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every page layout holds both views, so binding switches visibility instead of using view
        // types.
        if (isVideoItem(mediaList, position)){
            holder.photoView.setVisibility(View.INVISIBLE);
            holder.videoView.setVisibility(View.VISIBLE);
            //视频缩放模式
            holder.videoView.setScreenScaleType(0);
            //获取代理后的视频地址
            String proxyUrl = DefaultApplication.getProxyCache(context).getProxyUrl(mediaList.get(position).getVideoUrl());
            holder.videoView.setUrl(proxyUrl);
            holder.videoView.setLooping(true);

            //视频控制器
            NineVideoController controller = new NineVideoController(context);
            controller.setImageBg(mediaList.get(position).getThumbnailUrl());
            CompleteView co = new CompleteView(context);
            VodControlView cc = new VodControlView(context);
            PrepareView st = new PrepareView(context);

            controller.addControlComponent(cc, st, co);
            holder.videoView.setVideoController(controller);

            //当前页的视频直接开始播放
            if (position == currentIndex){
                currentVideo = holder.videoView;
                holder.videoView.start();
            }
        }else {
            holder.photoView.setVisibility(View.VISIBLE);
            holder.videoView.setVisibility(View.INVISIBLE);
            // 第一是从缓存中拿，第二是从缩略图拿。
            loadImage(mediaList.get(position), holder.photoView);
            NineGridViewGroup.getImageLoader().displayImage(context, holder.photoView, mediaList.get(position).bigImageUrl);
        }
        //点击图片后退出当前媒体页面
        holder.photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {//退出当前媒体页面
                if (context instanceof StatusMediaDetailActivity){
                    ((StatusMediaDetailActivity) context).startExitAnimation();
                }else if (context instanceof FeedMediaDetailActivity){
                    ((FeedMediaDetailActivity) context).animateExit();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.item_ninegrid,parent,false);
        return  new ViewHolder(currentView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final PhotoView photoView;
        private final VideoView videoView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ConstraintLayout constraintLayout = itemView.findViewById(R.id.item_player_parent);
            videoView = itemView.findViewById(R.id.videoplayer);
            photoView = itemView.findViewById(R.id.pv);
            //点击图片后退出当前媒体页面
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {//退出当前媒体页面
                    if (context instanceof StatusMediaDetailActivity){
                        ((StatusMediaDetailActivity) context).startExitAnimation();
                    }else if (context instanceof FeedMediaDetailActivity){
                        ((FeedMediaDetailActivity) context).animateExit();
                    }
                }
            });
            // Stores the holder as the item view's tag, so it can be read back from the view.
            itemView.setTag(this);
        }
    }

    //当前项是否是视频类型
    private boolean isVideoItem(List<NineGridItem> mediaList, int currentIndex) {
        // Uses the same rule as the activity: a non-empty video URL means a video page.
        String videoUrl = mediaList.get(currentIndex).getVideoUrl();
        return !TextUtils.isEmpty(videoUrl);
    }

    //加载图片到指定的View中
    private void loadImage(NineGridItem item, PhotoView view) {
        // Tries the big image, then the thumbnail, then a plain colour resource, using only
        // bitmaps the loader returns directly.
        Bitmap bigBitmap = NineGridViewGroup.getImageLoader().loadBitmap(item.bigImageUrl);
        if (bigBitmap != null) {
            view.setImageBitmap(bigBitmap);
        } else {
            Bitmap thumbBitmap = NineGridViewGroup.getImageLoader().loadBitmap(item.thumbnailUrl);   //指向缩略图
            if (thumbBitmap != null) {
                view.setImageBitmap(thumbBitmap);
            } else {
                view.setImageResource(R.color.ic_default_bg_color);
            }
        }
    }

    /**
     * Returns the most recently inflated page, which the activity moves and scales in its entry
     * animation.
     */
    View getCurrentView(){
        return currentView;
    }
}
