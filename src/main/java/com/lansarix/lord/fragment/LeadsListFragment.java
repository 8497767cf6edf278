/*
 * Shows a paged list of one user's leads. Each page is fetched from "leads/getUserList" with the
 * uid from the arguments sent as targetUid, and the response is parsed as a JSON array of
 * LeadsBean. Tapping a row opens the lead's detail page. A long press shows a reusable copy popup
 * near the finger that puts the lead's content on the clipboard. The contact action either opens
 * an advertisement list or, after confirmation, opens the lead's URL in an external viewer. A
 * LeadsRefreshEvent on the main thread reloads the list.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.binder.LeadsBinder;
import com.lansarix.lord.databinding.ItemLeadsBinding;
import com.lansarix.lord.event.LeadsRefreshEvent;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeadsListFragment extends BaseListFragment {

    /**
     * Cached uid filled lazily from the arguments by getUid.
     */
    private String uid;
    /**
     * Popup and its content view are created on the first long press and reused afterwards.
     */
    private PopupWindow popupWindow;
    private View copyMenuView;


    private ItemViewBinder createAdapter(){
        // The listener's onItemClick uses the level reported by the binder, while the click
        // listener set below uses the bean's own level.
        BindingItemBinder<LeadsBean, ItemLeadsBinding> binder = new LeadsBinder(getActivity(), new LeadsBinder.LeadsListener() {
            @Override
            public void onItemClick(String id, int level,int position) {
                ActivityRouter.openLeadsDetail((Context) getActivity(), id,level);
            }

            @Override
            public void onItemLongClick(View v, MotionEvent event, int pos, LeadsBean bean) {
                float x = event.getRawX();
                float y = event.getRawY();
                showCopyMenu(x, y, v, pos, bean);
            }

            @Override
            public void onContactClick(LeadsBean leadsBean) {
                int linkType = leadsBean.getLinkType();
                // linkType 1 opens an advertisement list for the lead's paramId; 2 asks for
                // confirmation before leaving the app; any other value does nothing.
                if(linkType == 1){
                    ActivityRouter.openAdvertisementContentListByTerritory(getActivity(),
                            leadsBean.getParamId());
                } else if(linkType == 2){
                    DialogManager.getInstance().showConfirmDialog(getActivity(),
                            null, getString(R.string.open_new_link_soon),
                            getResources().getColor(R.color.color_999999), getString(R.string.cancel),
                            getResources().getColor(R.color.base_green), getString(R.string.allow),
                            new DialogManager.OnConfirmListener() {
                                @Override
                                public void getConfirm(View view) {
                                    Intent i = new Intent();
                                    i.setAction(Intent.ACTION_VIEW);
                                    // The URL is parsed only after the user allows it; ACTION_VIEW
                                    // lets the system choose which app opens it.
                                    i.setData(Uri.parse(leadsBean.getUrl()));
                                    startActivity(i);
                                }
                            });
                }
            }
        });
        binder.setClickListener(new BindingItemBinder.ItemClickListener<LeadsBean, ItemLeadsBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemLeadsBinding> holder, @NonNull LeadsBean leadsBean) {
                ActivityRouter.openLeadsDetail((Context) getActivity(), leadsBean.getId(), leadsBean.getLevel());
            }
        });
        return binder;
    }

    public static LeadsListFragment create(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("intentkey_uid", uid);
        LeadsListFragment fragment = new LeadsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the uid from the arguments only while the cached value is null or empty, so an empty
     * uid is reread on every call. Arguments from create are required.
     */
    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
        setTransparentBackground();
    }

    @Override
    public List fetchData(String result) {
        return JSON.parseArray(result, LeadsBean.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeadsRefreshEvent(LeadsRefreshEvent event) {
        onRefresh();
    }

    @Override
    public Param[] getParams() {
        // A missing uid is sent as an empty targetUid rather than being left out.
        return new Param[]{new Param("targetUid", getUid() == null ? "" : getUid())};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // 6dp transparent gap between rows.
        return new NormalLLRVDecoration(getActivity(),
                ScreenUtils2.dp2px(6.0F), R.color.transparent);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{new TypeBinding<>(LeadsBean.class, createAdapter())};
    }

    /**
     * Places the copy popup beside the raw touch point. On the left half of the screen it opens
     * 20px to the right of the finger; on the right half its right edge sits 20px left of the
     * finger. In the top third its top is aligned with the finger; lower down it opens above the
     * finger. Example on a 1080x1920 screen with a 200x100 menu and a touch at (300, 1200): 300 is
     * at most 540, so xoff is 320, and 1200 is not below 640, so yoff is 1200 - 100 - 20 = 1080.
     */
    private void showCopyMenu(float x, float y, View child, int posi, LeadsBean data_copy) {
        if (copyMenuView == null) {
            copyMenuView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }

        TextView tvCopy = copyMenuView.findViewById(R.id.tv_copy);

        // UNSPECIFIED specs let the view report its natural size, which is needed for placement
        // before it is shown.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        copyMenuView.measure(w, h);
        int menuWidth = copyMenuView.getMeasuredWidth();
        int menuHeight = copyMenuView.getMeasuredHeight();
        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();

        if (popupWindow == null) {
            // The popup width is fixed from the first measurement, because the popup is only built
            // once.
            popupWindow = new PopupWindow(copyMenuView,
                    menuWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside touchable makes a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        int xoff, yoff;
        int space = 20;

        if (x <= screenWidth / 2) {
            xoff = (int) (x + space);
            if (y < screenHeight / 3) {
                yoff = (int) y;
            } else {
                yoff = (int) (y - menuHeight - space);
            }
        } else {
            xoff = (int) (x - menuWidth - space);
            // On the right half the menu sits directly above the touch point, without the extra space
            if (y < screenHeight / 3) {
                yoff = (int) y;
            } else {
                yoff = (int) (y - menuHeight);
            }
        }


        // The listener is replaced on every long press, so it always copies the content of the row
        // just pressed.
        tvCopy.setOnClickListener(v -> {
            popupWindow.dismiss();

            //Get pasteboard tool
            ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
            //Copy the content to the clipboard
            ClipData clip = ClipData.newPlainText("Label", data_copy.getContent());
            //Set the content into the clipboard
            clipboard.setPrimaryClip(clip);
            showToast(R.string.copy_to_paste_board);

        });

        // Clears the selected state set on the row below, so the row highlight lasts exactly as
        // long as the popup.
        popupWindow.setOnDismissListener(() -> {
            child.setSelected(false);
        });

        child.setSelected(true);
        // Anchored to the decor view with NO_GRAVITY, so xoff and yoff act as absolute window
        // coordinates.
        popupWindow.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, xoff, yoff);
    }

    @Override
    public String getRequestKey() {
        return "leads/getUserList";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.empty_box;
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_leads;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }
}
