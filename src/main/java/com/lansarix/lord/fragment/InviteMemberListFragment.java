/*
 * Lists users from the current user's follow list, paged, so that one can be invited. Tapping a
 * user opens a confirmation dialog. On confirm, the user is either recommended or invited into the
 * territory, depending on the "from" argument given at creation. An empty list shows a button that
 * posts a MoveToRecommendEvent and closes the screen.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.eventbus.MoveToRecommendEvent;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.binder.InviteMemberBinder;
import com.lansarix.lord.databinding.ItemInviteMemberBinding;
import com.lansarix.lord.dialog.ConfirmInviteMemberDialog;
import com.lansarix.lord.presenter.InviteMemberListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class InviteMemberListFragment extends BaseListFragment {

    private LordMemberBean lordMember;
    private ConfirmInviteMemberDialog inviteDialog;
    private InviteMemberListPresenter inviteMemberPresenter;
    private String territoryId;
    private String from;

    /**
     * The member, territory id and source string are stored as arguments and read back in
     * initView, so they exist before any row can be tapped.
     */
    public static InviteMemberListFragment newInstance(LordMemberBean lordMember, String territoryId,String from) {
        Bundle args = new Bundle();
        args.putSerializable("intentkey_lord_member", lordMember);
        args.putString("territoryId", territoryId);
        args.putString("from", from);
        InviteMemberListFragment fragment = new InviteMemberListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean showRetryButton() {
        return super.showRetryButton();
    }

    @Override
    public void onEmptyTextClick() {
        // Posts the event before closing the hosting activity; getActivity must be non-null here.
        EventBus.getDefault().post(new MoveToRecommendEvent());
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public List fetchData(String result) {
        return JSON.parseArray(result, UserBean.class);
    }

    @Override
    public Param[] getParams() {
        // Requests the list for the logged-in user's uid with type 1.
        return new Param[]{new Param("uid", UserManager.selectUid()), new Param("type", 1)};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(getAppContext(), DensityUtils.dp2px(getAppContext(), 1.0F), R.drawable.divider_d8_padding16);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder binder = new InviteMemberBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<UserBean, ItemInviteMemberBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemInviteMemberBinding> holder, @NonNull UserBean data) {
                showInviteDialog(data);
            }
        });
        return new TypeBinding[]{new TypeBinding<>(UserBean.class, binder)};
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        setTransparentBackground();
        setEmptyText(getString(R.string.invite_user_to_empty));
        // These fields are filled here and used by showInviteDialog; getArguments is assumed
        // present, as newInstance always sets it.
        territoryId = getArguments().getString("territoryId");
        from = getArguments().getString("from");
        lordMember = (LordMemberBean) getArguments().getSerializable("intentkey_lord_member");
    }

    @Override
    protected InviteMemberListPresenter createPresenter() {
        return inviteMemberPresenter = new InviteMemberListPresenter(getRequestKey(), this);
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.empty_str_invite_btn;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.contact_empty_icon;
    }


    private void showInviteDialog(UserBean user) {
        // The dialog is reused across taps. While one is already attached, further taps are
        // ignored.
        if (inviteDialog == null) {
            inviteDialog = ConfirmInviteMemberDialog.newInstance(lordMember, user);
        }
        if (inviteDialog.isAdded()) {
            return;
        }
        // If the existing dialog's applyWindowParams() result does not equal the tapped user's
        // uid, a new dialog is built for that user before showing.
        if (!user.getUid().equals(inviteDialog.applyWindowParams())) {
            inviteDialog = ConfirmInviteMemberDialog.newInstance(lordMember, user);
        }
        inviteDialog.show(getChildFragmentManager(), "inviteDialog");
        // The listener is set on every call, so it also reaches a newly built dialog. It reads
        // "from" and territoryId from the fields set in initView.
        inviteDialog.setOnConfirmListener(new ConfirmInviteMemberDialog.OnInviteConfirmListener() {
            @Override
            public void onConfirm(LordMemberBean member, UserBean user) {
                // Only "from_territory_space" sends a recommendation; any other value, including
                // null, invites into the territory.
                if ("from_territory_space".equals(from)) {//邀请领主推荐
                    inviteMemberPresenter.recommendToFriend(user,territoryId);
                }else {//邀请进领地
                    inviteMemberPresenter.inviteMember(member, user,territoryId);
                }
            }
        });
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/fan/follow/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
