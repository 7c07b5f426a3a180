/*
 * Tells Dagger which concrete navigator to supply wherever a screen or view asks for its navigator
 * interface. It is installed in the singleton component, so these bindings resolve app-wide. Each
 * @Binds method maps one interface to an implementation from this package without a hand-written
 * factory, and the implementations are built through their @Inject constructors. Some classes back
 * several interfaces: PostCardNavigator serves three post card views and ProfileHeaderNavigator
 * serves two header views.
 */
package com.beltetia.beltetia.navigation

import com.beltetia.ui.view.billing.BillingActivity
import com.beltetia.ui.view.bio.BioOverviewFragment
import com.beltetia.ui.view.bio.edit.BioNavigator
import com.beltetia.ui.view.media.upload.MediaUploadActivity
import com.beltetia.ui.view.media.upload.post.CreatePostActivity
import com.beltetia.ui.util.ProfileImagePickerNavigator
import com.beltetia.ui.view.postcard.CtaMatchInputPostCardView
import com.beltetia.ui.view.postcard.MatchSquadListPostCardView
import com.beltetia.ui.view.postcard.Top3PlayersPostCardView
import com.beltetia.ui.view.profile.PlayerProfileHeaderView
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.ui.view.profile.UserProfileHeaderView
import com.beltetia.ui.view.supportRequest.SupportRequestFragment
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class NavigationModule {

    /**
     * The implementation shares its simple name with the interface, so the interface type is
     * written fully qualified.
     */
    @Binds
    abstract fun bindHomeNavigation(navigation: MatchesNavigator): com.beltetia.ui.view.matches.MatchesNavigator

    @Binds
    abstract fun bindMediaUploadNavigator(navigation: MediaUploadNavigator): MediaUploadActivity.Navigator

    @Binds
    abstract fun bindCreatePostNavigator(navigation: CreatePostNavigator): CreatePostActivity.Navigator

    @Binds
    abstract fun bindProfileImagePickerNavigator(navigation: ProfileImagePickerNavigatorImpl): ProfileImagePickerNavigator

    @Binds
    abstract fun bindBillingNavigator(navigation: BillingNavigator): BillingActivity.Navigator

    @Binds
    abstract fun bindBioNavigator(navigation: BioNavigatorImpl): BioNavigator

    @Binds
    abstract fun bindBioOverviewNavigator(navigation: BioOverviewNavigatorImpl): BioOverviewFragment.Navigator

    @Binds
    abstract fun bindUserProfileNavigator(navigation: UserProfileNavigator): ProfileMainFragment.Navigator

    @Binds
    abstract fun bindPlayerProfileHeaderNavigator(navigation: ProfileHeaderNavigator): PlayerProfileHeaderView.Navigator

    /**
     * This binding and the next two point at the same PostCardNavigator class. No scope annotation
     * appears on the class or the bindings, so each injection of these interfaces gets its own
     * instance.
     */
    @Binds
    abstract fun bindCtaMatchPostCardNavigator(navigation: PostCardNavigator): CtaMatchInputPostCardView.Navigator

    @Binds
    abstract fun bindMatchSquadListPostCardViewNavigator(navigation: PostCardNavigator): MatchSquadListPostCardView.Navigator

    @Binds
    abstract fun bindTop3PlayersPostCardViewNavigator(navigation: PostCardNavigator): Top3PlayersPostCardView.Navigator

    @Binds
    abstract fun bindSupportRequestNavigator(navigation: SupportRequestNavigator): SupportRequestFragment.Navigator


    /**
     * This is the second binding for ProfileHeaderNavigator, which implements both header
     * navigators; the player header binding is above.
     */
    @Binds
    abstract fun bindUserProfileHeaderNavigator(navigation: ProfileHeaderNavigator): UserProfileHeaderView.Navigator

}
