/*
 * Sends the more-list request through the model and hands an answer with a body to
 * returnOfficeMoreList; any other outcome goes to the view's error tip.
 */
package com.draderix.piano.ui.main.presenter;

import com.draderix.piano.api.ApiCallback;
import com.draderix.piano.ui.main.contract.OfficeContract;

import java.util.HashMap;

public class OfficePresenter extends OfficeContract.Presenter {
    @Override
    public void getOfficeMoreList(HashMap<String, Object> map) {
        mModel.getMaterialList(map).enqueue(new ApiCallback(mView, mView::returnOfficeMoreList));
    }
}
