/*
 * Binds the dialog's emojiTv field to the TextView with id emojiTv inside a source view, and
 * clears it again on unbind. The one-argument constructor uses the dialog window's decor view as
 * that source.
 */
package com.beltetia.beltetia.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;

public class EmojiTestDialog_ViewBinding implements Unbinder {
  private EmojiTestDialog target;

  @UiThread
  public EmojiTestDialog_ViewBinding(EmojiTestDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmojiTestDialog_ViewBinding(EmojiTestDialog target, View source) {
    this.target = target;

    target.emojiTv = Utils.findRequiredViewAsType(source, R.id.emojiTv, "field 'emojiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiTestDialog target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emojiTv = null;
  }
}
