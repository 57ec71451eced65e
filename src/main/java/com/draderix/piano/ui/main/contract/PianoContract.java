/*
 * Declares the score-page screen's parts: a model giving unsent material-list calls, a view with
 * two return methods, and a presenter with one request.
 */
package com.draderix.piano.ui.main.contract;

import com.draderix.piano.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * The score pages.
 */
public interface PianoContract {
    interface Model extends BaseModel {
        Call<BaseWordListBean> getMaterialList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnPianoPageList(BaseWordListBean bean);

        void returnPianoPageDetailsInfo(BaseWordListBean bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * A failed request reports through the view's showErrorTip, which comes from BaseView.
         */
        public abstract void getPianoPageDetailsInfo(HashMap<String, Object> map);
    }
}
