/*
 * Manages a paged list of service-box items for any BaseUiInterface, adding edits to an item's
 * call words and removal of an item. Because the UI type is generic, each success handler updates
 * rows only when the UI is a ServiceBoxManagementListFragment; for any other UI the request still
 * runs, but no row is updated. List params can be set through setRequestParams or extended with a
 * page mode.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.ServiceBoxManagementListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.BaseUiInterface;
import java.util.List;

public class ServiceBoxManagementPresenter extends ListPresenter<BaseUiInterface> {

    public ServiceBoxManagementPresenter(BaseUiInterface ui) {
        // Passes an empty url to the base list presenter, for callers that only need the item
        // actions.
        super("", ui);
    }

    public ServiceBoxManagementPresenter(String url, BaseUiInterface ui) {
        super(url, ui);
    }

    public void saveCallWords(Long feedId, List<String> words, int position) {
        sendRequestWithFlag("serviceBox/saveCallWords", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // words and position are captured from the call, so the row shows the saved list
                // without a reload.
                if (getUi() instanceof ServiceBoxManagementListFragment) ((ServiceBoxManagementListFragment) getUi()).updateCallWords(words, position);
            }
        }, 2, new Param("feedId", feedId), new Param("words", words));
    }

    public void removeServiceBox(Long feedId, int position) {
        sendRequestWithFlag("serviceBox/remove", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (getUi() instanceof ServiceBoxManagementListFragment) ((ServiceBoxManagementListFragment) getUi()).removeItemAt(position);
            }
        }, 2, new Param("feedId", feedId));
    }

    /**
     * Forwards to the base setParams, while setPageMode goes through addParams instead.
     */
    public void setRequestParams(Param[] params) {
        setParams(params);
    }

    public void setPageMode(int mode) {
        // pageMode is added as one more list param.
        addParams(new Param("pageMode", mode));
    }
}
