/*
 * Shows an official gift-territory chat card and lets the user claim it once. bindContentView
 * fills the title, level icon, number and address from the attachment's bean, then reads a claim
 * state from the message's local extension and styles the button to match. A button tap while the
 * state is 0 sends a POST. On success the reply writes state 1 back into the local extension
 * through the message service, and on a data failure it writes state 2, so the card keeps its
 * state when it is bound again. A tap anywhere else on the card opens the map at the territory's
 * tile coordinates.
 */
package com.lansarix.lord.nim.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.OfficalGiftTerritoryAttachment;
import com.lansarix.lord.nim.extension.OfficalGiftTerritoryBean;
import com.lansarix.lord.utils.LevelDrawableProvider;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderOfficalGiftTerritory extends MsgViewHolderBase {

    private LinearLayout layoutRoot;
    private TextView tvTitle;
    private ImageView ivTerritoryLevel;
    private TextView tvLocation;
    private TextView tvTerritoryNumber;
    private TextView tvReceive;
    /**
     * Set while a claim request is in flight and cleared in onComplete, so repeated taps send only
     * one request.
     */
    private boolean isRequestIng;

    private static final String ISHANDLE = "isHandle";
    /**
     * Local extension map of the bound message, created empty when the message has none;
     * changeHandleState writes into it.
     */
    private Map<String, Object> extension;
    /**
     * Claim state for the bound message: 0 claimable, 1 claimed, 2 expired. updateButton leaves
     * the button unchanged for any other value.
     */
    private int isHandle;
    private OfficalGiftTerritoryAttachment attachment;

    public MsgViewHolderOfficalGiftTerritory(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_offical_gift_territory;
    }

    @Override
    protected void inflateContentView() {
        layoutRoot = findViewById(R.id.layout_root);
        tvTitle = findViewById(R.id.tv_title);
        ivTerritoryLevel = findViewById(R.id.iv_territory_level);
        tvLocation = findViewById(R.id.tv_location);
        tvTerritoryNumber = findViewById(R.id.tv_territory_number);
        tvReceive = findViewById(R.id.tv_receive);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes this holder is registered only for messages carrying an
        // OfficalGiftTerritoryAttachment.
        attachment = (OfficalGiftTerritoryAttachment) message.getAttachment();
        OfficalGiftTerritoryBean territoryBean = attachment.getOfficalGiftTerritoryBean();
        // Each text field is set on both branches so that a recycled holder never shows the
        // previous message's values.
        if (!TextUtils.isEmpty(territoryBean.getTitle())) {
            tvTitle.setText(territoryBean.getTitle());
        } else {
            tvTitle.setText("");
        }

        Drawable territoryLevelDrawable = LevelDrawableProvider.getInstance().getLevelDrawable(territoryBean.getLevel());
        ivTerritoryLevel.setImageDrawable(territoryLevelDrawable);

        if (!TextUtils.isEmpty(territoryBean.getNumber())) {
            tvTerritoryNumber.setText(territoryBean.getNumber());
        } else {
            tvTerritoryNumber.setText("");
        }

        if (!TextUtils.isEmpty(territoryBean.getAddress())) {
            tvLocation.setText(territoryBean.getAddress());
        } else {
            tvLocation.setText("");
        }

        // isHandle must run before updateButton, because updateButton styles the button from the
        // state that isHandle loads.
        isHandle();
        updateButton();
        tvReceive.setOnClickListener(v -> {
            // The listener reads the field when the tap happens, not at bind time, so once a claim
            // succeeds or fails further taps do nothing.
            if (isHandle == 0) {
                receive();
            }
        });

        layoutRoot.setOnClickListener(v -> ActivityRouter.openFakerMap(context, territoryBean.getTile_x(), territoryBean.getTile_y()));
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * Loads the claim state from the local extension, with 0 when the map or its key is missing,
     * and keeps the map for later writes.
     */
    private void isHandle() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = 0;
            extension = new HashMap<>();
        } else {
            Object isHandleObj = extension.get(ISHANDLE);
            if (isHandleObj == null) {
                isHandle = 0;
            } else {
                // The stored value is unboxed as an Integer, matching what changeHandleState puts
                // under the key.
                isHandle = (int) isHandleObj;
            }
        }
    }

    /**
     * Persists the current state into the local extension, saves the message through MsgService
     * and restyles the button.
     */
    private void changeHandleState() {
        extension.put(ISHANDLE, isHandle);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        updateButton();
    }

    /**
     * The target may differ from the bound message when the view was recycled before the reply
     * arrived. In that case only the target's own extension is updated and saved, and this
     * holder's fields and button stay untouched.
     */
    private void saveHandleState(IMMessage target, Map<String, Object> targetExtension, int state) {
        if (target.isTheSame(message)) {
            isHandle = state;
            changeHandleState();
            return;
        }
        targetExtension.put(ISHANDLE, state);
        target.setLocalExtension(targetExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(target);
    }

    private void updateButton() {
        switch (isHandle) {
            case 0:
                tvReceive.setText(R.string.receive_now);
                tvReceive.setBackgroundColor(ResourceUtils.getColor(R.color.base_purple));
                tvReceive.setEnabled(true);
                break;
            case 1:
                tvReceive.setText(R.string.already_finish);
                tvReceive.setBackgroundColor(ResourceUtils.getColor(R.color.colorGrey9));
                tvReceive.setEnabled(false);
                break;
            case 2:
                tvReceive.setText(R.string.out_of_date);
                tvReceive.setBackgroundColor(ResourceUtils.getColor(R.color.colorGrey9));
                tvReceive.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * Snapshots the message and its extension before the request so that the reply updates the
     * message that was tapped.
     */
    private void receive() {
        if (isRequestIng)
            return;
        isRequestIng = true;
        final IMMessage target = message;
        final Map<String, Object> targetExtension = extension;
        // The claim request carries the current longitude and latitude from LocationManager2.
        post("territory/givenTerritory", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int errCode, String errMsg) {
                super.onDataFailure(baseResponse, errCode, errMsg);
                // A data failure marks the gift as out of date (state 2). The success branch sets
                // state 1 instead.
                saveHandleState(target, targetExtension, 2);
            }

            @Override
            public void onComplete(boolean success, int error, String msg) {
                super.onComplete(success, error, msg);
                // Cleared on every completion, success or failure, so a later claim attempt is
                // possible again.
                isRequestIng = false;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(MsgViewHolderOfficalGiftTerritory.this.context, msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                saveHandleState(target, targetExtension, 1);
            }
        }, 2,
                new Param("lng", LocationManager2.getInstance().getLongitude()),
                new Param("lat", LocationManager2.getInstance().getLatitude()));
    }

    /**
     * Thin wrapper that passes the request type and parameters unchanged to
     * HttpRequests.postWithType.
     */
    public void post(String servicePath, BaseObserver<BaseResponse<String>> httpObserver, int type, Param... parameters) {
        HttpRequests.postWithType(servicePath, httpObserver, type, parameters);
    }
}
