/*
 * Manages the user's tags on top of a paged list presenter: deleting, adding, renaming and marking
 * a main tag, all through sendRequestAlt. Adding a tag and setting the main tag reload the whole
 * list through refresh. Deleting and renaming patch a single row in the fragment by position.
 * Adding and renaming share the "lingzhu/tag/handle" endpoint: adding sends tid 0, renaming sends
 * the tag's own tid. A 403 whose data contains "sensitive_words" shows the server message in the
 * matching add or edit error UI.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.MyTagsListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class MyTagsRequest extends ListPresenter<MyTagsListFragment> {
    public MyTagsRequest(String url, MyTagsListFragment ui) {
        super(url, ui);
    }

    /**
     * The tid is sent as the request parameter, while position is kept only for the onTagDeleted
     * callback that removes that row.
     */
    public void deleteTag(int tid, final int position) {
        sendRequestAlt("lingzhu/tag/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                MyTagsListFragment fragment = getUi();
                fragment.onTagDeleted(position);
            }
        }, new Param("tid", tid));
    }

    /**
     * Creates a tag named tagName by sending tid 0 to the handle endpoint. On success the list is
     * refreshed first and the add dialog is dismissed after that.
     */
    public void parsePageToken(final String tagName) {
        sendRequestAlt("lingzhu/tag/handle", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
                // Three nested checks must all pass: flag 403, non-empty data, and data containing
                // "sensitive_words". Any other failure gets only the base handling and leaves the
                // add dialog as it is.
                if (flag == 403) {
                    if (!TextUtils.isEmpty(response.getData())) {
                        if (response.getData().contains("sensitive_words")) {
                            MyTagsListFragment fragment = getUi();
                            fragment.showAddTagError(response.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                MyTagsListFragment fragment = getUi();
                MyTagsRequest.this.refresh();
                fragment.dismissAddTagDialog();
            }
        }, new Param("tid", 0), new Param("name", tagName));
    }

    /**
     * The tid comes from tagBean, which is also passed back with the error message on a
     * sensitive-word rejection. On success only the name at position is replaced, and the list is
     * not refreshed.
     */
    public void updateTag(final TagBean tagBean, final String tagName, final int position) {
        sendRequestAlt("lingzhu/tag/handle", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                MyTagsListFragment fragment = getUi();
                fragment.updateTagName(tagName, position);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
                if (flag == 403) {
                    if (!TextUtils.isEmpty(response.getData())) {
                        if (response.getData().contains("sensitive_words")) {
                            MyTagsListFragment fragment = getUi();
                            fragment.showEditTagError(response.getMessage(), tagBean);
                        }
                    }
                }
            }
        }, new Param("tid", tagBean.getTid()), new Param("name", tagName));
    }

    public void setAsMainTag(final TagBean tagBean) {
        sendRequestAlt("lingzhu/tag/setAsMainTag", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Reloads the whole list on success instead of patching one row. This observer
                // also turns on the loading dialog and the success message.
                MyTagsRequest.this.refresh();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("tid", tagBean.getTid()));
    }
}
