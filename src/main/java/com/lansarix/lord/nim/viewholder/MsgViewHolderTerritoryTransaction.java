/*
 * Renders a chat card for a territory trade. bindContentView reads the TerritoryTransactionBean
 * from the message attachment and fills the title, territory number, level badge, address, shop
 * count, value and price. It also makes the whole card open the map at the bean's tile.
 * getPriceString picks the amount and unit from the sell type, and both background overrides
 * return 0.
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
import com.lansarix.lord.nim.extension.TerritoryTransactionAttachment;
import com.lansarix.lord.nim.extension.TerritoryTransactionBean;
import com.lansarix.lord.utils.CardDrawableProvider;
import com.lansarix.lord.utils.DoubleUtil;

public class MsgViewHolderTerritoryTransaction extends MsgViewHolderBase {
    /**
     * Reassigned on every bind; only bindContentView reads it.
     */
    private TerritoryTransactionAttachment attachment;
    private LinearLayout layoutRoot;
    private TextView tvTitle;
    private TextView tvLocation;
    private TextView tvShopNumber;
    private TextView tvPrice;
    private TextView tvValue;
    private ImageView ivTerritoryLevel;
    private LinearLayout layoutTerritoryLevel;
    private TextView tvTerritoryNumber;

    public MsgViewHolderTerritoryTransaction(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = (TerritoryTransactionAttachment) message.getAttachment();
        TerritoryTransactionBean bean = attachment.getBean();
        tvTitle.setText(bean.getTitle());
        tvTerritoryNumber.setText(bean.getTerritorial_number());
        Drawable cardDrawable = CardDrawableProvider.getInstance().getCardDrawable(bean.getTerritory_level());
        ivTerritoryLevel.setImageDrawable(cardDrawable);
        // Level 0 hides the whole badge row, though the drawable for level 0 is still requested
        // and set on the image.
        layoutTerritoryLevel.setVisibility(bean.getTerritory_level() == 0 ? View.GONE : View.VISIBLE);
        tvLocation.setText(bean.getAddress());
        // The shop count is concatenated with the jia string, so a count of 3 gives "3" followed
        // by that string.
        tvShopNumber.setText(bean.getShop_number() + ResourceUtils.getString(R.string.jia));
        tvValue.setText(bean.getValue());
        tvPrice.setText(getPriceString(bean));
        // The lambda captures this bind's bean, so a tap opens that bean's tilex and tiley.
        layoutRoot.setOnClickListener(v -> ActivityRouter.openFakerMap(context, bean.getTilex(), bean.getTiley()));
    }

    /**
     * Sell type 1 shows price with the fudou unit, and sell type 2 shows diamond_price with the
     * lingzhu_diamond unit. Each amount goes through formatGrouped with 0 as the second argument
     * and is joined to its unit by the half_char_empty string. Any other sell type yields an empty
     * price text.
     */
    private String getPriceString(TerritoryTransactionBean bean) {
        if (bean.getSell_type() == 1) {
            return DoubleUtil.formatGrouped(bean.getPrice(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.fudou);
        } else if (bean.getSell_type() == 2) {
            return DoubleUtil.formatGrouped(bean.getDiamond_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.lingzhu_diamond);
        } else {
            return "";
        }
    }

    @Override
    protected void inflateContentView() {
        layoutRoot = findViewById(R.id.layout_root);
        tvTitle = findViewById(R.id.tv_title);
        tvLocation = findViewById(R.id.tv_location);
        tvShopNumber = findViewById(R.id.tv_shop_number);
        tvPrice = findViewById(R.id.tv_price);
        tvValue = findViewById(R.id.tv_value);
        ivTerritoryLevel = findViewById(R.id.iv_territory_level);
        layoutTerritoryLevel = findViewById(R.id.layout_territory_level);
        tvTerritoryNumber = findViewById(R.id.tv_territory_number);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_territory_transaction;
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
