/*
 * Full-width bottom sheet with its own window animation. It binds a RadarShareBean to the layout
 * and offers four actions plus a close button. Each action passes the same bean to the matching
 * ServiceHallMoreListener method. The first and fourth actions then dismiss, while the second and
 * third leave the dialog open. The listener is optional and set after construction, so taps made
 * before setListener only dismiss where they would anyway.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.databinding.DialogServiceHallMoreBinding;

public class ServiceHallMoreDialog extends BindingDialog<DialogServiceHallMoreBinding> {

    private ServiceHallMoreListener listener;

    private final RadarShareBean shareData;

    public ServiceHallMoreDialog(Context context, RadarShareBean shareData) {
        super(context);
        this.shareData = shareData;
    }

    public void setListener(ServiceHallMoreListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.setShareData(shareData);
        mBinding.closeView.setOnClickListener(v -> dismiss());
        mBinding.thirdButton.setOnClickListener(v -> {
            if (listener != null) listener.onThirdAction(shareData);
        });
        mBinding.secondButton.setOnClickListener(v -> {
            if (listener != null) listener.onSecondAction(shareData);
        });
        mBinding.firstButton.setOnClickListener(v -> {
            if (listener != null) listener.onFirstAction(shareData);
            dismiss();
        });
        mBinding.fourthButton.setOnClickListener(v -> {
            if (listener != null) listener.onFourthAction(shareData);
            dismiss();
        });
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_hall_more;
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    /**
     * Bottom placement comes from this hook here, whereas the other bottom sheets in this package
     * set gravity inside initWindow.
     */
    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.pay_tag_dialog_anim;
    }

    @Override
    public boolean isCancelable(){
        // Reports true to any base-class code that asks. It does not itself call setCancelable.
        return true;
    }

    public interface ServiceHallMoreListener {
        void onThirdAction(RadarShareBean shareData);
        void onSecondAction(RadarShareBean shareData);
        void onFirstAction(RadarShareBean shareData);
        void onFourthAction(RadarShareBean shareData);
    }
}
