/*
 * RxJava Consumer tied to one MediaUploadFragment. Id 0 receives a single UriMediaDetails; any
 * other id receives a List. Each value is passed with the fragment to a static handler. A wrong id
 * fails with ClassCastException on the first emission.
 */
package com.beltetia.ui.view.media.upload;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MediaUploadFragmentConsumer implements Consumer {
    public final int id;
    public final MediaUploadFragment fragment;

    public MediaUploadFragmentConsumer(MediaUploadFragment mediaUploadFragment, int i) {
        this.id = i;
        this.fragment = mediaUploadFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                MediaUploadFragment.notifyMediaDetails$lambda$20(this.fragment, (UriMediaDetails) obj);
                return;
            default:
                MediaUploadFragment.notifyMultiMediaLoaded$lambda$19(this.fragment, (List) obj);
                return;
        }
    }
}
