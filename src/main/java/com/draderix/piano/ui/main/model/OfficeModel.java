/*
 * Supplies the hot-video screen's material-list calls from the app's shared service, which is
 * built on first use; each call is new and unsent.
 */
package com.draderix.piano.ui.main.model;

import com.draderix.piano.bean.BaseWordListBean;
import com.draderix.piano.global.MyApplication;
import com.draderix.piano.ui.main.contract.OfficeContract;

import java.util.Map;

import retrofit2.Call;

public class OfficeModel implements OfficeContract.Model {
    @Override
    public Call<BaseWordListBean> getMaterialList(Map<String, Object> map) {
        return MyApplication.getApiService().getMaterialList(map);
    }
}
