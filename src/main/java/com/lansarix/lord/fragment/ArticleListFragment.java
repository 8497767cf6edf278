/*
 * Paged two-column list of an expert account's articles or videos, chosen by the type argument
 * given to newInstance. That type decides the endpoint in getRequestKey, how fetchData parses the
 * reply and which empty-state text is used. For articles the reply mixes drafts with published
 * items, and drafts are only taken on the first page. Items go into a multi-type adapter set up in
 * initAdapter, where ArticleVideoBean rows are routed to an article or a video binder by their own
 * type field. The grid's span lookup makes articles and drafts full width while other beans sit
 * two per row.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.bean.response.ArticleVideoDraftBean;
import com.lansarix.lord.binder.ArticleDraftBinder;
import com.lansarix.lord.binder.ArticleVideoBinder;
import com.lansarix.lord.binder.ExpertnoVideoBinder;
import com.lansarix.lord.databinding.ItemExpertnoArticleBinding;
import com.lansarix.lord.databinding.ItemExpertnoArticleDraftBinding;
import com.lansarix.lord.databinding.ItemExpertnoVideoBinding;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

public class ArticleListFragment extends BaseListFragment {

    /**
     * Cached copies of the arguments; a value of 0 means not yet read, so the getters below fill
     * them lazily from getArguments().
     */
    private long expertId;
    private long uid;
    private int type; // 1 文章，2 视频

    @Override
    public String getRequestKey() {
        // Type 1 uses the article endpoint; any other value, including 2, uses the video endpoint.
        return getType() == 1 ? "expertArticleVideo/v3/selectExpertArticle" : "expertArticleVideo/v2/selectExpertVideo";
    }

    /**
     * Arguments travel in a Bundle so they survive the fragment being recreated; the keys written
     * here must match those read in the getters.
     */
    public static ArticleListFragment newInstance(long expertId, long uid, int type) {
        Bundle bundle = new Bundle();
        bundle.putLong("intentkey_expertno_id", expertId);
        bundle.putLong("intentkey_uid", uid);
        bundle.putInt("intentkey_type", type);
        ArticleListFragment fragment = new ArticleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
        setupRefresh();
    }

    public long getExpertId() {
        // If the stored argument is itself 0, the field stays 0 and the Bundle is read again on
        // each call, giving the same result.
        if (expertId == 0) {
            expertId = getArguments().getLong("intentkey_expertno_id");
        }
        return expertId;
    }

    public long getUid() {
        if (uid == 0) {
            uid = getArguments().getLong("intentkey_uid");
        }
        return uid;
    }

    public int getType() {
        if (type == 0) {
            type = getArguments().getInt("intentkey_type");
        }
        return type;
    }

    @Override
    protected int getModelType() {
        // Empty-state text resource, picked with the same type-1 test as the endpoint.
        return getType() == 1 ? R.string.have_no_article : R.string.have_no_video;
    }

    @Override
    public Param[] getParams() {
        // Both ids are sent as strings; for example uid 5 and expertId 7 become hostUid "5" and
        // expertId "7".
        return new Param[]{
                new Param("hostUid", String.valueOf(getUid())),
                new Param("expertId", String.valueOf(getExpertId()))
        };
    }

    @Override
    public List fetchData(String result) {
        List list = null;
        // Type values other than 1 or 2 leave list as null.
        switch (getType()) {
            case 1:
                list = parseMixedList(result);
                break;
            case 2:
                list = JSON.parseArray(result, ArticleVideoBean.class);
                break;
        }
        return list;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns; each item's span is set below, so a span of 2 fills a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = getAdapter().getItem(position);
                if (item instanceof ArticleVideoBean) {
                    ArticleVideoBean bean = (ArticleVideoBean) item;
                    // Article beans (type 1) take both columns; other beans take one, so two of
                    // them share a row.
                    return bean.getType() == 1 ? 2 : 1;
                }
                // Drafts and any other item take the full row.
                return 2;
            }
        });
        return gridLayoutManager;
    }

    private List parseMixedList(String result) {
        List list = new ArrayList();
        JSONObject object = JSON.parseObject(result);
        String draftsJson = object.getString("draftsList");
        // Drafts are added only on the first page, so later pages do not repeat them, and they
        // come before articles. Example: a first page with 2 drafts and 10 articles gives 12
        // items, drafts first; the second page gives only its articles.
        if (presenter.isFirstPage() && !TextUtils.isEmpty(draftsJson)) {
            List draftList = JSON.parseArray(draftsJson, ArticleVideoDraftBean.class);
            if (draftList != null && draftList.size() > 0)
                list.addAll(draftList);
        }
        String articleJson = object.getString("articleList");
        // A missing or empty articleList key adds nothing, so the result can be an empty list.
        if (!TextUtils.isEmpty(articleJson)) {
            List articleList = JSON.parseArray(articleJson, ArticleVideoBean.class);
            if (articleList != null && articleList.size() > 0)
                list.addAll(articleList);
        }
        return list;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // One class, two binders: the ClassLinker below picks the binder for each item from its
        // type field, matching the span rule in getLayoutManager.
        adapter
                .register(ArticleVideoBean.class)
                .to(createArticleBinder(), createVideoBinder())
                .withClassLinker(new ClassLinker<ArticleVideoBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<ArticleVideoBean, ?>> index(@NonNull ArticleVideoBean articleVideoBean) {
                        return articleVideoBean.getType() == 1 ? ArticleVideoBinder.class : ExpertnoVideoBinder.class;
                    }
                });
        adapter
                .register(ArticleVideoDraftBean.class, createDraftBinder());

    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Returns an empty array; the item types this list uses are registered directly in
        // initAdapter.
        return new TypeBinding[0];
    }

    private ItemViewBinder createArticleBinder() {
        // The binder's own expert listener opens the expert home page, while the whole-item click
        // set below opens the article detail.
        BindingItemBinder<ArticleVideoBean, ItemExpertnoArticleBinding> binder = new ArticleVideoBinder(new ArticleVideoBinder.OnExpertClickListener() {
            @Override
            public void onExpertClick(long expertNoId) {
                ActivityRouter.openExpertNoHome(getActivity(), expertNoId);
            }
        });
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ArticleVideoBean, ItemExpertnoArticleBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpertnoArticleBinding> holder, @NonNull ArticleVideoBean data) {
                ActivityRouter.openArticleDetail(getActivity(), data.getId());
            }
        });
        return binder;
    }

    private ItemViewBinder createVideoBinder() {
        BindingItemBinder<ArticleVideoBean, ItemExpertnoVideoBinding> binder = new ExpertnoVideoBinder(new ExpertnoVideoBinder.VideoClickListener() {
            @Override
            public void onExpertClick(long expertId) {
                ActivityRouter.openExpertNoHome(getActivity(), expertId);
            }
        });
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ArticleVideoBean, ItemExpertnoVideoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpertnoVideoBinding> holder, @NonNull ArticleVideoBean data) {
                // The adapter position of the tapped row is passed along with the video id.
                ActivityRouter.openVideoDetail(getUIContext(), data.getId(), holder.getLayoutPosition());
            }
        });
        return binder;
    }

    private ItemViewBinder createDraftBinder() {
        BindingItemBinder<ArticleVideoDraftBean, ItemExpertnoArticleDraftBinding> binder = new ArticleDraftBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ArticleVideoDraftBean, ItemExpertnoArticleDraftBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpertnoArticleDraftBinding> holder, @NonNull ArticleVideoDraftBean data) {
                String url = ApiPath.URL_EDIT_EXPERTNO_ARTICLE_H5;
                // Example: expertId 7 and draftsId 42 give the H5 edit URL followed by
                // "?expertId=7&sketchId=42", opened as a web page.
                String link = url + "?expertId=" + getExpertId() + "&sketchId=" + data.getDraftsId();
                ActivityRouter.openNormalWeb(getActivity(), link);
            }
        });
        return binder;
    }
}
