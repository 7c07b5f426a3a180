/*
 * RxJava Consumer that forwards each value it receives to one static method of the provider,
 * chosen by kind. Kind 0 expects a Disposable, 1 an AuthInteractor.AuthResult, 2 a Throwable, and
 * any other kind an ActivityResult. Each instance must be given values of the type its kind
 * expects, since a mismatch fails the cast with ClassCastException.
 */
package login;

import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.ui.model.ActivityResult;
import com.beltetia.ui.view.login.GoogleLoginProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GoogleLoginConsumer implements Consumer
{
  public final int kind;
  public final GoogleLoginProvider provider;

  public GoogleLoginConsumer(GoogleLoginProvider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  public final void accept(Object value) {
    switch (kind) {
      case 0:
        GoogleLoginProvider.showLoadingOnSubscribe(this.provider, (Disposable) value);
        return;
      case 1:
        GoogleLoginProvider.forwardSignedIn(this.provider, (AuthInteractor.AuthResult)value);
        return;
      case 2:
        GoogleLoginProvider.forwardSignInError(this.provider, (Throwable) value);
        return;
      default:
        GoogleLoginProvider.forwardActivityResult(this.provider, (ActivityResult) value);
        return;
    }
  }
}
