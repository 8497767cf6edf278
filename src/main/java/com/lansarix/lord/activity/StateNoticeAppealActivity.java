/*
 * Lets the user appeal a status report. initViews reads the report bean and notice type from the
 * intent and attaches the click listener. A submit click posts them with the typed text to the
 * status appeal endpoint. Success shows the server message and closes the screen; failure shows
 * the message and keeps the screen open so the user can retry.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StateReportBean;
import com.lansarix.lord.databinding.ActivityStateAppealBinding;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

@Route(name = "状态举报申诉页面", path = "/app/state_report_appeal_activity")
public class StateNoticeAppealActivity extends BaseDataBindingActivity<BasePresenter, ActivityStateAppealBinding> implements View.OnClickListener {
    /**
     * Both fields are filled from intent extras in initViews; noticeType falls back to 0 when its
     * extra is missing.
     */
    private StateReportBean statusBean;
    private int noticeType;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                // The text is trimmed, so leading and trailing whitespace is never sent. The type
                // field carries the notice type received from the intent.
                HttpRequests.postWithType("status/appeal", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                        ToastUtils.showToast(getUIContext(),response.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ToastUtils.showToast(getUIContext(),response.getMessage());
                        finish();
                    }
                }, 2,
                        new Param("contentId",statusBean.getContent_id()),
                        new Param("text",binding.appealInput.getText().toString().trim()),
                        new Param("type",noticeType));
                break;
        }
    }

    @Override
    public void initViews() {
        statusBean = (StateReportBean) getIntent().getSerializableExtra("intentkey_statusbean");
        noticeType = getIntent().getIntExtra("intentkey_notice_type", 0);
        binding.submitText.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_state_appeal;
    }
}
