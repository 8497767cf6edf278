/*
 * Shows a bottom sheet of three options that each close the dialog. Two of them then pass a fixed
 * integer to an UpdateSexListener, and the third only dismisses. The window is anchored to the
 * bottom edge and uses a width fraction of 1.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogUpdateSexBinding;

public class UpdateSexDialog extends BindingDialog<DialogUpdateSexBinding> {

    private UpdateSexListener listener;

    public UpdateSexDialog(@NonNull Context context, UpdateSexListener listener){
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_sex;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        mBinding.maleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback. confirmView sends 2 and femaleView sends 1,
                // and with a null listener only the dismissal happens.
                dismiss();
                if(null != listener){
                    listener.onSexSelected(2);
                }
            }
        });

        mBinding.femaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(null != listener){
                    listener.onSexSelected(1);
                }
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Set after super.initWindow(), so it replaces any gravity the base dialog's window setup
        // chose.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    public interface UpdateSexListener{
        void onSexSelected(int sex);
    }
}
