/*
 * Stand-in for the MVP base library com.jaydenxiao.common (not served by any registry): shows the
 * subclass's layout, creates mPresenter and mModel from the subclass's two type arguments, binds
 * the views with ButterKnife, hands the presenter its context, then calls initPresenter() and
 * initView().
 */
package com.jaydenxiao.common.base;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends Activity {
    public T mPresenter;
    public E mModel;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mPresenter = newTypeArgument(this, 0);
        mModel = newTypeArgument(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    /** A new instance of the index-th type argument of the subclass, or null where there is none. */
    @SuppressWarnings("unchecked")
    static <X> X newTypeArgument(Object subclass, int index) {
        Type type = subclass.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            Class<?> argument = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[index];
            return (X) argument.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
