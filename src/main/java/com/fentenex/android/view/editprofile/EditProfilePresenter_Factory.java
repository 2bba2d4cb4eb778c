package com.fentenex.android.view.editprofile;

import dagger.internal.Factory;

/**
 * The presenter has no dependencies, so one shared factory INSTANCE serves all callers, yet get
 * and newEditProfilePresenter each return a new presenter on every call.
 */
public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private static final EditProfilePresenter_Factory INSTANCE = new EditProfilePresenter_Factory();

  @Override
  public EditProfilePresenter get() {  
    return new EditProfilePresenter();
  }

  public static EditProfilePresenter_Factory create() {  
    return INSTANCE;
  }

  /** Proxies {@link EditProfilePresenter#EditProfilePresenter()}. */
  public static EditProfilePresenter newEditProfilePresenter() {  
    return new EditProfilePresenter();
  }
}
