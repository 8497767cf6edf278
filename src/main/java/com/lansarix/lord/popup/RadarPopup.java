/*
 * Shows a full-width popup listing radar entries; each entry opens a screen, a web page, an
 * external link or a placeholder toast according to its type. The constructor stores the activity,
 * the list and the bottom margin and then builds the view, so bottomMargin must be assigned before
 * initView reads it. When shown as a drop-down on API 24, the window is first sized to the space
 * below the anchor. Tapping the root area or outside the window closes it.
 */
package com.lansarix.lord.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RadarListBean;
import com.lansarix.lord.binder.RadarBinder;
import com.lansarix.lord.databinding.ItemRadarBinding;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.List;
import java.util.Objects;

public class RadarPopup extends PopupWindow {

    public interface Listener {

    }

    private Activity activity;
    private List<RadarListBean> radarList;
    private View contentView;
    /**
     * Applied once in initView as the bottom margin of layout_background; because the field is
     * final, it cannot change after construction.
     */
    private final int bottomMargin;

    public RadarPopup(Activity activity, List<RadarListBean> radarList, int bottomMargin, Listener listener) {
        super(activity);
        this.activity = activity;
        this.radarList = radarList;
        this.bottomMargin = bottomMargin;
        initView();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 only, the height becomes the screen height minus the anchor's visible bottom
        // edge; for example, a 1920 px screen and an anchor ending at 300 px give 1620 px. Other
        // versions keep the WRAP_CONTENT height set in initView.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 在 API 24 上将高度限制为锚点下方的剩余空间
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Uses the same height rule as the one-argument form, and passes the offsets on unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void initView() {
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.pop_radar, null, false);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View layoutBackground = contentView.findViewById(R.id.layout_background);
        // The cast requires layout_background to sit inside a RelativeLayout in pop_radar;
        // otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutBackground.getLayoutParams();
        params.bottomMargin = bottomMargin;
        layoutBackground.setLayoutParams(params);

        // Taps on the root that no child consumes close the popup, in addition to outside touches.
        contentView.findViewById(R.id.layout_root).setOnClickListener(v -> dismiss());
        // With a null list no adapter is attached, so the popup shows only its empty frame.
        if (radarList != null) {
            setupRecycler();
        }
    }
    /**
     * 初始化雷达列表
     */
    private void setupRecycler() {
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_radar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        PowerAdapter powerAdapter = new PowerAdapter();
        recyclerView.setAdapter(powerAdapter);
        BindingItemBinder<RadarListBean, ItemRadarBinding> radarBinder = new RadarBinder();
        radarBinder.setClickListener(new BindingItemBinder.ItemClickListener<RadarListBean, ItemRadarBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemRadarBinding> holder, @NonNull RadarListBean item) {
                // Types 0 to 5 each map to one action, and any other type is ignored; no branch
                // dismisses the popup.
                switch (item.getType()) {
                    case 0:
                        ToastUtils.showToast(activity, R.string.coming_soon);
                        break;
                    case 1:
                        ActivityRouter.navigateToPath((Context) activity, "/app/community_activity");
                        break;
                    case 2:
                        ActivityRouter.openMainRadarWeb(activity, item.getUrl());
                        break;
                    case 3:
                        // The URL goes to whatever installed app handles ACTION_VIEW; if none
                        // does, startActivity throws ActivityNotFoundException.
                        Uri mUri = Uri.parse(item.getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                        activity.startActivity(intent);
                        break;
                    case 4:
                        ActivityRouter.openServiceHallH5(activity, ApiPath.URL_SERVICE_HALL_H5);
                        break;
                    case 5:
                        ActivityRouter.navigateToPath((Context) activity, "/app/hot_expertno_activity");
                        break;
                }
            }
        });
        // The binder is registered for RadarListBean before items are set, so every item has a
        // binder when the adapter binds it.
        powerAdapter.register(RadarListBean.class, radarBinder);
        // Adds a transparent 6 dp gap between rows.
        recyclerView.addItemDecoration(new NormalLLRVDecoration(Objects.requireNonNull(activity), ScreenUtils2.dp2px(6.0F),
                R.color.transparent));
        powerAdapter.setItems(radarList);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
