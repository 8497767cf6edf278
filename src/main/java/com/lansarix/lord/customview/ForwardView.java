/*
 * Displays a forwarded status whose layout depends on a type number passed to setData. For types 1
 * and 2 it binds a nickname-prefixed text with emoticons and a clickable nickname, up to three
 * media thumbnails and a row of tags. For types 5 and 6 it binds a picture, title and description
 * taken from the status or its first media. Touches outside the text are intercepted, so the whole
 * view acts as one button. Clicks are routed by the status's origin type, which is read separately
 * from the layout type.
 */
package com.lansarix.lord.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.StatusTag;
import com.lansarix.lord.databinding.LayoutForwardBinding;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.LinkClickMovementMethod;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

public class ForwardView extends LinearLayout implements View.OnClickListener {

    private LayoutForwardBinding binding;
    /**
     * Right margin in pixels between tag views, converted from 10 dp in initView.
     */
    private int spacing;
    private int textColor;

    /**
     * Set by setData; the click handlers and every bind method read it, so it must be set before
     * they run.
     */
    private StatusBean status;

    public ForwardView(Context context) {
        super(context);
        initView();
    }

    /**
     * Clears old tag views before adding, so a reused view does not stack tags from a previous
     * status; a missing or empty tag list hides the row.
     */
    private void bindTags() {
        if (status.getStatusFeedContent() == null || status.getStatusFeedContent().getStatusTagList() == null || status.getStatusFeedContent().getStatusTagList().size() <= 0) {
            binding.layoutTag.setVisibility(GONE);
        } else {
            binding.layoutTag.removeAllViews();
            binding.layoutTag.setVisibility(VISIBLE);
            int size = status.getStatusFeedContent().getStatusTagList().size();
            StatusTag tag;
            for (int i = 0; i < size; i++) {
                tag = status.getStatusFeedContent().getStatusTagList().get(i);
                addTagView(binding.layoutTag, tag);
            }
        }
    }

    public ForwardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ForwardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Routes by origin type: 1 opens the status; 2 and 3 parse the id as a long; 6 and 7 open the
     * URL of the first media, which must exist; any other type, including 4 and 5, does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (status.getOriginType()) {
            case 1:
                ActivityRouter.openStatusDetail(getContext(), status.getId(), 0, false);
                break;
            case 2: {
                //大咖说文章
                ActivityRouter.openExpertnoArticleH5(getContext(), Long.parseLong(status.getId()));
            }
            break;
            case 3: {
                //大咖说视频
                ActivityRouter.openExpertnoVideo(getContext(), Long.parseLong(status.getId()), 0);
            }
            break;
            case 6: {
                StatusContent statusContent = status.getStatusFeedContent();
                MediaInfo mediaInfo = statusContent.getMediaInfoList().get(0);
                String content = mediaInfo.getUrl();
                ActivityRouter.openServiceHallH5(getContext(), content);
            }
            break;
            case 7: {
                StatusContent statusContent = status.getStatusFeedContent();
                MediaInfo mediaInfo = statusContent.getMediaInfoList().get(0);
                String content = mediaInfo.getUrl();
                ActivityRouter.openRecommendDetailH5(getContext(), content);
            }
            break;
        }
    }

    /**
     * Returning true takes the gesture away from the children, so it ends in onClick. Touches on
     * the text keep default dispatch, so the nickname span works.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 重写onInterceptTouchEvent方法
        if (isTouchInside(binding.tvContent, ev)) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }
    }

    /**
     * 判断某个点是否在View的区域中
     */
    private boolean isTouchInside(View v, MotionEvent event) {
        boolean ret = false;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];

        // Edges count as inside; the position comes from getLocationOnScreen, so it matches the
        // raw event coordinates.
        if (event.getRawX() < left
                || event.getRawX() > left + v.getWidth()
                || event.getRawY() < top
                || event.getRawY() > top + v.getHeight()) {
            ret = false;
        } else {
            ret = true;
        }
        return ret;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_forward, this, true);
        spacing = DensityUtils.dp2px(getContext(), 10.0F);
        textColor = ResourceUtils.getColor(R.color.color_507DAF);

        this.setOnClickListener(this);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindText() {
        binding.tvContent.setText("");
        String nickname = status.getNickname();
        // Missing feed content is treated as an empty string.
        String content = status.getStatusFeedContent() == null ? "" : status.getStatusFeedContent().getText();
        // Without a nickname, the content alone is rendered with emoticons and no clickable span.
        if (TextUtils.isEmpty(nickname)) {
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), binding.tvContent, content, 0);
        } else {
            // A full-width colon and a zero-width space separate nickname and content.
            String text = nickname + "\uff1a\u200b" + content;
            SpannableString span = MoonUtil.replaceEmoticons(NimUIKit.getContext(), text, 0.5f, 0);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (!TextUtils.isEmpty(status.getUid())) {
                        ActivityRouter.openPersonalDetailsByUid(getContext(), status.getUid());
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Colour only; skipping the superclass call leaves the nickname without an
                    // underline.
                    ds.setColor(textColor);
                }
            };
            // Covers the nickname and the colon: a nickname of length 3 gives indices 0 to 4.
            span.setSpan(clickableSpan, 0, nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvContent.setMovementMethod(LinkClickMovementMethod.getInstance());
            binding.tvContent.setText(span);

        }
        // Unlike the feed variant, this listener is attached whether or not a nickname is present.
        binding.layoutContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (status.getOriginType()) {
                    case 1:
                        ActivityRouter.openStatusDetail(getContext(), status.getId(), 0, false);
                        break;
                    case 2: {
                        //大咖说文章
                        ActivityRouter.openExpertnoArticleH5(getContext(), Long.parseLong(status.getId()));
                    }
                    break;
                    case 3: {
                        //大咖说视频
                        ActivityRouter.openExpertnoVideo(getContext(), Long.parseLong(status.getId()), 0);
                    }
                    break;
                    case 6: {
                        StatusContent statusContent = status.getStatusFeedContent();
                        MediaInfo mediaInfo = statusContent.getMediaInfoList().get(0);
                        String content = mediaInfo.getUrl();
                        ActivityRouter.openServiceHallH5(getContext(), content);
                    }
                    break;
                    case 7: {
                        StatusContent statusContent = status.getStatusFeedContent();
                        MediaInfo mediaInfo = statusContent.getMediaInfoList().get(0);
                        String content = mediaInfo.getUrl();
                        ActivityRouter.openRecommendDetailH5(getContext(), content);
                    }
                    break;
                }
            }
        });

        // Line count is 0 before layout, so the five-line check is posted; the switch view stays
        // invisible for five lines or fewer.
        binding.tvSwitch.setVisibility(INVISIBLE);
        binding.tvSwitch.post(new Runnable() {
            @Override
            public void run() {
                if (binding.tvContent.getLineCount() > 5) {
                    binding.tvSwitch.setVisibility(VISIBLE);
                }
            }
        });
    }

    private void bindMedia() {
        // No content, no media list or an empty list hides the grid.
        if (status.getStatusFeedContent() == null || status.getStatusFeedContent().getMediaInfoList() == null || status.getStatusFeedContent().getMediaInfoList().size() <= 0) {
            binding.nineGridView.setVisibility(GONE);
        } else {
            ArrayList<NineGridItem> viewInfoList = new ArrayList<>();
            int size = status.getStatusFeedContent().getMediaInfoList().size();
            // Only the first three media are shown. Type 2 items pass the poster first and the URL
            // third with true; others pass their URL in both of the first two slots, then null and
            // false.
            for (int index = 0; index < Math.min(size, 3); index++) {
                MediaInfo mediaInfo = status.getStatusFeedContent().getMediaInfoList().get(index);
                boolean isVideo = mediaInfo.getMediaType() == 2;
                if (isVideo) {
                    viewInfoList.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true));
                } else {
                    viewInfoList.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false));
                }
            }
            // Unlike the feed variant, the status itself is handed to the preview helper.
            NineGridPreviewHelper adapter = new NineGridPreviewHelper(viewInfoList, status, 0);
            binding.nineGridView.setAdapter(adapter);
            binding.nineGridView.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the status and passes type to the layout binding, then binds the parts for that type.
     * Any type other than 1, 2, 5 and 6 only sets the layout variable.
     */
    public void setData(int type, StatusBean data) {
        this.status = data;
        binding.setStatus(type);
        switch (type) {
            case 1:
            case 2: {
                bindText();
                bindMedia();
                bindTags();
            }
            break;
            case 5: {
                // Type 5 takes the picture from the status, and the title and description from the
                // first media; without media, title and content keep whatever was bound before.
                binding.setSelfie(status.getSelfie());
                StatusContent statusContent = status.getStatusFeedContent();
                if (statusContent != null) {
                    List<MediaInfo> mediaInfoList = statusContent.getMediaInfoList();
                    if (mediaInfoList != null && mediaInfoList.size() > 0) {
                        MediaInfo mediaInfo = mediaInfoList.get(0);
                        binding.setTitle(mediaInfo.getTitle());
                        binding.setContent(mediaInfo.getDescription());
                    }
                }

            }
            break;
            case 6: {
                StatusContent statusContent = status.getStatusFeedContent();
                if (statusContent != null) {
                    List<MediaInfo> mediaInfoList = statusContent.getMediaInfoList();
                    if (mediaInfoList != null && mediaInfoList.size() > 0) {
                        MediaInfo mediaInfo = mediaInfoList.get(0);
                        // Type 6 takes the picture from the first media's poster instead.
                        binding.setSelfie(mediaInfo.getPoster());
                        binding.setTitle(mediaInfo.getTitle());
                        binding.setContent(mediaInfo.getDescription());
                    }
                }

            }
            break;
        }
        invalidate();
    }

    /**
     * 添加标签
     */
    private void addTagView(LinearLayout parent, StatusTag tag) {
        // Inflated without a parent, so layout params are supplied when adding. Each tag gets
        // wrap-content size and a right margin of spacing.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_state_current, null, false);
        ImageView iconView = layout.findViewById(R.id.iv_state_icon);
        TextView contentView = layout.findViewById(R.id.tv_state_content);
        ImageBindingAdapters.loadStateImage(iconView, tag.getUrl(), null);
        contentView.setText(tag.getContent());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = spacing;
        parent.addView(layout, params);
    }
}
