/*
 * Collects the inputs for a courier pickup order (sender and receiver addresses, pickup time slot,
 * goods details and courier company), shows a quoted price and submits the order through
 * ExpressServicePresenter. initViews starts loading order details, which bindOrderDetails turns
 * into the starting sender address; later choices arrive from dialogs or from EventBus events
 * posted by the address and goods screens. Each change that can affect the price calls
 * refreshPrice, which only asks the presenter for a quote once goods text, courier name and both
 * addresses with non-zero ids are present. submitOrder repeats those checks, adds the time slot
 * and agreement checkbox, and then calls createExpressOrder.
 */
package com.lansarix.lord.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ExpressGoodsInfoBean;
import com.lansarix.lord.bean.ExpressOrderDetailsBean;
import com.lansarix.lord.bean.ShipAddressBean;
import com.lansarix.lord.bean.response.DateOfReservationBean;
import com.lansarix.lord.databinding.ActivityExpressServiceBinding;
import com.lansarix.lord.dialog.DateOfReservationDialog;
import com.lansarix.lord.dialog.ExpressMerchantDialog;
import com.lansarix.lord.event.AddNewAddressEvent;
import com.lansarix.lord.event.ChooseShipAddressEvent;
import com.lansarix.lord.event.ExpressGoodsInfoEvent;
import com.lansarix.lord.presenter.ExpressServicePresenter;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 寄快递
 */
@Route(path = "/app/express_service_activity", name = "寄快递")
public class ExpressServiceActivity extends BaseDataBindingActivity<ExpressServicePresenter, ActivityExpressServiceBinding> implements View.OnClickListener
{

    /**
     * Set by bindOrderDetails; the courier picker reads its merchant list from here, so it depends
     * on the details having been bound first.
     */
    private ExpressOrderDetailsBean orderDetails;
    /**
     * Last slot picked in the date dialog; shipTime is derived from it.
     */
    private DateOfReservationBean reservationDate;
    /**
     * Chosen courier; its business id goes to both the price query and the order, with 0 sent
     * while none is chosen.
     */
    private ExpressOrderDetailsBean.ExpressMerchantBean expressMerchant;
    /**
     * Filled by onExpressGoodsInfoEvent; while null, requests send an empty name and remark and 0
     * for count, weight and volume.
     */
    private ExpressGoodsInfoBean goodsInfo;
    /**
     * Sender and receiver addresses; an id of 0 counts as not chosen in onClick, refreshPrice and
     * submitOrder.
     */
    ShipAddressBean sendAddress;
    ShipAddressBean receiveAddress;

    /**
     * Pickup start time sent to the presenter, built in showDatePicker; it stays empty until a
     * slot is picked, and refreshPrice can still send it empty.
     */
    String shipTime = "";

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_express_service;
    }

    @Override
    public void initViews()
    {
        // The listeners below read orderDetails and sendAddress, which stay null until
        // bindOrderDetails runs.
        presenter.loadExpressOrderDetails();
        binding.llSend.setOnClickListener(this);
        binding.llReceive.setOnClickListener(this);
        binding.tvAddressBookSend.setOnClickListener(this);
        binding.tvAddressBookReceive.setOnClickListener(this);
        binding.expectedTime.setOnClickListener(this);

        binding.tvGoodInfo.setOnClickListener(this);
        binding.tvExpressName.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        // viewTop is the tap area that collapses the extra section, handled in onClick.
        binding.viewTop.setOnClickListener(this);

        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                NavigationUtils.navigateToPath(context, "/app/my_express_list_activity");
            }
        });

        // Must run during setup so arrowAnimator exists before viewTop can be tapped.
        initArrowAnimator();
    }

    @Override
    protected ExpressServicePresenter createPresenter() {
        return new ExpressServicePresenter(this);
    }

    public void closeActivity()
    {
        finish();
    }

    /**
     * Opens the service agreement page in the app's web view; the cbAgreement checkbox is what
     * gates submitOrder.
     */
    public void agreement(View view)
    {
        NavigationUtils.startWebView(this, ApiPath.URL_EXPRESS_SERVICE_H5);
    }

    /**
     * Copies each field of the returned address into a new ShipAddressBean, so sendAddress starts
     * as that address with its id set and submitOrder accepts it without a pick. It then binds the
     * whole details object to the layout and masks the phone.
     */
    public void bindOrderDetails(ExpressOrderDetailsBean orderDetails)
    {
        this.orderDetails = orderDetails;
        sendAddress = new ShipAddressBean();
        sendAddress.setIsDefault(orderDetails.getAddress().getIsDefault());
        sendAddress.setAddress(orderDetails.getAddress().getAddress());
        sendAddress.setId(orderDetails.getAddress().getId());
        sendAddress.setName(orderDetails.getAddress().getName());
        sendAddress.setPhone(orderDetails.getAddress().getPhone());

        sendAddress.setDetail(orderDetails.getAddress().getDetail());
        sendAddress.setCity(orderDetails.getAddress().getCity());
        sendAddress.setCountry(orderDetails.getAddress().getCountry());
        sendAddress.setProvince(orderDetails.getAddress().getProvince());
        sendAddress.setDistrict(orderDetails.getAddress().getDistrict());
        sendAddress.setStreet(orderDetails.getAddress().getStreet());
        sendAddress.setName(orderDetails.getAddress().getName());

        binding.setOrderDetails(orderDetails);

        if (!TextUtils.isEmpty(orderDetails.getAddress().getPhone()))
        {
            // Replaces characters 3 to 5 with four stars, so 12345678901 is shown as 123****78901;
            // every phone display in this class uses this masking.
            StringBuilder stringBuilder = new StringBuilder(orderDetails.getAddress().getPhone()).replace(3, 6, "****");
            binding.tvSendPhone.setText(stringBuilder.toString());
        }
    }

    public void showPrice(String money)
    {
        // The yuan sign is prefixed and the amount is shown exactly as given.
        binding.tvPrice.setText("¥" + money);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.submit: submitOrder(); break;
            // Codes 2 (sender) and 3 (receiver) go to the address screens and come back as
            // getFrom() in the events below, which routes the result to the right side. An address
            // with id 0 opens the editor with null.
            case R.id.llSend: NavigationUtils.toEditShipAddress(this, sendAddress != null && sendAddress.getId() != 0 ? sendAddress : null, 2); break;
            case R.id.tvAddressBookSend: NavigationUtils.toShipAddressList(this, 2); break;
            case R.id.llReceive: NavigationUtils.toEditShipAddress(this, receiveAddress != null && receiveAddress.getId() != 0 ? receiveAddress : null, 3); break;
            case R.id.tvAddressBookReceive: NavigationUtils.toShipAddressList(this, 3); break;

            case R.id.expectedTime: showDatePicker(); break;
            case R.id.tvGoodInfo: NavigationUtils.navigateToPath(this, "/app/express_goods_info_activity"); break;
            case R.id.tvExpressName:
                // A picked courier is stored, its name shown and a new quote requested; a null
                // selection keeps the previous choice.
                new ExpressMerchantDialog(context, orderDetails.getBusinessVOS(), new ExpressMerchantDialog.OnExpressMerchantSelectedListener() {
                    @Override
                    public void onExpressMerchantSelected(ExpressOrderDetailsBean.ExpressMerchantBean bean) {
                        if (bean != null)
                        {
                            expressMerchant = bean;
                            binding.tvExpressName.setText(bean.getName());
                            refreshPrice();
                        }
                    }
                }).show();
                break;

            // Collapses the extra section and plays the arrow rotation; onAnimationEnd then sets
            // the range for the next run.
            case R.id.viewTop:
                expanded = false;
                binding.viewTop.setVisibility(View.GONE);
                binding.llMore.setVisibility(View.GONE);
                arrowAnimator.start();
                break;
        }
    }

    /**
     * Result from the address editor, routed by from in the same way; unlike
     * chooseShipAddressSuccessEvent it does not call refreshPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNewAddressSuccessEvent(AddNewAddressEvent event)
    {
        if (event != null)
        {
            int from = event.getFrom();
            ShipAddressBean shipAddressBean = event.getShipAddressBean();

            if (from == 2)
            {
                if (shipAddressBean != null)
                {
                    sendAddress = shipAddressBean;
                    binding.tvSendAddress.setText(shipAddressBean.getDetail());
                    binding.tvSendName.setText(shipAddressBean.getName());
                    binding.tvSendPhone.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(shipAddressBean.getPhone()))
                    {
                        StringBuilder stringBuilder = new StringBuilder(shipAddressBean.getPhone()).replace(3, 6, "****");
                        binding.tvSendPhone.setText(stringBuilder.toString());
                    }
                }
            }
            else if (from == 3)
            {
                if (shipAddressBean != null)
                {
                    receiveAddress = shipAddressBean;
                    binding.tvReceiveAddress.setText(shipAddressBean.getDetail());
                    binding.tvReceiveName.setText(shipAddressBean.getName());
                    binding.tvReceivePhone.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(shipAddressBean.getPhone()))
                    {
                        StringBuilder stringBuilder = new StringBuilder(shipAddressBean.getPhone()).replace(3, 6, "****");
                        binding.tvReceivePhone.setText(stringBuilder.toString());
                    }
                }
            }
        }
    }

    /**
     * Result from the address list, routed by from. A from other than 2 or 3 changes nothing but
     * still triggers refreshPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseShipAddressSuccessEvent(ChooseShipAddressEvent event)
    {
        if (event.getFrom() == 2)
        {
            ShipAddressBean shipAddressBean = event.getShipAddressBean();
            if (shipAddressBean != null)
            {
                sendAddress = shipAddressBean;
                binding.tvSendAddress.setText(shipAddressBean.getDetail());
                binding.tvSendName.setText(shipAddressBean.getName());
                binding.tvSendPhone.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(shipAddressBean.getPhone()))
                {
                    StringBuilder stringBuilder = new StringBuilder(shipAddressBean.getPhone()).replace(3, 6, "****");
                    binding.tvSendPhone.setText(stringBuilder.toString());
                }
            }
        }
        else if (event.getFrom() == 3)
        {
            ShipAddressBean shipAddressBean = event.getShipAddressBean();
            if (shipAddressBean != null)
            {
                receiveAddress = shipAddressBean;
                binding.tvReceiveAddress.setText(shipAddressBean.getDetail());
                binding.tvReceiveName.setText(shipAddressBean.getName());
                binding.tvReceivePhone.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(shipAddressBean.getPhone()))
                {
                    StringBuilder stringBuilder = new StringBuilder(shipAddressBean.getPhone()).replace(3, 6, "****");
                    binding.tvReceivePhone.setText(stringBuilder.toString());
                }
            }
        }

        refreshPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpressGoodsInfoEvent(ExpressGoodsInfoEvent event)
    {
        // The event's bean replaces goodsInfo and is shown as name/weightkg/count件, for example
        // Books/2.5kg/3件; that non-empty text is what refreshPrice and submitOrder check.
        goodsInfo = event.getExpressGoodsInfoBean();
        binding.tvGoodInfo.setText(goodsInfo.getGoodsName() + "/" + goodsInfo.getGuessWeight() + "kg/" + goodsInfo.getNumber() + "件");
        refreshPrice();
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: sender, receiver, time,
     * goods, courier, agreement. Time, goods and courier are judged by the displayed text, so the
     * optional fields below fall back to an empty string or 0 when their objects are null.
     */
    private void submitOrder()
    {
        if (sendAddress == null || sendAddress.getId() == 0)
        {
            showToast("请选择寄件人");
            return;
        }

        if (receiveAddress == null || receiveAddress.getId() == 0)
        {
            showToast("请选择收件人");
            return;
        }

        if (TextUtils.isEmpty(binding.expectedTime.getText().toString()))
        {
            showToast("请选择上门时间");
            return;
        }

        if (TextUtils.isEmpty(binding.tvGoodInfo.getText().toString()))
        {
            showToast("请选择物品信息");
            return;
        }

        if (TextUtils.isEmpty(binding.tvExpressName.getText().toString()))
        {
            showToast("请选择快递公司");
            return;
        }

        if (!binding.cbAgreement.isChecked())
        {
            showToast("请先阅读并同意《领主快件服务协议》");
            return;
        }

        // Arguments follow the presenter's order: goods name, remark, count, receiver id, weight,
        // ship time, sender id, volume, courier business id.
        presenter.createExpressOrder(goodsInfo != null ? goodsInfo.getGoodsName() : "",
                goodsInfo != null ? goodsInfo.getRemark() : "",
                goodsInfo != null ? goodsInfo.getNumber() : 0,
                receiveAddress.getId(),
                goodsInfo != null ? goodsInfo.getGuessWeight() : 0,
                shipTime,
                sendAddress.getId(),
                goodsInfo != null ? goodsInfo.getVolume() : 0,
                expressMerchant != null ? expressMerchant.getBusinessId() : 0);
    }

    /**
     * Returns silently until every input exists, so whichever picker completes the set triggers
     * the first query; later changes re-query.
     */
    private void refreshPrice()
    {
        if (TextUtils.isEmpty(binding.tvGoodInfo.getText().toString())
                || TextUtils.isEmpty(binding.tvExpressName.getText().toString())
                || sendAddress == null || receiveAddress == null
                || sendAddress.getId() == 0 || receiveAddress.getId() == 0) return;

        presenter.queryExpressPrice(receiveAddress.getId(), goodsInfo != null ? goodsInfo.getGuessWeight() : 0,
                shipTime,
                sendAddress.getId(),
                goodsInfo != null ? goodsInfo.getVolume() : 0,
                expressMerchant != null ? expressMerchant.getBusinessId() : 0);
    }

    private void showDatePicker()
    {
        new DateOfReservationDialog(this, new DateOfReservationDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(DateOfReservationBean bean) {
                // Shown as date, weekday and slot text separated by spaces.
                binding.expectedTime.setText(bean.getDate() + " " + bean.getWeekContent() + " " + bean.getTimeQuantum());
                reservationDate = bean;

                String allDate = reservationDate.getAllDate();

                // The slot is split on "-" and only its start is kept, so 09:00-11:00 gives
                // shipTime = allDate + " 09:00:00".
                String[] split = reservationDate.getTimeQuantum().split("-");

                shipTime = allDate + " " + split[0] + ":00";
                refreshPrice();
            }
        }).show();
    }

    /**
     * Read by onAnimationEnd to choose the next rotation range; the viewTop click sets it to
     * false.
     */
    boolean expanded = false;
    private ValueAnimator arrowAnimator;

    /**
     * Each frame sets ivArrow's rotation to the animated integer in degrees, over 300 ms per run.
     */
    private void initArrowAnimator()
    {
        // The first run turns the arrow from 0 to -180 degrees.
        arrowAnimator = ValueAnimator.ofInt(0, -180);
        arrowAnimator.setDuration(300);

        arrowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int rotateValue = (Integer) animation.getAnimatedValue();
                binding.ivArrow.setRotation(rotateValue);
            }
        });

        arrowAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After each run the next range is chosen from expanded: 180 to 360 when expanded,
                // otherwise 0 to -180 again. The new values only apply on the next start().
                if (expanded)
                {
                    arrowAnimator.setIntValues(180, 360);
                }
                else
                {
                    arrowAnimator.setIntValues(0, -180);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
