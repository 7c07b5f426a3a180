/*
 * Declares the entry point that Hilt's fragment component uses to fill the injected members of
 * SupportFeedbackFragment.
 */
package com.beltetia.beltetia.views.support.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SupportFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportFeedbackFragment_GeneratedInjector {
    /**
     * Takes the fragment whose injected members are set in place.
     */
    void injectSupportFeedbackFragment(SupportFeedbackFragment supportFeedbackFragment);
}
