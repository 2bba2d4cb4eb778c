/*
 * Supplies SupportPresenter for Dagger. create always returns the one shared factory instance,
 * while get and newSupportPresenter each build a new presenter, which needs no dependencies.
 */
package com.fentenex.android.view.supportfragment;

import dagger.internal.Factory;

public final class SupportPresenter_Factory implements Factory<SupportPresenter> {
  private static final SupportPresenter_Factory INSTANCE = new SupportPresenter_Factory();

  @Override
  public SupportPresenter get() {
    return new SupportPresenter();
  }

  public static SupportPresenter_Factory create() {
    return INSTANCE;
  }

  public static SupportPresenter newSupportPresenter() {
    return new SupportPresenter();
  }
}
