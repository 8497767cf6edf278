/*
 * Shows a feed-report message to the post's publisher: the report text, a screenshot scaled to a
 * fixed width, and a complaint button on received messages. Tapping the button posts the feed id
 * to the server. On success, changeHandleState writes an isHandle flag into the message's local
 * extension and saves the message. On each bind, isHandle() reads that flag back, so a handled
 * message no longer shows the button. Because the holder is recycled, the network callbacks and
 * the image loader first check that the holder still shows the message or URL they started with.
 */
package com.lansarix.lord.nim.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.BaseFeedReportAttachment;
import com.lansarix.lord.nim.extension.FeedReportBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderFeedDeleteForPublisher extends MsgViewHolderBase {

    private TextView tvContent;         // 内容
    private ImageView ivScreenShot;     // 截屏图片
    private TextView tvInitiateComplaint;   // 发起举报
    /**
     * Holds the bound message's local extension, or a new empty map when the message has none.
     * isHandle() refreshes it on every bind, and the button handler captures it as the map to
     * write the flag into.
     */
    private Map<String, Object> extension;
    private BaseFeedReportAttachment attachment;
    /**
     * Holds the URL passed to the latest loadImage call. The asynchronous bitmap callback compares
     * against it to drop results for an image the holder no longer shows.
     */
    private String boundImgUrl;

    private static final String ISHANDLE = "isHandle";

    public MsgViewHolderFeedDeleteForPublisher(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivScreenShot = (ImageView) findViewById(R.id.iv_screen_shot);
        tvInitiateComplaint = (TextView) findViewById(R.id.tv_initiate_complaint);
    }

    @Override
    protected void bindContentView() {
        attachment = (BaseFeedReportAttachment) message.getAttachment();
        String content = attachment.getContent();
        tvContent.setText(content);

        final FeedReportBean feedReportBean = attachment.getFeedReportBean();
        loadImage(feedReportBean.getImg_url());

        ivScreenShot.setOnClickListener(v -> ActivityRouter.openFeedDetail(context, String.valueOf(feedReportBean.getFeed_id()), 0, 2, false));

        tvInitiateComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until the request fails, so repeated taps send one complaint.
                tvInitiateComplaint.setEnabled(false);
                // The message and extension are captured at tap time. This lets the callbacks
                // update the tapped message even if the holder has been rebound to another message
                // before the response arrives.
                final IMMessage handledMessage = message;
                final Map<String, Object> handledExtension = extension;
                post("lingzhu/innerMessage/reportFeedRepresentations", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // On success the button is hidden at once, if the holder still shows the
                        // message, and the message's handled flag is stored, so a later rebind keeps
                        // it hidden too.
                        if (handledMessage.isTheSame(message)) {
                            tvInitiateComplaint.setVisibility(View.INVISIBLE);
                        }
                        //点击按钮发送投诉信息，将标记设置为已处理状态
                        changeHandleState(handledMessage, handledExtension);
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }

                    @Override
                    public void onComplete(boolean isSuccess, int code, String msg) {
                        super.onComplete(isSuccess, code, msg);
                        // The button is re-enabled only after a failure, and only if the holder
                        // still shows the tapped message. The toast with the server's message
                        // appears on every completion, whether it succeeded or failed.
                        if (!isSuccess && handledMessage.isTheSame(message)) {
                            tvInitiateComplaint.setEnabled(true);
                        }
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                }, new Param("feed_id", feedReportBean.getFeed_id()));
            }
        });
        // This call must run before the visibility line below, which reads isHandle. It must also
        // run before any tap, because the click handler captures the extension it sets.
        isHandle();
        // Re-enabled on each bind because a recycled holder may still be disabled from a pending
        // tap on an earlier message.
        tvInitiateComplaint.setEnabled(true);
        // A received, unhandled message shows the button. A received message whose extension holds
        // isHandle=true hides it, and so does any message this user sent.
        tvInitiateComplaint.setVisibility(isReceivedMessage() && !isHandle ? View.VISIBLE : View.GONE);
    }

    private boolean isHandle;   //是否处理了投诉信息

    /**
     * Stores the flag in the target message's local extension and writes that message back through
     * MsgService.updateIMMessage.
     */
    private void changeHandleState(IMMessage target, Map<String, Object> targetExtension) {
        // The in-memory flag changes only when the holder still shows the target. The extension is
        // written either way, so the flag is in place for the target's next bind.
        if (target.isTheSame(message)) {
            isHandle = true;
        }
        targetExtension.put(ISHANDLE, true);
        target.setLocalExtension(targetExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(target);
    }

    /**
     * A missing extension gives false plus a fresh map, so changeHandleState always has a map to
     * put into. A missing key also gives false.
     */
    private void isHandle() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
            return;
        }
        Object isHandleObj = extension.get(ISHANDLE);
        if (isHandleObj == null) {
            isHandle = false;
        } else {
            // Unboxes the stored value as a boolean; changeHandleState only ever stores true.
            isHandle = (boolean) isHandleObj;
        }
    }

    public void post(String url, BaseObserver<BaseResponse<String>> observer, Param... params) {
        HttpRequests.post2(url, observer, params);
    }

    /**
     * Loads the screenshot in two passes. First it loads a full-size bitmap only to learn its
     * dimensions and set the view's height. Then it loads the image normally into the view.
     */
    private void loadImage(String imgUrl) {
        boundImgUrl = imgUrl;
        // Cancels any request still loading into the view. The bitmap request targets a
        // SimpleTarget rather than the view, so it is not cancelled here; the boundImgUrl check
        // handles it instead.
        Glide.with(BaseApplication.getInstance()).clear(ivScreenShot);
        // An empty URL loads nothing and hides the screenshot.
        ivScreenShot.setVisibility(TextUtils.isEmpty(imgUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(imgUrl)) {
            Context context = BaseApplication.getInstance();
            ivScreenShot.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RequestOptions options = new RequestOptions().dontAnimate().fitCenter();
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide
                    .with(context)
                    .asBitmap();
            bitmapRequestBuilder.load(imgUrl);
            bitmapRequestBuilder.apply(options);
            bitmapRequestBuilder.into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A late bitmap for a URL the holder has since been rebound away from is
                    // ignored.
                    if (!imgUrl.equals(boundImgUrl)) {
                        return;
                    }
                    int imageWidth = resource.getWidth();
                    int imageHeight = resource.getHeight();
                    ViewGroup.LayoutParams lp = ivScreenShot.getLayoutParams();

                    int width = DensityUtils.dp2px(context, 240.0F);
                    // The height keeps the image's aspect ratio at a width of 240dp. If dp2px
                    // yields 720px, a 1080x1920 image gives 720 * 1920 / 1080 = 1280px. Only the
                    // height is written to the layout params.
                    int height = width * imageHeight / imageWidth;

                    if (lp != null) {
                        lp.height = height;
                        ivScreenShot.setLayoutParams(lp);
                    }
                    Glide.with(context).load(imgUrl).into(ivScreenShot);
                }
            });
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_feed_delete_for_publisher;
    }
}
