/*
 * Displays a forwarded feed item: a nickname-prefixed text with a clickable nickname, up to three
 * media thumbnails, and a switch view shown when the text runs past five lines. setData stores the
 * bean and then binds text and media, so it must run before any click or touch reaches the view.
 * Touches outside the text are intercepted, so the whole view acts as one button whose click is
 * routed by the item type. Touches on the text pass through, so the nickname span can handle them.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedForwardBean;
import com.lansarix.lord.databinding.LayoutFeedForwardBinding;
import com.lansarix.lord.utils.LinkClickMovementMethod;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

public class FeedForwardView extends LinearLayout implements View.OnClickListener {

    private LayoutFeedForwardBinding binding;
    private int textColor;

    private FeedForwardBean data;

    public FeedForwardView(Context context) {
        super(context);
        initView();
    }

    public FeedForwardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FeedForwardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Routes by data.getType(): 1 opens a status; 2 and 3 parse the id as a long, so a non-numeric
     * id throws NumberFormatException; 4 and 5 open the same feed detail; 6 opens the item's web
     * URL; any other type does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (data.getType()) {
            case 1: {
                //状态
                ActivityRouter.openStatusDetail(getContext(), data.getId(), 0, false);
            }
            break;
            case 2: {
                //大咖说文章
                ActivityRouter.openExpertnoArticleH5(getContext(), Long.parseLong(data.getId()));
            }
            break;
            case 3: {
                //大咖说视频
                ActivityRouter.openExpertnoVideo(getContext(), Long.parseLong(data.getId()), 0);
            }
            break;
            case 4: {
                ActivityRouter.openFeedDetail(getContext(), data.getId(), 0, 1, false);
            }
            break;
            case 5: {
                ActivityRouter.openFeedDetail(getContext(), data.getId(), 0, 1, false);
            }
            break;
            case 6: {
                String content = data.getWeb_url();
                ActivityRouter.openServiceHallH5(getContext(), content);
            }
            break;

            default:
                break;
        }
    }

    /**
     * Returning true takes the gesture from the children, so it ends in this view's onClick.
     * Inside the text, default handling lets the text view and its nickname span see the touch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 重写onInterceptTouchEvent方法
        if (isTouchInside(binding.tvForwardContent, ev)) {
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

        // Compares raw screen coordinates with the view's on-screen bounds, edges included; e.g. a
        // view at x 100 with width 50 accepts raw x from 100 to 150.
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

    public void setData(FeedForwardBean data) {
        this.data = data;
        bindText();
        bindMedia();
        invalidate();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_feed_forward, this, true);
        textColor = ResourceUtils.getColor(R.color.color_507DAF);

        this.setOnClickListener(this);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindText() {
        binding.tvForwardContent.setText("");
        String nickname = data.getNickname();
        // The separator is a full-width colon followed by a zero-width space. With an empty
        // nickname the text is just the content, and null content adds nothing.
        String text = TextUtils.isEmpty(nickname) ? "" : nickname + "\uff1a\u200b";
        String content = data.getContents() == null ? null : data.getContents().getContent();
        if (!TextUtils.isEmpty(content)) {
            text += content;
        }
        // When the nickname is non-empty, text always starts with it, so this branch runs exactly
        // when a nickname is present.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(nickname) && text.contains(nickname)) {
            SpannableString span = new SpannableString(text);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (!TextUtils.isEmpty(data.getUid())) {
                        ActivityRouter.openPersonalDetailsByUid(getContext(), data.getUid());
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Only recolours the nickname; not calling the superclass keeps ClickableSpan
                    // from underlining it.
                    ds.setColor(textColor);
                }
            };
            // The span covers the nickname plus the colon: for nickname 'Ann' it spans indices 0
            // to 4, that is 'Ann' and the full-width colon.
            span.setSpan(clickableSpan, 0, nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without a movement method the TextView would not deliver taps to the ClickableSpan.
            binding.tvForwardContent.setMovementMethod(LinkClickMovementMethod.getInstance());
            binding.tvForwardContent.setText(span);

            // Routes the same way as onClick, and is attached only when a nickname is present.
            binding.layoutForwardContent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (data.getType()) {
                        case 1: {
                            //状态
                            ActivityRouter.openStatusDetail(getContext(), data.getId(), 0, false);
                        }
                        break;
                        case 2: {
                            //大咖说文章
                            ActivityRouter.openExpertnoArticleH5(getContext(), Long.parseLong(data.getId()));
                        }
                        break;
                        case 3: {
                            //大咖说视频
                            ActivityRouter.openExpertnoVideo(getContext(), Long.parseLong(data.getId()), 0);
                        }
                        break;
                        case 4: {
                            ActivityRouter.openFeedDetail(getContext(), data.getId(), 0, 1, false);
                        }
                        break;
                        case 5: {
                            ActivityRouter.openFeedDetail(getContext(), data.getId(), 0, 1, false);
                        }
                        break;
                        case 6: {
                            String content = data.getWeb_url();
                            ActivityRouter.openServiceHallH5(getContext(), content);
                        }
                        break;

                        default:
                            break;
                    }
                }
            });
        } else {
            binding.tvForwardContent.setText(text);
        }

        // getLineCount is 0 until the text view is laid out, so the check is posted to run after
        // layout. The switch view starts invisible and appears only beyond five lines.
        binding.tvForwardSwitch.setVisibility(INVISIBLE);
        binding.tvForwardSwitch.post(new Runnable() {
            @Override
            public void run() {
                if (binding.tvForwardContent.getLineCount() > 5) {
                    binding.tvForwardSwitch.setVisibility(VISIBLE);
                }
            }
        });
    }

    private void bindMedia() {
        // The grid is hidden when there are no contents, no media list, or an empty one.
        if (data.getContents() != null && data.getContents().getMedias() != null && data.getContents().getMedias().size() != 0) {
            List<com.lansarix.common.beans.MediaInfo> medias = data.getContents().getMedias();
            ArrayList<NineGridItem> viewInfoList = new ArrayList<>();
            // At most the first three media are shown; e.g. five media give three grid items.
            for (int index = 0; index < Math.min(medias.size(), 3); index++) {
                com.lansarix.common.beans.MediaInfo mediaInfo = medias.get(index);
                // Media type 2 counts as video: it passes the poster, null, the URL and true.
                // Other media pass their URL in both of the first two slots, then null and false.
                boolean isVideo = mediaInfo.getMediaType() == 2;
                if (isVideo) {
                    viewInfoList.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true));
                } else {
                    viewInfoList.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false));
                }
            }
            NineGridPreviewHelper adapter = new NineGridPreviewHelper(viewInfoList, null, 0);
            binding.forwardNineGrid.setAdapter(adapter);
            binding.forwardNineGrid.setVisibility(VISIBLE);
        } else {
            binding.forwardNineGrid.setVisibility(GONE);
        }
    }
}
