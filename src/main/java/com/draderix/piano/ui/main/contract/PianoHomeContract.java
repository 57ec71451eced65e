/*
 * Declares the home tab's parts: a model giving unsent material-list calls, a view with four list
 * return methods, and a presenter with requests for lists two to four. Each request differs only
 * in its query map and in the return method it feeds.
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
 * The home tab: three backend lists.
 */
public interface PianoHomeContract {
    interface Model extends BaseModel {
        Call<BaseWordListBean> getMaterialList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnPianoListOne(BaseWordListBean bean);

        void returnPianoListTwo(BaseWordListBean bean);

        void returnPianoListThree(BaseWordListBean bean);

        void returnPianoListFour(BaseWordListBean bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The map is sent as the request's query parameters.
         */
        public abstract void getPianoListTwo(HashMap<String, Object> map);

        public abstract void getPianoListThree(HashMap<String, Object> map);

        public abstract void getPianoListFour(HashMap<String, Object> map);
    }
}
