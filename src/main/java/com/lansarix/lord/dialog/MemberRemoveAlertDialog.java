/*
 * A confirmation dialog for removing a member. The LordMemberBean travels in the fragment
 * arguments, its nickname is shown, and OK hands it to an OnMemberRemoveListener.
 */
package com.lansarix.lord.dialog;

import android.os.Bundle;

import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.DialogMemberRemoveBinding;

public class MemberRemoveAlertDialog extends BasicDialog<DialogMemberRemoveBinding> {

    private LordMemberBean member;
    private OnMemberRemoveListener removeListener;

    public static MemberRemoveAlertDialog newInstance(LordMemberBean member) {
        Bundle args = new Bundle();
        args.putSerializable("intentkey_lord_member", member);
        MemberRemoveAlertDialog fragment = new MemberRemoveAlertDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /*当前弹窗对应成员的uid*/
    public String getUid() {
        // This reads the arguments directly rather than the member field, so it works before
        // initViews runs, and gives null when no member was stored.
        LordMemberBean m = (LordMemberBean) getArguments().getSerializable("intentkey_lord_member");
        return m == null ? null : m.getUid();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_member_remove;
    }

    @Override
    protected int getDialogWidth() {
        double screenWidth = getScreenWidth(getActivity());
        return (int) (screenWidth * 0.8);
    }

    @Override
    protected void initViews() {
        member = (LordMemberBean) getArguments().getSerializable("intentkey_lord_member");
        // The member must be present here, because getNickname is called on it directly.
        binding.setMemberName(member.getNickname());
    }

    @Override
    protected void configureCancelOnTouchOutside() {
        super.configureCancelOnTouchOutside();
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            // Without a listener, the OK button neither reports anything nor dismisses the dialog.
            if (removeListener != null) {
                removeListener.onRemove(member);
                dismiss();
            }
        });
    }

    /**
     * Unlike getUid, this uses the field, so it returns an empty string until initViews has set
     * the member.
     */
    public String applyWindowParams() {
        return member != null ? member.getUid() : "";
    }

    public void setOnRemoveListener(OnMemberRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface OnMemberRemoveListener {
        void onRemove(LordMemberBean member);
    }

}
