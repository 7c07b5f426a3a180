/*
 * Adapts an RxJava consumer to the user profile view model. Each emitted value goes to one of two
 * static handlers, picked by the mode given at construction.
 */
package com.beltetia.ui.view.profile;

import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Consumer;

public final class UserProfileViewModelConsumer implements Consumer
{
    public final UserProfileViewModel viewModel;

    // Selects which view model handler receives the emitted value.
    public final int mode;

    public UserProfileViewModelConsumer(UserProfileViewModel userProfileViewModel, int mode)
    {
        this.mode = mode;
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final void accept(Object obj)
    {
        switch (mode)
        {
            case 0:
            {
                UserProfileViewModel.onProfileInvalidated(viewModel, obj);
                break;
            }
            default:
            {
                // Any mode other than 0 casts the value to User, so a value of another type throws
                // ClassCastException here.
                UserProfileViewModel.forwardUpdate(viewModel, (User) obj);
                break;
            }
        }
    }
}
