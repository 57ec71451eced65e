/*
 * Sends each of the home tab's three list requests through the model. An answer's body goes to the
 * matching return method for lists two to four, while a missing body or a failure shows the view's
 * error tip. The requests are enqueued independently, so their answers may arrive in any order.
 */
package com.draderix.piano.ui.main.presenter;

import com.draderix.piano.api.ApiCallback;
import com.draderix.piano.ui.main.contract.PianoHomeContract;

import java.util.HashMap;

public class PianoHomePresenter extends PianoHomeContract.Presenter {
    @Override
    public void getPianoListTwo(HashMap<String, Object> map) {
        mModel.getMaterialList(map).enqueue(new ApiCallback(mView, mView::returnPianoListTwo));
    }

    @Override
    public void getPianoListThree(HashMap<String, Object> map) {
        mModel.getMaterialList(map).enqueue(new ApiCallback(mView, mView::returnPianoListThree));
    }

    @Override
    public void getPianoListFour(HashMap<String, Object> map) {
        mModel.getMaterialList(map).enqueue(new ApiCallback(mView, mView::returnPianoListFour));
    }
}
