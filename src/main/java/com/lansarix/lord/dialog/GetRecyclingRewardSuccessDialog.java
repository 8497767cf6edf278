/*
 * Shows one recycling order in a dialog whose layout receives the order through data binding. The
 * dialog is sized to 80% of the screen width and has a close image that dismisses it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyRecyclingOrderBean;
import com.lansarix.lord.databinding.DialogRecyclingRewardBinding;

public class GetRecyclingRewardSuccessDialog extends BasicDialog<DialogRecyclingRewardBinding> {
    Context context;
    MyRecyclingOrderBean recyclingOrder;

    public GetRecyclingRewardSuccessDialog(Context context, MyRecyclingOrderBean recyclingOrder) {
        this.context = context;
        this.recyclingOrder = recyclingOrder;
    }

    @Override
    protected int getDialogWidth() {
        // The int cast truncates: a 1080-pixel screen gives 864, and a 1081-pixel screen also
        // gives 864 (864.8 truncated).
        return (int)(getScreenWidth(context)*0.8);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recycling_reward;
    }

    @Override
    protected void initViews() {
        binding.setRecyclingOrder(recyclingOrder);
        binding.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
