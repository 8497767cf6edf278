/*
 * Shows a two-column grid of rescue entries held in MapRescueCache, picking the provide or apply
 * list from the type argument, and makes no network request of its own. Item taps and the detail
 * dialog both go through JoinerListPresenter. Joining the team sends the location passed to create
 * and the current user's uid. Other actions open a profile, pass an a_id to parsePageToken, or
 * load share info. showRescueDetail and shareRescue are the public entry points that open the
 * detail dialog and the WeChat share dialog.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.amap.api.maps.model.LatLng;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MapRescueInfoBean;
import com.lansarix.lord.bean.response.RescueBean;
import com.lansarix.lord.bean.response.RescueDetailBean;
import com.lansarix.lord.bean.response.ShareBean4Rescue;
import com.lansarix.lord.binder.HelpBinder;
import com.lansarix.lord.cache.MapRescueCache;
import com.lansarix.lord.dialog.RescueInfoDialog;
import com.lansarix.lord.presenter.JoinerListPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class JoinerListFragment extends BaseListFragment {

    /**
     * Filled in createPresenter and read by every item and dialog callback, so those callbacks
     * assume createPresenter has already run.
     */
    private JoinerListPresenter joinerListPresenter;
    /**
     * Holds the most recent detail dialog; each showDetailDialog call overwrites it.
     */
    private RescueInfoDialog rescueDialog;

    /**
     * Reads the location stored by create under "latLng". It returns null when there are no
     * arguments or none was stored, and the join actions then do nothing.
     */
    private LatLng getLatLng() {
        return getArguments() != null ? getArguments().getParcelable("latLng") : null;
    }

    private HelpBinder createRescueBinder() {
        return new HelpBinder(new HelpBinder.HelpListener() {
            @Override
            public void onDetailClick(RescueBean rescueBean) {
                // Joining needs the location from create; without it the tap is ignored. getLatLng
                // rereads the arguments on each of its three calls here.
                if (getLatLng()!=null) {
                    joinerListPresenter.addUserToTeam(getLatLng().latitude,getLatLng().longitude,UserManager.selectUid());
                }
            }

            @Override
            public void onCallClick(RescueBean rescueBean) {
                // Only the item's a_id is handed on; what parsePageToken does with it is up to the
                // presenter.
                joinerListPresenter.parsePageToken(rescueBean.getA_id());
            }

            @Override
            public void onCancelClick(RescueBean rescueBean) {
                ActivityRouter.openPersonalDetailsByUid(context, rescueBean.getUid());
            }
        });
    }

    /**
     * Maps the "type" argument to a list key: 0 gives "provide", 1 gives "apply", and any other
     * value or missing arguments give "". Bundle.getInt returns 0 for an absent key, so arguments
     * without "type" give "provide".
     */
    private String getTypeKey() {
        if (getArguments() == null) return "";

        int type = getArguments().getInt("type");
        if (type == 0) {
            return "provide";
        } else if (type == 1) {
            return "apply";
        }
        return "";
    }

    /**
     * Opens the team chat only when the cache holds info with a territory whose tid is non-empty;
     * each missing piece makes it return silently.
     */
    private void openTeamSession() {
        MapRescueInfoBean infoBean = MapRescueCache.getInstance().getRescueInfo();
        if (infoBean == null) {
            return;
        }
        if (infoBean.getTerritory_info() == null) {
            return;
        }
        if (TextUtils.isEmpty(infoBean.getTerritory_info().getTid())) {
            return;
        }
        NimUIKit.startTeamSession(getActivity(), infoBean.getTerritory_info().getTid());
    }

    public void onChatClick() {
        openTeamSession();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so rescue entries are laid out in pairs.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Applies 5dp spacing on both axes, converted to pixels for the current density, with a
        // transparent divider drawable.
        return new NormalVerGLRVDecoration2(getContext(),
                DensityUtils.dp2px(getAppContext(), 5.0F),
                DensityUtils.dp2px(getAppContext(), 5.0F),
                R.drawable.transparent_divider);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{new TypeBinding<>(RescueBean.class, createRescueBinder())};
    }

    /**
     * Builds the fragment with its arguments; a null latLng is allowed but disables joining the
     * team.
     */
    public static JoinerListFragment create(int type, LatLng latLng) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putParcelable("latLng", latLng);

        JoinerListFragment f = new JoinerListFragment();
        f.setArguments(b);

        return f;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The list is filled once from the cache instead of being fetched, which is why refresh,
        // paging and the request key are all turned off below.
        MapRescueInfoBean infoBean = MapRescueCache.getInstance().getRescueInfo();
        // With no cached info, the list is cleared and the method returns before the background
        // changes below are applied.
        if (infoBean == null) {
            adapter.setItems(null);
            return;
        }

        // Only "provide" selects provide items; type 1 and any unknown type both fall through to
        // the apply items.
        if ("provide".equals(getTypeKey())) {
            setListData(true, infoBean.getProvide_items());
        } else {
            setListData(true, infoBean.getApply_items());
        }
        setTransparentBackground();
        binding.recyclerView.setBackgroundColor(ResourceUtils.getColor(R.color.color_f2));
    }

    @Override
    protected JoinerListPresenter createPresenter() {
        // The presenter is both kept in the field and returned, because the callbacks call it
        // directly rather than through the base class.
        joinerListPresenter = new JoinerListPresenter(getRequestKey(), this);
        return joinerListPresenter;
    }

    public void showRescueDetail(RescueDetailBean rescueDetailBean) {
        showDetailDialog(rescueDetailBean);
    }

    /**
     * Builds a URL-type share from the server-supplied title, description, image and link, and
     * offers two targets: WeChat friends and WeChat Moments.
     */
    public void shareRescue(ShareBean4Rescue rescueShare) {
        String link = rescueShare.getLink();
        String shareImage = rescueShare.getImgUrl();

        ShareContent shareContent = new ShareContent(
                "url",
                rescueShare.getTitle(),
                rescueShare.getDesc(),
                0,
                shareImage,
                link,
                ""
        );

        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        // The Moments label is built by joining two string resources.
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        // No platform listener is set, so share success or failure is not reported back to this
        // fragment.
        builder.setPlatformListener((PlatformActionListener) null);
        ShareDialog dialog = builder.build();
        // Shown through the child fragment manager so it is tied to this fragment's lifecycle.
        dialog.show(getChildFragmentManager(), "");

    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * The primary action matches the grid's join action, the secondary opens the poster's profile,
     * and the tertiary asks the presenter for share info for this a_id.
     */
    private void showDetailDialog(RescueDetailBean rescueDetailBean) {
        rescueDialog = new RescueInfoDialog(getActivity(), rescueDetailBean, new RescueInfoDialog.RescueActionListener() {
            @Override
            public void onPrimaryAction(RescueDetailBean rescueDetailBean) {
                if (getLatLng()!=null) {
                    joinerListPresenter.addUserToTeam(getLatLng().latitude,getLatLng().longitude,UserManager.selectUid());
                }
            }

            @Override
            public void onSecondaryAction(RescueDetailBean rescueDetailBean) {
                ActivityRouter.openPersonalDetailsByUid(getActivity(),rescueDetailBean.getUid());
            }

            @Override
            public void onTertiaryAction(RescueDetailBean rescueDetailBean) {
                joinerListPresenter.loadShareInfo(rescueDetailBean.getA_id());
            }
        });
        rescueDialog.show();
    }

    /**
     * The overrides from here down turn off the base list's own loading: there is no request key,
     * no parameters, no paging and no auto refresh, and fetchData returns null because the items
     * come from the cache.
     */
    @Override
    public String getRequestKey() {
        return null;
    }

    @Override
    public Param[] getParams() {
        return new Param[0];
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    public boolean isAutoRefreshOnStart() {
        return false;
    }

    @Override
    public List fetchData(String result) {
        return null;
    }
}
