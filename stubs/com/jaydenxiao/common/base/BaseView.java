/*
 * Stand-in for the MVP base library com.jaydenxiao.common (not served by any registry): what every
 * screen of the app shows while and after its presenter works.
 */
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
