/*
 * Dagger factory for ProfileImagePickerNavigatorImpl, which needs no dependencies. Each get() call
 * returns a fresh instance via newInstance(), since the binding is unscoped. create() reuses one
 * shared factory.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileImagePickerNavigatorImpl_Factory implements Factory<ProfileImagePickerNavigatorImpl> {
  @Override
  public ProfileImagePickerNavigatorImpl get() {
    return newInstance();
  }

  public static ProfileImagePickerNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileImagePickerNavigatorImpl newInstance() {
    return new ProfileImagePickerNavigatorImpl();
  }

  /**
   * The nested holder delays building the shared factory until create() first touches it. The JVM
   * initialises the class once and without races.
   */
  public static final class InstanceHolder {
    public static final ProfileImagePickerNavigatorImpl_Factory INSTANCE = new ProfileImagePickerNavigatorImpl_Factory();

    private InstanceHolder() {}
  }
}
