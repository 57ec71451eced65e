/*
 * Stand-in for the MVP base library com.jaydenxiao.common (not served by any registry): a presenter
 * holds its screen's context, its view and its model.
 */
package com.jaydenxiao.common.base;

import android.content.Context;

public abstract class BasePresenter<T, E> {
    public Context mContext;
    public E mModel;
    public T mView;

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
    }
}
