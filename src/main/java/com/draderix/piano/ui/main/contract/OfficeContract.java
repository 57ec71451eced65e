/*
 * Ties together the hot-video screen's parts. The model hands back an unsent material-list call,
 * the presenter sends it, and the answer reaches one of the view's return methods or its error
 * tip.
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
 * The hot-video list.
 */
public interface OfficeContract {
    interface Model extends BaseModel {
        Call<BaseWordListBean> getMaterialList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnOfficeList(BaseWordListBean res);

        void returnImageList(BaseWordListBean res);

        void returnOfficeBottomList(BaseWordListBean res);

        void returnPhotoTextList(BaseWordListBean res);

        void returnOfficeMoreList(BaseWordListBean res);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The map's entries become the query parameters of the material/list request.
         */
        public abstract void getOfficeMoreList(HashMap<String, Object> map);
    }
}
