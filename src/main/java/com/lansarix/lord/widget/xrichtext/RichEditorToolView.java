/*
 * A toolbar view that drives a separately supplied RichEditor. It inflates a data-bound layout,
 * hands that layout a set of ObservableBoolean flags marking which tools are active, and routes
 * the click of every registered child view to onClick. onClick calls editing commands on the
 * editor and flips the flags. updateStyleState feeds the editor's reported styles back into the
 * flags, and setEmojiVisible opens or closes the emoticon picker, whose picks are inserted into
 * the editor as JavaScript. setRichEditorView must be called before any click, emoji pick or
 * keyboard handling, because those paths use editor directly.
 */
package com.lansarix.lord.widget.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.StickerItem;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ViewRichEditorToolBinding;

import java.util.ArrayList;
import java.util.List;

public class RichEditorToolView extends LinearLayout implements View.OnClickListener {
    /**
     * Created once in initViews with this view as parent; it holds the child views and the layout
     * variables the flags are bound to.
     */
    private ViewRichEditorToolBinding binding;

    /**
     * The four panel flags (emoji, picture, text, keyboard) are switched by the panel cases in
     * onClick, which clear the other three whenever they activate one.
     */
    private final ObservableBoolean expressionActive = new ObservableBoolean();  /*表情*/
    private final ObservableBoolean picActive = new ObservableBoolean();         /*相片*/
    private final ObservableBoolean textActive = new ObservableBoolean();        /*文本*/
    private final ObservableBoolean keyboardActive = new ObservableBoolean();    /*键盘*/

    /*文字大小*/
    private final ObservableBoolean heading1Active = new ObservableBoolean();
    /**
     * At most one heading flag is true, because each heading case in onClick clears the other one.
     */
    private final ObservableBoolean heading2Active = new ObservableBoolean();

    /*字体大小*/
    private final ObservableBoolean bigFontActive = new ObservableBoolean();
    /**
     * Together with bigFontActive these form a one-of-three group: every font and heading case
     * sets exactly one of them true, and small is the default.
     */
    private final ObservableBoolean centreFontActive = new ObservableBoolean();
    private final ObservableBoolean smallFontActive = new ObservableBoolean();

    /**
     * The style, list and alignment flags below are written only by updateStyleState (plus the
     * initial left alignment), not by the clicks that change those styles.
     */
    private final ObservableBoolean boldActive = new ObservableBoolean();              /*加粗*/
    private final ObservableBoolean italicActive = new ObservableBoolean();            /*倾斜*/
    private final ObservableBoolean underlineActive = new ObservableBoolean();         /*下划线*/
    private final ObservableBoolean orderedListActive = new ObservableBoolean();       /*有序*/
    private final ObservableBoolean unorderedListActive = new ObservableBoolean();     /*无序*/

    private final ObservableBoolean alignLeftActive = new ObservableBoolean();         /*左对齐*/
    private final ObservableBoolean alignCenterActive = new ObservableBoolean();       /*居中对齐*/
    private final ObservableBoolean alignRightActive = new ObservableBoolean();        /*右对齐*/


    /*是否保持表情状态*/
    private boolean keepExpressionState;

    private OpenAlbumListener openAlbumListener;
    private UploadingListener uploadingListener;

    /**
     * Requested picker state, set by the emoji and keyboard clicks and read by setEmojiVisible and
     * the text case; it can differ from expressionActive, which the emoji click only sets when
     * keepExpressionState is true.
     */
    private boolean emojiShown;
    /**
     * Supplied through setRichEditorView; it is null until then.
     */
    private RichEditor editor;

    /**
     * The layout is inflated here, so binding is usable right after construction, while editor is
     * still null.
     */
    public RichEditorToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Shows a short toast centred on screen; the emoticon long-press handler uses it to display
     * the pressed key.
     */
    private void showToast(String message) {
        Toast toastError = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        toastError.setGravity(Gravity.CENTER, 0, 0);
        toastError.setText(message);
        toastError.show();
    }

    /**
     * Hides the soft keyboard using the editor's window token, so the editor must already be set.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editor.getWindowToken(), 0);
    }

    private void initViews(Context context) {
        // Passing this view as parent with attach set to true adds the inflated layout as a child
        // of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_rich_editor_tool, this, true);
        // Each flag is handed to a layout variable once; later set calls on a flag update the
        // layout through the observable, without touching binding again.
        binding.setHeadingActive(expressionActive);
        binding.setEmojiVisible(picActive);
        binding.setAlignRightActive(textActive);
        binding.setQuoteActive(keyboardActive);

        // Initial state: small font, left alignment and the keyboard panel.
        smallFontActive.set(true);
        alignLeftActive.set(true);
        keyboardActive.set(true);

        binding.setAlignCenterActive(heading1Active);
        binding.setColorActive(heading2Active);
        binding.setBoldActive(bigFontActive);
        binding.setUnderlineActive(centreFontActive);
        binding.setAlignLeftActive(smallFontActive);
        binding.setItalicActive(boldActive);
        binding.setFontSizeActive(italicActive);
        binding.setCodeActive(underlineActive);
        binding.setSizeActive(orderedListActive);

        binding.setMoreActive(unorderedListActive);
        binding.setLinkActive(alignLeftActive);
        binding.setImageActive(alignCenterActive);
        binding.setListActive(alignRightActive);

        // Every listed view shares onClick, which picks its action by view id.
        binding.emojiButton.setOnClickListener(this);
        binding.alignRightButton.setOnClickListener(this);
        binding.italicButton.setOnClickListener(this);
        binding.boldButton.setOnClickListener(this);
        binding.clearText.setOnClickListener(this);
        binding.redoText.setOnClickListener(this);
        binding.undoText.setOnClickListener(this);
        binding.insertRow.setOnClickListener(this);
        binding.alignRow.setOnClickListener(this);
        binding.linkRow.setOnClickListener(this);
        binding.colorRow.setOnClickListener(this);
        binding.headingRow.setOnClickListener(this);
        binding.headingText.setOnClickListener(this);
        binding.fontSizeText.setOnClickListener(this);
        binding.mediaRow.setOnClickListener(this);
        binding.listRow.setOnClickListener(this);
        binding.sizeRow.setOnClickListener(this);

        // A picker item click inserts its path as an emoji, then scrolls the editor to the bottom
        // after a 200 ms delay.
        binding.emoticonPicker.setClickListener(new EmoticonPickerView.onClickListener() {
            @Override
            public void onItemClick(String path, String group) {
                runJavascript("javascript:RE.insertEmoji('" + path + "','图片');");
                editor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task re-checks editor before scrolling.
                        if (editor != null) {
                            editor.animateScrollToBottom();
                        }
                    }
                }, 200);
            }
        });

    }

    /**
     * RE.prepareInsert is sent before the given script, so every insertion made through this
     * helper is preceded by it.
     */
    private void runJavascript(String javascript) {
        editor.evaluateJavascript("javascript:RE.prepareInsert();", null);
        editor.evaluateJavascript(javascript, null);
    }

    /**
     * The string is passed to insertImage as the image source, with an empty second argument.
     */
    public void insertHtml(String javascript) {
        String img = javascript;
        editor.insertImage(img, "");
    }

    /*更新样式状态*/
    public void updateStyleState(List<RichEditor.Type> styles) {
        // Style enums are turned into their names so the checks below work by name; for example
        // [BOLD, JUSTIFYCENTER] sets bold and centre alignment true and every other flag false.
        List<String> stylesStr = new ArrayList<>();
        for (int i = 0; i < styles.size(); i++) {
            stylesStr.add(styles.get(i).name());
        }

        boldActive.set(stylesStr.contains("BOLD"));            /*加粗*/
        italicActive.set(stylesStr.contains("ITALIC"));        /*倾斜*/
        underlineActive.set(stylesStr.contains("UNDERLINE"));  /*下划线*/

        alignLeftActive.set(stylesStr.contains("JUSTIFYLEFT"));    /*左对齐*/
        alignCenterActive.set(stylesStr.contains("JUSTIFYCENTER"));/*居中对齐*/
        alignRightActive.set(stylesStr.contains("JUSTIFYRIGHT"));  /*右对齐*/

        /*有序列表*/
        if (stylesStr.contains("ORDEREDLIST")) {
            // If both ORDEREDLIST and UNORDEREDLIST are present, the second check wins, leaving
            // ordered false and unordered true; if neither is present, both end false.
            unorderedListActive.set(false);
            orderedListActive.set(true);
        } else {
            orderedListActive.set(false);
        }
        /*无序列表*/
        if (stylesStr.contains("UNORDEREDLIST")) {
            orderedListActive.set(false);
            unorderedListActive.set(true);
        } else {
            unorderedListActive.set(false);
        }
    }

    /**
     * A true argument only resets a pending picker request by clearing emojiShown and the emoji
     * and picture flags. A false argument shows this view and the picker if a request is pending,
     * and hides the whole view otherwise. A true argument with no pending request does nothing.
     */
    public void setEmojiVisible(boolean visible) {
        if (visible) {
            if (emojiShown) {
                emojiShown = false;
                expressionActive.set(false);
                picActive.set(false);
            }
        } else {
            if (emojiShown) {
                this.setVisibility(VISIBLE);
                expressionActive.set(emojiShown);
                // The key "/DEL" sends a delete key press to the editor. Any other key is mapped
                // to its file path, inserted as an emoji, scrolled into view and reported to
                // uploadingListener.
                binding.emoticonPicker.show(new IEmoticonSelectedListener() {
                    @Override
                    public void onEmojiSelected(String key) {
                        String url;
                        if ("/DEL".equals(key)) {
                            editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        } else {
                            url = EmojiManager.getFilePass(key);
                            // The emoji/default/ prefix of the local asset path is replaced by a
                            // remote base address, so the inserted image source is an address; a
                            // path without that prefix passes through unchanged.
                            url = url.replace("emoji/default/", "https://assets.example/");
                            runJavascript("javascript:RE.insertEmoji('" + url + "','图片');");
                            editor.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (editor != null) {
                                        editor.animateScrollToBottom();
                                    }
                                }
                            }, 200);
                            // The listener receives the rewritten address as uri and the emoji key
                            // as path.
                            if (uploadingListener != null) {
                                uploadingListener.onUploadRequested(url, key);
                            }
                        }
                    }

                    @Override
                    public void onStickerSelected(String categoryName, String stickerName) {
                    }

                    // A long press only shows the pressed key in a toast.
                    @Override
                    public void onLong(String key, String group) {
                        showToast(key);
                    }
                });
            } else {
                this.setVisibility(GONE);
                picActive.set(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Views whose id matches no case do nothing.
        switch (view.getId()) {
            case R.id.iv_text_h1:/*大字号*/
                editor.focusEditor();
                if (!heading1Active.get()) {
                    // Turning a heading on while a list flag is active calls editor.undo before
                    // setHeading.
                    if (orderedListActive.get() || unorderedListActive.get()) {
                        editor.undo();
                    }
                    heading1Active.set(!heading1Active.get());
                    // Heading one maps to setHeading(2) with the big font flag, and heading two to
                    // setHeading(3) with the centre font flag; turning either off calls
                    // editor.cancel and falls back to the small font flag.
                    editor.setHeading(2);
                    smallFontActive.set(false);
                    centreFontActive.set(false);
                    bigFontActive.set(true);
                } else {
                    heading1Active.set(!heading1Active.get());
                    editor.cancel();
                    smallFontActive.set(true);
                    centreFontActive.set(false);
                    bigFontActive.set(false);
                }
                heading2Active.set(false);
                break;

            case R.id.iv_text_h2:/*中等字号*/
                editor.focusEditor();
                if (!heading2Active.get()) {
                    if (orderedListActive.get() || unorderedListActive.get()) {
                        editor.undo();
                    }
                    heading2Active.set(!heading2Active.get());
                    editor.setHeading(3);
                    smallFontActive.set(false);
                    centreFontActive.set(true);
                    bigFontActive.set(false);
                } else {
                    heading2Active.set(!heading2Active.get());
                    editor.cancel();
                    smallFontActive.set(true);
                    centreFontActive.set(false);
                    bigFontActive.set(false);
                }
                heading1Active.set(false);
                break;

            case R.id.tv_text_big:/*大字号*/
                editor.focusEditor();
                // The font buttons send sizes 5, 4 and 3 for big, centre and small, and set the
                // matching one-of-three flag.
                editor.setFontSize(5);
                smallFontActive.set(false);
                centreFontActive.set(false);
                bigFontActive.set(true);
                break;

            case R.id.tv_text_centre:/*中等字号*/
                editor.focusEditor();
                editor.setFontSize(4);
                smallFontActive.set(false);
                centreFontActive.set(true);
                bigFontActive.set(false);
                break;

            case R.id.tv_text_small:/*小字号*/
                editor.focusEditor();
                editor.setFontSize(3);
                smallFontActive.set(true);
                centreFontActive.set(false);
                bigFontActive.set(false);
                break;

            // Bold and italic do not change boldActive or italicActive here; those follow the next
            // updateStyleState call.
            case R.id.ll_bold:/*加粗*/
                editor.focusEditor();
                editor.bold();
                break;

            case R.id.ll_italic:/*倾斜*/
                editor.focusEditor();
                editor.italic();
                break;

            // This case calls underline.
            case R.id.ll_link:/*插入链接*/
                editor.focusEditor();
                editor.underline();
                break;

            // The list and alignment cases call the editor without focusEditor first.
            case R.id.ll_order:/*有序*/
                editor.numbers();
                break;

            case R.id.ll_unorder:/*无序*/
                editor.bullets();
                break;

            case R.id.ll_left:/*左对齐*/
                editor.justifyLeft();
                break;
            case R.id.ll_jcenter:/*居中对齐*/
                editor.justifyCenter();
                break;
            case R.id.ll_right:/*右对齐*/
                editor.justifyRight();
                break;

            case R.id.iv_expression:/*表情*/
                // The new request is the opposite of the current emoji flag. Opening clears the
                // other panel flags and hides the keyboard, leaving the picker itself to
                // setEmojiVisible(false). Closing refocuses the editor by key event, RE.focus and
                // requestFocus, then shows the soft keyboard.
                emojiShown = !expressionActive.get();
                if (emojiShown) {
                    picActive.set(false);
                    textActive.set(false);
                    keyboardActive.set(false);
                    hideKeyboard();
                    if (keepExpressionState) {/*保持*/
                        expressionActive.set(emojiShown);
                    }
                } else {
                    expressionActive.set(false);
                    editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_FOCUS));
                    runJavascript("javascript:RE.focus();");
                    editor.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editor, 0);
                    }
                }
                break;

            // The album listener is notified before the keyboard is hidden and the picture flag is
            // set.
            case R.id.iv_pic:/*图片*/
                if (openAlbumListener != null) {
                    openAlbumListener.onOpenAlbum();
                }
                hideKeyboard();
                expressionActive.set(false);
                picActive.set(true);
                textActive.set(false);
                keyboardActive.set(false);
                break;

            case R.id.iv_txt:/*文本*/
                // The text flag toggles, but while a picker request is pending it is forced on and
                // the soft keyboard is shown; emojiShown itself is left unchanged.
                textActive.set(!textActive.get());
                expressionActive.set(false);
                picActive.set(false);
                keyboardActive.set(false);
                if (emojiShown) {
                    textActive.set(true);
                    InputMethodManager imms = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imms != null) {
                        imms.showSoftInput(editor, 0);
                    }
                }
                break;


            case R.id.iv_keyboard:/*键盘*/
                // The keyboard case clears the picker request and hides this whole toolbar.
                emojiShown = false;
                hideKeyboard();
                expressionActive.set(false);
                picActive.set(false);
                textActive.set(false);
                keyboardActive.set(true);
                setVisibility(GONE);
                break;

        }
    }

    /**
     * Sticker items are passed straight to the emoticon picker.
     */
    public void setListData(List<StickerItem> list) {
        binding.emoticonPicker.listData(list);
    }

    /*打开相册的监听*/
    public void setOpenAlbumListener(OpenAlbumListener openAlbumListener) {
        this.openAlbumListener = openAlbumListener;
    }

    public void setRichEditorView(RichEditor editor) {
        this.editor = editor;
    }

    public void setUploadingListener(UploadingListener uploadingListener) {
        this.uploadingListener = uploadingListener;
    }

    public interface OpenAlbumListener {
        void onOpenAlbum();
    }

    /**
     * Receives the inserted emoji's address and its key.
     */
    public interface UploadingListener {
        void onUploadRequested(String uri, String path);
    }
}
