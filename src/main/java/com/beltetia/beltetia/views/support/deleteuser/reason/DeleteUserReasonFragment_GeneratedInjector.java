/*
 * Declares the entry point that Hilt's fragment component uses to fill the injected members of
 * DeleteUserReasonFragment.
 */
package com.beltetia.beltetia.views.support.deleteuser.reason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DeleteUserReasonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteUserReasonFragment_GeneratedInjector {
    /**
     * Takes the fragment whose injected members are set in place.
     */
    void injectDeleteUserReasonFragment(DeleteUserReasonFragment deleteUserReasonFragment);
}
