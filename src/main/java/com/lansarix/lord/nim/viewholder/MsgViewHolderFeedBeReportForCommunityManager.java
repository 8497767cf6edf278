/*
 * Renders a feed report message for a community manager. It shows the attachment text with one
 * highlighted phrase, an optional screenshot scaled to a 240dp width, and, for received unhandled
 * messages, a bar with two actions. On each bind, bindContentView sets the text, starts the image
 * load, reads the handled flag from the message's local extension, and then shows or hides the
 * bar. Each action posts the feed id to a server endpoint. On success, if the holder still shows
 * the tapped message, the bar is hidden and changeHandleState saves the flag; otherwise the tapped
 * message goes to MessageUtils.storeHandled.
 */
package com.lansarix.lord.nim.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.eventbus.RefreshFeedListEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.BaseFeedReportAttachment;
import com.lansarix.lord.nim.extension.FeedReportBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.lord.utils.MessageUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderFeedBeReportForCommunityManager extends MsgViewHolderBase {

    /**
     * Key in the message's local extension map under which the handled flag is stored as a
     * Boolean.
     */
    private static final String ISHANDLE = "isHandle";
    private BaseFeedReportAttachment attachment;

    private boolean isHandle;
    /**
     * Local extension of the bound message; not null once isHandle() has run, since a missing map
     * is replaced by an empty one.
     */
    private Map<String, Object> extension;
    private TextView tvContent, tvReportInvalid, tvDeleteImmediately;
    private LinearLayout layoutBotttom;
    private ImageView ivScreenShot;
    /**
     * The pending bitmap request's target, kept so the next loadImage call can cancel it when the
     * holder is rebound.
     */
    private SimpleTarget<Bitmap> screenShotTarget;

    public MsgViewHolderFeedBeReportForCommunityManager(
            BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_feed_be_report_for_community_manager;
    }

    @Override
    protected void inflateContentView() {
        tvContent = findViewById(R.id.tv_content);
        ivScreenShot = findViewById(R.id.iv_screen_shot);
        tvReportInvalid = findViewById(R.id.tv_report_invalid);
        tvDeleteImmediately = findViewById(R.id.tv_delete_immediately);
        layoutBotttom = findViewById(R.id.layout_bottom);
    }

    private int highlightColor;

    /**
     * Resolves the color once and caches it, using 0 to mean not loaded yet; a resolved value of 0
     * would be looked up again on each call.
     */
    private int getHighlightColor() {
        if (highlightColor == 0) {
            highlightColor = ResourceUtils.getColor(R.color.color_F5AB22);
        }
        return highlightColor;
    }

    /**
     * Only the first occurrence is colored, because indexOf returns the first match. For example,
     * text "Your post was reported" with highlight "post" gets a span from 5 to 9. An empty or
     * unmatched highlight leaves plain text.
     */
    private void setSpannableText(String text, String highlight) {
        // Empty text clears tvContent, so a recycled holder does not keep the previous text.
        if (TextUtils.isEmpty(text)) {
            tvContent.setText("");
            return;
        }

        if (!TextUtils.isEmpty(highlight) && text.contains(highlight)) {
            SpannableString spannableString = new SpannableString(text);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getHighlightColor());
            int indexOf = text.indexOf(highlight);
            spannableString.setSpan(foregroundColorSpan, indexOf, indexOf + highlight.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            tvContent.setText(spannableString);
            return;
        }
        tvContent.setText(text);
    }

    @Override
    protected void bindContentView() {
        // The cast relies on the adapter routing only messages with a BaseFeedReportAttachment to
        // this holder.
        attachment = (BaseFeedReportAttachment) message.getAttachment();
        String text = attachment.getContent();
        final FeedReportBean feedReportBean = attachment.getFeedReportBean();
        setSpannableText(text, feedReportBean.getHighlight_content());
        loadImage(feedReportBean.getImg_url());

        ivScreenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.openFeedDetail(context, String.valueOf(feedReportBean.getFeed_id()), 0, 2, false);
            }
        });

        // Must run before the check below, since it sets isHandle and the extension map that
        // changeHandleState later writes.
        isHandle();
        // Only received, unhandled messages get the action bar; sent or handled ones hide it with
        // GONE.
        if (isReceivedMessage() && !isHandle) {
            layoutBotttom.setVisibility(View.VISIBLE);
            tvReportInvalid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportInvalid(feedReportBean.getFeed_id());
                }
            });
            tvDeleteImmediately.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteImmediately(feedReportBean.getFeed_id());
                }
            });
        } else {
            layoutBotttom.setVisibility(View.GONE);
        }
    }

    /**
     * 判断该条消息是否处理过
     */
    private void isHandle() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
            return;
        }
        Object obj = extension.get(ISHANDLE);
        if (obj == null) {
            isHandle = false;
        } else {
            // An absent key counts as not handled; a stored value must be a Boolean for this
            // unboxing cast.
            isHandle = (boolean) obj;
        }
    }

    /**
     * Acts on the bound message and the map from the last isHandle() call, so the callers use it
     * only after confirming the tapped message is still bound.
     */
    private void changeHandleState() {
        isHandle = true;
        extension.put(ISHANDLE, isHandle);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    /**
     * Used when the holder has been rebound before a response arrives, so the newly bound
     * message's flag and map are not changed.
     */
    private void markHandled(IMMessage target) {
        MessageUtils.storeHandled(target);
    }

    /**
     * Both the view's own request and the stored target are cleared, so a slow load for a previous
     * message cannot resize or fill the view. An empty URL returns after clearing, without
     * changing visibility.
     */
    private void loadImage(final String imgUrl) {
        Glide.with(ivScreenShot.getContext()).clear(ivScreenShot);
        if (screenShotTarget != null) {
            Glide.with(ivScreenShot.getContext()).clear(screenShotTarget);
            screenShotTarget = null;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        final Context context = ivScreenShot.getContext();
        ivScreenShot.setScaleType(ImageView.ScaleType.FIT_CENTER);

        RequestOptions options = new RequestOptions().dontAnimate();
        RequestBuilder<Bitmap> apply = Glide.with(context).asBitmap().load(imgUrl).apply(options);
        // Integer.MIN_VALUE is Glide's original-size marker, so the bitmap arrives unscaled and
        // gives the true aspect ratio.
        screenShotTarget = apply.into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                ViewGroup.LayoutParams params = ivScreenShot.getLayoutParams();
                int maxWidth = DensityUtils.dp2px(context, 240.0F);
                // Keeps the aspect ratio at a 240dp width; e.g. a 600x300 bitmap with a 720px max
                // width gives 300*720/600 = 360px. Only the height is changed.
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

    // 删除内容
    private void deleteImmediately(long feedId) {
        // Captured at click time so the success callback can tell whether the holder still shows
        // this message.
        final IMMessage target = message;
        post("lingzhu/community/v2/feed/remove", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Posted on every successful delete, whichever message the holder now shows.
                EventBus.getDefault().post(new RefreshFeedListEvent());
                if (target.isTheSame(message)) {
                    // INVISIBLE keeps the bar's space until the holder is bound again; with the
                    // flag set, bindContentView then uses GONE.
                    layoutBotttom.setVisibility(View.INVISIBLE);
                    changeHandleState();
                } else {
                    markHandled(target);
                }
            }
        }, new Param("feed_id", feedId));
    }

    // 审核无违规
    private void reportInvalid(long feedId) {
        final IMMessage target = message;
        post("lingzhu/innerMessage/reportFeedInvalid", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (target.isTheSame(message)) {
                    layoutBotttom.setVisibility(View.INVISIBLE);
                    changeHandleState();
                } else {
                    markHandled(target);
                }
            }
        }, new Param("feed_id", feedId));
    }
    
    /**
     * Posts the params to url through HttpRequests.post2, and the observer receives the response.
     */
    public void post(String url, BaseObserver<BaseResponse<String>> observer, Param... params) {
        HttpRequests.post2(url, observer, params);
    }
}
