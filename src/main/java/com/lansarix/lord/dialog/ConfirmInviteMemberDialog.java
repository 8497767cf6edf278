/*
 * A confirmation dialog for inviting a member. It carries a LordMemberBean and a UserBean through
 * the fragment arguments, binds both to the layout, and on OK passes them to an
 * OnInviteConfirmListener.
 */
package com.lansarix.lord.dialog;

import android.os.Bundle;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.DialogConfirmInviteMemberBinding;

public class ConfirmInviteMemberDialog extends BasicDialog<DialogConfirmInviteMemberBinding> {

    private LordMemberBean member;
    private UserBean user;
    private OnInviteConfirmListener confirmListener;

    /**
     * Both objects go into the arguments bundle as Serializable, so they are restored with the
     * fragment; initViews reads them back under the same keys.
     */
    public static ConfirmInviteMemberDialog newInstance(LordMemberBean member, UserBean userBean) {
        Bundle args = new Bundle();
        args.putSerializable("intentkey_lord_member", member);
        args.putSerializable("userBean", userBean);
        ConfirmInviteMemberDialog fragment = new ConfirmInviteMemberDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_invite_member;
    }

    @Override
    protected int getDialogWidth() {
        double screenWidth = getScreenWidth(getActivity());
        return (int) (screenWidth * 0.8);
    }

    @Override
    protected void initViews() {
        // This needs arguments to be present, as newInstance supplies them; the casts assume the
        // values stored under these keys.
        member = (LordMemberBean) getArguments().getSerializable("intentkey_lord_member");
        user = (UserBean) getArguments().getSerializable("userBean");
        binding.setMember(member);
        binding.setUserBean(user);

    }

    @Override
    protected void configureCancelOnTouchOutside() {
        super.configureCancelOnTouchOutside();
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            // Without a listener the OK button does nothing and the dialog stays open; dismiss
            // only follows a delivered callback.
            if (confirmListener != null) {
                confirmListener.onConfirm(member, user);
                dismiss();
            }
        });
    }

    /**
     * Returns the user's uid, or an empty string while user is still null, which holds until
     * initViews has run.
     */
    public String applyWindowParams() {
        return user != null ? user.getUid() : "";
    }

    public void setOnConfirmListener(OnInviteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnInviteConfirmListener {
        void onConfirm(LordMemberBean member, UserBean user);
    }

}
