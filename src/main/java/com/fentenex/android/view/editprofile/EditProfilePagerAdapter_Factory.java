package com.fentenex.android.view.editprofile;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EditProfilePagerAdapter on each get call, asking the FragmentManager provider for a
 * manager every time.
 */
public final class EditProfilePagerAdapter_Factory implements Factory<EditProfilePagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public EditProfilePagerAdapter_Factory(Provider<FragmentManager> fmProvider) {  
    this.fmProvider = fmProvider;
  }

  @Override
  public EditProfilePagerAdapter get() {  
    return new EditProfilePagerAdapter(fmProvider.get());
  }

  /**
   * Only wraps the given provider; no manager is requested until get runs.
   */
  public static EditProfilePagerAdapter_Factory create(Provider<FragmentManager> fmProvider) {  
    return new EditProfilePagerAdapter_Factory(fmProvider);
  }
}
