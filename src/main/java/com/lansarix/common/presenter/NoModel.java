/*
 * Presenter with no behaviour of its own beyond BasePresenter2, for pages that request no data
 * themselves.
 */
package com.lansarix.common.presenter;

import com.lansarix.rx.interfaces.BaseUiInterface;

/**
 * 不需要自己请求数据的页面使用的 Presenter
 */
public class NoModel<UiType extends BaseUiInterface> extends BasePresenter2<UiType> {

    public NoModel(UiType uiReference) {
        super(uiReference);
    }
}
