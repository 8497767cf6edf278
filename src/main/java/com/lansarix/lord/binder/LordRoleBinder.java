/*
 * Renders a territory member row and marks it as selected when its uid equals the signed-in uid
 * read at construction. The check icon reports taps directly. The more icon opens a
 * LordMemberPopup, whose detail and remove actions are passed to the LordRoleListener as first and
 * second option along with the row position.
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
import com.lansarix.lord.databinding.ItemLordRoleBinding;
import com.lansarix.lord.popup.LordMemberPopup;

/**
 * 封地 适配器管理
 */
public class LordRoleBinder extends BindingItemBinder<LordMemberBean, ItemLordRoleBinding> {

    private LordRoleListener listener;
    /**
     * Captured once in the constructor; a null or empty value means no row is marked selected.
     */
    private String currentUid;
    private Context context;

    public LordRoleBinder(Context context, LordRoleListener lordRoleListener) {
        listener = lordRoleListener;
        this.context = context;
        this.currentUid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordRoleBinding> holder, @NonNull LordMemberBean lordMemberBean) {
        ItemLordRoleBinding binding = holder.getBinding();
        String uid = lordMemberBean.getUid();

        // The isEmpty guard keeps equals from being called on a null currentUid, which would
        // throw.
        binding.setSelected(!TextUtils.isEmpty(currentUid) && currentUid.equals(uid));

        //弹出菜单
        binding.moreIcon.setOnClickListener(v -> showMenu(lordMemberBean, holder.getLayoutPosition(), v));

        // Uses the adapter position at tap time, while the popup gets the layout position read at
        // the moment the more icon is tapped.
        binding.checkIcon.setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(holder.getAdapterPosition(), lordMemberBean);
            }
        });
        binding.setMember(lordMemberBean);
    }

    /**
     * 弹出菜单 LordMemberPopup
     *
     * @param lordMemberBean 封地成员
     * @param position  当前位置
     * @param v         弹出菜单的对象
     */
    private void showMenu(LordMemberBean lordMemberBean, int position, View v) {

        // Detail maps to onFirstOption and remove to onSecondOption. Both pass the position fixed
        // when the menu opened, even if the list changes while the popup is showing.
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
        }, lordMemberBean);

        // Shifts the dropdown 80dp to the left of the anchor, converted to pixels for the current
        // density, with no vertical offset.
        lordMemberPopup.showAsDropDown(v, -DensityUtils.dp2px(context, 80.0F), 0);

    }

    public interface LordRoleListener {
        void onItemClick(int position, LordMemberBean lordMemberBean);

        void onFirstOption(int position, LordMemberBean lordMemberBean);

        void onSecondOption(int position, LordMemberBean lordMemberBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_role;
    }

}
