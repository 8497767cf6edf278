/*
 * Renders a report notice about a piece of content and lets the reader act on it. bindContentView
 * fills a thumbnail, title, time and text from the attachment bean and picks fields and a report
 * type from messageType. It then uses returnType and a handled flag to decide whether to show the
 * action bar or a finished label. The flag lives in the message's local extension: isHandle reads
 * it into fields on each bind, and changeHandleState writes it back and saves the message. The two
 * action buttons post to "status/review" with review 0 or, after a confirm dialog, review 1, and a
 * successful reply goes through markHandled.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.nim.extension.ExpertnoReportAttachment;
import com.lansarix.lord.nim.extension.ExpertnoReportBean;
import com.lansarix.lord.utils.DialogHelper;
import com.lansarix.lord.widget.RoundRelativeLayout;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.lord.utils.MessageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 专家号文章/视频被列为举报
 */
public class MsgViewHolderExpertnoReport extends MsgViewHolderBase {
    /**
     * 是否处理过消息
     */
    private static final String ISHANDLE = "isHandle";
    /**
     * Copy of the ISHANDLE flag for the message currently bound; isHandle resets it on every bind.
     */
    private boolean isHandle;
    /**
     * The bound message's local extension map, or a new empty map when it has none, so
     * changeHandleState has a map to write into.
     */
    private Map<String, Object> extension;

    private ImageView mIvThumb;
    private TextView mTvTitle;
    private TextView mTvTime;
    private TextView mTvContent;
    private RoundRelativeLayout mRlBtnInto;
    private TextView mTvReportFinish;
    private RoundRelativeLayout layoutBotttom;
    private TextView mTvContentTitle;
    private TextView tvReportInvalid, tvDeleteImmediately;
    /**
     * Set during bind to 6 when messageType is 78 and to 5 otherwise; sent as the "type" parameter
     * of both review requests.
     */
    int reportType;

    public MsgViewHolderExpertnoReport(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Kept from the last bind so the click handlers and getExpertNoType can read the content id.
     */
    private ExpertnoReportBean expertnoReportBean;

    /**
     * 初始化/读取是否处理
     */
    private void isHandle() {
        extension = message.getLocalExtension();
        // Without a local extension the flag counts as unset, and a fresh map is started for later
        // writes.
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            Object isHandleObj = extension.get(ISHANDLE);
            if (isHandleObj == null) {
                isHandle = false;
            } else {
                // The stored value is unboxed as a Boolean; any other type stored under this key
                // would throw ClassCastException.
                isHandle = (boolean) isHandleObj;
            }
        }
    }

    private void loadImage(String url, ImageView imageview) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.default_product).error(R.drawable.default_product);
        // An empty url shows the default drawable instead of a network load.
        Glide.with(context).asBitmap().load(TextUtils.isEmpty(url) ? R.drawable.default_product : ImageUrlUtils.getImageUrl(url)).apply(options).into(imageview);
    }

    @Override
    protected void bindContentView() {
        ExpertnoReportAttachment attachment = (ExpertnoReportAttachment) message.getAttachment();
        int messageType = attachment.getMessageType();
        expertnoReportBean = attachment.getExpertnoReportBean();
        Log.e("sssss", "bindContentView: "+expertnoReportBean.toString());
        mTvContentTitle.setText(expertnoReportBean.getContent_title());
        mTvTime.setText(expertnoReportBean.getCreate_time());
        // The thumb falls back to the selfie when empty, and loadImage shows the default drawable
        // if both are empty.
        String thumb = TextUtils.isEmpty(expertnoReportBean.getThumb()) ? expertnoReportBean.getSelfie() : expertnoReportBean.getThumb();
        loadImage(thumb,mIvThumb);
        // messageType 78 shows the person's nickname and content; every other value shows the
        // article or video title and description.
        if (messageType == 78) {
            mTvTitle.setText(expertnoReportBean.getPerson_nickname());
            mTvContent.setText(expertnoReportBean.getContent());
            reportType = 6;
        } else {
            mTvTitle.setText(expertnoReportBean.getArticleVideoTitle());
            mTvContent.setText(expertnoReportBean.getArticleVideoDescribe());
            reportType = 5;
        }
        // Must run before the returnType checks, since the case for 3 reads isHandle.
        isHandle();
        // returnType 1 and 2 hide both the action bar and the finished label, and 3 shows one of
        // them by the handled flag. Any other value leaves the visibility set by the holder's
        // previous message.
        if (expertnoReportBean.getReturnType()==1) {
            layoutBotttom.setVisibility(View.GONE);
            mTvReportFinish.setVisibility(View.GONE);
        } else if (expertnoReportBean.getReturnType()==2) {
            layoutBotttom.setVisibility(View.GONE);
            mTvReportFinish.setVisibility(View.GONE);

        } else if (expertnoReportBean.getReturnType()==3) {
            if (isHandle) {
                layoutBotttom.setVisibility(View.GONE);
                mTvReportFinish.setVisibility(View.VISIBLE);
            } else {
                layoutBotttom.setVisibility(View.VISIBLE);
                mTvReportFinish.setVisibility(View.GONE);
            }
        }
        // The listener captures this bind's messageType. With 78 the content id is parsed as a
        // long, so a non-numeric id throws NumberFormatException. With 77 the type lookup runs
        // first, and any other value makes the tap do nothing.
        mRlBtnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageType==78) {
                    NavigationUtils.openContentDetail(context, Long.parseLong(expertnoReportBean.getContent_id()),false);
                } else if (messageType==77){

                    getExpertNoType();

                }
            }
        });
        tvReportInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is captured at click time because the holder may be rebound to
                // another message before the response arrives; markHandled compares against this
                // captured one.
                final IMMessage reviewed = message;
                // Sends contentId, review 0 and the report type; only a successful response marks
                // the message handled.
                HttpRequests.postWithType("status/review", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        markHandled(reviewed);
                    }
                }, 2, new Param("contentId", expertnoReportBean.getContent_id()), new Param("review", 0),
                        new Param("type", reportType));
            }
        });

        tvDeleteImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IMMessage reviewed = message;
                // The delete request is sent only after the user confirms the dialog.
                DialogHelper.getInstance().showConfirmDialog(context, null, context.getString(R.string.state_del_confirm),
                        context.getResources().getColor(R.color.day_night_title_color_333),
                        context.getString(R.string.cancel),
                        context.getResources().getColor(R.color.day_night_title_color_333),
                        context.getResources().getString(R.string.confirm),
                        new DialogHelper.ConfirmListener() {

                    @Override
                    public void getConfirm(final View contentView) {
                        HttpRequests.postWithType("status/review", new BaseObserver<BaseResponse<String>>(null) {

                            @Override
                            protected void onDataFailure(BaseResponse<String> baseResponse, int errorType, String errorMsg) {
                                // A failure with code 500 is still treated as handled, and its
                                // server message is shown as a toast; other failures keep the
                                // default handling.
                                if (baseResponse.getCode() == 500) {
                                    markHandled(reviewed);
                                    ToastUtils.showToast(MsgViewHolderExpertnoReport.this.context, baseResponse.getMessage());
                                } else {
                                    super.onDataFailure(baseResponse, errorType, errorMsg);
                                }
                            }

                            @Override
                            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                                //提交成功
                                markHandled(reviewed);
                            }
                        }, 2, new Param("contentId", expertnoReportBean.getContent_id()), new Param("review", 1),
                                new Param("type", reportType));
                    }
                });
            }
        });
    }

    /**
     * 获取专家号文章、视频分类
     */
    private void getExpertNoType() {
        // Shows no loading dialog or success message. The response data is a JSON string parsed
        // into ArticleVideoBean: type 1 opens the article detail, type 2 opens the video detail,
        // and a null bean or any other type does nothing.
        HttpRequests.post2("expertArticleVideo/v2/selectExpertArticleVideo", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return false;
            }

            @Override
            protected void onDataFailure(final BaseResponse<String> baseResponse, int errorType, String errorMsg) {
                super.onDataFailure(baseResponse, errorType, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                ArticleVideoBean bean = JSON.parseObject(stringBaseResponse.getData(), ArticleVideoBean.class);
                if (bean != null) {
                    if (bean.getType() == 1) {
                        NavigationUtils.openArticleDetail(MsgViewHolderExpertnoReport.this.context,bean.getId());
                    } else if (bean.getType() == 2) {
                        NavigationUtils.openVideoDetail(MsgViewHolderExpertnoReport.this.context,bean.getId(), 0);
                    }
                }
            }
        }, new Param("content_id", expertnoReportBean.getContent_id()));


    }

    /**
     * 把是否处理过消息的状态，更新到IM消息拓展字段中
     */
    private void changeHandleState() {
        // Writes the flag into the field, the extension map and the message, then saves the
        // message through MsgService so later binds read it back. It acts on the currently bound
        // message, so markHandled calls it only after checking that the target matches.
        isHandle = true;
        extension.put(ISHANDLE, true);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);

    }

    // Flags the reviewed message handled; shows it finished only if this holder still shows it.
    private void markHandled(IMMessage target) {
        if (target.isTheSame(message)) {
            // The holder still shows the reviewed message, so the action bar is swapped for the
            // finished label at once.
            layoutBotttom.setVisibility(View.GONE);
            mTvReportFinish.setVisibility(View.VISIBLE);
            changeHandleState();
            return;
        }
        // The holder now shows another message, so its views are left alone and the reviewed
        // message is passed to MessageUtils.storeHandled.
        MessageUtils.storeHandled(target);
    }

    @Override
    protected void inflateContentView() {
        mTvContentTitle = (TextView) findViewById(R.id.tv_content_title);
        mIvThumb = (ImageView) findViewById(R.id.iv_thumb);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mRlBtnInto = (RoundRelativeLayout) findViewById(R.id.rl_btn_into);
        tvReportInvalid = (TextView) findViewById(R.id.tv_report_invalid);
        tvDeleteImmediately = (TextView) findViewById(R.id.tv_delete_immediately);
        layoutBotttom = (RoundRelativeLayout) findViewById(R.id.layout_bottom);
        mTvReportFinish = (TextView) findViewById(R.id.tv_report_finish);
    }

    @Override
    protected int getContentResId() {
        return R.layout.min_expertno_report;
    }
}
