/*
 * Provides the toolbar under the rich editor: it switches between the soft keyboard, the style
 * tools, the emoji picker and the album, and turns button taps into RichEditor calls. Its visible
 * state lives in ObservableBoolean flags handed to the inflated data-binding layout, so each set()
 * updates the bound views. The plain booleans toolbarMode and expressionMode record which panel
 * toggleToolbar and switchKeyboard should bring back. setRichEditorView must be called first,
 * because most click paths use the editor. updateStyleState is the inbound path: it copies a list
 * of RichEditor.Type values for the cursor into the style flags.
 */
package com.lansarix.lord.widget.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ViewRichEditorToolNewBinding;

import java.util.ArrayList;
import java.util.List;

public class RichEditorToolToView extends LinearLayout implements View.OnClickListener {
    private final ObservableBoolean expressionVisible = new ObservableBoolean(); //是否显示表情
    private final ObservableBoolean picVisible = new ObservableBoolean(); //是否显示图片
    private final ObservableBoolean textMode = new ObservableBoolean(); //默认为键盘模式，非表情与图片模式
    private final ObservableBoolean keyboardVisible = new ObservableBoolean(); //是否有键盘
    private final ObservableBoolean headingFirst = new ObservableBoolean(); //是否为修改标题状态
    private final ObservableBoolean headingSecond = new ObservableBoolean(); //是否为修改二级标题状态
    private final ObservableBoolean fontBig = new ObservableBoolean(); //是否为字体大
    private final ObservableBoolean fontCentre = new ObservableBoolean(); //是否为字体中
    private final ObservableBoolean fontSmall = new ObservableBoolean(); //是否为字体小
    private final ObservableBoolean boldActive = new ObservableBoolean(); //是加粗状态
    private final ObservableBoolean italicActive = new ObservableBoolean(); //是斜体状态
    private final ObservableBoolean underlineActive = new ObservableBoolean(); //是下划线状态
    private final ObservableBoolean orderedListActive = new ObservableBoolean(); //是有序列表状态
    private final ObservableBoolean unorderedListActive = new ObservableBoolean(); //是无序列表状态
    private final ObservableBoolean justifyLeftActive = new ObservableBoolean(); //左对齐方式
    private final ObservableBoolean justifyCenterActive = new ObservableBoolean(); //居中方式
    private final ObservableBoolean justifyRightActive = new ObservableBoolean(); //右对齐方式
    private ViewRichEditorToolNewBinding binding;
    private RichEditor editor;
    private OpenAlbumListener openAlbumListener;

    //工具栏模式表情
    private boolean expressionMode;
    /**
     * Decides what toggleToolbar(false) restores: when true it shows the panel with textMode set.
     * switchKeyboard sets it to the inverse of textMode, and the emoji and keyboard buttons clear
     * it.
     */
    private boolean toolbarMode = true;

    /**
     * Inflates and binds at construction; the editor is attached later through setRichEditorView.
     */
    public RichEditorToolToView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Uses the editor's window token, so setRichEditorView must have been called first.
        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(editor.getWindowToken(), 0);
    }

    private void bindViews(Context context) {
        // Inflates straight into this layout, then hands each flag object to the binding so that
        // later set() calls update the views without rebinding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_rich_editor_tool_new, this, true);
        binding.setToolbarFlag5(expressionVisible);
        binding.setToolbarFlag1(picVisible);
        binding.setToolbarFlag16(textMode);
        binding.setToolbarFlag12(keyboardVisible);
        //默认值都是false，这里不用手动false
        textMode.set(true);
        // Together with textMode just above, small font and left alignment start selected.
        fontSmall.set(true);
        justifyLeftActive.set(true);
        binding.setToolbarFlag15(headingFirst);
        binding.setToolbarFlag17(headingSecond);
        binding.setToolbarFlag2(fontBig);
        binding.setToolbarFlag4(fontCentre);
        binding.setToolbarFlag14(fontSmall);
        binding.setToolbarFlag3(boldActive);
        binding.setToolbarFlag8(italicActive);
        binding.setToolbarFlag13(underlineActive);
        binding.setToolbarFlag6(orderedListActive);
        binding.setToolbarFlag7(unorderedListActive);
        binding.setToolbarFlag10(justifyLeftActive);
        binding.setToolbarFlag9(justifyCenterActive);
        binding.setToolbarFlag11(justifyRightActive);
        // Every control registered here is handled by onClick, which dispatches on the view id.
        binding.imageView1.setOnClickListener(this);
        binding.imageView12.setOnClickListener(this);
        binding.imageView3.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.textView8.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.layout1.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.layout6.setOnClickListener(this);
        binding.layout7.setOnClickListener(this);
        binding.layout3.setOnClickListener(this);
        binding.layout5.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.layout8.setOnClickListener(this);

    }

    /**
     * Unlike RichEditor.exec, both scripts run at once through evaluateJavascript, with no wait
     * for page load; prepareInsert is always sent before the given script.
     */
    private void runScript(String script) {
        editor.evaluateJavascript("javascript:RE.prepareInsert();", null);
        editor.evaluateJavascript(script, null);
    }

    /**
     * Inserts the image with an empty alt text.
     */
    public void insertImage(String path) {
        editor.insertImage(path, "");
    }

    /**
     * 根据编辑器当前的格式，改变状态栏各组件的显示
     */
    public void updateStyleState(List<RichEditor.Type> types) {
        // Flags are recomputed from the list each time, so any style missing from the list is
        // switched off. Font-size and heading flags are not touched here.
        List<String> typeString = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            typeString.add(types.get(i).name());
        }
        boldActive.set(typeString.contains("BOLD"));
        italicActive.set(typeString.contains("ITALIC"));
        underlineActive.set(typeString.contains("UNDERLINE"));
        justifyLeftActive.set(typeString.contains("JUSTIFYLEFT"));
        justifyCenterActive.set(typeString.contains("JUSTIFYCENTER"));
        justifyRightActive.set(typeString.contains("JUSTIFYRIGHT"));
        // For a list reported as both ORDEREDLIST and UNORDEREDLIST, this block sets ordered, then
        // the next block clears it and sets unordered. The later check wins, so at most one list
        // flag ends up true.
        if (typeString.contains("ORDEREDLIST")) {
            unorderedListActive.set(false);
            orderedListActive.set(true);
        } else {
            orderedListActive.set(false);
        }
        if (typeString.contains("UNORDEREDLIST")) {
            orderedListActive.set(false);
            unorderedListActive.set(true);
        } else {
            unorderedListActive.set(false);
        }
    }

    public void hideTools() {
        //隐藏工具栏，恢复默认键盘模式
        expressionVisible.set(false);
        picVisible.set(false);
        textMode.set(true);
        keyboardVisible.set(false);
        // Only the inner panel is hidden; this view keeps its own visibility.
        binding.relativeLayout1.setVisibility(GONE);
    }

    /**
     * When showKeyboard is true, the panel stays visible with only keyboardVisible set, and both
     * mode booleans are cleared. Otherwise toolbarMode is checked first, then expressionMode, to
     * pick the panel, and with neither the tools are hidden. For example, after the emoji button
     * opens the picker, toolbarMode is false and expressionMode true, so this shows the emoji
     * panel.
     */
    public void toggleToolbar(boolean showKeyboard) {
        if (showKeyboard) {
            expressionMode = false;
            expressionVisible.set(false);

            toolbarMode = false;
            textMode.set(false);

            picVisible.set(false);
            keyboardVisible.set(true);
            binding.relativeLayout1.setVisibility(VISIBLE);

        } else if (toolbarMode) {
            setVisibility(VISIBLE);
            textMode.set(toolbarMode);
            binding.relativeLayout1.setVisibility(VISIBLE);

        } else if (expressionMode) {
            setVisibility(VISIBLE);
            binding.relativeLayout1.setVisibility(VISIBLE);
            expressionVisible.set(expressionMode);
        } else {
            hideTools();
        }
    }

    /**
     * 是否切换到键盘
     */
    public void switchKeyboard(final int type) {
        // With textMode false, toolbarMode becomes true: the editor is focused, the emoji and
        // picture flags are cleared, and textMode is turned on only if emoji mode was active. With
        // textMode true, textMode is turned off and the soft keyboard is requested. A type of 1,
        // as the iv_txt button passes, also hides the keyboard in the first case.
        toolbarMode = !textMode.get();
        binding.relativeLayout1.setVisibility(VISIBLE);

        if (toolbarMode) {
            if (1 == type) {
                hideKeyboard();
                keyboardVisible.set(false);
            }
            editor.focusEditor(); //必须要获得焦点才算数
            expressionVisible.set(false);
            picVisible.set(false);
            if (expressionMode) {
                textMode.set(toolbarMode); //有表情键盘不切页面
            }
        } else {
            textMode.set(toolbarMode);
            keyboardVisible.set(true);
            //必须要获得焦点才算数
            editor.focusEditor();
            // The focus key event and showSoftInput come after focusEditor and are aimed at the
            // editor view itself.
            editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_FOCUS));
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editor, 0);
            }
        }

        // Emoji mode ends here whichever branch ran.
        expressionMode = false;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; ids that match no case are ignored.
        switch (view.getId()) {
            case R.id.iv_txt: //键盘
                switchKeyboard(1);
                break;
            // The three size buttons map to editor sizes 3, 4 and 5 on the 1–7 scale setFontSize
            // uses, and leave exactly one size flag set.
            case R.id.tv_text_small: //小字体
                editor.focusEditor();
                editor.setFontSize(3);
                fontSmall.set(true);
                fontCentre.set(false);
                fontBig.set(false);
                break;
            case R.id.tv_text_centre: //中字体
                editor.focusEditor();
                editor.setFontSize(4);
                fontSmall.set(false);
                fontCentre.set(true);
                fontBig.set(false);
                break;
            case R.id.tv_text_big: //大字体
                editor.focusEditor();
                editor.setFontSize(5);
                fontSmall.set(false);
                fontCentre.set(false);
                fontBig.set(true);
                break;
            // Tapping an active first-level heading cancels it back to a paragraph and reselects
            // small size. Tapping it when inactive applies heading level 2 and marks large size.
            case R.id.tv_text_first: //一级标题
                editor.focusEditor();
                if(headingFirst.get()){ //此状态去改成默认标题
                    headingFirst.set(!headingFirst.get());
                    editor.cancel();
                    fontSmall.set(true);
                    fontCentre.set(false);
                    fontBig.set(false);
                }else{ //从无到有
                    if (unorderedListActive.get() || orderedListActive.get()) {
                        //移除列表样式，直接调用cancel方法不生效
                        editor.undo();
                    }
                    headingFirst.set(!headingFirst.get());
                    editor.setHeading(2);
                    fontSmall.set(false);
                    fontCentre.set(false);
                    fontBig.set(true);
                }
                // The two heading buttons exclude each other: either one clears the other's flag.
                headingSecond.set(false);
                break;
            // Mirrors the first-level button, using heading 3 and the medium size flag.
            case R.id.tv_text_second: //二级标题
                editor.focusEditor();
                if(headingSecond.get()){ //此状态去改成默认标题
                    headingSecond.set(!headingSecond.get());
                    editor.cancel();
                    fontSmall.set(true);
                    fontCentre.set(false);
                    fontBig.set(false);
                }else{ //从无到有
                    if (unorderedListActive.get() || orderedListActive.get()) {
                        //移除列表样式，直接调用cancel方法不生效
                        editor.undo();
                    }
                    headingSecond.set(!headingSecond.get());
                    editor.setHeading(3);
                    fontSmall.set(false);
                    fontCentre.set(true);
                    fontBig.set(false);
                }
                headingFirst.set(false);
                break;
            // Notifies the listener, if any, and switches the flags to the picture panel; no
            // editor call is made here.
            case R.id.iv_pic: //相册
                if (openAlbumListener != null) {
                    openAlbumListener.openAlbum();
                }
                expressionVisible.set(false);
                picVisible.set(true);
                textMode.set(false);
                keyboardVisible.set(false);
                break;
            case R.id.iv_expression: //工具栏模式表情
                // expressionMode becomes the opposite of whether the emoji panel is shown, so the
                // button toggles. Opening hides the keyboard and shows the picker, and
                // expressionVisible is set only when toolbarMode is still true. Closing brings the
                // keyboard back.
                expressionMode = !expressionVisible.get();
                if (expressionMode) {
                    //打开表情软键盘的同时需要关闭键盘
                    hideKeyboard();
                    picVisible.set(false);
                    textMode.set(false);
                    keyboardVisible.set(false);
                    if (toolbarMode) {
                        expressionVisible.set(expressionMode);
                    }
                    // A new listener is handed to the picker on each open.
                    binding.emoticonPicker.show(new IEmoticonSelectedListener() {
                        @Override
                        public void onLong(String category, String name) {

                        }

                        @Override
                        public void onEmojiSelected(String key) {
                            // The picker's delete key becomes a DEL key press on the editor. Any
                            // other key is turned into a file path with its local emoji/default/
                            // prefix swapped for a remote base, then inserted through runScript.
                            if ("/DEL".equals(key)) {
                                editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                            } else {
                                //富文本里emjoi的地址仅需要修改域名
                                String path = EmojiManager.getFilePass(key).replace("emoji/default/", "https://emoji-cdn.example/");
                                runScript("javascript:RE.insertEmoji('" + path
                                        + "','图片');");
                            }
                        }

                        @Override
                        public void onStickerSelected(String categoryName, String stickerName) {

                        }

                    });
                } else {
                    //关闭表情键盘并打开键盘
                    expressionVisible.set(expressionMode);
                    // Closing reverses the opening: keyboard flag on, a focus key event, focus
                    // inside the page, Android focus, then a soft keyboard request.
                    keyboardVisible.set(true);
                    editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_FOCUS));
                    runScript("javascript:RE.focus();");
                    editor.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editor, 0);
                    }
                }
                // Either way toolbarMode ends false, so a later toggleToolbar(false) brings back
                // the emoji panel if it was just opened, and hides the tools if it was just
                // closed.
                toolbarMode = false;
                break;
            // Shows or hides the soft keyboard based on keyboardVisible, clears both mode booleans
            // and hides this whole toolbar.
            case R.id.iv_keyboard: //关闭表情键盘模式
                expressionMode = false;
                toolbarMode = false;
                if (keyboardVisible.get()) {
                    //关闭键盘
                    hideKeyboard();
                } else {
                    //打开键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editor, 0);
                    }
                }
                expressionVisible.set(false);
                picVisible.set(false);
                // textMode is set false and then true, so bound views see two changes and end with
                // it true.
                textMode.set(false);
                keyboardVisible.set(true);
                setVisibility(GONE);
                textMode.set(true);
                break;
            // The bold, italic and underline buttons focus the editor first; the list and
            // alignment buttons below send their command without focusing.
            case R.id.ll_bold: //加粗
                editor.focusEditor();//必须要获得焦点才算数
                editor.bold();
                break;
            case R.id.ll_italic: //斜体
                editor.focusEditor();//必须要获得焦点才算数
                editor.italic();
                break;
            // The ll_link button applies underline.
            case R.id.ll_link: //下划线
                editor.focusEditor();//必须要获得焦点才算数
                editor.underline();
                break;
            case R.id.ll_num: //数字列表
                editor.numbers();
                break;
            case R.id.ll_dot: //圆点列表
                editor.bullets();
                break;
            case R.id.ll_left:
                editor.justifyLeft();
                break;
            case R.id.ll_center:
                editor.justifyCenter();
                break;
            case R.id.ll_right:
                editor.justifyRight();
                break;
        }
    }

    public void setOpenAlbumListener(OpenAlbumListener listener) {
        this.openAlbumListener = listener;
    }

    /**
     * No other code path sets the editor, so this must run before the toolbar is used.
     */
    public void setRichEditorView(RichEditor editor) {
        this.editor = editor;
    }

    /**
     * Called when the album button is tapped.
     */
    public interface OpenAlbumListener {

        void openAlbum();

    }

}
