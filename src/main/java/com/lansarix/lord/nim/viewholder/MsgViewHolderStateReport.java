/*
 * Binds a report notification message: it maps the attachment type to a reportType of 1 to 3,
 * fills the title, content, up to three media thumbnails and a tag grid, and chooses between the
 * action buttons and a finished label from returnType and the stored "isHandle" flag. The two
 * buttons post to "status/review" with review 0 or 1. On success, markHandled records the message
 * as handled. The detail button registers this holder's Handler with HandlerSingleton, so a later
 * message with what 100 marks the message whose details were opened. Callbacks capture the message
 * they were made for and compare it with the currently bound one, because the holder may be
 * rebound meanwhile.
 */
package com.lansarix.lord.nim.viewholder;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StateReportBean;
import com.lansarix.lord.binder.StateTagBinder;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.nim.extension.CustomAttachmentType;
import com.lansarix.lord.nim.extension.StateReportAttachment;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.lord.utils.layoutmanager.FlowLayoutManager;
import com.lansarix.lord.widget.HandlerSingleton;
import com.lansarix.lord.widget.RoundRelativeLayout;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.lord.utils.MessageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderStateReport extends MsgViewHolderBase {
    private TextView tvTitle;
    private TextView tvContent;

    /**
     * Containers for the first to third thumbnails; setMediaInfo hides all three before showing as
     * many as there are media items.
     */
    private RelativeLayout rlImgOne;

    private RelativeLayout rlImgTwo;
    private RelativeLayout rlImgThree;

    private RoundRelativeLayout rlBtnRoot;

    /**
     * Sent as the "type" param of both review posts. It is not reset per bind, so a messageType
     * outside the three cases keeps the previous bind's value.
     */
    private int reportType;

    /**
     * The bound message's local extension, or a new empty map when it has none; changeHandleState
     * writes the flag into it.
     */
    private Map<String, Object> extension;

    /**
     * True once the bound message is marked handled; it decides the buttons against the finished
     * label and is passed to the detail page.
     */
    private boolean isHandle;

    // message whose detail page was opened last
    private IMMessage detailMessage;

    public MsgViewHolderStateReport(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.notice_state_report;
    }

    @Override
    protected void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        rlImgOne = findViewById(R.id.rl_img_one);
        rlImgTwo = findViewById(R.id.rl_img_two);
        rlImgThree = findViewById(R.id.rl_img_three);
        rlBtnRoot = findViewById(R.id.rl_btn_root);
    }

    @Override
    protected void bindContentView() {
        // Any other attachment type throws ClassCastException here.
        StateReportAttachment attachment = (StateReportAttachment) message.getAttachment();
        int messageType = attachment.getMessageType();
        switch (messageType) {
            case CustomAttachmentType.REPORT_STATE_TYPE:
                reportType = 1;
                break;
            case CustomAttachmentType.REPORT_COMMENT_TYPE:
                reportType = 2;
                break;
            case CustomAttachmentType.REPORT_REPLY_TYPE:
                reportType = 3;
                break;
        }
        // Final so the click lambdas below can capture it.
        final StateReportBean detailsReport = attachment.getStateReportBean();
        // Without report data, the view is cleared and earlier click listeners are removed.
        if (detailsReport == null) {
            tvTitle.setText("");
            tvContent.setText("");
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            findViewById(R.id.ll_tags).setVisibility(View.GONE);
            rlBtnRoot.setVisibility(View.GONE);
            findViewById(R.id.tv_report_finish).setVisibility(View.GONE);
            findViewById(R.id.tv_detail_btn).setOnClickListener(null);
            findViewById(R.id.tv_btn_left).setOnClickListener(null);
            findViewById(R.id.tv_btn_right).setOnClickListener(null);
            return;
        }

        // Loads isHandle before the returnType branch reads it.
        isHandler();
        // Return types 1 and 2 never show the action buttons or the finished label. Any other
        // value besides 3 leaves their visibility as the last bind set it.
        if (detailsReport.getReturnType() == 1) {
            findViewById(R.id.rl_btn_root).setVisibility(View.GONE);
            findViewById(R.id.tv_report_finish).setVisibility(View.GONE);
        } else if (detailsReport.getReturnType() == 2) {
            findViewById(R.id.rl_btn_root).setVisibility(View.GONE);
            findViewById(R.id.tv_report_finish).setVisibility(View.GONE);
        } else if (detailsReport.getReturnType() == 3) {
            // Only returnType 3 consults the flag: handled shows the finished label, unhandled
            // shows the buttons.
            if (isHandle) {
                rlBtnRoot.setVisibility(View.GONE);
                findViewById(R.id.tv_report_finish).setVisibility(View.VISIBLE);
            } else {
                rlBtnRoot.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_report_finish).setVisibility(View.GONE);
            }
        }

        //设置标题
        tvTitle.setText(TextUtils.isEmpty(detailsReport.getContent_title()) ? "" : detailsReport.getContent_title());
        //设置内容
        tvContent.setText(TextUtils.isEmpty(detailsReport.getContent()) ? "" : detailsReport.getContent());

        //设置图片
        setMediaInfo(detailsReport.getImgs());
        if (detailsReport.getImgs() != null && detailsReport.getImgs().size() == 1) {
            tvContent.setMaxLines(1);
            findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
            rlImgOne.setVisibility(View.VISIBLE);
            rlImgTwo.setVisibility(View.GONE);
            rlImgThree.setVisibility(View.GONE);
            if ("2".equals(detailsReport.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.VISIBLE);
            } else if ("1".equals(detailsReport.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.GONE);
            }
            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_one), detailsReport.getImgs().get(0).getUrl());
        } else if (detailsReport.getImgs() != null && detailsReport.getImgs().size() == 2) {
            tvContent.setMaxLines(1);
            findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
            rlImgOne.setVisibility(View.VISIBLE);
            rlImgTwo.setVisibility(View.VISIBLE);
            rlImgThree.setVisibility(View.GONE);
            if ("2".equals(detailsReport.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.VISIBLE);
            } else if ("1".equals(detailsReport.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.GONE);
            }
            if ("2".equals(detailsReport.getImgs().get(1).getType())) {
                findViewById(R.id.iv_play_two).setVisibility(View.VISIBLE);
            } else if ("1".equals(detailsReport.getImgs().get(1).getType())) {
                findViewById(R.id.iv_play_two).setVisibility(View.GONE);
            }
            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_one), detailsReport.getImgs().get(0).getUrl());
            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_two), detailsReport.getImgs().get(1).getUrl());
        } else if (detailsReport.getImgs() != null && detailsReport.getImgs().size() >= 3) {
            tvContent.setMaxLines(1);
            findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
            rlImgOne.setVisibility(View.VISIBLE);
            rlImgTwo.setVisibility(View.VISIBLE);
            rlImgThree.setVisibility(View.VISIBLE);
            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_one), detailsReport.getImgs().get(0).getUrl());
            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_two), detailsReport.getImgs().get(1).getUrl());
            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_three), detailsReport.getImgs().get(2).getUrl());

            if ("2".equals(detailsReport.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.VISIBLE);
            } else if ("1".equals(detailsReport.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.GONE);
            }
            if ("2".equals(detailsReport.getImgs().get(1).getType())) {
                findViewById(R.id.iv_play_two).setVisibility(View.VISIBLE);
            } else if ("1".equals(detailsReport.getImgs().get(1).getType())) {
                findViewById(R.id.iv_play_two).setVisibility(View.GONE);
            }
            if ("2".equals(detailsReport.getImgs().get(2).getType())) {
                findViewById(R.id.iv_play_three).setVisibility(View.VISIBLE);
            } else if ("1".equals(detailsReport.getImgs().get(2).getType())) {
                findViewById(R.id.iv_play_three).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            tvContent.setMaxLines(5);
        }

        //标签
        if (detailsReport.getTags() != null && detailsReport.getTags().size() > 0) {
            // Any tag caps the content at one line, even with no images.
            tvContent.setMaxLines(1);
            findViewById(R.id.ll_tags).setVisibility(View.VISIBLE);
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager(false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // The tag list is laid out in two columns with a new adapter each bind, and
            // StateTagBinder renders each StateReportBean.Tag item.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            ((RecyclerView) findViewById(R.id.ll_tags)).setLayoutManager(layoutManager);
            PowerAdapter powerAdapter = new PowerAdapter();
            ((RecyclerView) findViewById(R.id.ll_tags)).setAdapter(powerAdapter);
            powerAdapter.register(StateReportBean.Tag.class, new StateTagBinder());
            powerAdapter.setItems(detailsReport.getTags());
        } else {
            findViewById(R.id.ll_tags).setVisibility(View.GONE);
        }

        //查看详情
        findViewById(R.id.tv_detail_btn).setOnClickListener(view -> {
            // Records which message the detail page is for and registers the Handler before
            // opening it, so a reply is applied to that message even if the holder is rebound.
            detailMessage = message;
            HandlerSingleton.getInstance().setHandler(svpnSericeHandler);
            ActivityRouter.openReportHandling(context, detailsReport, messageType, isHandle);
        });

        //不处理按钮
        findViewById(R.id.tv_btn_left).setOnClickListener(view -> {
            // Captured at click time for the comparison done in markHandled.
            final IMMessage reviewed = message;
            // Posts review 0 with the content id and reportType; only a successful response marks
            // the message handled.
            HttpRequests.postWithType("status/review",
                    new BaseObserver<BaseResponse<String>>(null) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            markHandled(reviewed);
                        }
                    }, 2, new Param[]{new Param("contentId", detailsReport.getContent_id()),
                    new Param("review", 0),
                    new Param("type", reportType)});
        });

        //删除按钮
        findViewById(R.id.tv_btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final IMMessage reviewed = message;
                // A confirmation dialog comes first; the review 1 post is sent only from
                // getConfirm.
                DialogManager.getInstance().showConfirmDialog(context, null, context.getString(R.string.state_del_confirm),
                        context.getResources().getColor(R.color.black),
                        context.getString(R.string.cancel),
                        context.getResources().getColor(R.color.base_green),
                        context.getResources().getString(R.string.confirm), new DialogManager.OnConfirmListener() {
                            @Override
                            public void getConfirm(View v) {
                                HttpRequests.postWithType("status/review",
                                        new BaseObserver<BaseResponse<String>>(null) {
                                            @Override
                                            protected void onDataFailure(BaseResponse<String> baseResponse, int code, String msg) {
                                                // A failure response with code 500 is treated as
                                                // handled too, and its message is shown as a toast;
                                                // any other failure goes to the base observer's
                                                // handling.
                                                if (baseResponse.getCode() == 500) {
                                                    markHandled(reviewed);
                                                    ToastUtils.showToast(context, baseResponse.getMessage());
                                                } else {
                                                    super.onDataFailure(baseResponse, code, msg);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(BaseResponse<String> response) {
                                                markHandled(reviewed);
                                            }
                                        }, 2, new Param[]{new Param("contentId", detailsReport.getContent_id()),
                                        new Param("review", 1),
                                        new Param("type", reportType)});
                            }
                        });
            }
        });
    }

    /**
     * Example with two items: the image row is shown, the content is capped at one line,
     * containers one and two are shown and container three stays GONE from the reset.
     */
    private void setMediaInfo(List<StateReportBean.ImgsBean> imgsBeans) {
        if (imgsBeans == null || imgsBeans.size() == 0) {
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            tvContent.setMaxLines(5);
        } else {
            findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
            tvContent.setMaxLines(1);
            rlImgOne.setVisibility(View.GONE);
            rlImgTwo.setVisibility(View.GONE);
            rlImgThree.setVisibility(View.GONE);

            if (imgsBeans.size() == 1) {
                setImageLayout(imgsBeans.get(0), rlImgOne, findViewById(R.id.iv_image_one), findViewById(R.id.iv_play_one));
            } else if (imgsBeans.size() == 2) {
                setImageLayout(imgsBeans.get(0), rlImgOne, findViewById(R.id.iv_image_one), findViewById(R.id.iv_play_one));
                setImageLayout(imgsBeans.get(1), rlImgTwo, findViewById(R.id.iv_image_two), findViewById(R.id.iv_play_two));
            } else if (imgsBeans.size() >= 3) {
                setImageLayout(imgsBeans.get(0), rlImgOne, findViewById(R.id.iv_image_one), findViewById(R.id.iv_play_one));
                setImageLayout(imgsBeans.get(1), rlImgTwo, findViewById(R.id.iv_image_two), findViewById(R.id.iv_play_two));
                setImageLayout(imgsBeans.get(2), rlImgThree, findViewById(R.id.iv_image_three), findViewById(R.id.iv_play_three));
            }
        }
    }

    /**
     * 设置图片
     *
     * @param imgsBean  图片或视频的bean
     * @param layout    每个图片或视频的容器
     * @param imageView 显示图片的控件
     * @param ivIcon    视频的播放图标
     */
    private void setImageLayout(StateReportBean.ImgsBean imgsBean, View layout, ImageView imageView, ImageView ivIcon) {
        // Shows the container, shows the play icon only when the type equals "2", then loads the
        // image URL.
        layout.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(TextUtils.equals(imgsBean.getType(), String.valueOf(2)) ? View.VISIBLE : View.GONE);
        ImageBindingAdapters.loadProductImage(imageView, imgsBean.getUrl());
    }

    /**
     * Same rule as the other holder: a missing extension or key means not handled, and a
     * non-Boolean value throws ClassCastException.
     */
    private void isHandler() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            Object object = extension.get("isHandle");
            if (object == null) {
                isHandle = false;
            } else {
                isHandle = (boolean) object;
            }
        }
    }

    /**
     * Always writes to the currently bound message and extension, so callers must first confirm
     * that the target is the bound message, as markHandled does.
     */
    final void changeHandleState() {
        isHandle = true;
        extension.put("isHandle", isHandle);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    // Flags target handled; shows it finished only if this holder still shows it.
    private void markHandled(IMMessage target) {
        // A different message means the holder has been rebound; the views belong to another
        // message, so only the target is passed to MessageUtils.storeHandled.
        if (target.isTheSame(message)) {
            changeHandleState();
            rlBtnRoot.setVisibility(View.GONE);
            findViewById(R.id.tv_report_finish).setVisibility(View.VISIBLE);
            return;
        }
        MessageUtils.storeHandled(target);
    }

    /**
     * Registered through HandlerSingleton by the detail button; what 100 marks detailMessage
     * handled, and any other value is ignored.
     */
    private Handler svpnSericeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    markHandled(detailMessage);
                    break;
                default:

                    break;
            }

        }
    };
}
