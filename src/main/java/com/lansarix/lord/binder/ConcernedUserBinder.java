/*
 * Renders one row of a followed-users list. The whole bean goes to the layout, up to three of its
 * tags are copied into separate binding slots, and tapping the avatar opens that user's personal
 * details page using the Context given at construction.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ConcernedUserBean;
import com.lansarix.lord.databinding.ItemConcernedUserBinding;

import java.util.List;

/**
 * 关注人列表
 */
public class ConcernedUserBinder extends BindingItemBinder<ConcernedUserBean, ItemConcernedUserBinding> {

    private Context context;

    public ConcernedUserBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemConcernedUserBinding> holder, @NonNull ConcernedUserBean concernedUserBean) {
        holder.binding.setUser(concernedUserBean);

        bindTags(holder.binding, concernedUserBean);

        // The uid comes from the bean bound to this row, so each click opens the user shown at
        // bind time.
        holder.binding.avatarView.setOnClickListener(v -> ActivityRouter.openPersonalDetailsByUid(context, concernedUserBean.getUid()));
    }

    /**
     * A null or empty tag list hides the tag area. Otherwise tags after the third are ignored, and
     * a missing second or third tag becomes an empty string; for example, two tags set firstKey
     * and secondKey and leave thirdKey as "".
     */
    private void bindTags(ItemConcernedUserBinding binding, ConcernedUserBean concernedUserBean) {
        //绑定标签
        List<ComprehensiveTag> tags = concernedUserBean.getTags();
        if (null != tags && tags.size() > 0) {
            binding.layoutTag.setVisibility(View.VISIBLE);
            String firstKey = tags.get(0).getTagName();
            String secondKey = tags.size() > 1 ? tags.get(1).getTagName() : "";
            String thirdKey = tags.size() > 2 ? tags.get(2).getTagName() : "";
            binding.setFirstKey(firstKey);
            binding.setSecondKey(secondKey);
            binding.setThirdKey(thirdKey);
        } else {
            binding.layoutTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_concerned_user;
    }
}
