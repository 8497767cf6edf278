/*
 * Lists the user's own packages, filtered by a status passed at creation, in a paged list. A long
 * press opens a popup placed near the touch point, whose actions go to the request object: edit
 * loads share info, and delete cancels the package. The request object then calls back into
 * showShareDialog and updateItemStatus. Each parsed page also reports the presenter's current page
 * to an optional listener. A PackageRefreshEvent reloads the list once it has loaded.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.eventbus.PackageRefreshEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.GuestPackageBean;
import com.lansarix.lord.binder.GuestPackageBinder;
import com.lansarix.lord.popup.PackagePopup;
import com.lansarix.lord.presenter.GuestPackageRequest;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuestPackageListFragment extends BaseListFragment {

    /**
     * -1 means the status has not been read from the arguments yet.
     */
    private int status = -1;
    private View popupContentView;

    private GuestPackageRequest packageRequest;

    public static GuestPackageListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("intentkey_guestpackage_status", type);
        GuestPackageListFragment fragment = new GuestPackageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getStatus() {
        // Reads the argument once and caches it; if the argument is missing it falls back to 0.
        if (status == -1) {
            status = getArguments().getInt("intentkey_guestpackage_status", 0);
        }
        return status;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        setTransparentBackground();
        // Sets the list to mode 2, as defined by the base list fragment.
        setListModel(2);
    }

    @Override
    public List fetchData(String result) {
        // Reports presenter.getPage() on every parse, including refreshes, before the data reaches
        // the base class.
        List data = JSON.parseArray(result, GuestPackageBean.class);
        if (onPageChangedListener != null) onPageChangedListener.onPageChanged(presenter.getPage());
        return data;
    }

    private OnPageChangedListener onPageChangedListener;

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
    }

    /*列表加载到第几页时回调*/
    public interface OnPageChangedListener {
        void onPageChanged(int pageIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPackageRefreshEvent(PackageRefreshEvent event) {
        // Ignored until the first load has happened, so an event cannot start loading a list that
        // is not shown yet.
        if (event == null || !isLoaded()) {
            return;
        }
        onRefresh();
    }


    @Override
    public Param[] getParams() {
        return new Param[]{new Param("status", getStatus())};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        GuestPackageBinder binder = new GuestPackageBinder(getActivity(), new GuestPackageBinder.GuestPackageListener() {
            @Override
            public void onGuestClick(GuestPackageBean data) {
                // Rows without an id do not open the detail screen.
                if (TextUtils.isEmpty(data.getId())) {
                    return;
                }
                ActivityRouter.openPackageDetail(getActivity(), data.getId());
            }

            @Override
            public void onGuestLongClick(View v, MotionEvent event, int position, GuestPackageBean data) {
                // Raw screen coordinates are passed so the popup can be placed in absolute terms
                // over the decor view.
                showPopupMenu(event.getRawX(), event.getRawY(), v, position, data);
            }
        });
        return new TypeBinding[]{new TypeBinding<>(GuestPackageBean.class, binder)};
    }

    private void showPopupMenu(float rawX, float rawY, final View v, final int position, final GuestPackageBean bean) {
        // Both popup actions capture this row's bean; delete also captures the position so
        // updateItemStatus can check that row later.
        PopupWindow mPopupWindow = new PackagePopup(getActivity(), new PackagePopup.PackageActionListener() {
            @Override
            public void onEdit() {
                packageRequest.loadShareInfo(bean);
            }

            @Override
            public void onDelete() {
                packageRequest.cancelBag(bean,position);
            }
        });
        popupContentView = mPopupWindow.getContentView();
        // Measuring with UNSPECIFIED specs gives the popup's natural size before it is shown,
        // which the placement below subtracts.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupContentView.measure(w, h);

        // 获取该布局的宽、高
        int widthOfPopupWindow = popupContentView.getMeasuredWidth();
        int heightOfPopupWindow = popupContentView.getMeasuredHeight();
        int spac = 10;
        int screenWidth = ScreenUtils2.getScreenWidth();
        int screenHeight = ScreenUtils2.getScreenHeight();
        float x;
        float y;
        // The popup sits on the side of the touch away from the nearer screen edge. For example,
        // on a 1080x1920 screen a touch at (300, 1200) is in the left half and below the top third
        // (640). With a 200px-tall popup this gives x = 310 and y = 1200 - 200 - 10 = 990.
        if (rawX <= screenWidth / 2) {
            x = rawX + spac;
            if (rawY < screenHeight / 3) {
                y = rawY;
            } else {
                y = rawY - heightOfPopupWindow - spac;
            }
        } else {
            x = rawX - widthOfPopupWindow - spac;
            if (rawY < screenHeight / 3) {
                y = rawY;
            } else {
                // On the right half, the upward shift leaves out the 10px gap used on the left
                // half.
                y = rawY - heightOfPopupWindow;
            }
        }
        // The row stays selected while the popup is open and is cleared on dismiss.
        mPopupWindow.setOnDismissListener(() -> v.setSelected(false));
        v.setSelected(true);
        mPopupWindow.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) x, (int) y);
    }

    /**
     * The row is touched only if the item at position still has the same id, because the list may
     * have changed since the popup opened. Status 3 is written to the adapter's item.
     */
    public void updateItemStatus(GuestPackageBean bean, int position) {
        Object data = adapter.getItem(position);
        if (data instanceof GuestPackageBean) {
            if (TextUtils.equals(((GuestPackageBean) data).getId(), bean.getId())) {
                ((GuestPackageBean) data).setStatus(3);
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Called with share info loaded after the popup's edit action. A null bean shows nothing.
     * Missing title or description becomes an empty string, and two WeChat targets are offered:
     * friends and moments.
     */
    public void showShareDialog(ShareInfoBean share) {
        if (share == null) {
            return;
        }
        ShareContent shareContent = new ShareContent("url", (TextUtils.isEmpty(share.getShare_title()) ? "" : share.getShare_title()), (TextUtils.isEmpty(share.getShare_desc()) ? "" : share.getShare_desc()), R.drawable.logo_square, share.getShare_image(), share.getShare_url(), "");
        List<ShareItem> shareItems = new ArrayList();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        builder.setCancelable(true);
        builder.setDismissListener(new ShareDialog.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        builder.setPlatformListener(new SharePlatformListener());
        ShareDialog shareDialog = builder.build();
        shareDialog.show(getChildFragmentManager(), "shareDialog");
    }

    /**
     * Share results are only logged; the list is not changed.
     */
    class SharePlatformListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.e(SharePlatformListener.class.getName(), "分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.e(SharePlatformListener.class.getName(), "分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.e(SharePlatformListener.class.getName(), "分享取消");
        }
    }

    @Override
    protected GuestPackageRequest createPresenter() {
        // Kept in a field with its concrete type because the popup actions call loadShareInfo and
        // cancelBag on it.
        return packageRequest = new GuestPackageRequest(getRequestKey(),this);
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_guest_package;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.empty_box;
    }

    @Override
    public String getRequestKey() {
        return "gift/getOwnerBagList";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
