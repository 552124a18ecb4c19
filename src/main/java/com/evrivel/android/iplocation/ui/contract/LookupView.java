/*
 * Lookup screen contract: toggle loading, show the result, or show an error.
 */
package com.evrivel.android.iplocation.ui.contract;

public interface LookupView {

  void showLoading();

  void hideLoading();

  void showResult();

  void showError();
}
