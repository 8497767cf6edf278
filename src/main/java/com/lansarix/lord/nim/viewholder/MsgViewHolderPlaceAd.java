/*
 * Renders an ad card from PlaceAdAttachment's business data with a title, subtitle, address, price
 * and picture. A detail link opens the product H5 page, and a tap on the card opens a map at the
 * ad's tile coordinates. When the business data is missing, every view is cleared and both
 * listeners are removed, so a recycled holder shows nothing stale.
 */
package com.lansarix.lord.nim.viewholder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.PlaceAdAttachment;
import com.lansarix.lord.nim.extension.PlaceAdBean;
import com.lansarix.rx.interfaces.ApiPath;

/**
 * 广告类型 跳转到商品
 */
public class MsgViewHolderPlaceAd extends MsgViewHolderBase {

    private TextView tvTitle;
    private ImageView ivProduct;
    private TextView tvSubTitle;
    private TextView tvAddress;
    private TextView tvPrice;
    private TextView tvSeeDetail;
    private RelativeLayout layoutSkip;
    private PlaceAdBean bean;
    private PlaceAdAttachment attachment;

    public MsgViewHolderPlaceAd(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_place_ad;
    }

    @Override
    protected void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        ivProduct = findViewById(R.id.iv_product);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        tvAddress = findViewById(R.id.tv_address);
        tvPrice = findViewById(R.id.tv_price);
        tvSeeDetail = findViewById(R.id.tv_see_detail);
        layoutSkip = findViewById(R.id.layout_skip);
    }

    @Override
    protected void bindContentView() {
        attachment = (PlaceAdAttachment) message.getAttachment();
        // Bean is a field read by the click listeners, so they use the data of the latest bind.
        bean = attachment.getBusiness_data();
        // Without business data the card is cleared and its taps do nothing.
        if (bean == null) {
            // Cancels any pending load and removes the picture, so a recycled holder does not show
            // the previous ad's image.
            Glide.with(context).clear(ivProduct);
            tvTitle.setText("");
            tvSubTitle.setText("");
            tvAddress.setText("");
            tvPrice.setText("");
            tvSeeDetail.setOnClickListener(null);
            layoutSkip.setOnClickListener(null);
            return;
        }

        String title = bean.getTitle();
        // Null or empty fields become "", so recycled views do not keep old text.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        String subTitle = bean.getSub_title();
        tvSubTitle.setText(TextUtils.isEmpty(subTitle) ? "" : subTitle);

        String address = bean.getAddress();
        tvAddress.setText(TextUtils.isEmpty(address) ? "" : address);

        String price = bean.getAdvertisement_price();
        tvPrice.setText(TextUtils.isEmpty(price) ? "" : price);

        // An empty picture path returns early in loadImage, and the view keeps its current image.
        loadImage(bean.getPicture());

        tvSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: service id 42 gives URL_PRODUCT_DETAIL_H5 + "?pid=42".
                ActivityRouter.openProductDetailH5(context, ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + bean.getService_id());
            }
        });

        layoutSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates at zero count as no location and the tap is ignored; if only
                // one is zero, the map still opens.
                if (bean.getTilex() == 0 && bean.getTiley() == 0) return;

                ActivityRouter.openFakerMap(context, bean.getTilex(), bean.getTiley());
            }
        });
    }


    /**
     * 异步加载远程商品图片
     */
    private void loadImage(String pictirePath) {
        if (TextUtils.isEmpty(pictirePath)) {
            return;
        }
        // The placeholder and error image are both default_product, and centerCrop fills the
        // product area.
        final RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);

        RequestBuilder<Bitmap> load = Glide.with(context).asBitmap();
        load.load(ImageUrlUtils.getImageUrl(pictirePath));

        load.apply(options);
        load.into(ivProduct);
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


}
