/*
 * Sends an article or information item to the server, either for a sensitive-content check or to
 * be saved, and passes the outcome back to ArticlePreviewActivity. The two check methods do
 * nothing on success. When the server answers HTTP 403, they read the flagged contents, titles and
 * images from the response and pass them to the activity. The two save methods parse the response
 * into ArtiicleSaveBean, post a PublishExpertNoArticleEvent(2) on the default EventBus, and only
 * then call onSaveSuccess. saveArticle also sends a plain-text excerpt that getContentDeScribe
 * cuts out of the HTML content.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ArticlePreviewActivity;
import com.lansarix.lord.bean.response.ArtiicleSaveBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticlePreviewPresenter extends BasePresenter<ArticlePreviewActivity> {
    public ArticlePreviewPresenter(ArticlePreviewActivity ui) {
        super(ui);
    }

    /**
     * Posts to information/saveInformation. The description argument goes out under the "title"
     * key, and the publisher id comes from UserManager.selectUid() when the call is made, not from
     * the caller.
     */
    public void saveInformation(String content, String description, String territory_id) {
        sendRequestWithFlag("information/saveInformation", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Parsing comes first, so if fastjson throws on malformed data, neither the event
                // nor the UI callback runs.
                ArtiicleSaveBean saveBean = JSON.parseObject(response.getData(),ArtiicleSaveBean.class);
                EventBus.getDefault().post(new PublishExpertNoArticleEvent(2));
                getUi().onSaveSuccess(saveBean);
            }
        }, 2,
        new Param("title",description),
        new Param("content",content),
        new Param("publishId", UserManager.selectUid()),
        new Param("territoryId",territory_id));
    }
    /**
     * publishId is sent under the "expertId" key. On success nothing reaches the activity, so the
     * activity only hears back when the check fails.
     */
    public void checkArticle(String title, String content,String publishId, String thumb) {
        sendRequestWithFlag("expertArticleVideo/checkArticle", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);

                // super.onDataFailure runs its default failure handling first. The flagged-item
                // parsing happens only for HTTP 403 and is skipped for every other status.
                if (httpStatus == 403) {
                    JSONObject result = JSON.parseObject(response.getData());

                    String _contents = result.getString("contents");
                    String _titles = result.getString("titles");
                    String _images = result.getString("images");

                    // Each field holds a JSON array as text, so a string like ["a","b"] becomes
                    // the list [a, b]. The lists are passed on in the order contents, titles,
                    // images.
                    List<String> imageslist = JSON.parseArray(_images, String.class);
                    List<String> contentslist = JSON.parseArray(_contents, String.class);
                    List<String> titleslist = JSON.parseArray(_titles, String.class);

                    getUi().setSensitiveWordsAndImages(contentslist, titleslist, imageslist);
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

            }
        }, 2, new Param("content", content),
                new Param("title", title),
                new Param("thumb", thumb),
                new Param("expertId", publishId));
    }
    /**
     * Along with the raw HTML content, this sends "contentDescribe", the text inside the first
     * <div> of that content as computed by getContentDeScribe.
     */
    public void saveArticle(String content, String title,String expertId, String thumb) {
        sendRequestWithFlag("expertArticleVideo/saveArticle", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ArtiicleSaveBean saveBean = JSON.parseObject(response.getData(),ArtiicleSaveBean.class);
                EventBus.getDefault().post(new PublishExpertNoArticleEvent(2));
                getUi().onSaveSuccess(saveBean);
            }
        }, 2,
                new Param("title",title),
                new Param("thumb",thumb),
                new Param("content",content),
                new Param("contentDescribe",getContentDeScribe(content)),
                new Param("expertId", expertId));
    }
    // Returns the text between the first <div> and the first </div>, or "" if there is none
    private String getContentDeScribe(String description){
        // A null or empty input returns "" right away, before any indexOf call.
        if (TextUtils.isEmpty(description)){
            return "";
        }
        // Only the first "<div>" and the first "</div>" are used. For "<p>x</p><div>Hello</div>",
        // start is 8, the text begins at 8+5=13, end is 18, and the result is "Hello". For
        // "<div>a</div><div>b</div>" the result is "a".
        if (description.contains("<div>") && description.contains("</div>")){
            int start = description.indexOf("<div>");
            int end = description.indexOf("</div>");
            int len = "<div>".length();
            // substring throws when the first "</div>" comes before the end of the first "<div>".
            // For "</div><div>", start is 6 and end is 0, so substring(11, 0) fails and the catch
            // returns "".
            try {
                description = description.substring(start+len,end);
                return description;
            }catch (Exception e){
                return "";
            }
        }else {
            return "";
        }
    }
    /**
     * Same flow as checkArticle, but sent to information/checkInformation. Flagged items are
     * reported only on HTTP 403.
     */
    public void checkInformation(String title, String content,String publishId, String thumb) {
        sendRequestWithFlag("information/checkInformation", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);

                if (httpStatus == 403) {
                    JSONObject result = JSON.parseObject(response.getData());

                    String _contents = result.getString("contents");
                    String _titles = result.getString("titles");
                    String _images = result.getString("images");

                    List<String> imageslist = JSON.parseArray(_images, String.class);
                    List<String> contentslist = JSON.parseArray(_contents, String.class);
                    List<String> titleslist = JSON.parseArray(_titles, String.class);

                    getUi().setSensitiveWordsAndImages(contentslist, titleslist, imageslist);
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

            }
        }, 2, new Param("content", content),
                new Param("title", title),
                new Param("thumb", thumb),
                new Param("expertId", publishId));
    }

}
