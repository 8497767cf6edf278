/*
 * Binds each Article to a row built in code: a vertical LinearLayout that the Holder fills with
 * one TextView above one ImageView. onBindViewHolder shows or hides each of the two views for
 * every block. Text passes through highlight, which wraps each occurrence of each sensitive word
 * in a red ForegroundColorSpan. Pictures load through Glide once ImageUrlUtils has resolved the
 * path.
 */
package com.lansarix.lord.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.bean.Article;

import java.util.List;

/**
 * Preview of an article's blocks (text or picture). Sensitive words, when given, are shown in red.
 */
public class EditArticleAdapter extends RecyclerView.Adapter<EditArticleAdapter.Holder> {
    private final Context context;
    private final List<Article> articles;
    /**
     * Null or empty turns highlighting off; only the three-argument constructor sets it.
     */
    private final List<String> sensitiveWords;

    public EditArticleAdapter(Context context, List<Article> articles) {
        this(context, articles, null);
    }

    public EditArticleAdapter(Context context, List<Article> articles, List<String> sensitiveWords) {
        this.context = context;
        this.articles = articles;
        this.sensitiveWords = sensitiveWords;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The root sits directly in the RecyclerView, so it takes RecyclerView.LayoutParams: full
        // width, with a height that wraps the block.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Article article = articles.get(position);
        // Both branches set visibility, because a recycled holder still carries the state of the
        // article it showed before.
        if (!TextUtils.isEmpty(article.text)) {
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(highlight(article.text));
        } else {
            holder.text.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(article.image)) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(ImageUrlUtils.getImageUrl(article.image)).into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
    }

    private CharSequence highlight(String text) {
        if (sensitiveWords == null || sensitiveWords.isEmpty()) return text;
        SpannableString span = new SpannableString(text);
        for (String word : sensitiveWords) {
            // An empty word is skipped, since indexOf("") matches at from and from + 0 would never
            // move, so the loop would not end.
            if (TextUtils.isEmpty(word)) continue;
            // Matching is case-sensitive and does not overlap, because the next search starts
            // after the end of each hit: "aa" in "aaaa" marks 0–2 and 2–4, while in "aaa" it marks
            // only 0–2.
            int from = text.indexOf(word);
            while (from >= 0) {
                // Spans from different words may overlap; each one covers from up to from +
                // word.length().
                span.setSpan(new ForegroundColorSpan(Color.RED), from, from + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = text.indexOf(word, from + word.length());
            }
        }
        return span;
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView image;

        Holder(LinearLayout root) {
            super(root);
            // 8 dp in pixels, cut down to an int: a density of 2.0 gives 16 px on every side.
            int pad = (int) (8 * root.getResources().getDisplayMetrics().density);
            text = new TextView(root.getContext());
            text.setPadding(pad, pad, pad, pad);
            image = new ImageView(root.getContext());
            image.setAdjustViewBounds(true);
            root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
