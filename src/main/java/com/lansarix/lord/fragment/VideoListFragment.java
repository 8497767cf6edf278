/*
 * Shows a paged list of videos, a user's for list type 0 and a territory's for any other type,
 * sending territoryId and uid as parameters. The layout follows the total video count returned
 * with the first page: fetchData stores it, resets the grid's column count and registers the
 * matching binder for TerritoryVideoBean, so no binder exists before that page arrives. The ids
 * come from the creation arguments or are set later through setTerritoryId or setUid, and each of
 * these pushes new parameters to the presenter and starts a refresh.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.models.others.LoadMoreModel;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MapVideoBean;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.binder.VideoDetailBinder;
import com.lansarix.lord.binder.VideoThumbBinder;
import com.lansarix.lord.databinding.ItemVideoDetailBinding;
import com.lansarix.lord.databinding.ItemVideoThumbBinding;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class VideoListFragment extends BaseListFragment {
    private int videoListType = -1;
    private VideoThumbBinder thumbAdapter;
    /**
     * Total video count from the latest response; 0 until data arrives.
     */
    private int sumVideoNum;
    private String territoryId, uid;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private GridLayoutManager layoutManager;
    /**
     * Column count set on the first page and used as the width of the load-more row; it stays 0
     * until then.
     */
    private int spanSize;

    private int getSpanCount() {
        // More than 9 videos gives 3 columns, 5 to 9 gives 2, and 4 or fewer gives 1, including 0
        // before any data arrives.
        return sumVideoNum > 9 ? 3 : sumVideoNum > 4 ? 2 : 1;
    }

    private VideoDetailBinder createTerritoryAdapter() {
        VideoDetailBinder binder = new VideoDetailBinder(getActivity());
        binder.setClickListener(new BindingItemBinder.ItemClickListener<TerritoryVideoBean, ItemVideoDetailBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemVideoDetailBinding> holder, @NonNull TerritoryVideoBean item) {
                ActivityRouter.openPlayVideo(activity, item);
            }
        });
        return binder;
    }

    private VideoThumbBinder createThumbAdapter() {
        thumbAdapter = new VideoThumbBinder(getActivity());
        thumbAdapter.setClickListener(new BindingItemBinder.ItemClickListener<TerritoryVideoBean, ItemVideoThumbBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemVideoThumbBinding> holder, @NonNull TerritoryVideoBean item) {
                ActivityRouter.openPlayVideo(activity, item);
            }
        });
        return thumbAdapter;
    }

    private void configureAdapter() {
        // Thumbnails are sized for 3 or 2 columns at a 218:123 height-to-width ratio. For example,
        // a 1080px screen with 6dp = 18px gives width (1080 - 18) / 3 = 354 and height 354 * 218 /
        // 123 = 627 by integer division. Counts of 4 or fewer use the detail binder with no fixed
        // size.
        if (sumVideoNum > 9) {
            // createThumbAdapter also replaces the thumbAdapter field, which the next lines then
            // size.
            getAdapter().register(TerritoryVideoBean.class, createThumbAdapter());
            int width = (ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(6.0F)) / 3;
            int height = width * 218 / 123;
            thumbAdapter.setItemSize(width, height);
        } else if (sumVideoNum > 4) {
            getAdapter().register(TerritoryVideoBean.class, createThumbAdapter());
            int width = (ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(3.0F)) / 2;
            int height = width * 218 / 123;
            thumbAdapter.setItemSize(width, height);
        } else {
            getAdapter().register(TerritoryVideoBean.class, createTerritoryAdapter());
        }
    }

    public static VideoListFragment newInstanceByType(int type) {
        Bundle args = new Bundle();
        args.putInt("intentkey_video_list_type", type);
        args.putBoolean("intent_boolean_lazyLoad", false);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getRequestKey() {
        int type = getVideoListType();
        // Type 0 loads a user's videos; any other type loads a territory's.
        return type == 0 ? "mapVideo/getUserVideoList" : "mapVideo/getTerritoryVideoList";
    }

    public String getTerritoryId() {
        // An empty or null field falls back to the creation argument, which may itself be absent.
        if (TextUtils.isEmpty(territoryId)) {
            territoryId = getArguments().getString("intentkey_territoryid");
        }

        return territoryId;
    }

    public String getUid() {
        // Same fallback as getTerritoryId, using the uid argument.
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }

        return uid;
    }

    public int getVideoListType() {
        if (videoListType == -1) {
            videoListType = getArguments().getInt("intentkey_video_list_type", 0);
        }

        return videoListType;
    }

    @Override
    public List fetchData(String json) {
        MapVideoBean bean = JSON.parseObject(json, MapVideoBean.class);
        // A response that parses to nothing yields null and leaves the column layout unchanged.
        if (bean == null) {
            return null;
        }

        sumVideoNum = bean.getSumVideoNum();
        if (presenter.isFirstPage()) {
            // The layout changes only on the first page, and only once getLayoutManager has
            // created the grid.
            if (layoutManager != null) {
                spanSize = getSpanCount();
                layoutManager.setSpanCount(spanSize);
                configureAdapter();
            }
        }

        return bean.getList();
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
        // An empty id only sets the field; a non-empty one rebuilds the parameters and starts a
        // refresh.
        if (!TextUtils.isEmpty(territoryId)) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    public void setUid(String uid) {
        this.uid = uid;
        if (!TextUtils.isEmpty(uid)) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The starting column count uses sumVideoNum as it stands when the view is built, which is
        // 0 before any data and so gives 1 column until fetchData adjusts it.
        layoutManager = new GridLayoutManager(getActivity(), getSpanCount());
        spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //加载更多项占满所有列数
                if (getAdapter().getItem(position) instanceof LoadMoreModel) {
                    // A load-more row spans all current columns so it fills the width; every video
                    // takes one column.
                    return spanSize;
                }

                return 1;
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        return layoutManager;
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("territoryId", getTerritoryId()),
                new Param("uid", getUid())
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        int padding = DensityUtils.dp2px(getAppContext(), 3.0F);
        return new NormalVerGLRVDecoration2(getContext(), padding, padding, R.drawable.transparent_divider);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Returns no binders; configureAdapter registers the video binder after the first page
        // arrives.
        return new TypeBinding[0];
    }

    /**
     * Unlike newInstanceByType, this sets no lazy-load flag and puts the territory id in the
     * arguments, where getTerritoryId reads it.
     */
    public static VideoListFragment newInstanceForTerritory(int type, String territoryId) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("intentkey_video_list_type", type);
        arguments.putString("intentkey_territoryid", territoryId);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        presenter.setFirstPage(2);
        setTransparentBackground();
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
        return R.string.have_no_territory_video;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    public boolean isAutoRefreshOnStart() {
        return true;
    }
}
