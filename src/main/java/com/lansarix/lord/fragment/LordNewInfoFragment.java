/*
 * Shows a territory's publicity entries and its notices as two non-scrolling lists inside a
 * swipe-to-refresh layout. The territory id, territory number and tile coordinates come from the
 * fragment arguments. loadData and the refresh gesture ask the presenter to load both lists, and
 * the presenter passes the results back through showInfos, showNotices and the two scroll methods.
 * Each list is a PowerAdapter that maps a String header row and a bean type to binders, so each
 * list is rebuilt as a "title" string followed by its beans. Row actions go back to the presenter
 * with the row position, or open detail, web or H5 pages, and two EventBus subscriber methods each
 * reload one list on the main thread.
 */
package com.lansarix.lord.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansarix.common.adapter.BinderItem;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.AnnouncementListBean;
import com.lansarix.lord.bean.AnnouncementResp;
import com.lansarix.lord.bean.response.LordInfoBean;
import com.lansarix.lord.binder.InfoTitleBinder;
import com.lansarix.lord.binder.LordInfoBinder;
import com.lansarix.lord.binder.NoticeBinder;
import com.lansarix.lord.binder.NoticeMoreBinder;
import com.lansarix.lord.databinding.ItemLordInfoBinding;
import com.lansarix.lord.databinding.LayoutNewInfoFragmentBinding;
import com.lansarix.lord.databinding.LayoutNoticeItemBinding;
import com.lansarix.lord.event.TerritoryWebRefreshEvent;
import com.lansarix.lord.presenter.LordNewInfoPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LordNewInfoFragment extends BaseDataBindingFragment<LordNewInfoPresenter, LayoutNewInfoFragmentBinding> {

    /**
     * Created once in initView; showInfos and showNotices use these adapters, so they must run
     * only after initView.
     */
    private PowerAdapter infoAdapter;
    private PowerAdapter noticeAdapter;

    /**
     * Backing lists for the two adapters. Each is cleared and refilled on every show call and
     * holds one String header followed by beans, which matches the two types registered in
     * createInfoBinders and createNoticeBinders.
     */
    private List<Object> infoList = new ArrayList<>();
    private List<Object> noticeList = new ArrayList<>();

    /**
     * Returns "" only when no arguments were set at all; if the key is absent from the bundle,
     * Bundle.getString gives null instead.
     */
    private String getTerritoryId() {
        if (this.getArguments() == null) {
            return "";
        } else {
            return this.getArguments().getString("intentkey_territoryid");
        }
    }

    /**
     * Falls back to 0 when the key is missing, but it needs the arguments bundle to exist.
     */
    private int getTileX() {
        return this.getArguments().getInt("intentkey_tilex", 0);
    }

    private int getTileY() {
        return this.getArguments().getInt("intentkey_tiley", 0);
    }

    private String getTerritoryNo() {
        if (this.getArguments() == null) {
            return "";
        } else {
            return this.getArguments().getString("intentkey_territory_no");
        }
    }

    /**
     * Starts both requests: the info list is keyed by territory id and the notices by tile
     * coordinates.
     */
    @Override
    public void loadData() {
        this.presenter.loadInfo(this.getTerritoryId());
        this.presenter.loadNotices(this.getTileX(), this.getTileY());
    }

    @Override
    protected LordNewInfoPresenter createPresenter() {
        return new LordNewInfoPresenter(this);
    }

    /**
     * The three listener callbacks map onto different targets: onSecondAction goes to
     * presenter.onInfoActionOne with the row position, onFirstAction goes to onInfoActionTwo with
     * the whole bean, and onThirdAction opens the territory detail for the bean's id.
     */
    private LordInfoBinder createLordInfoBinder() {
        LordInfoBinder lordInfoBinder = new LordInfoBinder(new LordInfoBinder.LordInfoListener() {
            @Override
            public void onSecondAction(LordInfoBean lordInfoBean, int position) {
                LordNewInfoFragment.this.presenter.onInfoActionOne(lordInfoBean.getId(), LordNewInfoFragment.this.getTerritoryId(), position);
            }

            @Override
            public void onThirdAction(LordInfoBean lordInfoBean, int position) {
                // Concatenating with "" turns the id into a String whatever its numeric type is.
                NavigationUtils.openTerritoryDetail(getUIContext(), "" + lordInfoBean.getId());
            }

            @Override
            public void onFirstAction(LordInfoBean bean) {
                LordNewInfoFragment.this.presenter.onInfoActionTwo(bean, getTerritoryId());
            }
        });
        // A tap on the row itself is handled apart from the three listener actions and opens the
        // bean's URL.
        lordInfoBinder.setClickListener(new BindingItemBinder.ItemClickListener<LordInfoBean, ItemLordInfoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemLordInfoBinding> holder, @NonNull LordInfoBean data) {
                NavigationUtils.openWebUrl(LordNewInfoFragment.this.context, data.getUrl());
            }
        });
        return lordInfoBinder;
    }

    private InfoTitleBinder createInfoTitleBinder() {
        return new InfoTitleBinder(new InfoTitleBinder.TitleClickListener() {
            @Override
            public void onTitleClick() {
                NavigationUtils.openTerritoryDetail(LordNewInfoFragment.this.getUIContext(), getTerritoryId());
            }
        });
    }

    /**
     * The "title" string that showInfos puts at index 0 is what selects the title binder; every
     * LordInfoBean uses the info binder.
     */
    private BinderItem[] createInfoBinders() {
        return new BinderItem[]{
                new BinderItem(String.class, createInfoTitleBinder()),
                new BinderItem(LordInfoBean.class, createLordInfoBinder())
        };
    }

    private BinderItem[] createNoticeBinders() {
        return new BinderItem[]{
                new BinderItem(String.class, createNoticeMoreBinder()),
                new BinderItem(AnnouncementResp.class, createNoticeBinder())
        };
    }

    /**
     * The presenter receives the notice id together with the current tile coordinates and the row
     * position.
     */
    private NoticeBinder createNoticeBinder() {
        NoticeBinder noticeBinder = new NoticeBinder(new NoticeBinder.NoticeListener() {
            @Override
            public void onItemAction(AnnouncementResp bean, int position) {
                LordNewInfoFragment.this.presenter.onNoticeAction(bean.getId(), LordNewInfoFragment.this.getTileX(), LordNewInfoFragment.this.getTileY(), position);
            }
        });
        noticeBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<AnnouncementResp, LayoutNoticeItemBinding>() {
            @Override
            public void onItemClick(BindingHolder<LayoutNoticeItemBinding> holder, @NonNull AnnouncementResp data) {
            }
        });
        return noticeBinder;
    }

    private NoticeMoreBinder createNoticeMoreBinder() {
        return new NoticeMoreBinder(new NoticeMoreBinder.NoticeMoreListener() {
            @Override
            public void onMoreClick() {

                // For example, tile 12, 34 and territory number A7 give the base URL followed by
                // "?tilex=12&tiley=34&number=A7".
                String url = ApiPath.URL_RELEASE_TERRITORY_NOTICE_H5
                        + "?tilex=" + LordNewInfoFragment.this.getTileX()
                        + "&tiley=" + LordNewInfoFragment.this.getTileY()
                        + "&number=" + LordNewInfoFragment.this.getTerritoryNo();
                NavigationUtils.openH5(LordNewInfoFragment.this.getUIContext(), url);
            }
        });
    }

    /**
     * One decoration instance is shared by both lists.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Only the bottom offset is set, so every row, including the header row, gets a gap of
            // dimen y2 below it.
            outRect.bottom = ScreenUtils2.getDimen(R.dimen.y2);
        }
    };

    /**
     * Positions count the header row, so the first notice is at index 1.
     */
    public void scrollNoticeTo(int position) {
        this.binding.noticeList.scrollToPosition(position);
    }

    /**
     * The header string goes first so that index 0 renders through NoticeMoreBinder, with the
     * current announcements after it.
     */
    public void showNotices(AnnouncementListBean beans) {
        this.noticeList.clear();
        this.noticeList.add("title");
        this.noticeList.addAll(beans.getCurAnnouncements());
        this.noticeAdapter.setItems(this.noticeList);
    }

    /**
     * Same layout as the notices: header at 0, then the beans in the order they arrive.
     */
    public void showInfos(List<LordInfoBean> beans) {
        this.infoList.clear();
        this.infoList.add("title");
        this.infoList.addAll(beans);
        this.infoAdapter.setItems(this.infoList);
    }

    public void scrollInfoTo(int position) {
        this.binding.publicityList.scrollToPosition(position);
    }

    /**
     * 刷新公示
     */
    public void refreshInfo() {
        this.presenter.loadInfo(this.getTerritoryId());
    }

    /**
     * Only events whose type is 2 reload the publicity list; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishExpertNoArticleEvent event) {
        if (event.type == 2) {
            this.presenter.loadInfo(this.getTerritoryId());
        }
    }

    @Override
    protected void initView(View view) {
        // The adapters and binders are set up only while infoAdapter is still null, which stops a
        // second initView call from registering the binders twice.
        if (this.infoAdapter == null) {
            this.infoAdapter = new PowerAdapter();
            BinderItem[] binders = this.createInfoBinders();
            for (int i = 0; i < binders.length; i++) {
                BinderItem b = binders[i];
                this.infoAdapter.register(b.clazz, b.binder);
            }
            // The layout manager refuses vertical scrolling, so the list does not scroll by touch;
            // scrollInfoTo moves it by calling scrollToPosition.
            this.binding.publicityList.setLayoutManager(new LinearLayoutManager(this.getUIContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            this.binding.publicityList.setAdapter(this.infoAdapter);
            this.binding.publicityList.addItemDecoration(this.getItemDecoration());
        }

        if (this.noticeAdapter == null) {
            this.noticeAdapter = new PowerAdapter();
            BinderItem[] binders = this.createNoticeBinders();
            for (int i = 0; i < binders.length; i++) {
                BinderItem b = binders[i];
                this.noticeAdapter.register(b.clazz, b.binder);
            }
            this.binding.noticeList.setLayoutManager(new LinearLayoutManager(this.getUIContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            this.binding.noticeList.setAdapter(this.noticeAdapter);
            this.binding.noticeList.addItemDecoration(getItemDecoration());
        }

        this.binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh runs the same two loads as loadData.
        this.binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LordNewInfoFragment.this.presenter.loadInfo(LordNewInfoFragment.this.getTerritoryId());
                LordNewInfoFragment.this.presenter.loadNotices(LordNewInfoFragment.this.getTileX(), LordNewInfoFragment.this.getTileY());
            }
        });
    }

    /**
     * A web refresh event reloads only the notices, not the info list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TerritoryWebRefreshEvent event) {
        this.presenter.loadNotices(this.getTileX(), this.getTileY());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_info_fragment;
    }
}
