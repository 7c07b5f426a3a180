/*
 * Hilt module in the singleton component that builds a FollowController from the injected UserAPI
 * and PartnerChannelsApi.
 */
package com.beltetia.beltetia.utils.controllers

import com.beltetia.data.retrofit.service.PartnerChannelsApi
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.util.controllers.FollowController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ControllersModule {

    /**
     * Singleton scope means every injection point receives the same FollowController.
     */
    @Provides
    @Singleton
    fun followController(userAPI: UserAPI, partnerChannelsApi: PartnerChannelsApi): FollowController {
        return FollowController(userAPI, partnerChannelsApi)
    }
}
