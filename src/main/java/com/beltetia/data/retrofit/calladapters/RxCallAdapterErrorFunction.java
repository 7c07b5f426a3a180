/*
 * Maps a Throwable through one of four RxCallAdapterWrapper error conversions, chosen by id, with
 * the stored wrapper as the first argument. Ids 0 to 2 select the Completable, Single and
 * Observable conversions, and any other id selects the Maybe conversion.
 */
package com.beltetia.data.retrofit.calladapters;

import io.reactivex.functions.Function;

// Shared Rx function; the id selects which wrapper error mapping handles the throwable.
public final class RxCallAdapterErrorFunction implements Function {
  public final int id;
  public final RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper wrapper;

  public RxCallAdapterErrorFunction(RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper object, int id) {
    this.id = id;
    this.wrapper = object;
  }

  @Override
  public final Object apply(Object value) {
    // The id only chooses which conversion is called; what is emitted is whatever that static
    // wrapper method returns.
    switch (id) {
      case 0: return RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper.toCompletableError(wrapper,(Throwable) value);
      case 1: return RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper.toSingleError(wrapper,(Throwable) value);
      case 2: return RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper.toObservableError(wrapper,(Throwable) value);
      default: return RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper.toMaybeError(wrapper,(Throwable) value);
    }
  }
}
