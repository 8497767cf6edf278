/*
 * Binds a UserBean into an item_user_for_send row. It hides the chat icon and shows up to two tag
 * names, with a "more" indicator when there are extra tags. bindTags sets every tag view's
 * visibility on each call so recycled rows do not keep another user's tags.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemUserForSendBinding;

import java.util.List;

public class UserForSendBinder extends BindingItemBinder<UserBean, ItemUserForSendBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemUserForSendBinding> holder, @NonNull UserBean userBean) {
        ItemUserForSendBinding binding = holder.getBinding();
        binding.setUser(userBean);
        // Hidden on every bind; this row never offers a chat action.
        binding.ivChat.setVisibility(View.GONE);
        bindTags(binding, userBean.getTags());
    }

    private void bindTags(ItemUserForSendBinding binding, List<TagBean> tags) {
        // INVISIBLE rather than GONE keeps the tag area's space, so rows with and without tags
        // line up.
        if (tags == null || tags.size() <= 0) {
            binding.layoutTag.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutTag.setVisibility(View.VISIBLE);
            switch (tags.size()) {
                case 0:
                    binding.tvTag1.setVisibility(View.VISIBLE);
                    binding.tvTag2.setVisibility(View.GONE);
                    binding.ivMore.setVisibility(View.GONE);

                    binding.tvTag1.setText(tags.get(0).getName());
                    break;
                // One tag: only the first label is shown, and the second label and the more icon
                // are hidden.
                case 1:
                    binding.tvTag1.setVisibility(View.VISIBLE);
                    binding.tvTag2.setVisibility(View.GONE);
                    binding.ivMore.setVisibility(View.GONE);

                    binding.tvTag1.setText(tags.get(0).getName());
                    break;
                // Two tags: both labels are shown and the more icon stays hidden.
                case 2:
                    binding.tvTag1.setVisibility(View.VISIBLE);
                    binding.tvTag2.setVisibility(View.VISIBLE);
                    binding.ivMore.setVisibility(View.GONE);

                    binding.tvTag1.setText(tags.get(0).getName());
                    binding.tvTag2.setText(tags.get(1).getName());
                    break;
                // Three or more: the first two names are shown and ivMore signals the rest. For
                // example, 5 tags give tvTag1 = tag 0, tvTag2 = tag 1, and the more icon visible.
                default:
                    binding.tvTag1.setVisibility(View.VISIBLE);
                    binding.tvTag2.setVisibility(View.VISIBLE);
                    binding.ivMore.setVisibility(View.VISIBLE);

                    binding.tvTag1.setText(tags.get(0).getName());
                    binding.tvTag2.setText(tags.get(1).getName());
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_for_send;
    }
}
