/*
 * Shows a territory card in chat from the attachment's TerritoryBean: an address row, an ID label,
 * and a price row only when the territory status is 1. inflateContentView binds the views once.
 * bindContentView fills them for each message, or clears them when no bean is present. Tapping the
 * card opens the map at the bean's tile coordinates unless both coordinates are zero.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.nim.extension.ConsultTerritoryAttachment;

public class MsgViewHolderConsultTerritory extends MsgViewHolderBase {

    private static final String ISHANDLE = "isHandle";

    private ImageView ivTerritory;
    private TextView tvPrice;
    private TextView tvLocation;
    private TextView tvId;
    private LinearLayout layoutPrice;
    private LinearLayout layoutRoot;

    private ConsultTerritoryAttachment attachment;

    public MsgViewHolderConsultTerritory(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = (ConsultTerritoryAttachment) message.getAttachment();
        TerritoryBean territoryBean = attachment.getBusiness_data();
        // With no territory payload the card is cleared and has no click listener.
        if (territoryBean == null) {
            tvLocation.setVisibility(View.GONE);
            tvId.setText("");
            layoutPrice.setVisibility(View.GONE);
            layoutRoot.setOnClickListener(null);
            return;
        }

        // The address row is shown and set only for a non-empty address. Otherwise it is hidden,
        // so no earlier address stays visible.
        String address = territoryBean.getAddress();
        if (!TextUtils.isEmpty(address)) {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(address);
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        // The ID label is written on every bind with a bean, whatever the address or status.
        tvId.setText("ID：" + territoryBean.getTerritorial_number());

        int status = territoryBean.getTerritory_status();
        // Only status 1 shows the price, and the price text is set exactly as the bean returns it.
        // Any other status hides the row.
        if (status == 1) {
            layoutPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(territoryBean.getTerritory_price());
        } else {
            layoutPrice.setVisibility(View.GONE);
        }

        // A fresh listener is set on every bind, capturing this bind's bean, so a tap always opens
        // the territory currently shown.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates at zero count as no location. A single zero coordinate, such as
                // (0, 5), still opens the map.
                if (territoryBean.getTilex() == 0 && territoryBean.getTiley() == 0) return;

                ActivityRouter.openFakerMap(context, territoryBean.getTilex(), territoryBean.getTiley());
            }
        });
    }

    @Override
    protected void inflateContentView() {
        ivTerritory = (ImageView) findViewById(R.id.iv_territory);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        tvId = (TextView) findViewById(R.id.tv_id);
        layoutPrice = (LinearLayout) findViewById(R.id.layout_price);
        layoutRoot = (LinearLayout) findViewById(R.id.layout_root);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_consult_territory;
    }

    /**
     * A return of 0 here and in rightBackground is not a valid resource id, so neither side names
     * a bubble drawable.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

}
