/*
 * Sends the score-page detail request; an answer with a body goes to returnPianoPageDetailsInfo,
 * and anything else goes to the view's error tip.
 */
package com.draderix.piano.ui.main.presenter;

import com.draderix.piano.api.ApiCallback;
import com.draderix.piano.ui.main.contract.PianoContract;

import java.util.HashMap;

public class PianoPresenter extends PianoContract.Presenter {
    @Override
    public void getPianoPageDetailsInfo(HashMap<String, Object> map) {
        mModel.getMaterialList(map).enqueue(new ApiCallback(mView, mView::returnPianoPageDetailsInfo));
    }
}
