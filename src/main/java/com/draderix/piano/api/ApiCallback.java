/*
 * Routes the outcome of one material-list call. A response that carries a body goes to the
 * consumer the presenter passed in. A response without a body, or a transport failure, goes to the
 * view's showErrorTip; the answer's code field is never checked.
 */
package com.draderix.piano.api;

import com.draderix.piano.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseView;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a backend answer to its view's return method; a failed call goes to showErrorTip.
 */
public class ApiCallback implements Callback<BaseWordListBean> {
    private final BaseView view;
    private final Consumer<BaseWordListBean> onAnswer;

    public ApiCallback(BaseView view, Consumer<BaseWordListBean> onAnswer) {
        this.view = view;
        this.onAnswer = onAnswer;
    }

    @Override
    public void onResponse(Call<BaseWordListBean> call, Response<BaseWordListBean> response) {
        // Retrofit leaves body() null for unsuccessful statuses, so those fall through to the HTTP
        // status message.
        if (response.body() != null) {
            onAnswer.accept(response.body());
        } else {
            view.showErrorTip(response.message());
        }
    }

    @Override
    public void onFailure(Call<BaseWordListBean> call, Throwable t) {
        view.showErrorTip(t.getMessage());
    }
}
