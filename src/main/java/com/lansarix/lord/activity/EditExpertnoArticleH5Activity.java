/*
 * Web activity for editing an article that can fetch a product from the native product list and
 * hand it into the page. configureWebView opens the list with request code 1002, and
 * onActivityResult turns the chosen ProductBean into a StatusProduct, serialises it to JSON and
 * passes it to the page's getProductsDetail function. The back key walks the web history, and on
 * the first page it calls the page's savaDraft instead of closing. createJsBridge supplies a
 * WebJsBridge bound to this activity.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.databinding.ActivityNormalBinding;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.bean.response.StatusProduct;
import com.lansarix.lord.utils.jsbridge.WebJsBridge;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/edit_expertno_article_h5_activity", name = "编辑文章h5页面")
public class EditExpertnoArticleH5Activity extends NormalWebActivity {

    public void configureWebView() {
        ActivityRouter.openProductListForResult(this, UserManager.selectUid(), 1002);
    }

    public void postPublishEvent(String jsonParams) {
        // Posts a PublishExpertNoArticleEvent carrying 2 on the default EventBus.
        EventBus.getDefault().post(new PublishExpertNoArticleEvent(2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, so data is only read for RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1002: {
                ProductBean product = (ProductBean) data.getSerializableExtra("intentkey_product_bean");
                if (product == null) {
                    return;
                }
                // The fourth StatusProduct argument is left null; only id, name, price and picture
                // are carried over.
                StatusProduct productStatus = new StatusProduct(product.getPid(), product.getName(),
                        product.getPrice(), null, product.getPicture());
                try {
                    JSONObject jsonObject = (JSONObject) JSON.toJSON(productStatus);
                    // The JSONObject's string form is a JSON object literal, so it is inlined
                    // directly as the function argument.
                    binding.webView.loadUrl("javascript:getProductsDetail(" + jsonObject + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * 监听手机的回退键点击，控制web页面返回上一级页面，而非直接到达activity的上一级
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is always consumed here, so the activity is not finished by this key; on
                // the first page the page is asked to save a draft instead.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    binding.webView.loadUrl("javascript:savaDraft()");
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected JsBridge createJsBridge() {
        return new WebJsBridge(this);
    }
}
