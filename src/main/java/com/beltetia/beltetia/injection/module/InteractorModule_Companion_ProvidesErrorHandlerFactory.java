/*
 * Supplies the ErrorHandler binding for Dagger. Both get() and the static providesErrorHandler()
 * delegate to InteractorModule.Companion.providesErrorHandler(). create() always returns one
 * shared factory instance, because the factory holds no state.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.util.ErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_Companion_ProvidesErrorHandlerFactory implements Factory<ErrorHandler> {
  @Override
  public ErrorHandler get() {
    return providesErrorHandler();
  }

  public static InteractorModule_Companion_ProvidesErrorHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorHandler providesErrorHandler() {
    // Throws if the module method returns null, so no consumer ever receives a null ErrorHandler.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.providesErrorHandler());
  }

  public static final class InstanceHolder {
    public static final InteractorModule_Companion_ProvidesErrorHandlerFactory INSTANCE = new InteractorModule_Companion_ProvidesErrorHandlerFactory();

    private InstanceHolder() {}
  }
}
