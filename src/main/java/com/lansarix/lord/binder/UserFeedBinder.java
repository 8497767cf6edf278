/*
 * Binds a user's feed row: the status itself, a highlighted content title, a flowing list of
 * content tags, and four click targets reported to a listener. The signed-in uid is read once at
 * construction and compared with each status's uid to set the followed flag. Each bind that has
 * tags builds a new PowerAdapter and CommonTagBinder for the row's nested list. One divider
 * instance is shared by all rows.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.databinding.ItemUserFeedBinding;
import com.lansarix.lord.utils.layoutmanager.FlowLayoutManager;

import java.util.List;

public class UserFeedBinder extends BindingItemBinder<StatusBean, ItemUserFeedBinding> {

    private UserFeedListener listener;

    private NormalVerGLRVDecoration2 divider;

    private PowerAdapter adapter;   // 动态标签列表适配器

    private CommonTagBinder tagBinder; // 普通标签绑定器

    private String uid;

    public UserFeedBinder(Context context, UserFeedListener listener) {
        this.listener = listener;
        divider = new NormalVerGLRVDecoration2(context, 10, 10, R.drawable.transparent_divider);
        uid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemUserFeedBinding> holder, @NonNull StatusBean bean) {

        holder.binding.setStatus(bean);
        holder.binding.setFollowed(uid.equals(bean.getUid()));

        // The title is only set when it is non-empty. Otherwise the view's earlier text is cleared.
        if (!TextUtils.isEmpty(bean.getContent().getTitle())) {
            holder.binding.titleView.setText(
                highlightTitle(bean.getContent().getTitle(),
                    bean.getContent().getHighlightstart(),
                    bean.getContent().getHighlightend(),
                    ResourceUtils.getColor(R.color.colorPrimary)));
        } else {
            holder.binding.titleView.setText("");
        }

        // 绑定标签列表
        bindTags(holder.binding.tagList, bean.getContent().getTags());

        holder.binding.avatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(bean.getUid());
            }
        });

        // The content avatar and the title report the content author's uid as text. The top avatar
        // reports the uid of the user who posted the status.
        holder.binding.contentAvatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(String.valueOf(bean.getContent().getUid()));
            }
        });

        holder.binding.titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(String.valueOf(bean.getContent().getUid()));
            }
        });

        holder.binding.statusIcon.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so it matches the row's current place in the
                // adapter.
                listener.onItemClick(bean, holder.getLayoutPosition());
            }
        });

    }


    private SpannableString highlightTitle(String title, int start, int end, int color) {

        // 高亮从start到下一个空格（或结尾）
        int index = title.indexOf(" ", start);
        // For example, title "hello world now" with start 6 finds the space at 11, so "world"
        // (indices 6 to 10) is coloured. With start 12 no later space exists, so the span runs to
        // the end at 15.
        if (index == -1) {
            index = title.length();
        }
        SpannableString spannableString = new SpannableString(title);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        try {
            // A negative start, or one past the title length, throws; the exception is swallowed
            // and the title shows without colour.
            spannableString.setSpan(span, start, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Throwable ignore) {

        }
        return spannableString;
    }

    /**
     * 初始化动态标签列表
     */
    private void bindTags(RecyclerView tagList, List<TagBean> tags) {
        // With null tags the list is cleared of what a previous bind gave it.
        if (tags == null) {
            tagList.setAdapter(null);
            return;
        }
        // A new layout manager and adapter are set on every bind, replacing those left from the
        // row's previous item.
        tagList.setLayoutManager(new FlowLayoutManager(false));
        adapter = new PowerAdapter();
        tagList.setAdapter(adapter);
        tagBinder = new CommonTagBinder();
        adapter.register(TagBean.class, tagBinder);
        adapter.setItems(tags);
        // RecyclerView keeps item decorations across adapter changes, so this check stops a
        // recycled row from receiving the shared divider a second time.
        if (tagList.getItemDecorationCount() == 0) {
            tagList.addItemDecoration(divider);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_feed;
    }

    public interface UserFeedListener {

        void onUserClick(String uid);

        void onItemClick(StatusBean item, int position);
    }
}
