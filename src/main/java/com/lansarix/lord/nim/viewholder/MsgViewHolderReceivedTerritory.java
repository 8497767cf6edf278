/*
 * Renders a chat message for a received territory. The attachment's bean fills the title,
 * territory number, address, shop count and value. A tap on the root row opens the map at the
 * bean's tile coordinates. bindContentView relies on the view fields that inflateContentView looks
 * up. The level badge comes from CardDrawableProvider when the bean's level is nonzero, otherwise
 * from getTerritoryLevelId when the shop count is above 9, and in every other case the badge row
 * is hidden.
 */
package com.lansarix.lord.nim.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.ReceivedTerritoryAttachment;
import com.lansarix.lord.nim.extension.ReceivedTerritoryBean;
import com.lansarix.lord.utils.CardDrawableProvider;

/**
 * 接收到的领地消息
 */
public class MsgViewHolderReceivedTerritory extends MsgViewHolderBase {

    /**
     * Cast again from the current message on each bind, and read only inside bindContentView.
     */
    private ReceivedTerritoryAttachment attachment;
    private LinearLayout layoutRoot;
    private ImageView ivTerritoryLevel;
    private TextView tvShopNumber;
    private TextView tvValue;
    private TextView tvTitle;
    private TextView tvLocation;
    private LinearLayout layoutTerritoryLevel;
    private TextView tvTerritoryNumber;

    public MsgViewHolderReceivedTerritory(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // A message whose attachment is not a ReceivedTerritoryAttachment makes this cast throw
        // ClassCastException.
        attachment = (ReceivedTerritoryAttachment) message.getAttachment();
        ReceivedTerritoryBean bean = attachment.getBean();
        tvTitle.setText(bean.getTitle());
        tvTerritoryNumber.setText(bean.getTerritorial_number());
        int shopNumber = bean.getShop_number();
        // A nonzero level in the bean takes priority over the shop count, so level 3 with only 5
        // shops still shows the provider's badge.
        if (bean.getTerritory_level() != 0) {
            layoutTerritoryLevel.setVisibility(View.VISIBLE);
            Drawable cardDrawable = CardDrawableProvider.getInstance().getCardDrawable(bean.getTerritory_level());
            ivTerritoryLevel.setImageDrawable(cardDrawable);
        } else if (shopNumber > 9) {//获取的店铺数量大于9显示领地等级
            layoutTerritoryLevel.setVisibility(View.VISIBLE);
            ivTerritoryLevel.setImageDrawable(getTerritoryLevelId(shopNumber));
        } else {
            layoutTerritoryLevel.setVisibility(View.GONE);
        }
        tvLocation.setText(bean.getAddress());
        // Shows the raw count followed by the jia string resource, for example 12 followed by that
        // suffix.
        tvShopNumber.setText(bean.getShop_number() + ResourceUtils.getString(R.string.jia));
        tvValue.setText(bean.getValue());

        // A new listener is set on every bind, so a tap always uses the bean of the message bound
        // last.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.openFakerMap(context, bean.getTilex(), bean.getTiley());
            }
        });
    }

    /**
     * 根据店铺数量获取领地等级logo
     *
     * @param shopNum 店铺数量
     */
    public Drawable getTerritoryLevelId(int shopNum) {
        // The ranges are half-open: 10 to 49 gives card3a, 50 to 99 gives card4a, and 100 and up
        // gives card5a. A count of exactly 50 falls in the second range.
        if (shopNum >= 10 && shopNum < 50) {
            return ResourceUtils.getResources().getDrawable(R.drawable.card3a);
        } else if (50 <= shopNum && shopNum < 100) {
            return ResourceUtils.getResources().getDrawable(R.drawable.card4a);
        } else if (shopNum >= 100) {
            return ResourceUtils.getResources().getDrawable(R.drawable.card5a);
        } else {
            // Counts below 10 return null, which clears the image. bindContentView only calls this
            // method with counts above 9.
            return null;
        }
    }

    @Override
    protected void inflateContentView() {
        layoutRoot = findViewById(R.id.layout_root);
        tvTitle = findViewById(R.id.tv_title);
        tvLocation = findViewById(R.id.tv_location);
        tvShopNumber = findViewById(R.id.tv_shop_number);
        tvValue = findViewById(R.id.tv_value);
        ivTerritoryLevel = findViewById(R.id.iv_territory_level);
        layoutTerritoryLevel = findViewById(R.id.layout_territory_level);
        tvTerritoryNumber = findViewById(R.id.tv_territory_number);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_received_territory;
    }

    @Override
    protected int leftBackground() {
        // Returns 0 here and in rightBackground, so received and sent messages get the same value.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
