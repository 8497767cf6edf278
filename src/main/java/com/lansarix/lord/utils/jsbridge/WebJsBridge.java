/*
 * Lets an article-editor web page submit its article data, which is forwarded unparsed to the
 * host's postPublishEvent, and trigger the host's configureWebView for product selection. Both
 * calls do nothing when no activity is attached.
 */
package com.lansarix.lord.utils.jsbridge;

import android.webkit.JavascriptInterface;

import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.EditExpertnoArticleH5Activity;

public class WebJsBridge extends JsBridge {
    public WebJsBridge(NormalWebActivity activity) {
        super(activity);
    }

    //提交发布文章
    @JavascriptInterface
    public void toUpdateExpertArticalAction(String data) {
        if (activity != null) {
            ((EditExpertnoArticleH5Activity) activity).postPublishEvent(data);
        }
    }

    //选择关联商品
    @JavascriptInterface
    public void selectProducts() {
        if (activity != null) {
            ((EditExpertnoArticleH5Activity) activity).configureWebView();
        }
    }
}
