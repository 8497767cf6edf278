/*
 * A WebView subclass that drives a page-side mail_editor object through evaluateJavascript. The
 * setters send HTML, font-size and heading commands to the page. getHtml reads the HTML back
 * asynchronously, cleans it, and reports it together with the first image address to
 * RichEditorViewListener. EditorWebViewClient, when its editor field is set, reports readiness and
 * applies the edit state and placeholder once the page finishes loading, so a placeholder set
 * after that point is not sent.
 */
package com.lansarix.lord.widget.xrichtext;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RichEditorView extends WebView {

    private boolean editable;/*是否可编辑*/
    private boolean mode;
    private String placeholder;
    private RichEditorViewListener viewListener;

    public interface RichEditorViewListener {
        void onHtmlReceived(String html, String url);
        void onEditorReady();
    }

    /**
     * The callback value arrives as an encoded string, so it is unescaped and stripped of its
     * surrounding quotes. Trailing empty lines are then removed; for example
     * "<p>a</p><div><br></div><div><br></div>" becomes "<p>a</p>".
     */
    public void getHtml() {
        evaluateJavascript("javascript:mail_editor.getHTML();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                String html = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(value);
                if (!TextUtils.isEmpty(html)) {
                    if (html.startsWith("\"")) {
                        html = html.substring(1);
                    }

                    if (html.endsWith("\"")) {
                        html = html.substring(0, html.length() - 1);
                    }
                    String DIVAPPENDSTR = "<div><br>" + "</" + "div>";/*<div><br></div>*/
                    while (html.endsWith(DIVAPPENDSTR)) {
                        html = html.substring(0, html.length() - DIVAPPENDSTR.length());
                    }
                }
                if (viewListener != null) {
                    String url = "";

                    // The address is taken from the first <img src=", starting at the next "http"
                    // and ending at the following quote; it stays empty if any step finds nothing.
                    int index = html.indexOf("<img src=\"");
                    if (index != -1) {
                        index = html.indexOf("http", index);
                        if (index != -1) {
                            String rest = html.substring(index);
                            int nextIndex = rest.indexOf("\"");
                            if (nextIndex != -1) {
                                url = rest.substring(0, nextIndex);
                            }
                        }
                    }

                    viewListener.onHtmlReceived(html, url);
                }
            }
        });
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setFontSize(int fontSize) {
        // An out-of-range size is only logged; the value is still sent to the page.
        if (fontSize > 7 || fontSize < 1) {
            Log.e("RichEditor", "Font size should have a value between 1-7");
        }
        evaluateJavascript("javascript:mail_editor.setFontSize('" + fontSize + "');", null);
    }

    public void setHeading(int heading) {
        evaluateJavascript("javascript:mail_editor.setHeading('" + heading + "');", null);
    }

    public void setHtml(String contents) {
        if (!TextUtils.isEmpty(contents)) {
            // Content containing any listed tag is sent unchanged; otherwise each line break
            // becomes <br>, so "a\r\nb" is sent as "a<br>b". Both paths escape the text to fit
            // inside a single-quoted JavaScript string, and empty or null content sends nothing.
            if (contents.contains("<img ")
                    || contents.contains("<IMG ")
                    || contents.contains("<font ")
                    || contents.contains("<i>")
                    || contents.contains("<u>")
                    || contents.contains("<b>")
                    || contents.contains("<ul>")
                    || contents.contains("<ol>")
                    || contents.contains("<span>")
                    || contents.contains("<divstyle")
                    || contents.contains("<spanstyle")) {

                evaluateJavascript("javascript:mail_editor.setHTML('" + org.apache.commons.lang3.StringEscapeUtils.escapeEcmaScript(contents) + "');", null);
            } else {
                contents = contents.replaceAll("\r\n|\r|\n", "<br>");
                evaluateJavascript("javascript:mail_editor.setHTML('" + org.apache.commons.lang3.StringEscapeUtils.escapeEcmaScript(contents) + "');", null);
            }
        }
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setRichEditorViewListener(RichEditorViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setType(boolean type) {
        this.mode = type;
    }

    protected RichEditorView(Context context) {
        super(context);
    }

    protected class EditorWebViewClient extends WebViewClient {
        RichEditorView editor;

        /**
         * The readiness callback fires first, then the edit state is applied (disabled, or a 100px
         * minimum height), then the escaped placeholder if one is set.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (editor.viewListener != null) {
                editor.viewListener.onEditorReady();
            }
            if (!editor.editable) {
                editor.evaluateJavascript("javascript:mail_editor.setEditDisable();", null);
            } else {
                editor.evaluateJavascript("javascript:mail_editor.setMinHeight('100px');", null);
            }
            if (!TextUtils.isEmpty(editor.placeholder)) {
                editor.evaluateJavascript("javascript:mail_editor.setPlaceholder('" + org.apache.commons.lang3.StringEscapeUtils.escapeEcmaScript(editor.placeholder) + "');", null);
            }
        }
    }
}
