/*
 * Renders a report notice from the message's ReportVideoAdAttachment: a text line, a thumbnail, a
 * button that opens the reported video, and two verdict buttons. bindContentView reads the content
 * bean and then calls isHandler, which reads an "isHandle" flag from the message's local extension
 * and decides whether the verdict buttons are visible. Each verdict button posts to
 * expertNo/review with the content id, a review value and type. On success, markHandled checks
 * whether the holder still shows the message that was clicked. If it does, the buttons are hidden
 * and the flag is saved through changeHandleState; otherwise the flag is stored through
 * MessageUtils.
 */
package com.lansarix.lord.nim.viewholder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.NoticeManContentBean;
import com.lansarix.lord.nim.extension.ReportVideoAdAttachment;
import com.lansarix.lord.widget.RoundRelativeLayout;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.lord.utils.MessageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 达人内容举报通知
 */
public class MsgViewHolderNoticeReportVideo extends MsgViewHolderBase {

    private TextView tvTop;
    private ImageView videoImage;
    private RoundRelativeLayout rlBtnInto;
    private RoundRelativeLayout rlLeft;
    private RoundRelativeLayout rlRight;
    private TextView rlBtnNo;
    private TextView rlBtnError;
    /**
     * Handled flag, reloaded from the local extension on every bind and set to true once a verdict
     * request succeeds.
     */
    private boolean isHandle;
    /**
     * Local extension map of the message bound last; isHandler creates an empty HashMap when the
     * message has none, and changeHandleState writes it back.
     */
    private Map<String, Object> extension;
    /**
     * Verdict sent as the review parameter: the no button sets 0 and the error button sets 1.
     */
    private int review;
    private ReportVideoAdAttachment attachment;
    private NoticeManContentBean bean;
    /**
     * Sent as the type parameter of both review requests; nothing in this class changes it.
     */
    private int type = 2;

    public MsgViewHolderNoticeReportVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.notice_video_report;
    }

    @Override
    protected void inflateContentView() {
        tvTop = findViewById(R.id.tv_top);
        videoImage = findViewById(R.id.iv_image_video);
        rlBtnInto = findViewById(R.id.rl_btn_into);
        rlLeft = findViewById(R.id.rl_left);
        rlRight = findViewById(R.id.rl_right);
        rlBtnNo = findViewById(R.id.tv_btn_no);
        rlBtnError = findViewById(R.id.tv_btn_error);
    }

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException if the message carries a different attachment type.
        attachment = (ReportVideoAdAttachment) message.getAttachment();  //获取消息体
        attachment.getMessageType();
        bean = attachment.getNoticeManContentBean();
        // A notice without a content bean binds nothing further. Text and image are left untouched,
        // and click listeners are cleared.
        if (bean == null) {
            rlBtnInto.setOnClickListener(null);
            rlBtnNo.setOnClickListener(null);
            rlBtnError.setOnClickListener(null);
            return;
        }

        // Must run before the visibility toggle and before any click, because it loads both
        // isHandle and the extension map that changeHandleState writes into.
        isHandler();
        // Visibility is set in both branches, so a recycled holder does not keep the previous
        // message's button state.
        if (isHandle) {
            rlLeft.setVisibility(View.GONE);
            rlRight.setVisibility(View.GONE);
        } else {
            rlLeft.setVisibility(View.VISIBLE);
            rlRight.setVisibility(View.VISIBLE);
        }

        String content = bean.getReport_content();
        // With empty content the view keeps whatever text it already shows.
        if (!TextUtils.isEmpty(content)) {
            tvTop.setText(content);
        }

        String img = bean.getImg_url();
        if (!TextUtils.isEmpty(img)) {
            loadImage(img);
        }
        //点击立即前往
        rlBtnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean field is read when the click happens, so the URL comes from the message
                // bound at that moment.
                ActivityRouter.openExpertsReportVideo(context, bean.getVideo_url());
            }
        });

        rlBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the Param array is built, so the request carries review = 0.
                review = 0;
                // The message is captured at click time because the holder may be rebound to
                // another message before the response arrives; markHandled compares against this
                // copy.
                final IMMessage reviewed = message;
                // Only onSuccess is overridden, so only a successful response reaches markHandled;
                // until then the buttons stay visible.
                HttpRequests.postWithType("expertNo/review", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        markHandled(reviewed);
                    }
                }, 2, new Param[]{new Param("contentId", bean.getContent_id()), new Param("review", review),
                        new Param("type", type)});
            }
        });


        rlBtnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the no button, differing only in review = 1.
                review = 1;
                final IMMessage reviewed = message;
                HttpRequests.postWithType("expertNo/review", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        markHandled(reviewed);
                    }
                }, 2, new Param[]{new Param("contentId", bean.getContent_id()), new Param("review", review),
                        new Param("type", type)});
            }
        });
    }

    /**
     * 改变状态
     */
    private void changeHandleState() {
        // Writes the flag into the map loaded by isHandler, attaches the map to the bound message
        // and persists it through MsgService.updateIMMessage, so later binds read it back.
        isHandle = true;
        extension.put("isHandle", isHandle);
        //更新消息扩展字段
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    // Flags the reviewed message handled; hides its buttons only if this holder still shows it.
    private void markHandled(IMMessage target) {
        // On a match the buttons of this holder belong to the reviewed message, so they are hidden
        // immediately and the flag is saved here.
        if (target.isTheSame(message)) {
            rlLeft.setVisibility(View.GONE);
            rlRight.setVisibility(View.GONE);
            changeHandleState();
            return;
        }
        // The holder now shows another message, so its views are left alone and the flag is
        // recorded for the reviewed message only.
        MessageUtils.storeHandled(target);
    }

    /**
     * 查询广播消息是否已处理
     */
    private void isHandler() {
        // No map gives false and a fresh HashMap, and a map without the key also gives false.
        extension = message.getLocalExtension();
        if (null == extension) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            if (null == extension.get("isHandle")) {
                isHandle = false;
            } else {
                // The unboxing cast throws if the key holds something other than a Boolean.
                isHandle = (boolean) extension.get("isHandle");
            }
        }
    }

    /**
     * 异步加载远程图片
     */
    private void loadImage(String pictirePath) {
        // An empty path returns early, and the image view keeps its current picture.
        if (TextUtils.isEmpty(pictirePath)) {
            return;
        }
        // The placeholder and the error image are both default_product, and centerCrop fills the
        // thumbnail area.
        final RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);

        RequestBuilder<Bitmap> load = Glide.with(context).asBitmap();
        load.load(ImageUrlUtils.getImageUrl(pictirePath));

        load.apply(options);
        load.into(videoImage);
    }
}
