/*
 * Declares one method through which an implementer supplies its tab's title.
 */
package com.beltetia.ui.view.base.basepageractivity;

public interface TabTitleInterface {

    String getTabTitle();

}
