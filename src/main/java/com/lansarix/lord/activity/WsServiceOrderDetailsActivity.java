/*
 * Shows one work-station service order, loaded by the id passed in the intent. initViews asks the
 * presenter for the order and sets click handlers that check orderBean, which stays null until
 * bindOrder receives the data. bindOrder stores the order, works out the viewer's role, picks the
 * reward amount, then builds the collapsible description and the media grid. The checked binding
 * flag means the viewer is not the seller, and it decides whether chat opens with the seller or
 * the buyer.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WsServiceOrderDetailsBean;
import com.lansarix.lord.databinding.ActivityWsServiceOrderDetailsBinding;
import com.lansarix.lord.presenter.WsServiceOrderDetailsPresenter;
import com.lansarix.lord.widget.grid.adapter.NineGridAdapter;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ws_order_details_activity", name = "订单详情")
public class WsServiceOrderDetailsActivity extends BaseDataBindingActivity<WsServiceOrderDetailsPresenter, ActivityWsServiceOrderDetailsBinding> {

    /**
     * The diamond reward when it is non-zero, otherwise the Fudou reward.
     */
    long rewardAmount;

    /**
     * Copy of the latest ACTION_DOWN on the description; the previous copy is recycled before it
     * is replaced.
     */
    MotionEvent touchEvent;

    /**
     * Null until bindOrder runs; the handlers and helpers depend on it.
     */
    WsServiceOrderDetailsBean orderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ws_service_order_details;
    }

    @Override
    protected WsServiceOrderDetailsPresenter createPresenter() {
        return new WsServiceOrderDetailsPresenter(this);
    }

    @Override
    public void initViews() {
        long orderId = getIntent().getLongExtra("intentkey_tag_id", 0);

        presenter.loadOrderDetails(orderId);

        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderBean != null) {
                    // A viewer who is not the seller chats with the seller, and the seller chats
                    // with the buyer; tvTitle below does the same.
                    NimUIKit.startP2PSession(WsServiceOrderDetailsActivity.this, (binding.getChecked() ? orderBean.getSellerUserInfo() : orderBean.getBuyerUserInfo()).getYunxinId());
                }
            }
        });

        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderBean != null) {
                    NimUIKit.startP2PSession(WsServiceOrderDetailsActivity.this, (binding.getChecked() ? orderBean.getSellerUserInfo() : orderBean.getBuyerUserInfo()).getYunxinId());
                }
            }
        });

        binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderBean != null) {
                    NavigationUtils.startServiceDetail(WsServiceOrderDetailsActivity.this, "" + orderBean.getDetail().getId(), 0, 1, false);
                }
            }
        });

        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the order loads this copies an empty string and still shows the toast.
                copyToClipboard(orderBean != null ? orderBean.getDetail().getOrderNumber() : "");
            }
        });
    }

    public void bindOrder(WsServiceOrderDetailsBean data) {
        orderBean = data;
        binding.setOrderDetails(data);
        // The current uid is compared with the seller uid as strings. Example: "42" against seller
        // 42 is equal, so checked is false and chat goes to the buyer.
        binding.setChecked(!UserManager.selectUid().equals("" + data.getSellerUserInfo().getUid()));
        // Example: diamond 0 and Fudou 50 gives 50, which is handed to the binding through
        // setOrderId.
        if (data.getDetail().getOfferDiamondRewardAmount() != 0) {
            rewardAmount = data.getDetail().getOfferDiamondRewardAmount();
        } else {
            rewardAmount = data.getDetail().getOfferFudouRewardAmount();
        }
        binding.setOrderId(rewardAmount);

        // Both helpers read orderBean, so it must be assigned before they run.
        initDescription();

        initMediaGrid();

    }

    private void copyToClipboard(String data) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, in which case nothing is copied and no toast is shown.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("Label", data);
            clipboard.setPrimaryClip(clip);
            showToast("订单编号已复制");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initDescription() {
        // Without content the fold toggle and touch listeners are never set up.
        if (TextUtils.isEmpty(orderBean.getDetail().getContent())) {
            return;
        }

        // Line count is known only after layout, so the text is first left unlimited and the
        // toggle hidden; the posted task then measures it.
        binding.tvContent.setMaxLines(Integer.MAX_VALUE);

        binding.checkBox.setVisibility(View.INVISIBLE);
        binding.checkBox.post(new Runnable() {
            @Override
            public void run() {
                // More than 5 lines shows the toggle, and the text collapses to 5 lines unless the
                // box is already checked from a saved open state.
                if (binding.tvContent.getLineCount() > 5) {
                    binding.checkBox.setVisibility(View.VISIBLE);
                    if (!binding.checkBox.isChecked()) {
                        binding.checkBox.setText(R.string.full_text);
                        binding.tvContent.setMaxLines(5);
                    }
                } else {
                    binding.checkBox.setVisibility(View.GONE);
                }
            }
        });


        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the open state on the detail so a later rebind restores it.
                orderBean.getDetail().setOpen(isChecked);

                if (isChecked) {
                    binding.checkBox.setText(R.string.retract);
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.checkBox.setText(R.string.full_text);
                    binding.tvContent.setMaxLines(5);
                    binding.tvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.rlUser.scrollBy(0, 0);
                        }
                    });
                }

                binding.tvContent.postInvalidate();
            }
        });

        // Set after the listener so a saved open state expands the text; when unchecked, nothing
        // fires and the posted measurement does the collapsing.
        binding.checkBox.setChecked(orderBean.getDetail().isOpen());

        binding.tvContent.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("LongLogTag")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (touchEvent != null) {
                        touchEvent.recycle();
                    }
                    // obtain makes a copy, since the event passed in can be reused by the system
                    // after this call.
                    touchEvent = MotionEvent.obtain(event);
                }
                // Returning false lets the TextView keep handling the touch, so the long click
                // below still fires.
                return false;
            }
        });
        binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                touchEvent.getRawX();
                touchEvent.getRawY();
                // Returning true consumes the long press.
                return true;
            }
        });
    }


    private void initMediaGrid() {


        List<MediaInfo> mediaInfos = orderBean.getDetail().getMediaInfoList();

        // A null or empty media list hides the grid.
        if (mediaInfos == null || mediaInfos.size() == 0) {
            binding.imageGrid.setVisibility(View.GONE);
            return;
        }
        ArrayList<NineGridItem> itemList = new ArrayList<>();
        for (int i = 0; i < mediaInfos.size(); i++) {
            MediaInfo img = mediaInfos.get(i);
            // Type 2 is treated as video, using the poster as thumbnail and the URL as the source;
            // anything else is an image whose URL is both thumbnail and full view, sized by the
            // poster dimensions.
            boolean isVideo = img.getMediaType() == 2;
            if (isVideo) {
                itemList.add(new NineGridItem(img.getPoster(), null, img.getUrl(), true));
            } else {
                itemList.add(new NineGridItem(img.getUrl(), img.getUrl(), null, false, img.getPosterWidth(), img.getPosterHeight()));
            }
        }
        NineGridAdapter adapter = new NineGridAdapter(itemList, null, 0);
        binding.imageGrid.setAdapter(adapter);
        binding.imageGrid.setVisibility(View.VISIBLE);
    }
}
