/*
 * Renders a feed report notice for the feed's publisher: the attachment text and an optional
 * screenshot scaled to a 240dp width. Tapping the screenshot opens the feed's detail page. It has
 * no actions or handled state; each bind only sets the text and starts the image load. The load
 * callback checks the latest bound URL so a recycled holder keeps its own image.
 */
package com.lansarix.lord.nim.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.BaseFeedReportAttachment;
import com.lansarix.lord.nim.extension.FeedReportBean;

public class MsgViewHolderFeedBeReportForPublisher extends MsgViewHolderBase {

    private BaseFeedReportAttachment attachment;
    private TextView tvContent;
    private ImageView ivScreenShot;
    /**
     * URL of the latest loadImage call; the bitmap callback ignores results for any other URL.
     */
    private String boundImgUrl;

    public MsgViewHolderFeedBeReportForPublisher(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_feed_be_report_for_publisher;
    }

    @Override
    protected void inflateContentView() {
        tvContent = findViewById(R.id.tv_content);
        ivScreenShot = findViewById(R.id.iv_screen_shot);
    }

    @Override
    protected void bindContentView() {
        // The cast relies on the adapter routing only messages with a BaseFeedReportAttachment to
        // this holder.
        attachment = (BaseFeedReportAttachment) message.getAttachment();
        String text = attachment.getContent();

        // Empty text is set as is, so a recycled holder drops its earlier text.
        tvContent.setText(text);

        final FeedReportBean feedReportBean = attachment.getFeedReportBean();
        loadImage(feedReportBean.getImg_url());

        ivScreenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.openFeedDetail(context, String.valueOf(feedReportBean.getFeed_id()), 0, 2, false);
            }
        });

    }

    /**
     * Requests use the application context. The view is cleared first and hidden for an empty URL,
     * so a recycled holder shows no earlier image.
     */
    private void loadImage(final String imgUrl) {
        boundImgUrl = imgUrl;
        Glide.with(BaseApplication.getInstance()).clear(ivScreenShot);
        if (TextUtils.isEmpty(imgUrl)) {
            ivScreenShot.setVisibility(View.GONE);
            return;
        }
        ivScreenShot.setVisibility(View.VISIBLE);

        final Context context = BaseApplication.getInstance();
        ivScreenShot.setScaleType(ImageView.ScaleType.FIT_CENTER);

        RequestOptions options = new RequestOptions().dontAnimate().fitCenter();
        RequestBuilder<Bitmap> apply = Glide.with(context).asBitmap().load(imgUrl).apply(options);
        // Integer.MIN_VALUE is Glide's original-size marker, so the bitmap arrives unscaled and
        // gives the true aspect ratio.
        apply.into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (!imgUrl.equals(boundImgUrl)) {
                    return;
                }
                int width = resource.getWidth();
                int height = resource.getHeight();
                ViewGroup.LayoutParams params = ivScreenShot.getLayoutParams();
                int maxWidth = DensityUtils.dp2px(context, 240.0F);
                // Keeps the aspect ratio at a 240dp width; e.g. a 600x300 bitmap with a 720px max
                // width gives 300*720/600 = 360px.
                int maxHeight = height * maxWidth / width;
                if (params != null) {
                    params.height = maxHeight;
                    ivScreenShot.setLayoutParams(params);
                }
                // After the height is set, a second request for the same URL fills the view
                // itself.
                Glide.with(context)
                        .load(imgUrl)
                        .into(ivScreenShot);
            }
        });
    }

}
