package com.beltetia.ui.view.followables;

import com.beltetia.domain.interactor.MediaInteractor;
import com.beltetia.domain.interactor.PartnerChannelsInteractor;
import com.beltetia.domain.interactor.UserFollowers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowableListPagingSource_Factory implements Factory<FollowableListPagingSource> {
  private final Provider<UserFollowers> userFollowersProvider;

  private final Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider;

  private final Provider<MediaInteractor> mediaInteractorProvider;

  public FollowableListPagingSource_Factory(Provider<UserFollowers> userFollowersProvider,
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider,
      Provider<MediaInteractor> mediaInteractorProvider) {
    this.userFollowersProvider = userFollowersProvider;
    this.partnerChannelsInteractorProvider = partnerChannelsInteractorProvider;
    this.mediaInteractorProvider = mediaInteractorProvider;
  }

  @Override
  public FollowableListPagingSource get() {
    return newInstance(userFollowersProvider.get(), partnerChannelsInteractorProvider.get(), mediaInteractorProvider.get());
  }

  public static FollowableListPagingSource_Factory create(
      Provider<UserFollowers> userFollowersProvider,
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider,
      Provider<MediaInteractor> mediaInteractorProvider) {
    return new FollowableListPagingSource_Factory(userFollowersProvider, partnerChannelsInteractorProvider, mediaInteractorProvider);
  }

  public static FollowableListPagingSource newInstance(UserFollowers userFollowers,
      PartnerChannelsInteractor partnerChannelsInteractor, MediaInteractor mediaInteractor) {
    return new FollowableListPagingSource(userFollowers, partnerChannelsInteractor, mediaInteractor);
  }
}
