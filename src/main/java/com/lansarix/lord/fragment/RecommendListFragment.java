/*
 * Shows pages of recommendations in a two-column staggered grid, fetched from an endpoint chosen
 * by the list type and paged with a deadline cursor. The factories store the type, an optional
 * owner uid and optional tile coordinates in the arguments. Lazy getters read them, and getParams
 * sends them together with the deadline on every refresh and load-more. fetchData takes the new
 * deadline from each response before returning its items, and onRefresh clears it so paging starts
 * over. Each item is drawn by one of four binders chosen by its recommendType, and refresh events
 * either reload the list or update or remove one item in place.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecommendRankBean;
import com.lansarix.lord.binder.RecommendArticleBinder;
import com.lansarix.lord.binder.RecommendOtherBinder;
import com.lansarix.lord.binder.RecommendUserBinder;
import com.lansarix.lord.binder.RecommendVideoBinder;
import com.lansarix.lord.databinding.ItemRecommendArticleBinding;
import com.lansarix.lord.databinding.ItemRecommendVideoBinding;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.rx.beans.Param;

import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class RecommendListFragment extends BaseListFragment {
    
    /**
     * Cached argument values; 0 or empty means not read yet, so each getter keeps reading the
     * arguments until a non-zero value is stored.
     */
    private int type;
    
    private int tileX;
    
    private int tileY;
    
    /**
     * Cursor from the last response, sent as a request parameter; an empty value starts from the
     * first page.
     */
    private String deadline = "";
    
    private String targetUid;
    
    /**
     * Article taps open the article detail; recommendId must be numeric text, since Long.parseLong
     * throws otherwise.
     */
    private ItemViewBinder createArticleBinder() {
        BindingItemBinder<RecommendRankBean, ItemRecommendArticleBinding> articleBinder = new RecommendArticleBinder(getActivity());
        articleBinder.setClickListener(new BindingItemBinder.ItemClickListener<RecommendRankBean, ItemRecommendArticleBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemRecommendArticleBinding> holder, @NonNull RecommendRankBean item) {
                String shareId = item.getRecommendId();
                ActivityRouter.openArticleDetail(getActivity(), Long.parseLong(shareId));
            }
        });
        return articleBinder;
    }

    /**
     * Also stores the uid of the list owner; the single-argument newInstance leaves it out, so
     * getUid then returns null.
     */
    public static RecommendListFragment newInstance(int type, String uid) {
        Bundle bundle = new Bundle();
        bundle.putInt("intentkey_type", type);
        bundle.putString("intentkey_uid", uid);
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Link items open their skipUrl as a web page; items with an empty link ignore the tap.
     */
    private ItemViewBinder createLinkBinder() {
        BindingItemBinder linkBinder = new RecommendOtherBinder(getActivity());
        linkBinder.setClickListener((BindingItemBinder.ItemClickListener<RecommendRankBean, ViewDataBinding>) (holder, item) -> {
            String link = item.getSkipUrl();
            if (!TextUtils.isEmpty(link)) {
                ActivityRouter.openRecommendDetailH5(getActivity(), link);
            }
        });
        return linkBinder;
    }

    /**
     * Built on RecommendUserBinder, with the same skipUrl handling as the link binder.
     */
    private ItemViewBinder createNoticeBinder() {
        BindingItemBinder noticeBinder = new RecommendUserBinder(getActivity());
        noticeBinder.setClickListener((BindingItemBinder.ItemClickListener<RecommendRankBean, ViewDataBinding>) (holder, item) -> {
            String link = item.getSkipUrl();
            if (!TextUtils.isEmpty(link)) {
                ActivityRouter.openRecommendDetailH5(getActivity(), link);
            }
        });
        return noticeBinder;
    }

    /**
     * Video taps open the video detail by recommendId, with 0 and false as the other arguments.
     */
    private ItemViewBinder createVideoBinder() {
        BindingItemBinder<RecommendRankBean, ItemRecommendVideoBinding> videoBinder = new RecommendVideoBinder(getActivity());
        videoBinder.setClickListener(new BindingItemBinder.ItemClickListener<RecommendRankBean, ItemRecommendVideoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemRecommendVideoBinding> holder, @NonNull RecommendRankBean item) {
                String shareId = item.getRecommendId();
                ActivityRouter.openVideoDetail(getActivity(), shareId, 0, false);
            }
        });
        return videoBinder;
    }
    
    public static RecommendListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("intentkey_type", type);
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * Linear scan for the first RecommendRankBean with this id, skipping other item classes.
     * Returns -1 for an empty id, no adapter, no items or no match.
     */
    private int indexOfRecommend(String recommendId) {
        if (!TextUtils.isEmpty(recommendId) && adapter != null && adapter.getItems().size() != 0) {
            List<?> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                Object object = items.get(i);
                if (object instanceof RecommendRankBean && TextUtils.equals(((RecommendRankBean) object).getRecommendId(), recommendId)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * Type 1000 uses the territory list and 1001 the per-uid list. Any other type uses listV3 when
     * the signed-in user's recommend list type is 1, and newList otherwise or when no user info
     * exists.
     */
    @Override
    public String getRequestKey() {
        int type = getType();
        switch (type) {
            case 1000:
                return "recommend/territoryList";
            case 1001:
                return "recommend/listByUid";
            default:
                UserInfo2 info = UserInfoManager.getInstance().getUserInfo();
                if (info != null && info.getRecommendListType() == 1) {
                    return "recommend/listV3";
                } else {
                    return "recommend/newList";
                }
        }
    }
    
    /**
     * Params are rebuilt before each load so the request carries the deadline stored by the last
     * fetchData.
     */
    @Override
    public void loadMore() {
        presenter.setParams(getParams());
        super.loadMore();
    }
    
    public int getTileX() {
        if (tileX == 0) {
            tileX = getArguments().getInt("intentkey_tilex", 0);
        }
        return tileX;
    }
    
    public int getTileY() {
        if (tileY == 0) {
            tileY = getArguments().getInt("intentkey_tiley", 0);
        }
        return tileY;
    }
    
    /**
     * Defaults to 2 when there is no type argument. An argument of 0 is read again on each call,
     * since 0 counts as not read.
     */
    public int getType() {
        if (type == 0) {
            type = getArguments().getInt("intentkey_type", 2);
        }
        return type;
    }

    public String getUid() {
        if (TextUtils.isEmpty(targetUid)) {
            targetUid = getArguments().getString("intentkey_uid");
        }
        return targetUid;
    }
    
    /**
     * After the base setup, passes 2 to the presenter's setFirstPage.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        presenter.setFirstPage(2);
    }

    /**
     * The deadline is stored even when the list is empty, so the next load-more continues from it.
     * Returns null when listRecommendRankingRespVOS is missing or empty.
     */
    @Override
    public List fetchData(String responseData) {
        JSONObject object = JSON.parseObject(responseData);
        deadline = object.getString("deadline");
        String listJson = object.getString("listRecommendRankingRespVOS");
        if (!TextUtils.isEmpty(listJson)) {
            return JSON.parseArray(listJson, RecommendRankBean.class);
        }
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns stacked vertically, so items of uneven height fill the gaps.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * All four binders serve one class, so the linker chooses per item: recommendType 1 or 2 uses
     * RecommendUserBinder, 3 to 5 and any unknown value use RecommendOtherBinder, 6 uses video and
     * 7 uses article. For example, an item of type 4 is drawn as a link card.
     */
    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter.register(RecommendRankBean.class)
                .to(createNoticeBinder(), createLinkBinder(),
                        createVideoBinder(), createArticleBinder()).withClassLinker(new ClassLinker<RecommendRankBean>() {
            @Override
            @NonNull
            public Class<? extends ItemViewBinder<RecommendRankBean, ?>> index(@NonNull RecommendRankBean item) {
                switch (item.getRecommendType()) {
                    case 1:
                    case 2:
                        return RecommendUserBinder.class;
                    case 3:
                    case 4:
                    case 5:
                        return RecommendOtherBinder.class;
                    case 6:
                        return RecommendVideoBinder.class;
                    case 7:
                        return RecommendArticleBinder.class;
                    default:
                        return RecommendOtherBinder.class;
                }
            }
        });
    }
    
    /**
     * Ignored until the list has loaded. An action other than 2 reloads the whole list. For action
     * 2, an item that is not in the list is ignored. On the current user's own list a cancel
     * (isCancel 1) removes the item; otherwise a count of 0 removes it, and any other count, say
     * 5, is written into the item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendRefreshEvent(RecommendRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (!isLoaded()) {
            return;
        }
        int position = indexOfRecommend(event.getRecommendId());
        if (event.getAction() != 2) {
            onRefresh();
        } else if (position >= 0) {
            if (TextUtils.equals(getUid(), UserManager.selectUid()) && event.getIsCancel() == 1) {
                removeItem(position);
            } else {
                int recommendCount = event.getRecommendCount();
                if (recommendCount == 0) {
                    removeItem(position);
                } else {
                    RecommendRankBean rankBean = (RecommendRankBean) adapter.getItem(position);
                    rankBean.setRecommendCount(recommendCount);
                }
            }
        }
    }
    
    @Override
    public void onRefresh() {
        // Clearing the deadline before the params are rebuilt makes the refresh start from the
        // first page.
        deadline = "";
        presenter.setParams(getParams());
        super.onRefresh();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("sortType", getType()),
                new Param("targetUid", getUid()),
                new Param("tileX", getTileX()),
                new Param("tileY", getTileY()),
                new Param("deadline", deadline)
        };
    }

    /**
     * Empty because initAdapter registers the binders itself.
     */
    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[0];
    }

    /**
     * Factory for tile-based lists; no uid is stored, so targetUid is sent as null.
     */
    public static RecommendListFragment newInstanceWithTile(int type, int tileX, int tileY) {
        Bundle bundle = new Bundle();
        bundle.putInt("intentkey_type", type);
        bundle.putInt("intentkey_tilex", tileX);
        bundle.putInt("intentkey_tiley", tileY);
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public boolean isPaged() {
        return true;
    }
    
    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }
    
    @Override
    protected int getModelType() {
        return R.string.have_no_recommend_content;
    }
}
