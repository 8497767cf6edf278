/*
 * Lists articles and videos in a two-column grid, paged ten per request from page 2, from a
 * response that is a plain JSON array of ArticleVideoBean. Type 1 items take a full row and bind
 * with ArticleVideoBinder; any other type takes half a row and binds with ExpertnoVideoBinder.
 * Both binders are registered for the one bean class in initAdapter, so getBinderPairs returns
 * none. Reward events update the counts of a type 2 item in place, found by adapter position.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.binder.ArticleVideoBinder;
import com.lansarix.lord.binder.ExpertnoVideoBinder;
import com.lansarix.lord.databinding.ItemExpertnoArticleBinding;
import com.lansarix.lord.databinding.ItemExpertnoVideoBinding;
import com.lansarix.lord.event.RewardExpertnoContentEvent;
import com.lansarix.rx.beans.Param;

import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertnoFeedListFragment extends BaseListFragment {

    public static ExpertnoFeedListFragment newInstance() {

        Bundle args = new Bundle();

        ExpertnoFeedListFragment fragment = new ExpertnoFeedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter starts at page 2, matching getPageStart.
        presenter.setFirstPage(2);
        // 10dp of left and right padding on the root frame insets the grid from the screen edges.
        int padding = ScreenUtils2.dp2px(10.0F);
        binding.frameRootLayout.setPadding(padding, 0,padding,0);
    }



    @Override
    public List fetchData(String content) {
        // The body is parsed directly as an array, with no wrapping object.
        return JSON.parseArray(content, ArticleVideoBean.class);
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    public int getPageStart() {
        return 2;
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Span sizes must agree with the class linker in initAdapter: type 1 spans both columns
        // and other types one column, so two such items share a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = getAdapter().getItem(position);
                if (item instanceof ArticleVideoBean){
                    return ((ArticleVideoBean) item).getType() == 1 ? 2 : 1;
                }
                // Any item that is not an ArticleVideoBean takes the full width.
                return 2;
            }
        });

        return gridLayoutManager;
    }

    @Override
    public String getRequestKey() {
        return "expertNo/informationDetailsList";
    }

    @Override
    public Param[] getParams() {
        // The request carries no params of its own.
        return new Param[0];
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Left empty because initAdapter registers the binders itself with a class linker.
        return new TypeBinding[0];
    }

    @Override
    public void initAdapter() {
        // The base adapter has to exist before register is called on it.
        super.initAdapter();
        adapter.register(ArticleVideoBean.class)
                .to(createArticleBinder(),
                        createVideoBinder())
                .withClassLinker(new ClassLinker<ArticleVideoBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<ArticleVideoBean, ?>> index(@NonNull ArticleVideoBean articleVideoBean) {
                        // Any type other than 1 maps to the video binder.
                        if (articleVideoBean.getType() == 1){
                            return ArticleVideoBinder.class;
                        }else {
                            return ExpertnoVideoBinder.class;
                        }
                    }
                });
    }

    private ItemViewBinder createArticleBinder(){
        ArticleVideoBinder articleVideoBinder = new ArticleVideoBinder(new ArticleVideoBinder.OnExpertClickListener() {
            @Override
            public void onExpertClick(long expertId) {
                ActivityRouter.openExpertnoDetail(getActivity(), expertId);
            }
        });

        articleVideoBinder.setClickListener(new BindingItemBinder.ItemClickListener<ArticleVideoBean, ItemExpertnoArticleBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpertnoArticleBinding> holder, @NonNull ArticleVideoBean data) {
                ActivityRouter.openExpertnoArticleH5(getActivity(), data.getId());
            }
        });

        return articleVideoBinder;
    }

    private ItemViewBinder createVideoBinder(){
        ExpertnoVideoBinder expertnoVideoBinder = new ExpertnoVideoBinder(new ExpertnoVideoBinder.VideoClickListener() {
            @Override
            public void onExpertClick(long expertId) {
                ActivityRouter.openExpertnoDetail(getActivity(), expertId);
            }
        });

        expertnoVideoBinder.setClickListener(new BindingItemBinder.ItemClickListener<ArticleVideoBean, ItemExpertnoVideoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpertnoVideoBinding> holder, @NonNull ArticleVideoBean data) {
                // The video screen gets the item's layout position as well as its id.
                ActivityRouter.openExpertnoVideo(getUIContext(), data.getId(), holder.getLayoutPosition());
            }
        });

        return expertnoVideoBinder;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardExpertnoContentEvent(RewardExpertnoContentEvent event) {

        // The event's position is bounds-checked before the lookup, and anything other than an
        // ArticleVideoBean at that position ends the handler.
        int position = event.getPosition();
        ArticleVideoBean bean = event.getArticleVideoBean();
        Object item = position >= 0 && position < adapter.getItemCount() ? adapter.getItem(position) : null;
        if (!(item instanceof ArticleVideoBean)) {
            return;
        }
        ArticleVideoBean adapterBean = (ArticleVideoBean) item;

        // Only a type 2 item whose id matches the event's bean is updated, so a position that now
        // points at a different item changes nothing. Its four reward fields are copied and only
        // that row is redrawn.
        if (adapterBean.getType() == 2 && adapterBean.getId() == bean.getId()){
            adapterBean.setIsRewardFudou(bean.getIsRewardFudou());
            adapterBean.setTotalFudouNum(bean.getTotalFudouNum());
            adapterBean.setIsRewardDiamonds(bean.getIsRewardDiamonds());
            adapterBean.setTotalDiamondsNum(bean.getTotalDiamondsNum());
            adapter.notifyItemChanged(position);
        }
    }
}
