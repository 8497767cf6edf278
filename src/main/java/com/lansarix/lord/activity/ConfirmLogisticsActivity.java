/*
 * Lets the user enter or edit the courier company and tracking number for an order. initViews
 * reads the order id and type, wires the confirm button, then asks LogisticsPresenter to load the
 * existing logistics. The type decides both which record showLogistics reads and which presenter
 * update submit calls. showLogistics and notifyChangeAndFinish are public callbacks: one fills the
 * form from loaded data, the other closes with RESULT_OK.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LogisticsResponse;
import com.lansarix.lord.bean.response.Shipping;
import com.lansarix.lord.databinding.ActivityConfirmLogisticsBinding;
import com.lansarix.lord.presenter.LogisticsPresenter;

/**
 * Enters the courier company and tracking number of an order: type 1 the shipment by the seller,
 * type 0 the return by the buyer. Extras: "intentkey_order_id", "intentkey_type".
 */
@Route(path = "/app/confirm_logistics_activity")
public class ConfirmLogisticsActivity extends BaseDataBindingActivity<LogisticsPresenter, ActivityConfirmLogisticsBinding> {
    /**
     * Order id from the intent, defaulting to 0; sent with both the load and every update.
     */
    private int orderId;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_logistics;
    }

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter(this);
    }

    @Override
    public void initViews() {
        orderId = getIntent().getIntExtra("intentkey_order_id", 0);
        // Defaults to 1 when missing, so only an explicit 0 selects the return path.
        type = getIntent().getIntExtra("intentkey_type", 1);
        binding.etCompany.setHint(R.string.dlgx_logistics_company);
        binding.etNumber.setHint(R.string.dlgx_logistics_number);
        binding.tvConfirm.setOnClickListener(v -> submit());
        // Loading starts right away to prefill the form. If the user types before the response
        // arrives, showLogistics overwrites the fields.
        presenter.loadLogistics(orderId);
    }

    private void submit() {
        String company = binding.etCompany.getText().toString().trim();
        String number = binding.etNumber.getText().toString().trim();
        // Both fields are required; blank input is ignored without any message.
        if (TextUtils.isEmpty(company) || TextUtils.isEmpty(number)) {
            return;
        }
        // Type 0 sends the return information, and every other value sends the shipping
        // information.
        if (type == 0) {
            presenter.updateReturnInfo(orderId, company, number);
        } else {
            presenter.updateShippingInfo(orderId, company, number);
        }
    }

    public void showLogistics(LogisticsResponse response) {
        if (response == null) {
            return;
        }
        // Type 0 reads the return record and any other type reads the shipping record. A null
        // response or record leaves the form as it is.
        Shipping shipping = type == 0 ? response.getLogistics_return() : response.getLogistics_shipping();
        if (shipping == null) {
            return;
        }
        binding.tvAddress.setText(shipping.getRecipient_name() + " " + shipping.getRecipient_address());
        // Company and number come from the same record and fields that submit will update, so an
        // unchanged form resubmits the same values.
        binding.etCompany.setText(type == 0 ? shipping.getLogistics_return_company() : shipping.getLogistics_shipping_company());
        binding.etNumber.setText(type == 0 ? shipping.getLogistics_return_id() : shipping.getLogistics_shipping_id());
    }

    public void notifyChangeAndFinish() {
        // RESULT_OK tells the calling screen that the logistics were updated.
        setResult(RESULT_OK);
        finish();
    }
}
