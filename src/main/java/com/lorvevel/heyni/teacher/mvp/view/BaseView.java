/*
 * Common view callbacks: show toast text and show or hide loading.
 */
package com.lorvevel.heyni.teacher.mvp.view;

public interface BaseView {
    void showToast(String text);
    void showLoading(int actionFlag);
    void hideLoading();
}
