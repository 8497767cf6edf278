/*
 * Models one order record as returned in a response: buyer and seller ids, order ids and type,
 * several monetary amounts kept as text, status flags, a list of Merchandise lines, and two
 * Shipping blocks for outbound and return delivery. Apart from getEnd_timeString, each accessor
 * only reads or assigns its own field, and no setter checks its argument. The class implements
 * Serializable with a fixed serialVersionUID.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

import java.io.Serializable;
import java.util.List;

public class AssetResponse implements Serializable {
    /**
     * Pinned so that Java deserialization accepts streams written by builds with compatible
     * fields; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -6914862810922502642L;

    private long buyer_id;
    private String buyer_yunchat_id;
    private String create_time;
    private long end_time;
    /**
     * Amounts such as this one, original_amount and total_amount are Strings, so any arithmetic on
     * them needs parsing first, while price below is an int.
     */
    private String of_amount;
    private int oid;
    private String order_id;
    private int order_type;
    private String original_amount;
    private String period;
    private int reward_status;
    private long seller_id;
    private String seller_yunchat_id;
    private int status;
    private String territory_id;
    private String total_amount;    //支付总金额
    private int payment_type;       //支付类型
    /**
     * Held apart from payment_type; the two have separate getters and setters, and nothing here
     * keeps them in step.
     */
    private int pay_type;
    private int price;


    /**
     * getDetails hands back this same List reference, so edits a caller makes to it change this
     * object's contents; it stays null unless something assigns it.
     */
    private List<Merchandise> details;      //商品列表
    private Shipping shipping;              //发货物流信息
    /**
     * Has the same Shipping type as shipping, so which of the two getters a caller uses decides
     * whether outbound or return delivery data is read.
     */
    private Shipping return_shipping;       //退货物流信息

    public long getBuyer_id() {
        return buyer_id;
    }

    public String getBuyer_yunchat_id() {
        return buyer_yunchat_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<Merchandise> getDetails() {
        return details;
    }

    public long getEnd_time() {
        return end_time;
    }

    /**
     * Builds its text from the literal "24" followed by the localized string order_auto_cancel,
     * fetched through ResourceUtils. It does not read end_time, so within one locale the result is
     * the same for every order.
     */
    public String getEnd_timeString() {
        return "24" + ResourceUtils.getString(R.string.order_auto_cancel);
    }

    public String getOf_amount() {
        return of_amount;
    }

    public int getOid() {
        return oid;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getOriginal_amount() {
        return original_amount;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getPeriod() {
        return period;
    }

    public int getPrice() {
        return price;
    }

    public Shipping getReturn_shipping() {
        return return_shipping;
    }

    public int getReward_status() {
        return reward_status;
    }

    public long getSeller_id() {
        return seller_id;
    }

    public String getSeller_yunchat_id() {
        return seller_yunchat_id;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reads taid, which is declared further down the class; Java lets methods use a field declared
     * below them.
     */
    public int getTaid() {
        return taid;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    private int taid;

    public void setBuyer_id(long buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setBuyer_yunchat_id(String buyer_yunchat_id) {
        this.buyer_yunchat_id = buyer_yunchat_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDetails(List<Merchandise> details) {
        this.details = details;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setOf_amount(String of_amount) {
        this.of_amount = of_amount;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setOriginal_amount(String original_amount) {
        this.original_amount = original_amount;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReturn_shipping(Shipping return_shipping) {
        this.return_shipping = return_shipping;
    }

    public void setReward_status(int reward_status) {
        this.reward_status = reward_status;
    }

    public void setSeller_id(long seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_yunchat_id(String seller_yunchat_id) {
        this.seller_yunchat_id = seller_yunchat_id;
    }

    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaid(int taid) {
        this.taid = taid;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

}
