package com.draderix.piano.api;

import com.draderix.piano.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The backend's material-list call, shared by the app's models.
 */
public interface ApiService {
    @GET("material/list")
    Call<BaseWordListBean> getMaterialList(@QueryMap Map<String, Object> map);
}
