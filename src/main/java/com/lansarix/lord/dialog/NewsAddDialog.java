/*
 * Lets the user pick one of three radio options and submits the pick through a listener set with
 * setListener. Each radio change maps the checked id to 1, 2 or 3 in selectedType. Confirm passes
 * that value to onSubmit and then closes the dialog, while cancel only closes it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogNewsAddBinding;

public class NewsAddDialog extends BindingDialog<DialogNewsAddBinding> {
    /**
     * Stays 0 until a recognised radio button is checked after initViews attaches the listener, so
     * confirming without a pick submits 0.
     */
    private int selectedType;

    private NewsAddListener listener;

    public NewsAddDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        mBinding.addType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_img) {
                    selectedType = 1;
                } else if (checkedId == R.id.rb_shop) {
                    selectedType = 2;
                } else if (checkedId == R.id.rb_goods) {
                    selectedType = 3;
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> {
            // With no listener set, the confirm tap does nothing, not even closing the dialog, so
            // setListener must be called before the user confirms.
            if (null == listener) {
                return;
            }
            listener.onSubmit(selectedType);
            dismiss();
        });
    }

    public void setListener(NewsAddListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_news_add;
    }


    public interface NewsAddListener {
        void onSubmit(int type);
    }
}
