/*
 * Routes dialog clicks to one of three static SupportRequestFragment handlers, passing the dialog
 * and the clicked index through unchanged.
 */
package com.beltetia.ui.view.supportRequest;

import android.content.DialogInterface;

// One dialog click listener class for several fragment callbacks, selected by type.
public final class SupportRequestClickListener implements DialogInterface.OnClickListener {
  public final int type;

  public final SupportRequestFragment fragment;

  public SupportRequestClickListener(SupportRequestFragment supportRequestFragment, int i) {
    this.type = i;
    this.fragment = supportRequestFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // 0 goes to onDialogButtonClicked and 1 to onDialogOptionClicked; every other value, not only
    // 2, falls to onDialogActionClicked.
    switch (this.type) {
      case 0:
        SupportRequestFragment.onDialogButtonClicked(this.fragment, dialogInterface, i);
        return;
      case 1:
        SupportRequestFragment.onDialogOptionClicked(this.fragment, dialogInterface, i);
        return;
      default:
        SupportRequestFragment.onDialogActionClicked(this.fragment, dialogInterface, i);
        return;
    }
  }
}
