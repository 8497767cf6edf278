/*
 * Shows one similar keyword with its status and splits taps between two views: the label goes to
 * the select listener and the state view to the confirm listener. Both listeners are optional
 * setters that are read at tap time, so either may be set after rows are bound, and a missing one
 * makes its view's tap do nothing.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsPriceBean;
import com.lansarix.lord.databinding.LayoutLeadsRelevanceBinding;

/**
 * A keyword like the one typed, with its state. Tapping the word puts it in the search field,
 * tapping the state confirms it.
 */
public class WordsLikeBinder extends BindingItemBinder<LeadsPriceBean.WordsLikeList, LayoutLeadsRelevanceBinding> {

    /**
     * Each listener is null until its setter is called; the two are independent, so a screen may
     * set only one of them.
     */
    private OnWordSelectListener onWordSelectListener;
    private OnWordConfirmListener onWordConfirmListener;

    public void setOnWordSelectListener(OnWordSelectListener onWordSelectListener) {
        this.onWordSelectListener = onWordSelectListener;
    }

    public void setOnWordConfirmListener(OnWordConfirmListener onWordConfirmListener) {
        this.onWordConfirmListener = onWordConfirmListener;
    }

    /**
     * Returns true for every row; the taps handled in the shown code happen only on labelView and
     * stateView.
     */
    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutLeadsRelevanceBinding> holder, @NonNull LeadsPriceBean.WordsLikeList wordsLike) {
        holder.getBinding().setLabel(wordsLike.getWords());
        // The raw status value is passed to the layout as its relevance variable, and the layout
        // decides how it looks.
        holder.getBinding().setRelevance(wordsLike.getStatus());
        holder.getBinding().labelView.setOnClickListener(v -> {
            if (onWordSelectListener != null) onWordSelectListener.onWordSelect(wordsLike);
        });
        holder.getBinding().stateView.setOnClickListener(v -> {
            if (onWordConfirmListener != null) onWordConfirmListener.onWordConfirm(wordsLike);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_leads_relevance;
    }

    public interface OnWordSelectListener {
        void onWordSelect(LeadsPriceBean.WordsLikeList wordsLike);
    }

    public interface OnWordConfirmListener {
        void onWordConfirm(LeadsPriceBean.WordsLikeList wordsLike);
    }
}
