/*
 * Dagger factory for ApiVersionChecker, which takes no dependencies. One shared factory instance
 * serves all callers, while get still builds a new checker on each call.
 */
package com.beltetia.data.retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApiVersionChecker_Factory implements Factory<ApiVersionChecker> {
  @Override
  public ApiVersionChecker get() {
    return newInstance();
  }

  public static ApiVersionChecker_Factory create() {
    // INSTANCE is created once, when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static ApiVersionChecker newInstance() {
    return new ApiVersionChecker();
  }

  public static final class InstanceHolder {
    private static final ApiVersionChecker_Factory INSTANCE = new ApiVersionChecker_Factory();

    private InstanceHolder() {}
  }
}
