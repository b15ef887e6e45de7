/*
 * Contract for screens that presenters drive through loading, errors and lifecycle-bound disposal.
 */
package com.brivevel.lams.base;

import autodispose2.AutoDisposeConverter;

public interface BaseView {

  void showLoading();

  void hideLoading();

  void onError(String msg);

  <T> AutoDisposeConverter<T> bindAutoDispose();

}
