/*
 * Shows a two-column staggered feed of flash snaps from "flashsnap/fetchFeedStream" and keeps only
 * the posts that carry media. newInstance() stores the filters as arguments, and initView() loads
 * them into fields. getParams() packs those fields for each request, and fetchData() overwrites
 * them with the values echoed in every response, so the next loadMore() goes on with the server's
 * cursor and filters. onRefresh() restores the argument values and clears the cursor fields before
 * reloading. Depending on from, an item tap posts a NearbyFsClickEvent or opens the feed detail,
 * and then it finishes the host activity.
 */
package com.lansarix.lord.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.FlashSnapTeamActivity;
import com.lansarix.lord.bean.FsTeamBean;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse.FsFeedBean;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse.FsFeedForScreenBean;
import com.lansarix.lord.binder.FsFeedBinder;
import com.lansarix.lord.databinding.ItemNearbyFsBinding;
import com.lansarix.lord.event.NearbyFsClickEvent;
import com.lansarix.lord.presenter.NearbyFsPresenter;
import com.lansarix.rx.beans.Param;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class NearbyFlashSnapListFragment extends BaseListFragment {

    /**
     * Read from the "from" argument. It picks what an item tap does in getBinderPairs() (1 or 2)
     * and is also passed to FsFeedBinder.
     */
    private int from;

    /**
     * The instance that createPresenter() returns, kept with its concrete type for setPageType(),
     * setRefreshType() and sendReward().
     */
    private NearbyFsPresenter nearbyPresenter;

    Integer category;
    Integer orderByType;
    /**
     * Sent to the server under the key "type". fetchData() overwrites it with the type echoed
     * in each response.
     */
    Long teamId;
    //瞬间标签部分通用参数
    private FsTeamBean team;
    /**
     * Boxed, so a missing argument leaves these null, and getParams() then sends null for them.
     */
    private Double lat;
    private Double lng;
    /**
     * Paging cursor, set from each response in fetchData() and cleared in onRefresh() so a refresh
     * starts without one.
     */
    Long endToken;
    Boolean allUnread;
    Integer searchScope;

    private void readCategoryArg() {
        category = (Integer) getArguments().getSerializable("category");
    }

    /**
     * Both stores and returns the value, so getBinderPairs() can use it without depending on
     * initView() having run first.
     */
    private int readFromArg() {
        return from = getArguments().getInt("from");
    }

    private void readTeamArg() {
        team = (FsTeamBean) getArguments().getSerializable("fsTeamBean");
    }

    private void readLatArg() {
        lat = (Double) getArguments().getSerializable("lat");
    }
    private void readLngArg() {
        lng = (Double) getArguments().getSerializable("lng");
    }

    private void readOrderByArg() {
        orderByType = (Integer) getArguments().getSerializable("orderByType");
    }

    private void readTeamIdArg() {

        // Leaves teamId unchanged when no team was passed.
        FsTeamBean obj = (FsTeamBean) getArguments().getSerializable("fsTeamBean");
        if (obj != null){
            teamId = obj.getTeamId();
        }
    }


    /**
     * Nullable filters go in as Serializable so null values survive. The read...Arg() methods and
     * onRefresh() read them back under the same keys.
     */
    public static NearbyFlashSnapListFragment newInstance(int from, Integer category, Integer orderByType, Double lat, Double lng, FsTeamBean obj) {
        Bundle bundle = new Bundle();
        NearbyFlashSnapListFragment fragment = new NearbyFlashSnapListFragment();
        bundle.putSerializable("category", category);
        bundle.putSerializable("orderByType", orderByType);
        bundle.putSerializable("fsTeamBean", obj);
        bundle.putSerializable("lat", lat);
        bundle.putSerializable("lng", lng);
        bundle.putInt("from", from);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected NearbyFsPresenter createPresenter() {
        return nearbyPresenter = new NearbyFsPresenter(getRequestKey(), this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Uses nearbyPresenter, so createPresenter() must already have run. The arguments are then
        // loaded into the fields that getParams() sends.
        nearbyPresenter.setPageType(2);
        //取出category的值
        readCategoryArg();
        //取出type的值
        readTeamIdArg();
        readOrderByArg();
        //取出界面跳转的参数
        readFromArg();
        //取出回传的参数
        readTeamArg();
        //取出纬度
        readLatArg();
        //取出经度
        readLngArg();
    }

    /**
     * fetchData() replaces the base filters with the server's echo, so a refresh restores them
     * from the arguments. It drops the cursor and pushes the params before super.onRefresh() runs.
     */
    @Override
    public void onRefresh() {
        nearbyPresenter.setRefreshType(1);
        //刷新时重新取一用最基础的参数
        orderByType = (Integer) getArguments().getSerializable("orderByType");
        category = (Integer) getArguments().getSerializable("category");
        lat = (Double) getArguments().getSerializable("lat");
        lng = (Double) getArguments().getSerializable("lng");

        FsTeamBean obj = (FsTeamBean) getArguments().getSerializable("fsTeamBean");
        if (obj != null){
            teamId = obj.getTeamId();
        }

        //刷新时清掉之前的筛选条件
        endToken = null;
        allUnread = null;
        searchScope = null;

        presenter.setParams(getParams());

        super.onRefresh();
    }

    @Override
    public void loadMore() {
        // Pushes the cursor saved by the last fetchData() so the next page continues from it.
        presenter.setParams(getParams());
        super.loadMore();
    }

    @Override
    public boolean isAutoRefreshOnStart() {
        return true;
    }

    @Override
    public String getRequestKey() {
        return "flashsnap/fetchFeedStream";
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.no_fs_data;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns. Each item goes into the shorter column, so rows need not line up.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public Param[] getParams() {
        // Null fields are passed as null Param values. The page size is fixed at 20, though
        // filtering in fetchData() can leave fewer items.
        return new Param[]{
                new Param("category", category),
                new Param("orderByType", orderByType),
                new Param("type", teamId),
                new Param("endToken", endToken),
                new Param("isAllUnreadBefore", allUnread),
                new Param("pageSize", 20),
                new Param("lat", lat),
                new Param("lng", lng),
                new Param("searchScope", searchScope)
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The reward callback sends the post's status id and the author uid as strings, and passes
        // position through so the matching row can be updated.
        ItemBinder itemBinder = new FsFeedBinder(getActivity(), readFromArg(), new FsFeedBinder.FeedActionListener() {
            @Override
            public void onReward(FsFeedBean bean, int position) {
                nearbyPresenter.sendReward(bean.getContentInfo().getStatusId() + "", 1, 0, bean.getUserInfo().getUid() + "", 1, true, position);
            }
        });
        itemBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<FsFeedBean, ItemNearbyFsBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemNearbyFsBinding> holder, @NonNull FsFeedBean data) {
                // Copies every FsFeedBean in the adapter into the event. It adds the tapped layout
                // position and the cursor and filter values saved from the last response.
                if (from == 1) {
                    ArrayList<FsFeedBean> feedBeans = new ArrayList<>();
                    for (Object item : adapter.getItems()) {
                        if (item instanceof FsFeedBean) {
                            feedBeans.add((FsFeedBean) item);
                        }
                    }

                    NearbyFsClickEvent nearbyFsClickEvent = new NearbyFsClickEvent();
                    nearbyFsClickEvent.setEndToken(endToken);
                    nearbyFsClickEvent.setAllUnreadBefore(allUnread);
                    nearbyFsClickEvent.setSearchScope(searchScope);
                    nearbyFsClickEvent.setFsFeedBeans(feedBeans);
                    nearbyFsClickEvent.setPosition(holder.getLayoutPosition());


                    EventBus.getDefault().post(nearbyFsClickEvent);
                } else if (from == 2){
                    //当从FS标签进入的时候，分两种情况，瞬间现在有两级页面（全局瞬间和FS标签瞬间）
                    //当FS瞬间存在的时候，需要传瞬间分组方式，跳转到瞬间，否则就要跳转到详情页
                    if (isFlashSnapPageOpen()) {
                        ArrayList<FsFeedBean> feedBeans = new ArrayList<>();
                        for (Object item : adapter.getItems()) {
                            if (item instanceof FsFeedBean) {
                                feedBeans.add((FsFeedBean) item);
                            }
                        }

                        NearbyFsClickEvent nearbyFsClickEvent = new NearbyFsClickEvent();
                        nearbyFsClickEvent.setEndToken(endToken);
                        nearbyFsClickEvent.setAllUnreadBefore(allUnread);
                        nearbyFsClickEvent.setSearchScope(searchScope);
                        nearbyFsClickEvent.setFsFeedBeans(feedBeans);
                        nearbyFsClickEvent.setPosition(holder.getLayoutPosition());

                        EventBus.getDefault().post(nearbyFsClickEvent);
                    } else {
                        NavigationUtils.openFeedDetail(activity, data, team, 2);
                    }
                }
                // Runs after every branch, including from values other than 1 or 2, so any tap
                // finishes the host activity.
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        return new TypeBinding[]{new TypeBinding<>(FsFeedBean.class, itemBinder),};
    }

    /**
     * 检测瞬间页面是否存在
     * @return  瞬间页面如果存在，返回true，不存在返回false
     */
    public boolean isFlashSnapPageOpen() {
        // Compares the simple class name string, not a class reference, and returns at the first
        // match.
        for (WeakReference<Activity> activity: ActivityStack.getActivities()) {
            if (activity.get().getClass().getSimpleName().equals("FlashSnapPageActivity")){
                return true;
            }
        }
        return false;
    }

    public void onRewardSuccess(int budget, int since, int maxGift, boolean freeRewardFg, int position, Long rewardMoneyCount) {
        // position must still index the same row it had when the reward was sent, and that row
        // must be a FsFeedBean for the cast to hold.
        FsFeedBean bean = (FsFeedBean) adapter.getItem(position);
        bean.getOperationPermission().setIsRewardFudou(1);

        //如果有打赏数量，更新一下统计数字并且通知外层页面
        if (rewardMoneyCount != null) {
            // Example: a total of 10 and a rewardMoneyCount of 5 gives 15. The same amount goes to
            // the host, which must be a FlashSnapTeamActivity or the cast throws.
            bean.getStatistics().setTotalFudouRewardNumber(bean.getStatistics().getTotalFudouRewardNumber() + rewardMoneyCount.intValue());
            ((FlashSnapTeamActivity) Objects.requireNonNull(getActivity())).updateReward(rewardMoneyCount.intValue());
        }

        // Redraws only this row.
        adapter.notifyItemChanged(position);
    }

    @Override
    public List fetchData(String s) {
        // Null or empty response text yields null instead of a list.
        if (TextUtils.isEmpty(s)) return null;

        FsFeedForScreenBean bean = JSON.parseObject(s, FsFeedForScreenBean.class);
        if (bean != null) {
            //在这里将每一次刷新的数据的过滤参数进行保存，之后再添加传参中
            allUnread = bean.getAllUnread();
            endToken = bean.getEndToken();
            searchScope = bean.getSearchScope();
            category = bean.getCategory();
            orderByType = bean.getOrderByType();
            teamId = bean.getType();
            lat = bean.getLat();
            lng = bean.getLng();

            List<FsFeedBean> feedList = bean.getFeedList();
            // Iterator.remove() drops items in place while walking the list. Example: a page of 20
            // with 3 posts whose media list is null or empty returns 17.
            Iterator<FsFeedBean> iterator = feedList.iterator();
            while (iterator.hasNext()) {
                FsFeedBean fsFeedBean = iterator.next();
                //过滤掉所有没有图的瞬间
                if (fsFeedBean.getContentInfo().getMediaInfoList() == null
                        || fsFeedBean.getContentInfo().getMediaInfoList().size() <= 0)
                    iterator.remove();
            }
            return feedList;
        }

        // A body that parses to null also gives null.
        return null;
    }

}
