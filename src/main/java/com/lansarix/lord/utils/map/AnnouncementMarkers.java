/*
 * Rotates a list of recommendation announcements through a single map marker, one at a time. For
 * each item, showMarkerView fills a layout with person or item details and loads one or two images
 * asynchronously. Then placeMarker snapshots the layout into a marker icon, replaces the previous
 * marker and schedules the next item. Scheduling goes through a Handler message whose payload is
 * the index just handled; the handler advances that index and wraps it to 0. An item with missing
 * data or a failed image load is skipped by scheduling from its own index, so the rotation keeps
 * moving.
 */
package com.lansarix.lord.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AnnouncementBean;
import com.lansarix.lord.bean.response.RecommendPerson;
import com.lansarix.lord.utils.BadgeDrawables;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.TileMath;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementMarkers extends BaseMapManager {

    /**
     * Runs on the looper of the thread that builds this object, because no Looper is passed.
     * Message code 1 carries the last handled index, and the next index wraps at the end. For
     * example, with 3 announcements an index of 2 becomes 3, which is not below 3, so index 0 is
     * shown.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                int index = (int) msg.obj;
                index++;
                if (index >= announcements.size()) {
                    index = 0;
                }
                showAnnouncement(index);
            }
            return false;
        }
    });

    /**
     * The one announcement marker on screen; each new placement destroys it before adding its
     * replacement.
     */
    private Marker currentMarker;
    private List<AnnouncementBean> announcements = new ArrayList<>();

    public AnnouncementMarkers(Context context, AMap map) {
        super(context, map);
    }

    /**
     * Schedules from index 0, so after the 3000 ms delay the handler advances to index 1, not 0.
     */
    public void start() {
        scheduleAt(0);
    }

    /**
     * Drops any pending advance so that two rotation timers never run side by side.
     */
    public void cancelScheduled() {
        handler.removeMessages(1);
    }

    /**
     * Cancels first, so only the latest request stays queued; after 3000 ms the handler shows the
     * item after this index.
     */
    final void scheduleAt(int index) {
        cancelScheduled();

        Message msg = handler.obtainMessage(1);
        msg.obj = index;
        handler.sendMessageDelayed(msg, 3000);
    }

    /**
     * Replaces the list, stops the pending advance and removes the current marker, then shows item
     * 0 at once. A null or empty list leaves no new marker and nothing scheduled.
     */
    public void setAnnouncements(List<AnnouncementBean> list) {
        announcements = list;
        cancelScheduled();
        if (currentMarker != null) {
            currentMarker.destroy();
        }
        if (list != null && list.size() > 0) {
            showAnnouncement(0);
        }
    }

    /**
     * Returns quietly when the list is null or the index is past its end; no further advance is
     * scheduled in that case.
     */
    synchronized private void showAnnouncement(int index) {
        if (announcements == null || announcements.size() <= index) {
            return;
        }
        AnnouncementBean bean = announcements.get(index);
        showMarkerView(bean, index);

    }

    /**
     * Types 1 and 2 show a recommended person with crown, hat and reliability; every other type
     * shows a titled item with an optional price. The marker is placed only when the image loads
     * that follow succeed.
     */
    private void showMarkerView(final AnnouncementBean bean, final int index) {
        if (bean == null) {
            return;
        }
        final View itemView = LayoutInflater.from(context).inflate(R.layout.marker_recommend_user, null);
        RelativeLayout userView = itemView.findViewById(R.id.layout_background);
        TextView tvName = itemView.findViewById(R.id.tv_title);
        final ImageView ivCrown = itemView.findViewById(R.id.iv_crown);
        ImageView ivHat = itemView.findViewById(R.id.iv_hat);
        TextView tvReliab = itemView.findViewById(R.id.tv_reliable_value);
        TextView tvPrice = itemView.findViewById(R.id.tv_price);
        TextView tvReason = itemView.findViewById(R.id.tv_reason);
        TextView tvRecommendTimes = itemView.findViewById(R.id.tv_recommend_number);
        final ImageView ivSelfie = itemView.findViewById(R.id.iv_selfie);
        ImageView ivRecommendPic = itemView.findViewById(R.id.iv_recommend_pic);

        String headUrl;
        int type = bean.getRecommendType();
        if (type == 1 || type == 2) {
            RecommendPerson person = bean.getUser();
            // With no person there is nothing to draw, so scheduling from this index moves on to
            // the next item after the delay.
            if (person == null) {
                scheduleAt(index);
                return;
            }
            String text = "";
            if (!TextUtils.isEmpty(person.getNickname())) {
                text = person.getNickname();
            }
            tvName.setText(text);
            ivCrown.setImageDrawable(BadgeDrawables.getCrownDrawableByUid(person.getUid(), person.getIsLeader(), person.getIs_manager()));

            int hatLevel = person.getHat_level();
            ivHat.setImageDrawable(BadgeDrawables.getHatDrawable(hatLevel));
            // Hat levels 0 and 1 show no hat.
            ivHat.setVisibility(hatLevel == 0 || hatLevel == 1 ? View.GONE : View.VISIBLE);

            String reliableValue = person.getReliableValue();
            if (!TextUtils.isEmpty(reliableValue)) {
                tvReliab.setVisibility(View.VISIBLE);
                tvReliab.setText(ResourceUtils.getString(R.string.reliable_index_value_split, reliableValue));
            } else {
                // INVISIBLE rather than GONE keeps the reliability slot's space in the layout.
                tvReliab.setVisibility(View.INVISIBLE);
            }

            tvPrice.setVisibility(View.GONE);
            headUrl = person.getSelfie();
        } else {
            AnnouncementBean.RecommendOther other = bean.getOther();
            // Same skip as for a missing person.
            if (other == null) {
                scheduleAt(index);
                return;
            }

            String text = "";
            if (!TextUtils.isEmpty(other.getTitle())) {
                text = other.getTitle();
            }
            tvName.setText(text);
            ivCrown.setVisibility(View.GONE);
            ivHat.setVisibility(View.GONE);
            tvReliab.setVisibility(View.GONE);
            // The price text is set even when hidden; only the visibility decides whether it
            // shows.
            tvPrice.setVisibility(TextUtils.isEmpty(other.getPrice()) ? View.GONE : View.VISIBLE);
            tvPrice.setText(ResourceUtils.getString(R.string.dollar) + other.getPrice());
            headUrl = other.getImgUrl();
        }

        // Types 1, 2 and any unlisted type share the user background; types 3, 4 and 5 each have
        // their own.
        switch (type) {
            case 1:
            default:
                userView.setBackgroundResource(R.drawable.user_recommend_markerbg);
                break;
            case 2:
                userView.setBackgroundResource(R.drawable.user_recommend_markerbg);
                break;
            case 3:
                userView.setBackgroundResource(R.drawable.product_recommend_markerbg);
                break;
            case 4:
                userView.setBackgroundResource(R.drawable.place_recommend_markerbg);
                break;
            case 5:
                userView.setBackgroundResource(R.drawable.share_recommend_markerbg);
                break;
        }

        tvReason.setText(!TextUtils.isEmpty(bean.getRecommendReason()) ? bean.getRecommendReason() : "");
        tvRecommendTimes.setText(ResourceUtils.getString(R.string.d_times_for_recommend, bean.getRecommendNum()));

        final RecommendPerson person = bean.getFirstRecommendUser();
        // With a head image, that image goes into the recommendation picture first and the first
        // recommender's selfie follows in SelfieLoadTarget. Without one, a default picture is set
        // and only the selfie is loaded before the marker is placed.
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader.loadRoundedThumb(context, headUrl, new SelfieLoadTarget(this, ivRecommendPic, person, ivSelfie, bean, itemView, index));
        } else {
            ivRecommendPic.setImageResource(R.drawable.default_product_small);
            ImageLoader.loadVideoThumb(context, person.getSelfie(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    ivSelfie.setImageBitmap(bitmap);
                    placeMarker(bean, bitmapDescriptorOf(itemView), index);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    scheduleAt(index);
                }
            });
        }
    }

    /**
     * Anchored at the bottom centre, so the icon's lower edge sits on the position. Z-index 105
     * draws it above territory (100) and dweller (98) markers. The next advance is scheduled here,
     * so the 3000 ms wait starts once the marker is on the map.
     */
    final void placeMarker(AnnouncementBean bean, BitmapDescriptor descriptor, int index) {
        MarkerOptions options = new MarkerOptions()
                .anchor(0.5f, 1.0f)
                .position(positionOf(bean))
                .draggable(false)
                .setFlat(true).zIndex(105)
                .icon(descriptor);
        if (currentMarker != null) {
            currentMarker.destroy();
        }
        currentMarker = map.addMarker(options);
        animateMarker(currentMarker);
        currentMarker.setObject(bean);
        scheduleAt(index);
    }

    private void animateMarker(Marker marker) {
        if (marker == null) {
            return;
        }
        // Grows the marker from zero to full size over 600 ms at a constant rate.
        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(600);
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    /**
     * Type 4 uses its exact coordinates. Every other type goes to a random point inside its
     * zoom-16 tile, so repeated showings from one tile land at different spots.
     */
    private LatLng positionOf(AnnouncementBean bean) {
        if (bean.getRecommendType() == 4) {
            return new LatLng(bean.getLat(), bean.getLng());
        }

        int zoom = 16;
        BoundingBox boundingBox = TileMath.getTileBoundingBox(bean.getTileX(), bean.getTileY(), zoom);
        return new LatLng(randomBetween(boundingBox.getSouth(), boundingBox.getNorth()), randomBetween(boundingBox.getWest(), boundingBox.getEast()));
    }

    /**
     * Draws uniformly from [min, max) and retries on either bound, so the result lies strictly
     * inside. For example, min 30.0, max 30.01 and a draw of 0.5 give 30.005.
     */
    public double randomBetween(double min, double max) {
        Double rand = Math.random() * (max - min) + min;
        if (rand.equals(min) || rand.equals(max)) {
            return randomBetween(min, max);
        }
        return rand;
    }

    /**
     * Carries the view and item state across the two chained image loads; a failure at either
     * stage skips to the next item from this index.
     */
    private class SelfieLoadTarget extends SimpleTarget<Bitmap> {

        final AnnouncementMarkers owner;
        final ImageView picView;
        final RecommendPerson person;
        final ImageView selfieView;
        final AnnouncementBean bean;
        final View itemView;
        final int index;

        SelfieLoadTarget(AnnouncementMarkers owner, ImageView picView, RecommendPerson person, ImageView selfieView, AnnouncementBean bean, View itemView, int index) {
            this.owner = owner;
            this.picView = picView;
            this.person = person;
            this.selfieView = selfieView;
            this.bean = bean;
            this.itemView = itemView;
            this.index = index;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            owner.scheduleAt(index);
        }

        @Override
        public void onResourceReady(Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            // Sets the first image, then starts the selfie load; the marker is placed only when
            // that second load succeeds.
            picView.setImageBitmap(bitmap);
            ImageLoader.loadVideoThumb(owner.context, person.getSelfie(), new FallbackImageTarget(this));
        }

        private class FallbackImageTarget extends SimpleTarget<Bitmap> {
            final SelfieLoadTarget selfieTarget;

            FallbackImageTarget(SelfieLoadTarget selfieTarget) {
                this.selfieTarget = selfieTarget;
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                selfieTarget.owner.scheduleAt(selfieTarget.index);
            }

            @Override
            public void onResourceReady(Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                selfieTarget.selfieView.setImageBitmap(bitmap);
                // Both images are now in the view, so the snapshot taken here includes them, and
                // placeMarker then schedules the next item.
                selfieTarget.owner.placeMarker(selfieTarget.bean, selfieTarget.owner.bitmapDescriptorOf(selfieTarget.itemView), selfieTarget.index);
            }
        }
    }
}
