/*
 * Renders a user search result whose user data arrives as a JSON string inside a
 * ComprehensiveBean, and parses it with fastjson on each bind. A chat button appears for anyone
 * other than the signed-in user and passes that user's yunxinId and the row position to the
 * SearchUserListener.
 */
package com.lansarix.lord.binder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ComprehensiveBean;
import com.lansarix.lord.bean.response.SearchUserBean;
import com.lansarix.lord.databinding.ItemSearchUserBinding;

/**
 * 搜索结果
 */
public class SearchUserBinder extends BindingItemBinder<ComprehensiveBean, ItemSearchUserBinding> {

    private SearchUserListener listener;
    /**
     * Taken once at construction and compared as a string.
     */
    private String currentUid;

    public SearchUserBinder(SearchUserListener listener) {
        this.listener = listener;
        this.currentUid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemSearchUserBinding> holder, @NonNull ComprehensiveBean comprehensiveBean) {
        String obj = comprehensiveBean.getObject();
        // Rows with an empty object string clear the user and hide the chat button.
        if (!TextUtils.isEmpty(obj)) {
            // The JSON is parsed again every time the row is bound; the result is not cached.
            SearchUserBean searchUserBean = JSON.parseObject(obj, SearchUserBean.class);
            holder.binding.setSearchUser(searchUserBean);
            //自己的数据隐藏
            holder.getBinding().chatImageView.setVisibility(TextUtils.equals(searchUserBean.getUid() + "", currentUid) ? View.GONE : View.VISIBLE);
            holder.getBinding().chatImageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUserClick(holder.getAdapterPosition(), searchUserBean.getYunxinId());
                }
            });
        } else {
            holder.binding.setSearchUser(null);
            holder.getBinding().chatImageView.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled view from firing the click of the row it
            // showed before.
            holder.getBinding().chatImageView.setOnClickListener(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_user;
    }

    public interface SearchUserListener {
        void onUserClick(int position, String yunxinId);
    }
}
