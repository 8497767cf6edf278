/*
 * Previews an article or information item before it is saved, and blocks or masks sensitive
 * content. initViews reads the draft from intent extras, renders it and asks the presenter to
 * check it. setSensitiveWordsAndImages receives the flagged words and unpublished images,
 * highlights them and keeps them in the activity's lists. The next button then refuses while
 * images are unpublished, opens ContinueEditDialog while sensitive words remain, or else saves
 * directly. The key_path preference picks the kind: 1 means article, 2 means information, and any
 * other value starts neither check nor save.
 */
package com.lansarix.lord.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.EditArticleAdapter;
import com.lansarix.lord.bean.Article;
import com.lansarix.lord.bean.response.ArtiicleSaveBean;
import com.lansarix.lord.databinding.ActivityArticlePreviewBinding;
import com.lansarix.lord.presenter.ArticlePreviewPresenter;
import com.lansarix.lord.utils.KeywordHighlighter2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(name = "预览", path = "/app/article_preview_activity")
public class ArticlePreviewActivity extends BaseDataBindingActivity<ArticlePreviewPresenter, ActivityArticlePreviewBinding> implements View.OnClickListener {

    /**
     * Draft fields read from the intent. The dialog masks copies of content and title, so these
     * fields keep the original text.
     */
    private String title, content, time, tagId;
    private List<Article> articles;
    /**
     * These lists start empty and are filled by setSensitiveWordsAndImages. If next is tapped
     * before any check result arrives, the draft is saved directly.
     */
    private List<String> contentSensitiveWords = new ArrayList<>();
    private List<String> titleSensitiveWords = new ArrayList<>();
    private List<String> unpublishedImages = new ArrayList<>();
    private ContinueEditDialog continueDialog;
    /**
     * Holds the first non-null image among the blocks, or stays empty when no block has one. It is
     * sent with the article save and with both checks.
     */
    private String coverImage = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tvnext:

                // Unpublished images block saving outright, before sensitive words are considered.
                if (unpublishedImages.size() > 0) {
                    showToast(getString(R.string.exit_iv_no_realse));
                    return;
                }
                if (contentSensitiveWords.size() > 0 || titleSensitiveWords.size() > 0) {
                    continueDialog = new ContinueEditDialog(this, R.style.dialog_style_edit);
                    continueDialog.show();
                    return;
                }
                // Saves the unmasked text; this line is reached only when both sensitive-word
                // lists are empty.
                int path = PrefsHelper.getInstance().getValue("key_path", 0);
                if (path == 1) {
                    //保存文章
                    presenter.saveArticle(content, title, tagId, coverImage);
                } else if (path == 2) {
                    //保存资讯
                    presenter.saveInformation(content, title, tagId);

                }


                break;
        }

    }

    @Override
    public void initViews() {
        title = getIntent().getStringExtra("intentkey_preview_title");
        content = getIntent().getStringExtra("intentkey_preview_contant");
        time = getIntent().getStringExtra("intentkey_preview_time");
        tagId = getIntent().getStringExtra("intentkey_preview_tagid");
        articles = (ArrayList<Article>) getIntent().getSerializableExtra("intentkey_preview_text");
        binding.cancelButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.timeText.setText(time);
        binding.titleText.setText(title);
        setupRecycler(binding.recyclerView, null);
        // Stops at the first block whose image is non-null. For blocks [text, image A, image B],
        // the cover is image A.
        for (int i = 0; i < articles.size(); i++) {
            if (articles.get(i).image != null) {
                coverImage = articles.get(i).image;
                break;
            }
        }

        int path = PrefsHelper.getInstance().getValue("key_path", 0);
        if (path == 1) {
            //检查文章敏感词
            presenter.checkArticle(title, content, tagId, coverImage);
        } else if (path == 2) {
            //检查资讯敏感词
            presenter.checkInformation(title, content, tagId, coverImage);

        }
    }

    /**
     * Rebuilds the list adapter so content words are highlighted and highlights title words in the
     * title view. Each non-null list is then appended to the stored lists, which are never
     * cleared.
     */
    public void setSensitiveWordsAndImages(List<String> sensitiveWordsText, List<String> sensitiveWordstitle, List<String> unpublishedImages) {

        setupRecycler(binding.recyclerView, sensitiveWordsText);
        KeywordHighlighter2.highlightKeywords(sensitiveWordstitle, binding.titleText);

        if (sensitiveWordsText != null) {

            contentSensitiveWords.addAll(sensitiveWordsText);
        }
        if (sensitiveWordstitle != null) {

            titleSensitiveWords.addAll(sensitiveWordstitle);
        }
        if (unpublishedImages != null) {
            this.unpublishedImages.addAll(unpublishedImages);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_preview;
    }

    @Override
    protected ArticlePreviewPresenter createPresenter() {
        return new ArticlePreviewPresenter(this);
    }

    /**
     * Creates a new adapter on each call. Null words give the plain adapter used on first display;
     * a list gives the highlighting adapter.
     */
    private void setupRecycler(RecyclerView recyclerView, List<String> contentSensitiveWordsTexts) {
        // 1. set layoutManger
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // 2. create an adapter

        EditArticleAdapter adapter;
        if (contentSensitiveWordsTexts != null) {
            adapter = new EditArticleAdapter(this, articles, contentSensitiveWordsTexts);
        } else {
            adapter = new EditArticleAdapter(this, articles);
        }

        // 3. set adapter
        recyclerView.setAdapter(adapter);
    }

    /**
     * The saved result is not read; a successful save only closes the preview.
     */
    public void onSaveSuccess(ArtiicleSaveBean bean) {

        finish();
    }

    /**
     * Asks whether to save with sensitive words masked or to go back and edit.
     */
    class ContinueEditDialog extends Dialog {
        public ContinueEditDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_go_on_prview);
            findViewById(R.id.tv_go_on).setOnClickListener(new View.OnClickListener() {
                private String content;
                private String title;

                @Override
                public void onClick(View view) {
                    // Works on copies taken from the activity's fields. Every occurrence of each
                    // non-empty word becomes a single asterisk, so "a bad bad day" with the word
                    // "bad" becomes "a * * day".
                    content = ArticlePreviewActivity.this.content;

                    if (contentSensitiveWords.size() > 0) {
                        // 逐个把敏感词替换成 *
                        for (String word : contentSensitiveWords) {
                            if (!TextUtils.isEmpty(word)) {
                                content = content.replace(word, "*");
                            }
                        }
                    }

                    title = ArticlePreviewActivity.this.title;
                    if (titleSensitiveWords.size() > 0) {
                        for (String word : titleSensitiveWords) {
                            if (!TextUtils.isEmpty(word)) {
                                title = title.replace(word, "*");
                            }
                        }
                    }
                    // Saves the masked text by the same key_path rule as the next button. The
                    // dialog is dismissed whether or not a save was started.
                    int path = PrefsHelper.getInstance().getValue("key_path", 0);
                    if (path == 1) {
                        //保存文章
                        presenter.saveArticle(content, title, tagId, coverImage);
                    } else if (path == 2) {
                        //保存资讯
                        presenter.saveInformation(content, title, tagId);

                    }
                    continueDialog.dismiss();
                }
            });
            findViewById(R.id.tv_modfiy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Closes the preview and posts a PublishExpertNoArticleEvent of type 3
                    // carrying the flagged content words; title words are not included.
                    finish();
                    EventBus.getDefault().post(new PublishExpertNoArticleEvent(3, contentSensitiveWords));
                    continueDialog.dismiss();
                }
            });
        }
    }
}
