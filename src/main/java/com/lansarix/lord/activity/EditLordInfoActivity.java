/*
 * Provides the editor for a lord info item, made of a title and a rich-text body of text and image
 * segments, and opens a preview once both parts have content. Adding a photo runs in a chain:
 * storage permission, the Matisse picker with request code 1000, onActivityResult,
 * handleSelectedImages, Luban compression, and finally the presenter's uploadAvatar. Keyboard,
 * focus and text listeners set up in initViews move and show the toolbar and bottom bar, and they
 * keep the counters and the next button's state current. A global RichTextConfig image loader is
 * installed in initViews and cleared in onDestroy, so the two calls must stay paired.
 */
package com.lansarix.lord.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.KeyboardWatcher;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.Article;
import com.lansarix.lord.databinding.ActivityEditArticleBinding;
import com.lansarix.lord.presenter.EditLordInfoPresenter;
import com.lansarix.lord.utils.photo.FileCallback;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.lansarix.lord.widget.xrichtext.RichTextConfig;
import com.lansarix.lord.widget.xrichtext.RichTextEditor;
import com.lansarix.lord.widget.xrichtext.RichTextImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered with ARouter under this path; the caller may pass "intentkey_lord_info_id", which
 * initViews reads.
 */
@Route(path = "/app/edit_lord_info_activity", name = "领地公示")
public class EditLordInfoActivity extends BaseDataBindingActivity<EditLordInfoPresenter, ActivityEditArticleBinding> implements View.OnClickListener {

    /**
     * Set in onKeyboardShown and used there as the toolbar's bottom margin and as the base of the
     * bottom bar's margin.
     */
    private int keyboardHeight;                 // 键盘高度
    /**
     * Reused by buildArticleList, which clears and refills it, so every call returns this same
     * list instance.
     */
    List<Article> articles = new ArrayList<>();
    /**
     * Stays false until the first onKeyboardShown, so the toolbar is made visible only from the
     * second keyboard show on.
     */
    boolean keyboardShown = false;
    /**
     * Comes from the intent extra in initViews and is passed unchanged to the preview; it is null
     * if the extra is absent.
     */
    private String lordInfoId;

    /**
     * Joins the text and image paths of all segments only to test for emptiness; the next button
     * is enabled only when both the title and that join are non-empty. For example, title "A" with
     * one image-only segment enables it.
     */
    private void refreshSendButton() {
        List<RichTextEditor.Segment> segments = binding.contentEditor.getSegments();
        StringBuffer content = new StringBuffer();
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).text != null) {
                content.append(segments.get(i).text);
            }
            if (segments.get(i).imagePath != null) {
                content.append(segments.get(i).imagePath);
            }
        }
        if (binding.titleEdit.length() > 0 && content.length() > 0) {
            binding.nextView.setBackgroundColor(Color.parseColor("#1fcfa1"));
            binding.nextView.setEnabled(true);
        } else {
            binding.nextView.setBackgroundColor(Color.parseColor("#55999999"));
            binding.nextView.setEnabled(false);
        }
    }

    /**
     * Images only, countable, at most maxCount picks, portrait only; the selection listeners are
     * empty because the result arrives through onActivityResult.
     */
    private void openImagePicker(int maxCount) {
        SelectionCreator selectionCreator = Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .maxSelectable(maxCount)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))          // 最小/最大图片大小设置
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)                        // 缩略图的比例
                .imageEngine(new GlideImageEngine())            // 项目中使用的图片加载引擎
                .setOnSelectedListener((uriList, pathList) -> {
                })
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .maxOriginalSize(10);
        // Request code 1000 must match the check in onActivityResult, or picked images are never
        // handled.
        selectionCreator.showPreview(true).setOnCheckedListener(checked
                -> {})
                .forResult(1000);                               // 设置请求码
    }


    /**
     * 把编辑内容拼成 HTML 字符串
     */
    private String buildHtmlContent() {
        List<RichTextEditor.Segment> segments = binding.contentEditor.getSegments();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.Segment segment : segments) {
            if (segment.text != null) {
                if (!segment.text.equals("")) {
                    content.append("<div>");
                    content.append(segment.text);
                    content.append("</div>");
                }
            } else if (segment.imagePath != null) {
                content.append("<br>");
                content.append("<img\tsrc=\"");
                content.append(segment.imagePath);
                content.append("\"/>");
                content.append("<br>");
            }
        }
        return content.toString();
    }

    /**
     * 把编辑内容转换为 Article 列表
     */
    private List<Article> buildArticleList() {
        // Cleared first so repeated calls do not pile up entries from earlier previews.
        articles.clear();
        List<RichTextEditor.Segment> segments = binding.contentEditor.getSegments();
        // A segment with neither text nor image path adds nothing to the list.
        for (int i = 0; i < segments.size(); i++) {
            Article article = new Article();
            if (segments.get(i).imagePath != null) {
                article.image = segments.get(i).imagePath;
                articles.add(article);
            }
            if (segments.get(i).text != null) {
                article.text = segments.get(i).text;
                articles.add(article);
            }
        }
        return articles;
    }

    /**
     * 向编辑器插入内容并刷新发送按钮
     *
     * @param imagePath
     */
    public void insertText(String imagePath) {
        // The argument is added as text, not as an image, and the button state is refreshed
        // because the body changed.
        binding.contentEditor.addText(imagePath);
        refreshSendButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return early, leaving the editor as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 相册及相机结果
        if (requestCode == 1000) {
            // obtainPathResult yields file paths; the raw cast lets them pass as
            // ArrayList<String>.
            handleSelectedImages((ArrayList) Matisse.obtainPathResult(data));
        }
    }

    @Override
    public void onBackPressed() {
        // Closes at once only when the body builds to "" and the title is empty; otherwise the
        // user must confirm in ClearConfirmDialog.
        if (buildHtmlContent().equals("") && binding.titleEdit.getText().toString().equals("")) {
            finish();
        } else {
            new ClearConfirmDialog(this, R.style.dialog_style_edit).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel follows the same rule as the back key.
            case R.id.tv_cancel:
                if (buildHtmlContent().equals("") && binding.titleEdit.getText().toString().equals("")) {
                    finish();
                } else {
                    new ClearConfirmDialog(this, R.style.dialog_style_edit).show();
                }
                break;
            case R.id.tvnext:
                if (binding.titleEdit.getText().equals("")) {
                    return;
                }
                if (buildHtmlContent().equals("<div></div>")) {
                    showToast(getString(R.string.contant_no_empty));
                    return;
                }
                // getUi runs before the preview is opened.
                getUi();
                // Stores 2 under "key_path" in the shared preferences before the preview is
                // opened.
                PrefsHelper.getInstance().putValue("key_path", 2);
                // The current time is passed in seconds and formatted with the given pattern;
                // buildArticleList refills the articles field that is handed to the preview.
                ActivityRouter.openArticlePreview(this, TimeUtils.formatTime(System.currentTimeMillis() / 1000, "yyyy年MM月dd日  HH:mm"), buildArticleList(), lordInfoId, binding.titleEdit.getText().toString(), buildHtmlContent());
                break;
            case R.id.iv_addPhoto:
                // 打开相册
                requestStoragePermission();
                getUi();
                break;
        }
    }


    /**
     * EventBus 回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final PublishExpertNoArticleEvent event) {
        // Type 2 closes this editor; for other types nothing visible changes.
        switch (event.type) {
            case 3:
                List articleList = (List) event.obj;
                break;
            case 2:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        binding.nextView.setOnClickListener(this);
        binding.cancelView.setOnClickListener(this);
        binding.addPhotoView.setOnClickListener(this);

        // The title gets focus on open, so the toolbar starts hidden through the focus listener
        // below.
        binding.titleEdit.setFocusable(true);
        binding.titleEdit.setFocusableInTouchMode(true);
        binding.titleEdit.requestFocus();

        //  获取领地公示id
        lordInfoId = getIntent().getStringExtra("intentkey_lord_info_id");

        // The loader is set on a process-wide singleton, so every RichTextEditor uses it until
        // onDestroy clears it.
        RichTextConfig.getInstance().setImageLoader(new RichTextImageLoader() {
            @Override
            public void loadImage(String url, final ImageView iv, int type) {
                RequestBuilder<Bitmap> req = Glide.with(getApplicationContext()).asBitmap();
                req.load(url);
                req.into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Keeps the aspect ratio across the full screen width: a 800x400 bitmap
                        // gives ratio 2, so on a 1080 px wide screen the view is 540 px high.
                        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                        float height = ScreenUtils2.getScreenWidth() / ratio;
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                (int) height);
                        params.bottomMargin = 10;
                        iv.setLayoutParams(params);
                        // Loads the image again with corner radius 5, using the bitmap's own size.
                        ImageLoader.setRoundImageUrl(iv, url, 5, bitmap.getWidth(), bitmap.getHeight());
                        iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                });
            }
        });

        // The toolbar is hidden while the title has focus and shown when focus leaves it, for
        // example to the body.
        binding.titleEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {    //获取焦点监听
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.toolbar.setVisibility(View.GONE);
                } else {
                    binding.toolbar.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.titleEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.toolbar.setVisibility(View.GONE);
            }
        });

        // 标题输入框监听
        binding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the title length over 32; no limit is applied at this point.
                binding.titleCount.setText(charSequence.length() + "/32");
                refreshSendButton();
                binding.toolbar.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("afterTextChanged", editable.toString());
                // Text past 8000 characters is cut off; the body counter then sums only the text
                // segments, so images add 0.
                if (editable.length() > 8000) {
                    editable.delete(8000, editable.length());
                }
                editable.length();
                int bodyLength = 0;
                for (RichTextEditor.Segment segment : binding.contentEditor.getSegments()) {
                    if (segment.text != null) {
                        bodyLength += segment.text.length();
                    }
                }
                binding.contentCount.setText(bodyLength + "/" + String.valueOf(8000));
            }
        });

        //软键盘完成收起 和弹出事件
        KeyboardWatcher.attach(this, new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                //隐藏软键盘
                RelativeLayout.LayoutParams contentParam = (RelativeLayout.LayoutParams) binding.bottomBar.getLayoutParams();
                contentParam.bottomMargin = 0;
                binding.bottomBar.setLayoutParams(contentParam);
                binding.toolbar.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.toolbar.getLayoutParams();
                params.bottomMargin = -300;
                binding.toolbar.setLayoutParams(params);
            }

            @Override
            public void onKeyboardShown(int height) {
                keyboardHeight = height;
                //软键盘弹出
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.toolbar.getLayoutParams();
                // A bottom margin equal to the keyboard height places the toolbar right above the
                // keyboard.
                params.bottomMargin = keyboardHeight;
                binding.toolbar.setLayoutParams(params);
                if (keyboardShown) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                }
                keyboardShown = true;
                // Puts in place again the same show and hide rule as in initViews each time the
                // keyboard appears.
                binding.titleEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {    //获取焦点监听
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            binding.toolbar.setVisibility(View.GONE);
                        } else {
                            binding.toolbar.setVisibility(View.VISIBLE);
                        }
                    }
                });

                RelativeLayout.LayoutParams contentParam = (RelativeLayout.LayoutParams) binding.bottomBar.getLayoutParams();
                // Lifts the bottom bar 140 px above the keyboard's top; an 800 px keyboard gives a
                // 940 px margin.
                contentParam.bottomMargin = keyboardHeight + 140;
                binding.bottomBar.setLayoutParams(contentParam);
            }
        });
        //编辑框发生变化事件
        binding.contentEditor.setOnEditChangeListener(new RichTextEditor.OnEditChangeListener() {
            @Override
            public void onSelectionChanged(int selStart) {
                // Counts only text segment characters, so the counter matches the one set in the
                // title's afterTextChanged.
                List<RichTextEditor.Segment> segments = binding.contentEditor.getSegments();
                StringBuffer content = new StringBuffer();
                for (int i = 0; i < segments.size(); i++) {
                    if (segments.get(i).text != null) {
                        content.append(segments.get(i).text);
                    }
                }
                Log.i("selecotorAge", content.toString());
                binding.contentCount.setText(content.toString().length() + "/8000");
                refreshSendButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("afterTextChanged", editable.toString());
                // Cuts the edited body field at 8000 characters, the same cap shown in the
                // counter.
                if (editable.length() > 8000) {
                    editable.delete(8000, editable.length());
                }
                editable.length();
            }
        });
    }

    /**
     * 请求存储权限，授权后打开相册
     */
    public void requestStoragePermission() {
        // From Marshmallow on, storage is a runtime permission; below it the permission is granted
        // at install, so the callback runs directly with true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this)
                    .request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                    .subscribe(this::onStoragePermissionResult);
        } else {
            onStoragePermissionResult(true);
        }
    }

    public void onStoragePermissionResult(boolean isGranted) {
        // When permission is denied, a toast is shown and the picker is never opened.
        if (!isGranted) {
            ToastUtils.showToast(getApplicationContext(), getString(R.string.store_permissions));
            return;
        }
        // Only one image can be picked, which matches handleSelectedImages using only the first
        // path.
        openImagePicker(1);
    }

    /**
     * 选择照片结果
     *
     * @param defaultImages
     */
    public void handleSelectedImages(ArrayList<String> defaultImages) {
        // A null or empty result is ignored; otherwise only the first path is compressed.
        if (defaultImages == null || defaultImages.size() == 0) return;

        binding.toolbar.setVisibility(View.GONE);
        compressImage(new File(defaultImages.get(0)), new FileCallback() {
            @Override
            public void onFileSelected(File file) {
                //  请求后台上传图片
                presenter.uploadAvatar(file);
            }
        });
    }

    @Override
    protected EditLordInfoPresenter createPresenter() {
        return new EditLordInfoPresenter(this);
    }

    /**
     * 压缩图片
     *
     * @param file
     * @param fileCallback
     */
    public void compressImage(File file, final FileCallback fileCallback) {
        Luban.Builder builder = Luban.with(getApplicationContext());       // 鲁班压缩
        builder.load(file);
        // Luban leaves files under 100 KB uncompressed; the output goes into the source file's own
        // folder.
        builder.ignoreBy(100);
        // 设置压缩后文件存储位置
        builder.setTargetDir(file.getParentFile().getAbsolutePath());
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Only a successful compression reaches the callback; onError is empty, so a
                // failure ends the flow without an upload or a message.
                fileCallback.onFileSelected(file);
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        /*压缩*/
        builder.launch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_article;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The anonymous loader holds a reference to this activity, so clearing the singleton drops
        // that reference once the screen is gone.
        RichTextConfig.getInstance().setImageLoader(null);
    }

    /**
     * Reuses the dialog_go_on_prview layout with its texts replaced: one button discards the edit
     * and closes the activity, the other only closes the dialog.
     */
    class ClearConfirmDialog extends Dialog {
        public ClearConfirmDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_go_on_prview);
            ((TextView) findViewById(R.id.tv_go_on)).setText(R.string.confinm_clear);
            ((TextView) findViewById(R.id.tv_modfiy)).setText(R.string.goon_edit);
            ((TextView) findViewById(R.id.tv_contant)).setText(R.string.cancle_clear_contant);
            findViewById(R.id.tv_go_on).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity is finished first and then the dialog is dismissed, so it does
                    // not outlive its window.
                    EditLordInfoActivity.this.finish();
                    dismiss();
                }
            });
            findViewById(R.id.tv_modfiy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }
}
