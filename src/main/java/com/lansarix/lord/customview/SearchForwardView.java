/*
 * Renders one forwarded status in search results and routes taps to the matching detail screen.
 * bind stores the StatusBean and pushes the type and delete flag into the data-binding layout.
 * Types 1 and 2 then fill the title text, the nine-grid media and the tag row. Types 5 and 6 fill
 * the selfie, title and subject from the bean and its first media item. Taps anywhere on the view
 * reach onClick, which switches on the bean's origin type. onInterceptTouchEvent leaves touches on
 * the title text and grid to those children.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.StatusTag;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.databinding.SearchLayoutForwardBinding;
import com.lansarix.lord.utils.LinkClickMovementMethod;
import com.lansarix.lord.widget.grid.adapter.NineGridAdapter;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

public class SearchForwardView extends LinearLayout implements View.OnClickListener {

    private SearchLayoutForwardBinding binding;
    /**
     * Right margin in pixels between tag views, set to 10dp in initView.
     */
    private int tagMargin;
    /**
     * Text colour of the clickable nickname span.
     */
    private int highlightColor;
    /**
     * Records the statusType last passed to bind. The click routing reads
     * statusBean.getOriginType() instead.
     */
    private int originType;

    /**
     * Set by bind. onClick and the bind helpers all dereference it, so bind must run before the
     * view can be tapped.
     */
    private StatusBean statusBean;

    public SearchForwardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void addTagView(LinearLayout layout, StatusTag bean) {
        // Inflated without a parent, so the item's XML layout params are dropped and replaced
        // below with wrap_content plus tagMargin.
        View viewItem = LayoutInflater.from(getContext()).inflate(R.layout.item_state_current, null, false);
        ImageView ivIcon = viewItem.findViewById(R.id.iv_state_icon);
        TextView tvContent = viewItem.findViewById(R.id.tv_state_content);
        ImageLoader.loadImage(ivIcon, bean.getUrl(), null);
        tvContent.setText(bean.getContent());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = tagMargin;
        layout.addView(viewItem, params);
    }

    /**
     * Hit test in raw screen coordinates against the view's on-screen rectangle, edges inclusive.
     */
    private boolean isTouchInside(View v, MotionEvent event) {
        boolean flag = false;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        if (event.getRawX() < left || event.getRawX() > right ||
                event.getRawY() < top || event.getRawY() > bottom) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.search_layout_forward, this, true);
        tagMargin = ScreenUtils2.dp2px(getContext(), 10f);
        highlightColor = ResourceUtils.getColor(R.color.color_507DAF);
        binding.nineGrid.setSearch(true);
        // Registers the whole view as its own click target, so a tap that this view intercepts
        // ends in onClick.
        setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindContent() {

        // Cleared first so a reused view doesn't keep the previous status's text. When the
        // nickname is empty, nothing below sets the title, so it stays blank even if the status
        // has text.
        binding.titleView.setText("");
        String nickname = statusBean.getNickname();
        String content = "";
        if (!TextUtils.isEmpty(nickname)) {
            // Nickname is followed by a full-width colon and a zero-width space. For "Ann" the
            // text starts "Ann：" plus the zero-width space.
            content += nickname + "：\u200b";
        }

        String tempContent = statusBean.getStatusFeedContent() != null ? statusBean.getStatusFeedContent().getText() : null;
        if (!TextUtils.isEmpty(tempContent)) {
            content += tempContent;
        }

        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(nickname)) {
            // This check holds whenever the nickname is non-empty, because content starts with it.
            if (content.contains(nickname)) {
                // MoonUtil turns emoticon codes in the text into image spans at 0.5 scale before
                // the nickname span is added.
                SpannableString sString = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, 0.5f, 0);

                sString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {//昵称的点击事件
                        if (!TextUtils.isEmpty(statusBean.getUid())) {
                            NavigationUtils.toUserHome(getContext(), statusBean.getUid());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(highlightColor);
                    }
                }, 0, nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without a movement method a TextView never delivers taps to its ClickableSpan.
                binding.titleView.setMovementMethod(LinkClickMovementMethod.getInstance());
                binding.titleView.setText(sString);
            }
        }

        // Repeats the origin-type routing of onClick but skips its isDelete check. Types 7 and 6
        // open the first media item's URL, types 3 and 2 parse the id as a long, type 1 passes the
        // id string, and any other type does nothing.
        binding.deleteLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int originType = statusBean.getOriginType();
                switch (originType) {
                    case 7: {
                        final String url = statusBean.getStatusFeedContent().getMediaInfoList().get(0).getUrl();
                        ActivityRouter.openRecommendDetailH5(getContext(), url);
                    }
                    break;
                    case 6:{
                        final String url = statusBean.getStatusFeedContent().getMediaInfoList().get(0).getUrl();
                        ActivityRouter.openServiceHallH5(getContext(), url);
                    }
                    break;
                    case 3:{
                        ActivityRouter.openExpertnoVideo(getContext(), Long.parseLong(statusBean.getId()) , 0);
                    }
                    break;
                    case 2: {
                        ActivityRouter.openExpertnoArticleH5(getContext(), Long.parseLong(statusBean.getId()));
                    }
                    break;
                    case 1: {
                        ActivityRouter.openStatusDetail(getContext(), statusBean.getId(), 0, false);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Media type 2 becomes a video cell using the poster as its thumbnail and the URL as the
     * video. Every other type becomes an image cell using the URL for both the thumbnail and the
     * full image. A null or empty list hides the grid.
     */
    private void bindMedia() {
        if (statusBean.getStatusFeedContent() != null &&
            statusBean.getStatusFeedContent().getMediaInfoList() != null &&
            statusBean.getStatusFeedContent().getMediaInfoList().size() > 0) {
            ArrayList<NineGridItem> datas = new ArrayList<>();
            int size = statusBean.getStatusFeedContent().getMediaInfoList().size();
            for (int index = 0; index < size; index++) {
                MediaInfo mediaInfo = statusBean.getStatusFeedContent().getMediaInfoList().get(index);

                boolean isVideo = mediaInfo.getMediaType() == 2;
                if(isVideo){
                    datas.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(),true));
                }else {
                    datas.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false));
                }
            }
            // The adapter receives the whole bean as well as the items, with 0 as its third
            // argument.
            NineGridAdapter adapter = new NineGridAdapter(datas, statusBean, 0);

            binding.nineGrid.setSearch(true);
            binding.nineGrid.setAdapter(adapter);
            binding.nineGrid.setVisibility(VISIBLE);
        } else {
            binding.nineGrid.setVisibility(GONE);
        }
    }

    private void bindTags() {
        if (statusBean.getStatusFeedContent() != null &&
            statusBean.getStatusFeedContent().getStatusTagList() != null &&
            statusBean.getStatusFeedContent().getStatusTagList().size() > 0) {
            // Old tag views are removed first so rebinding a reused view doesn't stack tags from
            // earlier statuses.
            binding.moreLayout.removeAllViews();
            binding.moreLayout.setVisibility(VISIBLE);
            int size = statusBean.getStatusFeedContent().getStatusTagList().size();
            for (int i = 0; i < size; i++) {
                StatusTag bean = statusBean.getStatusFeedContent().getStatusTagList().get(i);
                addTagView(binding.moreLayout, bean);
            }
        } else {
            binding.moreLayout.setVisibility(GONE);
        }
    }


    /**
     * @param statusType 搜索转发状态类型
     * @param statusBean 用于搜索页面转发的内容
     */
    public void bind(int statusType, StatusBean statusBean) {
        binding.contentView.setVisibility(VISIBLE);
        this.statusBean = statusBean;

        // The assignment inside the call stores the type in originType and hands it to the layout
        // in one step.
        binding.setStatusType(originType = statusType);
        binding.setForwardCount(statusBean.getIsDelete());

        // Types 1 and 2 bind identically. Any type other than 1, 2, 5 and 6 gets only the layout
        // variables set above.
        switch (statusType) {
            case 1:
                bindContent();
                bindMedia();
                bindTags();
                break;
            case 2:
                bindContent();
                bindMedia();
                bindTags();
                break;
            // Selfie, title, subject and share count all come from the first media item or the
            // bean, and are set only when that item exists. Otherwise the layout keeps the values
            // from a previous bind.
            case 6: {
                StatusContent feedContent = this.statusBean.getStatusFeedContent();
                if (feedContent != null) {
                    List<MediaInfo> list = feedContent.getMediaInfoList();
                    if (list != null && list.size() > 0) {
                        MediaInfo mediaInfo = list.get(0);
                        binding.setSelfie(mediaInfo.getPoster());
                        binding.setTitle(mediaInfo.getTitle());
                        binding.setSubject(mediaInfo.getDescription());
                        binding.setShareCount(this.statusBean.getRecommendCount());
                    }
                }
                break;
            }
            case 5: {
                // Unlike type 6, the selfie comes from the bean itself, so it is set even when
                // there is no media.
                binding.setSelfie(this.statusBean.getSelfie());
                StatusContent content = this.statusBean.getStatusFeedContent();
                if (content != null) {
                    List<MediaInfo> list = content.getMediaInfoList();
                    if (list != null && list.size() > 0) {
                        MediaInfo mediaInfo = list.get(0);
                        binding.setTitle(mediaInfo.getTitle());
                        binding.setSubject(mediaInfo.getDescription());
                    }
                }
                break;
            }
        }

        invalidate();
    }

    @Override
    public void onClick(View view) {
        final int originType = statusBean.getOriginType();

        // Any delete flag of 1 or more makes taps on the view do nothing.
        if(statusBean.getIsDelete()>=1){
            return;
        }

        switch (originType) {
            case 7: {
                final String url = statusBean.getStatusFeedContent().getMediaInfoList().get(0).getUrl();
                ActivityRouter.openRecommendDetailH5(getContext(), url);
            }
            break;
            case 6:{
                final String url = statusBean.getStatusFeedContent().getMediaInfoList().get(0).getUrl();
                ActivityRouter.openServiceHallH5(getContext(), url);
            }
            break;
            case 3:{
                ActivityRouter.openExpertnoVideo(getContext(), Long.parseLong(statusBean.getId()) , 0);
            }
            break;
            case 2: {
                ActivityRouter.openExpertnoArticleH5(getContext(), Long.parseLong(statusBean.getId()));
            }
            break;
            case 1: {
                ActivityRouter.openStatusDetail(getContext(), statusBean.getId(), 0, false);
            }
            break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Touches outside the text and the grid are handled by this view itself
        if(isTouchInside(binding.titleView, e) || isTouchInside(binding.nineGrid, e)){
            // Inside the title or grid the default LinearLayout behavior runs, so the nickname
            // span and the grid cells can receive the touch themselves.
            return super.onInterceptTouchEvent(e);
        }
        return true;
    }
}
