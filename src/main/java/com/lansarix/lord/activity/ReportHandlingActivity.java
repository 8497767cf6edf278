/*
 * Shows one reported status post for review and lets the reviewer act on the report. initViews
 * reads the report from the intent and asks the presenter for the post. bindStatus renders the
 * post's text, media grid, forwarded post and tags, and stores the StatusBean and image-grid
 * adapter. Only after that does it request the content status, whose result showReportReason uses
 * to colour sensitive words or flag images against those stored objects. The delete, invalid and
 * appeal actions all send the report's content id together with the mapped noticeType, and a long
 * press on the text opens a reusable copy popup.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StateReportBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusTag;
import com.lansarix.lord.bean.response.ReportReason;
import com.lansarix.lord.bean.response.ReportStatusBean;
import com.lansarix.lord.databinding.ActivityReportHandlingBinding;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.presenter.ReportHandlingPresenter;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.lord.widget.HandlerSingleton;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

@Route(name = "举报处理页面", path = "/app/report_handling_activity")
public class ReportHandlingActivity extends BaseDataBindingActivity<ReportHandlingPresenter, ActivityReportHandlingBinding> {

    /**
     * Holds the mapped tab value from mapNoticeType (1, 2 or 3), not the raw intent extra, and is
     * passed as-is to every presenter and router call.
     */
    private int  noticeType;
    /**
     * Read from the intent in initViews and dereferenced there without a null check, so the extra
     * must be present.
     */
    private StateReportBean stateReport;
    /**
     * Assigned only when the post has media, so it stays null for a post without media and
     * markImagesSelected then returns early.
     */
    private NineGridPreviewHelper nineGridAdapter;
    private StatusBean statusBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_handling;
    }

    @Override
    public void initViews() {
        // Report, tab, handled flag and count are all pushed into the binding before the status
        // request, so the header can render before the post arrives.
        stateReport = (StateReportBean) getIntent().getSerializableExtra("intentkey_statusbean");
        binding.setStateReport(stateReport);
        noticeType = mapNoticeType(getIntent().getIntExtra("intentkey_notice_type",0));
        binding.setTabIndex(noticeType);
        // A missing extra defaults to true, which treats the report as already handled.
        boolean ishandle = getIntent().getBooleanExtra("intentkey_ishandle",true);
        binding.setHandled(ishandle);
        binding.setCount(stateReport.getReturnType());
        presenter.getStatusInfo(stateReport.getStatusInfoId());
    }

    @Override
    protected ReportHandlingPresenter createPresenter() {
        return new ReportHandlingPresenter(this);
    }

    /**
     * 标记为已处理并通知刷新
     */
    public void dismissLoading() {
        // Marks the report handled in the binding and broadcasts a refresh through the shared
        // handler.
        binding.setHandled(true);
        HandlerSingleton.getInstance().sendUpdate();
    }

    /**
     * 处理举报原因
     */
    public void showReportReason(ReportStatusBean reportStatusBean) {

        // Reason type 0 colours words, 1 flags images, 2 shows the reporter's own reason and
        // images, and 3 combines 0 and 1; any other value only updates the binding.
        binding.setReportStatus(reportStatusBean);
        switch (reportStatusBean.getReportContentReasonType()) {
            case 0:
                highlightSensitiveWords(reportStatusBean.getSensitives());
                //敏感词
                break;
            case 1:
                markImagesSelected(reportStatusBean.getImageUrls());
                break;
            case 2:
                //其他原因
                showReasonImages(reportStatusBean.getContentStatusUserReportReasonRespVO());
                break;
            case 3:
                highlightSensitiveWords(reportStatusBean.getSensitives());
                markImagesSelected(reportStatusBean.getImageUrls());
                break;
        }
    }

    /**
     * 标红指定区间的文字
     */
    private SpannableString setRedSpan(SpannableString text, int start, int end) {
        // The span is added to the passed object in place and that same object is returned.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the red colour.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        text.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return  text;
    }

    /**
     * 高亮敏感词
     */
    private void highlightSensitiveWords(List<String> sensitiveBeans) {
        if(sensitiveBeans == null || sensitiveBeans.size() ==0) {
            return;
        }
        // Relies on bindStatus having stored statusBean with feed content. The coloured string
        // replaces the plain text that setupTextFold placed in textMiddle.
        String content = statusBean.getStatusFeedContent().getText();

        if(TextUtils.isEmpty(content)) {
            return;
        }

        SpannableString spannableString = new SpannableString(content);

        for(int i=0; i<sensitiveBeans.size(); i++) {

            int length = sensitiveBeans.get(i).length();
            // Searching again from pos + 1 rather than pos + length also finds overlapping hits:
            // for "aaa" and word "aa" it colours 0..2, then 1..3, then indexOf from 2 returns -1.
            int pos = content.indexOf(sensitiveBeans.get(i));

            while (pos != -1) {
                setRedSpan(spannableString, pos, pos + length);
                pos = content.indexOf(sensitiveBeans.get(i), pos + 1);
            }
        }

        binding.textMiddle.setText(spannableString);
    }

    /**
     * 标识违规图片后重画
     */
    private void markImagesSelected(List<String> images) {

        if(images == null || images.size() == 0) {
            return;
        }

        // Only the primary grid built by setupMediaGrid is searched, so there is nothing to flag
        // until bindStatus has produced it.
        if(nineGridAdapter == null || nineGridAdapter.getItems() == null || nineGridAdapter.getItems().size() == 0) {
            return;
        }

        for(int i=0; i<images.size(); i++) {
            markImageSelected(images.get(i));
        }

        // Items are flagged first and the grid is redrawn once at the end rather than once per
        // image.
        binding.nineGridPrimary.updateItemStates();
    }

    /**
     * 标识违规图片
     */
    private void markImageSelected(String imageUrl) {
        // Matches on the big-image URL, which only photos carry (videos get null). Only the first
        // matching item is flagged.
        for(int i=0; i<nineGridAdapter.getItems().size(); i++) {
            NineGridItem item = nineGridAdapter.getItems().get(i);
            if(TextUtils.equals(imageUrl, item.getBigImageUrl())) {
                item.setViolation(true);
                return;
            }

        }
    }

    /**
     * 其他原因
     */
    private void showReasonImages(ReportReason reportReason) {
        if(reportReason == null) {
            return;
        }
        // The reason is bound even when it has no images, so its text still shows.
        binding.setReportReason(reportReason);

        List<String> images = reportReason.getImageUrl();

        if(images == null || images.size() == 0) {
            return;
        }

        ArrayList<NineGridItem> data = new ArrayList<>();

        for(int i=0; i<images.size(); i++) {
            // Each reporter image uses the same URL for thumbnail and big image and is marked as
            // not a video.
            NineGridItem item = new NineGridItem(images.get(i), images.get(i), null, false);
            data.add(item);
        }

        // Unlike the primary grid, this adapter gets no status and is not kept in a field, so it
        // plays no part in violation flagging.
        NineGridPreviewHelper nineGridPreviewHelper = new NineGridPreviewHelper(data, null, 0);
        binding.nineGridSecondary.setAdapter(nineGridPreviewHelper);
    }

    /**
     * 绑定动态数据
     */
    public void bindStatus(StatusBean statusBean) {
        // statusBean and the grid adapter must be in place before getContentStatus is sent,
        // because showReportReason reads both.
        this.binding.setStatus(statusBean);
        this.statusBean = statusBean;
        showContent();
        showForwardContent();
        setupMediaGrid();
        setupStatusTags();
        presenter.getContentStatus(stateReport.getContent_id(), noticeType);
    }

    /**
     * 显示转发内容
     */
    private void showForwardContent() {

        int forwardType = statusBean.getForwardType();
        StatusBean originalStatusInfo = statusBean.getOriginalStatusInfo();
        // The forward view is shown only when the post is a forward and the original post is
        // present; otherwise it is removed from layout.
        if (forwardType != 0 && originalStatusInfo != null) {
            binding.forwardView.setVisibility(View.VISIBLE);
            binding.forwardView.setData(forwardType, originalStatusInfo);
        } else {
            binding.forwardView.setVisibility(View.GONE);
        }

    }

    /**
     * 显示状态内容
     */
    private void showContent() {

        if (this.statusBean.getStatusFeedContent() != null) {
            setupTextFold(this.statusBean.getStatusFeedContent().getText(), this.statusBean);
        }

    }

    /**
     *  添加媒体图内容
     */
    private void setupMediaGrid() {

        if (statusBean.getStatusFeedContent() != null && statusBean.getStatusFeedContent().getMediaInfoList() != null && statusBean.getStatusFeedContent().getMediaInfoList().size() > 0) {
            ArrayList<NineGridItem> gridItems = new ArrayList<>();
            for (int i = 0; i < statusBean.getStatusFeedContent().getMediaInfoList().size(); i++) {
                MediaInfo mediaInfo = statusBean.getStatusFeedContent().getMediaInfoList().get(i);
                // Media type 2 is treated as a video: the poster is the thumbnail, there is no big
                // image, and the URL is kept as the video link.
                boolean isThumb = mediaInfo.getMediaType() == 2;
                if (isThumb) {
                    //视频
                    gridItems.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true));
                } else {
                    //图片
                    gridItems.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false));
                }
            }
            nineGridAdapter = new NineGridPreviewHelper(gridItems, statusBean, 0);
            binding.nineGridPrimary.setAdapter(nineGridAdapter);
            binding.nineGridPrimary.setVisibility(View.VISIBLE);
        } else {
            binding.nineGridPrimary.setVisibility(View.GONE);
        }
    }

    /**
     * 设置状态标签
     */
    private void setupStatusTags() {

        if (statusBean.getStatusFeedContent() != null && statusBean.getStatusFeedContent().getStatusTagList() != null && statusBean.getStatusFeedContent().getStatusTagList().size() > 0) {
            // Old tag views are cleared first, so binding the status again does not duplicate
            // tags.
            binding.layoutRight.removeAllViews();
            binding.layoutRight.setVisibility(View.VISIBLE);
            for (int i = 0; i < statusBean.getStatusFeedContent().getStatusTagList().size(); i++) {
                StatusTag statusTag = statusBean.getStatusFeedContent().getStatusTagList().get(i);

                addStatusTagView(binding.layoutRight, statusTag);

            }

        } else {
            binding.layoutRight.setVisibility(View.GONE);
        }

    }

    /**
     * 定义状态条目
     */
    private void addStatusTagView(LinearLayout parentView, StatusTag statusTag) {

        // Inflating with a null parent drops the XML layout params, so the wrap-content params
        // with a 10dp right margin below set the size and spacing.
        View childView = LayoutInflater.from(context).inflate(R.layout.item_state_current, null, false);
        ImageView ivIcon = childView.findViewById(R.id.iv_state_icon);
        TextView tvContent = childView.findViewById(R.id.tv_state_content);

        ImageBindingAdapters.loadStateImage(ivIcon, statusTag.getUrl(), null);
        tvContent.setText(statusTag.getContent());

        LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        childLp.rightMargin = DensityUtils.dp2px(context, 10.0F);

        parentView.addView(childView, childLp);
    }

    public void onClickProduct(View view) {
        // The product id is appended as a pid query parameter to the product H5 page URL.
        ActivityRouter.openProductDetailH5(this, ApiPath.URL_PRODUCT_DETAIL_H5 +"?pid="+statusBean.getRecProduct().getProduct_id());
    }

    /**
     * Copy of the current gesture's ACTION_DOWN event, read by the long-click handler for the
     * press position; it is replaced and recycled on each new press.
     */
    MotionEvent touchEvent;
    /**
     * The popup window and its view are created on first use and reused, so the window keeps the
     * width measured the first time.
     */
    private PopupWindow popupWindow;
    private View popupView;

    /**
     * item内容文本支持折叠，长按事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTextFold(final String text, final StatusBean statusBean) {

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Each bind starts expanded with no line limit, so the line count measured in the posted
        // runnable is the full count.
        statusBean.setOpen(true);
        binding.textMiddle.setMaxLines(Integer.MAX_VALUE);
        binding.textMiddle.setText(text);
        // INVISIBLE rather than GONE keeps the toggle's space until the text has been laid out and
        // the line count is known.
        binding.checkBox.setVisibility(View.INVISIBLE);
        binding.checkBox.post(new Runnable() {
            @Override
            public void run() {
                // The fold toggle appears only for text longer than 5 lines, for example a 7-line
                // post; a 4-line post removes it.
                if (binding.textMiddle.getLineCount() > 5) {
                    binding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    binding.checkBox.setVisibility(View.GONE);
                }
            }
        });
        // The listener is registered before setChecked below, so a state change there also sets
        // the label and line limit.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                statusBean.setOpen(isChecked);
                if (isChecked) {
                    binding.checkBox.setText(R.string.retract);
                    binding.textMiddle.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.checkBox.setText(R.string.full_text);
                    // Collapsing limits the text to 5 lines, and a scroll by zero is posted so the
                    // container scrolls after the relayout.
                    binding.textMiddle.setMaxLines(5);
                    binding.textMiddle.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.layoutLeft.scrollBy(0, 0);
                        }
                    });
                }
                binding.textMiddle.postInvalidate();
            }
        });
        binding.checkBox.setChecked(statusBean.isOpen());

        binding.textMiddle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Keeps a copy of the down event of the current gesture so the long-click
                        // handler can read where the press started.
                        if (touchEvent != null) {
                            touchEvent.recycle();
                        }
                        // The system may reuse the event it passes in, so a copy is obtained; the
                        // earlier copy is recycled first so it is not leaked.
                        touchEvent = MotionEvent.obtain(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("ReportHandlingActivity", "实时位置：(" + event.getX() + "," + event.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("ReportHandlingActivity", "结束位置：(" + event.getX() + "," + event.getY());
                        break;
                }
                // Returning false leaves the touch to the view's own handling, which is what lets
                // the long-click listener below fire.
                return false;
            }
        });

        binding.textMiddle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //弹出popupwindow
                float touchX;
                float touchY;
                // Raw coordinates are screen-absolute, which matches showAtLocation on the decor
                // view. Without a recorded press, the view's top-left screen position is used
                // instead.
                if (touchEvent != null) {
                    touchX = touchEvent.getRawX();
                    touchY = touchEvent.getRawY();
                } else {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    touchX = location[0];
                    touchY = location[1];
                }
                showPopupMenu(touchX,touchY,v, statusBean);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

    }

    private void showPopupMenu(float touchX, float touchY, View v, StatusBean statusBean) {

        if (popupView == null) {
            popupView = View.inflate(this, R.layout.pop_item_menu, null);
        }

        TextView tvCopy = popupView.findViewById(R.id.tv_copy);

        // UNSPECIFIED specs measure the menu at its natural size, which is needed to place it
        // before it is shown.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupView.measure(widthSpec, heightSpec);
        int measuredWidth = popupView.getMeasuredWidth();
        int measuredHeight = popupView.getMeasuredHeight();
        final int padding = 20;

        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();

        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        float xPos = 0;
        float yPos = 0;
        // For example, on a 1080x2340 screen a press at (300, 1500) is in the left half, so x is
        // 320; it is below the top third (780), so y is 1500 minus the popup height minus 20 and
        // the menu sits above the finger.
        if (touchX <= screenWidth / 2) {
            // 触点在屏幕左半边，气泡显示在触点右侧
            xPos = touchX + padding;
            if (touchY < screenHeight / 3) {
                yPos = touchY;
            } else {
                yPos = touchY - measuredHeight - padding;
            }
        } else {
            // 触点在屏幕右半边，气泡显示在触点左侧
            xPos = touchX - measuredWidth - padding;
            if (touchY < screenHeight / 3) {
                yPos = touchY;
            } else {
                yPos = touchY - measuredHeight;
            }
        }

        // The listener is set again on every show so it copies the text of the statusBean passed
        // this time.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", statusBean.getStatusFeedContent().getText());
                clipboard.setPrimaryClip(clip);
                showToastRes(R.string.copy_to_paste_board);
            }
        });

        // The text view stays selected while the menu is shown and is cleared when the menu is
        // dismissed by any route.
        popupWindow.setOnDismissListener(() -> v.setSelected(false));
        v.setSelected(true);

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) xPos, (int) yPos);
    }

    /**
     * 转换noticeType
     */
    public int mapNoticeType(int noticeType) {
        // Raw notice types 50, 51 and 52 map to tabs 1, 2 and 3, and anything else, including the
        // default 0 from a missing extra, maps to tab 1.
        switch (noticeType) {
            case 50:
                return 1;

            case 51:
                return 2;

            case 52:
                return 3;

            default:
                return 1;
        }
    }

    public void delete(View view) {

        DialogManager.getInstance().showConfirmDialog(this, null, getUIContext().getString(R.string.state_del_confirm), getUIContext().getResources().getColor(R.color.black)
                , getUIContext().getString(R.string.cancel), getUIContext().getResources().getColor(R.color.base_green), getUIContext().getResources().getString(R.string.confirm), view1 -> {
                    // The delete review sends flag 1 and runs only after the confirm button in the
                    // dialog.
                    presenter.reviewStatus(stateReport.getContent_id(), noticeType, 1);
                });

    }

    public void appeal(View view) {
        // Passes the whole report and the mapped tab to the appeal screen.
        ActivityRouter.openStateReportAppeal(this, stateReport, noticeType);
    }

    public void reportInvalid(View view) {
        // Marking the report invalid sends flag 0 straight away, with no confirmation dialog.
        presenter.reviewStatus(stateReport.getContent_id(), noticeType, 0);
    }

}
