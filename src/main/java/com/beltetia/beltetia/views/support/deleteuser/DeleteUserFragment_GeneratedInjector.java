/*
 * Declares the entry point that Hilt's fragment component uses to fill the injected members of
 * DeleteUserFragment.
 */
package com.beltetia.beltetia.views.support.deleteuser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DeleteUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteUserFragment_GeneratedInjector {
    /**
     * Takes the fragment whose injected members are set in place.
     */
    void injectDeleteUserFragment(DeleteUserFragment deleteUserFragment);
}
