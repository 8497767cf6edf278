/*
 * Shows a full-width, bottom-anchored menu for an expert's profile and forwards edit, share,
 * delete and report taps to an optional listener. The binding receives an isSelf flag from
 * comparing the expert's uid with the logged-in uid. Only the close button dismisses the dialog;
 * the action buttons leave closing to the listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.databinding.DialogPersonalDetailBinding;

public class PersonalDetailDialog extends BindingDialog<DialogPersonalDetailBinding> {

    private ExpertnoBean expert;
    private PersonalDetailListener listener;
    private String currentUid;

    public PersonalDetailDialog(@NonNull Context context, ExpertnoBean expert, PersonalDetailListener listener) {
        super(context);
        this.listener = listener;
        this.expert = expert;
        // Read once at construction, so a later change of logged-in user does not affect an
        // already built dialog.
        this.currentUid = UserManager.selectUid();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_personal_detail;
    }

    @Override
    protected float getWidthPercent() {
        return 1;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    protected void initViews() {

        // The expert's uid is converted to a string to compare with the stored uid; currentUid
        // must be non-null here.
        mBinding.setIsSelf(currentUid.equals(String.valueOf(expert.getUid())));

        mBinding.closeView.setOnClickListener(v -> dismiss());

        mBinding.deleteView.setOnClickListener(v -> {
            if (null!=listener){
                listener.onDelete();
            }
        });

        mBinding.reportView.setOnClickListener(v -> {
            if (null!=listener){
                listener.onReport();
            }
        });

        mBinding.editView.setOnClickListener(v -> {
            if (null!=listener){
                listener.onEdit();
            }
        });

        mBinding.shareView.setOnClickListener(v -> {
            if (null!=listener){
                listener.onShare();
            }
        });

    }

    @Override
    protected int getContentGravity() {
        // Places the content at the bottom of the window; with a width percent of 1 it spans edge
        // to edge.
        return Gravity.BOTTOM;
    }

    @Override
    protected void addListener() {

    }

    public interface PersonalDetailListener{
        void onEdit();
        void onShare();
        void onDelete();
        void onReport();
    }
}
