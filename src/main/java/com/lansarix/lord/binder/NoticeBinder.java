/*
 * Draws one territory notice through the data-bound layout and wires its delete icon. The icon
 * shows only for deletable notices and reports the bean together with the row position read at tap
 * time.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.AnnouncementResp;
import com.lansarix.lord.databinding.LayoutNoticeItemBinding;

/**
 * A territory notice. The delete icon shows only for notices that may be deleted (isDelete 1) and
 * reports onItemAction with the row position.
 */
public class NoticeBinder extends ItemBinder<AnnouncementResp, LayoutNoticeItemBinding> {

    private final NoticeListener listener;

    public NoticeBinder(NoticeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutNoticeItemBinding> holder, @NonNull AnnouncementResp bean) {
        LayoutNoticeItemBinding binding = holder.getBinding();
        binding.setAnnouncement(bean);
        // Only isDelete 1 shows the icon. Any other value, such as 0 or 2, hides it with GONE.
        binding.deleteIcon.setVisibility(bean.getIsDelete() == 1 ? View.VISIBLE : View.GONE);
        binding.deleteIcon.setOnClickListener(v -> {
            // Reading the position at tap time keeps it right after other notices are removed
            // above this one.
            if (listener != null) listener.onItemAction(bean, holder.getLayoutPosition());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_notice_item;
    }

    public interface NoticeListener {
        void onItemAction(AnnouncementResp bean, int position);
    }
}
