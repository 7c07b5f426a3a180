/*
 * A menu item click listener that passes its stored function and the clicked item to a toolbar or
 * popup menu helper picked by kind.
 */
package com.beltetia.lib.extension.android;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

// Routes menu item clicks to the handler selected by kind.
public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Function1 function;

    public MenuItemClickDispatcher(final Function1 function, final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        // The helper's boolean is returned unchanged, and Android treats true as the click being
        // consumed. Kinds 0 and 1 use the popup helpers, and any other kind uses the toolbar one.
        switch (this.kind) {
            default: {
                return ToolbarsKt.onMenuItemClick(this.function, menuItem);
            }
            case 1: {
                return PopupMenusKt.invokeMenuItemClick(this.function, menuItem);
            }
            case 0: {
                return PopupMenusKt.invokeMenuItemSelect(this.function, menuItem);
            }
        }
    }
}
