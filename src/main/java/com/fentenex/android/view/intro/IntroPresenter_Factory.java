/*
 * Hands out one shared factory, but its get() still creates a fresh IntroPresenter on every call.
 */
package com.fentenex.android.view.intro;

import dagger.internal.Factory;

public final class IntroPresenter_Factory implements Factory<IntroPresenter> {
  private static final IntroPresenter_Factory INSTANCE = new IntroPresenter_Factory();

  @Override
  public IntroPresenter get() {
    return new IntroPresenter();
  }

  public static IntroPresenter_Factory create() {
    return INSTANCE;
  }
}
