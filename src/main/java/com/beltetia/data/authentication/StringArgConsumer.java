/*
 * Runs one of five static side-effect callbacks for each value a stream emits, passing the string
 * stored at construction and the emitted value. The id picks the callback, and nothing is returned
 * to the stream.
 */
package com.beltetia.data.authentication;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.service.PostCardAPIImpl;
import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.models.user.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Shared Rx consumer; the id selects which callback receives the captured string and the input.
public final class StringArgConsumer implements Consumer {
  public final int id;
  public final String text;

  public StringArgConsumer(String object, int id) {
    this.id = id;
    this.text = object;
  }

  @Override
  public final void accept(Object value) {
    // Each break stops fall-through. Without one, a value would also reach the next case and be
    // cast to that case's type, failing with ClassCastException when the types differ. Id 4 and
    // any unlisted id go to the default.
    switch (id) {
      case 0: AuthClient.bridgeTrackSignIn(text,(AuthInteractor.AuthResult) value);
      break;
      case 1: MeApiImpl.trackTeamDeleted(text,(User) value);
      break;
      case 2: MeApiImpl.trackTeamMadePrimary(text,(User) value);
      break;
      case 3: PostCardAPIImpl.publishPostCardDismissed(text,(Boolean) value);
      break;
      default: DeviceTokenController.logPostingToken(text,(Disposable) value);
    }
  }
}
