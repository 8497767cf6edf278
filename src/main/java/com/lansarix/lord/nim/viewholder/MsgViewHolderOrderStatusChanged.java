/*
 * Renders an order card from the attachment's OrderBean with a title, product name, item count, a
 * price line and the product picture. The check-details link opens the order page with 0 when the
 * current user is the order's buyer and 1 otherwise. The user id is fetched from UserManager once
 * and cached in a field. Both background overrides return 0 to the base holder.
 */
package com.lansarix.lord.nim.viewholder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.OrderBean;
import com.lansarix.lord.nim.extension.OrderStatusChangedAttachment;

public class MsgViewHolderOrderStatusChanged extends MsgViewHolderBase {
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvCount;
    private TextView tvPrice;
    private TextView tvCheckDetails;
    private ImageView ivProduct;
    private OrderStatusChangedAttachment attachment;
    /**
     * Cached current user id, filled lazily by getUid.
     */
    private String uid;

    public MsgViewHolderOrderStatusChanged(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_order_status_changed;
    }

    @Override
    protected void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_name);
        tvCount = findViewById(R.id.tv_count);
        tvPrice = findViewById(R.id.tv_price);
        tvCheckDetails = findViewById(R.id.tv_check_details);
        ivProduct = findViewById(R.id.iv_product);
    }

    @Override
    protected void bindContentView() {

        attachment = (OrderStatusChangedAttachment) message.getAttachment();

        final OrderBean orderBean = attachment.getOrderBean();
        // The title is set without an empty check, while the name falls back to "".
        tvTitle.setText(orderBean.getTitle());
        String name = orderBean.getName();
        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }
        // The count is formatted into the total_jian string resource.
        tvCount.setText(context.getResources().getString(R.string.total_jian, orderBean.getCount()));

        String amount = orderBean.getAmount();
        String fudouAmount = orderBean.getFudou_amount();

        // Example: amount "12.50" and fudou "3" give dollar + "12.50/" + fudou + "3". A fudou of
        // "0" or an empty one leaves only dollar + "12.50".
        String price = context.getResources().getString(R.string.dollar) + amount;
        // The isEmpty check runs first, so parseDouble never sees null; a non-numeric value would
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(fudouAmount) && Double.parseDouble(fudouAmount) > 0) {
            price += "/" + context.getResources().getString(R.string.fudou) + fudouAmount;
        }

        tvPrice.setText(price);

        // The caller resolves the picture URL through ImageUrlUtils before loadImage sees it.
        loadImage(ImageUrlUtils.getImageUrl(orderBean.getPicture()), ivProduct);

        tvCheckDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buyer of the order gets mode 0, and any other user gets 1.
                ActivityRouter.openOrderDetail(context, orderBean.getOid(), getUid().equals(orderBean.getBuyer_id()) ? 0 : 1);
            }
        });
    }

    /**
     * 异步加载远程商品图片
     */
    private void loadImage(String pictirePath, ImageView target) {
        // There is no centerCrop here, so the ImageView's own scale type decides the fit.
        final RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);


        RequestBuilder<Bitmap> load = Glide.with(context).asBitmap();
        load.load(pictirePath);

        load.apply(options);
        load.into(target);
    }

    @Override
    protected int leftBackground() {
        // Both sides return 0 as the background resource given to MsgViewHolderBase.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    public String getUid() {
        // UserManager is queried only while the cache is null or empty; after that the holder
        // reuses the value.
        if (TextUtils.isEmpty(uid)) {
            uid = UserManager.selectUid();
        }
        return uid;
    }
}
