/*
 * Binds an observable ArticleVideoBean to a card with an icon, a square thumbnail and three texts
 * for the title, diamonds and fudou. setArticle registers the bean as local field 0, so its
 * property changes come back through onFieldChange. A whole-bean change sets flag 0x1, field 187
 * sets 0x2, field 191 sets 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the
 * flags, then updates only the views whose mask matches: 0x9 for the icon, thumbnail and title,
 * 0xb for the fudou text and 0xd for the diamonds text. A change to one count therefore rewrites
 * only that text.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.customview.SquareImageView;

public class ItemExpertnoVideoBindingImpl extends ItemExpertnoVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;

    public ItemExpertnoVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views, as the casts below show: 0 is the card root, 1 the thumbnail, 2 the
        // title, 3 the fudou text, 4 the diamonds text and 5 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExpertnoVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which setArticle fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (SquareImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.thumbView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.diamondsText.setTag(null);
        this.fudouText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 belongs to no property, but every mask used in executeBindings includes
                // it, so setting it forces every view to rebind.
                mDirtyFlags = 0x8L;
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
        if (179 == variableId) {
            setArticle((ArticleVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable ArticleVideoBean Article) {
        // Replaces the observer registration at slot 0 before the field is stored, so later
        // changes in this bean reach onArticleChanged.
        updateRegistration(0, Article);
        this.article = Article;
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
                return onArticleChanged((ArticleVideoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for field id 0, 187 or 191 after setting 0x1, 0x2 or 0x4 respectively, which
     * tells the base class a rebind is needed. Any other id is ignored and returns false.
     */
    private boolean onArticleChanged(ArticleVideoBean Article, int fieldId) {
        // 0 means every property of the article changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // field declarations
        ArticleVideoBean article = this.article;
        int articleIconVisibility = 0;
        String articleTitle = null;
        String articleTotalFudouNumText = null;
        String articleTotalDiamondsNumText = null;
        String articleThumb = null;
        String articleIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers the bean, the diamonds count and full invalidation. A change to the
            // fudou count alone (flag 0x2) skips this read.
            if ((dirtyFlags & 0xdL) != 0) {
                // read String.valueOf(article.totalDiamondsNum)
                articleTotalDiamondsNumText = String.valueOf(article != null ? article.getTotalDiamondsNum() : null);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.thumb
                    articleThumb = article.getThumb();
                    // read article.icon
                    articleIcon = article.getIcon();
                }
                // read TextUtils.isEmpty(article.icon)
                boolean articleIconEmpty = TextUtils.isEmpty(articleIcon);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (articleIconEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the icon is hidden when the article has none
                if (articleIconEmpty) {
                    // A null or empty icon string hides the icon with GONE. Otherwise the value
                    // stays 0, which equals View.VISIBLE.
                    articleIconVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // read String.valueOf(article.totalFudouNum)
                articleTotalFudouNumText = String.valueOf(article != null ? article.getTotalFudouNum() : null);
            }
        }
        // Visibility is set before the icon is loaded, and the thumbnail load passes the
        // default_product drawable as its last argument.
        if ((dirtyFlags & 0x9L) != 0) {

            this.iconView.setVisibility(articleIconVisibility);
            ImageBindingAdapters.loadCircleImageFallback(this.iconView, articleIcon, null);
            ImageBindingAdapters.loadRoundImage(this.thumbView, articleThumb, 0.0F, ViewDataBinding.getDrawableFromResource(thumbView, R.drawable.default_product));
            TextViewBindingAdapter.setText(this.titleText, articleTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.diamondsText, articleTotalDiamondsNumText);
        }
        // Example: if only field 187 fires, dirtyFlags is 0x2. Mask 0xb matches but 0x9 and 0xd do
        // not, so only the fudou text is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.fudouText, articleTotalFudouNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): article.totalFudouNum
        flag 2 (0x4L): article.totalDiamondsNum
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(article.icon) is false
        flag 5 (0x20L): TextUtils.isEmpty(article.icon) is true
    flag mapping end*/
}
