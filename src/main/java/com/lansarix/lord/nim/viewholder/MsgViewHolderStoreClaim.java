/*
 * Renders a chat card for a store claim or appeal result. bindContentView reads the
 * StoreClaimAttachment, then fills the title, shop name and map screenshot. It also sets the
 * button's label and tap target from the attachment's message type. The views come from
 * inflateContentView, which must run before any bind. The messageType field set in bindContentView
 * is read later by initTitle and by the click listener. Fail results show the review comment in
 * red inside the title.
 */
package com.lansarix.lord.nim.viewholder;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.CustomAttachmentType;
import com.lansarix.lord.nim.extension.StoreClaimAttachment;
import com.lansarix.lord.nim.extension.StoreClaimReusltBean;

public class MsgViewHolderStoreClaim extends MsgViewHolderBase {

    /**
     * Set at the start of each bind and read by initTitle and the click listener, so it must hold
     * the bound message's type before either runs.
     */
    private int messageType;
    private TextView tvTitle;
    private TextView tvShopName;
    private ImageView ivMap;
    private TextView tvJump;

    public MsgViewHolderStoreClaim(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        StoreClaimAttachment attachment = (StoreClaimAttachment) message.getAttachment();
        messageType = attachment.getMessageType();
        StoreClaimReusltBean bean =  attachment.getStoreClaimReusltBean();
        // Without a result bean the method returns before touching the title, shop name, image or
        // button.
        if (bean == null) {
            return;
        }
        initTitle(bean);
        String shopName = bean.getStore_name();
        // An empty shop name leaves tvShopName as it was.
        if (!TextUtils.isEmpty(shopName)) {
            tvShopName.setText(shopName);
        }
        // The white placeholder and error colour keep the image area blank while loading or after
        // a failed load; CenterCrop fills ivMap without distortion.
        RequestOptions
                options = new RequestOptions()
                .placeholder(android.R.color.white)
                .error(android.R.color.white)
                .transform(new Transformation[]{new CenterCrop()});
        RequestBuilder<Drawable> glideRequest = Glide.with(context).load(bean.getMap_url());
        glideRequest.apply(options);
        glideRequest.into(ivMap);
        // Only the two fail types get the go_handle label; every other type, including unknown
        // ones, gets go_to_see.
        if (messageType == CustomAttachmentType.STORE_CLAIM_FAIL || messageType == CustomAttachmentType.STORE_APPEAL_FAIL) {
            tvJump.setText(R.string.go_handle);
        } else {
            tvJump.setText(R.string.go_to_see);
        }
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claim cases pass 1 and appeal cases pass 2 as the third argument, and success
                // cases pass 2 and fail cases pass 3 as the fourth. STORE_ADD_SUCCESS opens the
                // map at the bean's tile instead, and any other type does nothing on tap.
                switch (messageType) {
                    case CustomAttachmentType.STORE_ADD_SUCCESS:
                        ActivityRouter.openMapAtTile(context, 0, bean.getTile_x(), bean.getTile_y());
                        break;
                    case CustomAttachmentType.STORE_CLAIM_SUCCESS:
                        ActivityRouter.openStoreClaim(context, bean.getSid(), 1, 2);
                        break;
                    case CustomAttachmentType.STORE_CLAIM_FAIL:
                        ActivityRouter.openStoreClaim(context, bean.getSid(), 1, 3);
                        break;
                    case CustomAttachmentType.STORE_APPEAL_SUCCESS:
                        ActivityRouter.openStoreClaim(context, bean.getSid(), 2, 2);
                        break;
                    case CustomAttachmentType.STORE_APPEAL_FAIL:
                        ActivityRouter.openStoreClaim(context, bean.getSid(), 2, 3);
                        break;
                }
            }
        });
    }

    /**
     * For the two fail types with a non-empty review comment, the comment is appended to the title
     * and coloured by setSpannableText; otherwise the plain title is shown.
     */
    private void initTitle(StoreClaimReusltBean bean) {
        String title = bean.getContent_title();
        String appealReviewComment = bean.getAppealReviewComment();
        if (messageType == CustomAttachmentType.STORE_CLAIM_FAIL || messageType == CustomAttachmentType.STORE_APPEAL_FAIL) {
            if (!TextUtils.isEmpty(appealReviewComment)) {
                String text = title + appealReviewComment;
                setSpannableText(text, appealReviewComment);
            } else {
                tvTitle.setText(title);
            }
        } else {
            // For other types an empty title leaves tvTitle unchanged, while the fail branch above
            // sets it even when it is empty.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }
    }

    /**
     * Because text always ends with highlighted, lastIndexOf never returns -1. Example: a title of "Status: " (8
     * chars) plus "Rejected" (8 chars) gives offset 8 and colours the range 8 to 16.
     */
    private void setSpannableText(String text, String highlighted) {
        int color = context.getResources().getColor(R.color.color_ff3b30);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        int offset = text.lastIndexOf(highlighted);
        spannableString.setSpan(foregroundColorSpan, offset, offset + highlighted.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);
    }

    @Override
    protected void inflateContentView() {
        // Looks up the card's views once, so each bind only updates them.
        tvTitle = findViewById(R.id.tv_title);
        tvShopName = findViewById(R.id.tv_shop_name);
        ivMap = findViewById(R.id.iv_map_screen_shot);
        tvJump = findViewById(R.id.tv_jump);
    }

    @Override
    protected int getContentResId() {
        // Layout inflated for this card; its ids must match those looked up in inflateContentView.
        return R.layout.nim_message_item_store_claim;
    }
}
