/*
 * Maps an AssetResponse's numeric status to display strings taken from resources: a label through
 * getStatusText and a secondary hint through getStatusHint. Both methods return an empty string
 * for a null response or for a status they do not cover.
 */
package com.lansarix.lord.utils;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AssetResponse;

public class OrderStatusUtil {

    public static String getStatusHint(AssetResponse response, int type) {
        if (response == null) {
            return "";
        }
        // Type 0 and every other type share the hints for statuses 1 and 3 but differ after that.
        // Type 0 gives a remind-seller hint for 5 and 6, while any other type gives a refund
        // receipt prompt only for 6. For example, type 2 with status 5 leaves the inner switch and
        // returns the empty string.
        switch (type) {
            case 0:
                switch (response.getStatus()) {
                    case 1:
                        // Status 1 shows the response's own end-time text rather than a resource
                        // string.
                        return response.getEnd_timeString();
                    case 3:
                        return ResourceUtils.getString(R.string.seller_will_confirm_automatically_15_days_after_delivery);
                    case 5:
                    case 6:
                        return ResourceUtils.getString(R.string.remind_seller);
                }
                break;
            default:
                switch (response.getStatus()) {
                    case 1:
                        return response.getEnd_timeString();
                    case 3:
                        return ResourceUtils.getString(R.string.seller_will_confirm_automatically_15_days_after_delivery);
                    case 6:
                        return ResourceUtils.getString(R.string.please_confirm_receipt_of_refund_before_refund);
                }
                break;
        }
        return "";
    }

    public static String getStatusText(AssetResponse response, int type) {
        if (response == null) {
            return "";
        }
        // Statuses 1 to 10 each map to one label resource; 0, negatives and anything above 10 give
        // the empty string.
        switch (response.getStatus()) {
            case 1:
                return ResourceUtils.getString(R.string.order_expend_status_created);
            case 2:
                return ResourceUtils.getString(R.string.order_expend_status_payed);
            case 3:
                return ResourceUtils.getString(R.string.order_expend_status_sellers_filled_logistics_info);
            case 4:
                return ResourceUtils.getString(R.string.order_expend_status_buyer_apply_refund);
            case 5:
                return ResourceUtils.getString(R.string.order_expend_status_seller_agreement_refund);
            case 6:
                return ResourceUtils.getString(R.string.order_expend_status_buyer_filled_logistics_info);
            case 7:
                return ResourceUtils.getString(R.string.order_expend_status_seller_disagreement_refund);
            case 8:
                return ResourceUtils.getString(R.string.order_expend_status_seller_receiver_return);
            case 9:
                return ResourceUtils.getString(R.string.order_expend_status_cancel);
            case 10:
                return ResourceUtils.getString(R.string.order_expend_status_confirm_receipt);
            default:
                return "";
        }
    }

}
