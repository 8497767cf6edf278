/*
 * Binds an ArticleVideoBean to a draft card showing a title, a content description and a formatted
 * creation time. setArticle stores and registers the bean and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears those bits; when either is set it
 * rewrites all three texts together. A null title or description becomes an empty string, and the
 * time is formatted through DateUtils only when the creation time string is non-empty.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.DateUtils;
import com.lansarix.lord.R;

public class ItemExpertnoArticleDraftBindingImpl extends ItemExpertnoArticleDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the layout_shadow view, which has no binding expression, the fixed slot 4, so
        // mapBindings places it in the array passed to the base constructor.
        sViewsWithIds.put(R.id.layout_shadow, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.TextView contentView;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidate; higher bits serve only as scratch inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemExpertnoArticleDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 3 for tagged views and 4 for layout_shadow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExpertnoArticleDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] and bindings[1] become the inherited articleTime and articleTitle fields.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.articleTime.setTag(null);
        this.articleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179: id of the bound bean variable
        if (179 == variableId) {
            setArticle((com.lansarix.lord.bean.response.ArticleVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.lansarix.lord.bean.response.ArticleVideoBean Article) {
        // Registers the bean at local slot 0 so its change events reach handleArticleChange.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleArticleChange((com.lansarix.lord.bean.response.ArticleVideoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole bean, sets a dirty bit. Other property ids return false, so a
     * change to a single property of the bean does not refresh this row.
     */
    private boolean handleArticleChange(com.lansarix.lord.bean.response.ArticleVideoBean Article, int fieldId) {
        // 0: the whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.ArticleVideoBean article = mArticle;
        // Either dirty bit means all three texts are recomputed; there is no finer split.
        long articleFlags = dirtyFlags & 0x3L;
        boolean articleTitleNull = false;
        java.lang.String articleTimeText = null;
        java.lang.String articleDescribe;
        java.lang.String articleTitleText;
        java.lang.String articleCreateTime;
        boolean articleDescribeNull;
        boolean articleHasCreateTime;

        if (articleFlags != 0) {
            if (article != null) {
                articleDescribe = article.getContentDescribe();
                articleTitleText = article.getTitle();
                articleCreateTime = article.getCreateTime();
            } else {
                articleCreateTime = null;
                articleDescribe = null;
                articleTitleText = null;
            }
            articleDescribeNull = articleDescribe == null;
            if (articleTitleText == null) {
                articleTitleNull = true;
            }
            boolean articleCreateTimeEmpty = TextUtils.isEmpty(articleCreateTime);
            if (articleFlags != 0) {
                dirtyFlags |= articleDescribeNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= articleTitleNull ? 0x8L : 0x4L;
            }
            articleHasCreateTime = !articleCreateTimeEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= articleHasCreateTime ? 0x20L : 0x10L;
            }
        } else {
            articleCreateTime = null;
            articleDescribe = null;
            articleTitleText = null;
            articleHasCreateTime = false;
            articleDescribeNull = false;
        }
        long bindFlags = dirtyFlags & 0x3L;
        java.lang.String articleDescribeText;
        if (bindFlags != 0) {
            if (articleTitleNull) {
                articleTitleText = "";
            }
            // A null description or title is shown as an empty string rather than null.
            articleDescribeText = articleDescribeNull ? "" : articleDescribe;
        } else {
            articleDescribeText = null;
            articleTitleText = null;
        }
        // 0x20 is only set when the create time is not empty
        java.lang.String articleFormattedTime = (dirtyFlags & 0x20L) != 0 ? DateUtils.formatDateTime(java.lang.Long.parseLong(articleCreateTime)) : null;
        // When neither bit is set, articleTimeText stays null, but the setText calls below are
        // skipped as well.
        if (bindFlags != 0) {
            articleTimeText = !articleHasCreateTime ? "" : articleFormattedTime;
        }
        if (bindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, articleDescribeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTime, articleTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, articleTitleText);
        }
    }
}
