/*
 * Shows a product card in chat from the attachment's ProductBean: a picture loaded through Glide,
 * the product name, and a price row and a gift row, each shown only for a positive amount.
 * inflateContentView binds the views once, and bindContentView fills them for each message.
 * Tapping the card opens the product detail H5 page for the product's pid.
 */
package com.lansarix.lord.nim.viewholder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.nim.extension.DisplayProductAttachment;
import com.lansarix.rx.interfaces.ApiPath;

public class MsgViewHolderDisplayProduct extends MsgViewHolderBase {
    private static final String ISHANDLE = "isHandle";
    private ImageView ivProduct;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvGift;
    private LinearLayout layoutPrice;
    private LinearLayout layoutGift;
    private LinearLayout layoutRoot;

    private DisplayProductAttachment attachment;

    public MsgViewHolderDisplayProduct(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = (DisplayProductAttachment) message.getAttachment();
        ProductBean productBean = attachment.getBusiness_data();
        // A missing bean resets every view (default image, empty title, both rows hidden, no click
        // handler), so nothing from an earlier bind stays on the card.
        if (productBean == null) {
            loadImage(null);
            tvTitle.setText("");
            layoutPrice.setVisibility(View.GONE);
            layoutGift.setVisibility(View.GONE);
            layoutRoot.setOnClickListener(null);
            return;
        }

        String picture = productBean.getPicture();
        loadImage(picture);

        String title = productBean.getName();
        // A null or empty name clears the title rather than keeping earlier text.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        String price = productBean.getPrice();
        // The price row shows only when the string parses above zero, and the text is shown as
        // received, so "12.50" stays "12.50". Both "0" and "-1" hide the row. A non-numeric string
        // such as "abc" makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(price) || Double.parseDouble(price) <= 0) {
            layoutPrice.setVisibility(View.GONE);
        } else {
            layoutPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(price);
        }

        String fod_bean_gift = productBean.getFod_bean_gift();
        // Same test as the price. A value of "30" shows as "30" followed directly by the
        // R.string.fudou text, with no space added.
        if (TextUtils.isEmpty(fod_bean_gift) || Double.parseDouble(fod_bean_gift) <= 0) {
            layoutGift.setVisibility(View.GONE);
        } else {
            layoutGift.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            builder.append(fod_bean_gift)
                    .append(ResourceUtils.getString(R.string.fudou));
            tvGift.setText(builder.toString());
        }

        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query is built by appending "?pid=", so URL_PRODUCT_DETAIL_H5 must not
                // already hold a query string. For example, pid 88 gives the base URL plus
                // "?pid=88".
                ActivityRouter.openProductDetailH5(context, ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + productBean.getPid());
            }
        });
    }

    /**
     * 加载图片
     */
    private void loadImage(String file) {
        // Placeholder and error both use default_product, so a slow or failed download shows the
        // same image as an empty file. centerCrop fills the view, and dontAnimate skips the
        // fade-in.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);

        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();

        // An empty or null file loads the bundled drawable directly. Any other value is turned
        // into a full URL by ImageUrlUtils first.
        builder.load(TextUtils.isEmpty(file) ? (Object) Integer.valueOf(R.drawable.default_product)
                : (Object) ImageUrlUtils.getImageUrl(file));
        builder.apply(options);
        // Loading into the same ImageView replaces Glide's earlier pending request for it, so a
        // rebind does not show the previous product's picture.
        builder.into(ivProduct);
    }

    @Override
    protected void inflateContentView() {
        ivProduct = (ImageView) findViewById(R.id.iv_product);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvGift = (TextView) findViewById(R.id.tv_gift);
        layoutGift = (LinearLayout) findViewById(R.id.layout_gift);
        layoutPrice = (LinearLayout) findViewById(R.id.layout_price);
        layoutRoot = (LinearLayout) findViewById(R.id.layout_root);
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_display_product;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
