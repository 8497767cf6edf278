/*
 * Renders a territory member row much like the larger role binder, except that two filter strings
 * set through setFilters are passed into each LordMemberPopup it opens. The signed-in user's row
 * is marked selected, and the check icon reports taps with the adapter position. Popup detail and
 * remove actions reach the listener as first and second option.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.ItemLordSmallRoleBinding;
import com.lansarix.lord.popup.LordMemberPopup;

/**
 * 封地 适配器管理
 */
public class LordSmallRoleBinder extends BindingItemBinder<LordMemberBean, ItemLordSmallRoleBinding> {

    private LordSmallRoleListener listener;
    private String currentUid;
    private Context context;

    /**
     * Both start as null and stay null until setFilters is called.
     */
    private String filterFirst;
    private String filterSecond;



    public LordSmallRoleBinder(Context context, LordSmallRoleListener listener) {
        this.listener = listener;
        this.context = context;
        this.currentUid = UserManager.selectUid();
    }

    /**
     * The filters are read when a menu opens, so new values apply to the next popup without
     * rebinding any rows.
     */
    public void setFilters(String filterFirst, String filterSecond) {
        this.filterFirst = filterFirst;
        this.filterSecond = filterSecond;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordSmallRoleBinding> holder, @NonNull LordMemberBean lordMemberBean) {
        ItemLordSmallRoleBinding binding = holder.getBinding();
        String uid = lordMemberBean.getUid();

        // The guard means a null or empty currentUid never marks a row and never causes equals to
        // be called on null.
        binding.setSelected(!TextUtils.isEmpty(currentUid) && currentUid.equals(uid));

        //弹出菜单
        binding.moreIcon.setOnClickListener(v -> showMenu(lordMemberBean, holder.getLayoutPosition(), v));

        // The position is read at tap time, so it follows inserts and removals.
        binding.checkIcon.setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(holder.getAdapterPosition(), lordMemberBean);
            }
        });
        binding.setMember(lordMemberBean);
    }

    private void showMenu(LordMemberBean lordMemberBean, int position, View v) {

        // Detail goes to onFirstOption and remove to onSecondOption, each with the layout position
        // read when the more icon was tapped.
        LordMemberPopup lordMemberPopup = new LordMemberPopup(context, new LordMemberPopup.MemberActionListener() {
            @Override
            public void onDetail(LordMemberBean lordMemberBean) {
                if (null != listener) {
                    listener.onFirstOption(position, lordMemberBean);
                }
            }

            @Override
            public void onRemove(LordMemberBean lordMemberBean) {
                if (null != listener) {
                    listener.onSecondOption(position, lordMemberBean);
                }
            }
        }, lordMemberBean, filterFirst, filterSecond);

        // Opens the dropdown 80dp to the left of the anchor, converted to pixels, with no vertical
        // offset.
        lordMemberPopup.showAsDropDown(v, -DensityUtils.dp2px(context, 80.0F), 0);

    }

    public interface LordSmallRoleListener {
        void onItemClick(int position, LordMemberBean lordMemberBean);

        void onFirstOption(int position, LordMemberBean lordMemberBean);

        void onSecondOption(int position, LordMemberBean lordMemberBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_small_role;
    }

}
