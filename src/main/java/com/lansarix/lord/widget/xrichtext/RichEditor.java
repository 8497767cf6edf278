package com.lansarix.lord.widget.xrichtext;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;

import com.lansarix.common.utils.BitmapUtils;
import com.lansarix.lord.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RichEditor extends WebView {
    private String lastCallbackUrl;
    private OnTextChangeListener textChangeListener;
    /**
     * Only animateScrollToBottom writes this, so it holds the last position reached by that
     * animation, not scrolls made by touch or by other calls.
     */
    private int scrollY;
    private OnDecorationChangeListener decorationListener;
    private OnInitialLoadListener initialLoadListener;
    /**
     * Gate for exec. It turns true when the editor page finishes loading, and turns false again if
     * any other URL finishes loading later.
     */
    private boolean pageLoaded = false;
    private RichEditorViewListener viewListener;
    /**
     * Set through setType and read by page script through JsBridge.isShow.
     */
    private boolean typeVisible = false;

    /**
     * Uses the platform webViewStyle as the default style attribute.
     */
    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = getSettings();
        // Every editor action is a script call, so JavaScript must be on; the bridge is visible to
        // page script under the name android.
        webSettings.setJavaScriptEnabled(true);
        addJavascriptInterface(new JsBridge(context), "android");
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(createWebViewClient());
        // Both colours come from day/night resources. The text colour goes through exec and is
        // applied once the page loads, while the background colour is set on the view at once.
        setEditorFontColor(getResources().getColor(R.color.day_night_title_color_333));
        setEditorBackgroundColor(context.getResources()
                .getColor(R.color.day_night_activity_background_color));
        // The page must finish loading with exactly this URL for onPageFinished to set pageLoaded.
        loadUrl("file:///android_asset/editor.html");
        // Runs after loadUrl while pageLoaded is still false, so its exec calls are deferred until
        // the page is ready.
        applyGravity(context, attrs);
    }

    /**
     * Maps the android:gravity attribute to alignment calls on the page. Only exact values match a
     * case: a combined value such as TOP|LEFT, or -1 when the attribute is absent, falls through
     * to default and sends nothing. CENTER sends both vertical and horizontal alignment.
     */
    private void applyGravity(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
        int gravity = typedArray.getInt(0, -1);
        switch (gravity) {
            case Gravity.LEFT:
                exec("javascript:RE.setTextAlign(\"left\")");
                break;
            case Gravity.RIGHT:
                exec("javascript:RE.setTextAlign(\"right\")");
                break;
            case Gravity.CENTER_HORIZONTAL:
                exec("javascript:RE.setTextAlign(\"center\")");
                break;
            case Gravity.TOP:
                exec("javascript:RE.setVerticalAlign(\"top\")");
                break;
            case Gravity.BOTTOM:
                exec("javascript:RE.setVerticalAlign(\"bottom\")");
                break;
            case Gravity.CENTER_VERTICAL:
                exec("javascript:RE.setVerticalAlign(\"middle\")");
                break;
            case Gravity.CENTER:
                exec("javascript:RE.setVerticalAlign(\"middle\")");
                exec("javascript:RE.setTextAlign(\"center\")");
                break;
            default:
                break;
        }
        typedArray.recycle();
    }

    /**
     * Overridable factory for the WebViewClient. The constructor calls it, so an override runs
     * before the subclass's own fields are initialised.
     */
    protected EditorWebViewClient createWebViewClient() {
        return new EditorWebViewClient();
    }

    /**
     * evaluateJavascript exists only from API 19. Older versions run the same javascript: URL
     * through loadUrl and get no result back.
     */
    private void evaluateJavascriptWithFallback(String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(script, null);
        } else {
            loadUrl(script);
        }
    }

    /**
     * While pageLoaded is false, the call re-posts itself on this view every 100 ms with the same
     * script. Calls made early, such as from the constructor or setPadding, therefore run once the
     * editor page is ready.
     */
    protected void exec(final String trigger) {
        if (pageLoaded) {
            evaluateJavascriptWithFallback(trigger);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    exec(trigger);
                }
            }, 100);
        }
    }

    /**
     * 敏感词检测
     */
    public void sensitiveWords(List<String> sensitiveWords) {
        // Joins the words with commas and skips any word that contains '&'. For example, ["a",
        // "b&c", "d"] gives "a,d", and an empty list sends an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < sensitiveWords.size(); i++) {
            String data = sensitiveWords.get(i);
            if (data.contains("&")) {
                continue;
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(data);
        }
        String trigger = "javascript:RE.handleSensitiveWords('" + toJsString(stringBuilder.toString()) + "');";
        exec(trigger);
    }


    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    /**
     * 向编辑器插入图片
     */
    public void insertImage(String url, String alt) {
        // The page is told to prepare for insertion before the image markup is sent, in the order
        // the two exec calls are made.
        exec("javascript:RE.prepareInsert();");
        // The alt text is HTML-escaped for the attribute, and the whole markup is escaped again by
        // toJsString for the JavaScript string. Width 100% fits the image to the editor, and the
        // two <br> leave space after it.
        String img = "<img src=\"" + url + "\" alt=\"" + org.apache.commons.lang3.StringEscapeUtils.escapeHtml4(alt) + "\"  width=\"100%\"><br><br>";
        exec("javascript:RE.insertHTML('" + toJsString(img) + "');");
    }

    private static String toJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c); break;
            }
        }
        return sb.toString();
    }


    public void setOnInitialLoadListener(OnInitialLoadListener listener) {
        initialLoadListener = listener;
    }

    public void setPlaceholder(String placeholder) {
        exec("javascript:RE.setPlaceholder('" + toJsString(placeholder) + "');");
    }

    /**
     * Relative padding is passed on as left/right, so start always maps to left, even in
     * right-to-left layouts.
     */
    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        setPadding(start, top, end, bottom);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Padding goes both to the view and to the page as CSS pixels. For example, (16, 8, 16, 8)
        // sends '16px', '8px', '16px', '8px'.
        super.setPadding(left, top, right, bottom);
        exec("javascript:RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    /**
     * 获取富文本html，结果通过RichEditorViewListener回调
     */
    public void getHtml() {
        // The script is sent at once instead of through exec, so it is not deferred until
        // pageLoaded; onPageReady marks when the page has finished loading.
        evaluateJavascript("javascript:RE.getHtml();",new ValueCallback<String>(){
            @Override
            public void onReceiveValue(String value) {
                // evaluateJavascript hands back the result as a JSON string. unescapeJava undoes
                // backslash escapes such as \" and \n, and the surrounding quotes are then
                // stripped.
                value = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(value);
                if (!TextUtils.isEmpty(value)) {
                    if (value.startsWith("\"")) {
                        value = value.substring(1);
                    }
                    if (value.endsWith("\"")) {
                        value = value.substring(0, value.length() - 1);
                    }
                    // Removes empty trailing lines repeatedly. For example,
                    // "text<div><br></div><div><br></div>" becomes "text".
                    while (value.endsWith("<div><br></div>")) {
                        value = value.substring(0, value.length() - "<div><br></div>".length());
                    }
                }
                if (viewListener != null) {
                    int startIndex;
                    // The path is taken from the first "http" after the first <img src=" up to the
                    // next quote, or from the src start when there is no "http"; with no image it is "".
                    if ((startIndex = value.indexOf("<img src=\"")) != -1) {
                        int srcIndex = startIndex + "<img src=\"".length();
                        startIndex = value.indexOf("http", startIndex);
                        if (startIndex == -1) {
                            startIndex = srcIndex;
                        }
                        String url = value.substring(startIndex, value.indexOf("\"", startIndex));
                        viewListener.onHtmlChanged(value, url);
                    } else {
                        viewListener.onHtmlChanged(value, "");
                    }
                }
            }
        });
    }

    public void setInputEnabled(Boolean enabled) {
        // The Boolean is concatenated as the JavaScript literal true or false.
        exec("javascript:RE.setInputEnabled(" + enabled + ")");
    }

    /**
     * Null or empty input sends nothing and leaves the current content.
     */
    public void setHtml(String originHtml) {

        if(!TextUtils.isEmpty(originHtml)){
            // Input with any of these tags is sent as HTML unchanged. Anything else is treated as
            // plain text, and each CRLF, CR or LF becomes one <br>, so "a\r\nb" becomes "a<br>b".
            if(originHtml.contains("<img ")
                    || originHtml.contains("<IMG ")
                    || originHtml.contains("<font ")
                    || originHtml.contains("<i>")
                    || originHtml.contains("<u>")
                    || originHtml.contains("<b>")
                    || originHtml.contains("<ul>")
                    || originHtml.contains("<ol>")
                    || originHtml.contains("<span>")
                    || originHtml.contains("<divstyle")
                    || originHtml.contains("<spanstyle")){
                String setHtmlStr = "javascript:RE.setHtml('" + toJsString(originHtml) + "');";
                // Sent directly with evaluateJavascript, not through exec, so content set here is
                // not deferred until pageLoaded.
                evaluateJavascript(setHtmlStr,null);
            }else{
                String setHtmlStr = "javascript:RE.setHtml('" + toJsString(originHtml.replaceAll("\r\n|\r|\n", "<br>")) + "');";
                evaluateJavascript(setHtmlStr,null);
            }
        }
    }

    public void setEditorFontColor(int color) {
        // Alpha is masked off and the RGB part printed as six upper-case hex digits. For example,
        // 0xFF333333 becomes #333333.
        String hex = String.format("#%06X", (0xFFFFFF & color));
        exec("javascript:RE.setBaseTextColor('" + hex + "');");
    }

    /**
     * Only the view's own background is set; nothing is sent to the page.
     */
    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void setBackground(Drawable background) {
        // The drawable is drawn into a bitmap, encoded as Base64 and sent to the page as a data
        // URL labelled PNG inside CSS url(). The bitmap is recycled once encoded, because only the
        // string is kept.
        Bitmap resizeBmp = BitmapUtils.drawableToBitmap(background);
        // 图片转Base64
        String bgData = BitmapUtils.bitmapToBase64(resizeBmp);
        resizeBmp.recycle();
        exec("javascript:RE.setBackgroundImage('url(" + "data:image/png;base64," + bgData + ")');");
    }

    /**
     * The URL is escaped for the JavaScript string and placed inside CSS url() without quotes.
     */
    public void setBackground(String url) {
        exec("javascript:RE.setBackgroundImage('url(" + toJsString(url) + ")');");
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resId) {
        Bitmap resizeBmp = BitmapUtils.resourceToBitmap(getContext(), resId);
        // 图片转Base64
        String bgData = BitmapUtils.bitmapToBase64(resizeBmp);
        resizeBmp.recycle();
        exec("javascript:RE.setBackgroundImage('url(" + "data:image/png;base64," + bgData + ")');");
    }

    /**
     * Sizes go to the page as CSS pixel strings. For example, 16 becomes '16px'; the width and
     * height setters below work the same way.
     */
    public void setEditorFontSize(int px) {
        exec("javascript:RE.setBaseFontSize('" + px + "px');");
    }

    public void setEditorWidth(int px) {
        exec("javascript:RE.setWidth('" + px + "px');");
    }

    public void setEditorHeight(int px) {
        exec("javascript:RE.setHeight('" + px + "px');");
    }

    /*-------------------编辑按钮-------------------*/
    /*-------------------编辑按钮-------------------*/
    /*-------------------编辑按钮-------------------*/
    /*-------------------编辑按钮-------------------*/

    /**
     * 字体的加粗
     */
    public void bold() {
        exec("javascript:RE.setBold();");
    }

    /**
     * 字体的倾斜
     */
    public void italic() {
        exec("javascript:RE.setItalic();");
    }

    /**
     * 下划线
     */
    public void underline() {
        exec("javascript:RE.setUnderline();");
    }

    /**
     * 撤销
     */
    public void undo() {
        exec("javascript:RE.undo();");
    }

    /**
     * 取消标题状态  回归到默认段落状态
     */
    public void cancel() {
        exec("javascript:RE.setCancel();");
    }

    /**
     * 设置标题级别
     */
    public void setHeading(int heading) {
        // The level is sent as a quoted string. For example, 2 becomes '2'.
        exec("javascript:RE.setHeading('" + heading + "');");
    }

    /**
     * 设置字体大小1-7默认正常是3
     */
    public void setFontSize(int fontSize) {
        // A size outside 1–7 is only logged; the value is still sent to the page.
        if (fontSize > 7 || fontSize < 1) {
            Log.e("RichEditor", "Font size should have a value between 1-7");
        }
        exec("javascript:RE.setFontSize('" + fontSize + "');");
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(int color) {
        // As with image insertion, prepareInsert is sent before the colour.
        exec("javascript:RE.prepareInsert();");
        String hex = toHexColor(color);
        exec("javascript:RE.setTextColor('" + hex + "');");
    }

    public void setTextBackgroundColor(int color) {
        exec("javascript:RE.prepareInsert();");
        String hex = toHexColor(color);
        exec("javascript:RE.setTextBackgroundColor('" + hex + "');");
    }

    /**
     * Same masking as setEditorFontColor. For example, 0x80FF0000 gives #FF0000.
     */
    private String toHexColor(int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * 左对齐
     */
    public void justifyLeft() {
        exec("javascript:RE.setJustifyLeft();");
    }

    /**
     * 居中
     */
    public void justifyCenter() {
        exec("javascript:RE.setJustifyCenter();");
    }

    /**
     * 右对齐
     */
    public void justifyRight() {
        exec("javascript:RE.setJustifyRight();");
    }

    /**
     * 无序
     */
    public void bullets() {
        exec("javascript:RE.setBullets();");
    }

    /**
     * 有序
     */
    public void numbers() {
        exec("javascript:RE.setNumbers();");
    }

    /*-------------------js bridge-------------------*/
    /*-------------------js bridge-------------------*/
    /*-------------------js bridge-------------------*/
    /*-------------------js bridge-------------------*/
    private void handleCallback(String url) {
        String text = url.replaceFirst("re-callback://", "");
        this.lastCallbackUrl = text;
        if (textChangeListener != null) {
            textChangeListener.onCallbackReceived(text);
        }
    }

    public void setOnDecorationChangeListener(OnDecorationChangeListener listener) {
        decorationListener = listener;
    }

    /**
     * Upper-cases the decoded state with the English locale, so 'i' always becomes 'I', and
     * collects every Type whose name appears anywhere in it. Matching is by substring.
     * "bold,justifyleft" yields BOLD and JUSTIFYLEFT, and a state containing "unorderedlist"
     * yields both ORDEREDLIST and UNORDEREDLIST, because one name contains the other.
     */
    private void handleState(String url) {
        String state = url.replaceFirst("re-state://", "");
        state = state.toUpperCase(Locale.ENGLISH);
        final List<Type> types = new ArrayList<>();
        for (Type type : Type.values()) {
            if (TextUtils.indexOf(state, type.name()) != -1) {
                types.add(type);
            }
        }
        if (decorationListener != null) {
            // The listener gets the upper-cased state string together with the matched types.
            decorationListener.onStyleChanged(state, types);
        }
    }

    /**
     * Android focus is requested at once; the in-page focus call waits for the page through exec.
     */
    public void focusEditor() {
        requestFocus();
        exec("javascript:RE.focus();");
    }

    public void focusAtCursor(){
        requestFocus();
        exec("javascript:RE.cursor();");
    }

    public void setType(boolean typeVisible) {
        this.typeVisible = typeVisible;
    }

    /**
     * Animates linearly over 200 ms from where this method last stopped to the scroll range
     * measured now. On the final frame it scrolls again to the range measured at that moment,
     * which may differ from the one at the start.
     */
    public void animateScrollToBottom() {
        final int bottom = computeVerticalScrollRange();
        ValueAnimator animator = ValueAnimator.ofInt(scrollY, bottom);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollY = (int) animation.getAnimatedValue();
                RichEditor.this.scrollTo(0, scrollY);
                // Only the frame whose value equals the target takes this branch; with a linear
                // interpolator that is the final frame.
                if (scrollY == bottom) {
                    RichEditor.this.scrollTo(0, computeVerticalScrollRange());
                }
            }
        });
        animator.start();
    }

    public class JsBridge {

        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public boolean isShow() {
            return typeVisible;
        }

        @JavascriptInterface
        public boolean isLightMode() {
            // Returns true only when the app-wide default night mode is MODE_NIGHT_YES;
            // follow-system and other modes give false.
            return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
        }

    }

    protected class EditorWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Any later page that finishes with a different URL sets pageLoaded back to false and
            // pauses exec calls again. Both listeners hear every finished load, and onPageReady
            // fires even when the URL is not the editor page.
            pageLoaded = url.equalsIgnoreCase("file:///android_asset/editor.html");
            if (initialLoadListener != null) {
                initialLoadListener.onLoadStateChanged(pageLoaded);
            }
            if(viewListener != null){
                viewListener.onPageReady();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The prefix test uses the raw URL and the handlers get the decoded one. Returning
            // true stops the WebView from navigating to these custom schemes.
            String decode = Uri.decode(url);
            // 拦截
            if (TextUtils.indexOf(url, "re-callback://") == 0) {
                handleCallback(decode);
                return true;
            } else if (TextUtils.indexOf(url, "re-state://") == 0) {
                handleState(decode);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Newer platform versions call this overload instead of the String one, so both must route
         * the two schemes the same way.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            String decode = Uri.decode(url);
            if (TextUtils.indexOf(url, "re-callback://") == 0) {
                handleCallback(decode);
                return true;
            } else if (TextUtils.indexOf(url, "re-state://") == 0) {
                handleState(decode);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

    }

    public void setRichEditorViewListener(RichEditorViewListener listener){
        viewListener = listener;
    }

    public interface OnTextChangeListener {
        void onCallbackReceived(String text);
    }

    /**
     * Gets true after the editor page finishes loading and false after any other URL finishes.
     */
    public interface OnInitialLoadListener {
        void onLoadStateChanged(boolean loaded);
    }

    /**
     * Gets the upper-cased state string and the Type values matched inside it.
     */
    public interface OnDecorationChangeListener {
        void onStyleChanged(String text, List<Type> types);
    }

    /**
     * Editor字符状态，重要在加粗、倾斜、下标、上标、删除线、下划线、文字居中、居左 、居右、有序列表、无序列表、1~6级标题。这个干是侦测光标所在范围文字的状态样式用
     */
    public enum Type {
        /**
         * 加粗\n
         * 倾斜\n
         * 下标\n
         * 上标\n
         * 删除线\n
         * 下划线\n
         * 文字居中\n
         * 居左\n
         * 居右\n
         * 有序列表\n
         * 无序列表\n
         * 1~6级标题\n
         */
        BOLD, ITALIC, SUBSCRIPT, SUPERSCRIPT, STRIKETHROUGH, UNDERLINE, H1, H2, H3, H4, H5, H6, ORDEREDLIST, UNORDEREDLIST, JUSTIFYCENTER, JUSTIFYFULL, JUSTIFYLEFT, JUSTIFYRIGHT
    }

    /**
     * onHtmlChanged answers getHtml with the HTML and the first image path, or ""; onPageReady
     * fires on every finished page load.
     */
    public interface RichEditorViewListener {
        void onHtmlChanged(String html,String path);
        void onPageReady();
    }

}
