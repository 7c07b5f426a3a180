/*
 * Tints drawables and the images, compound drawables and tab icons of views, resolving colours
 * through the context from App. Overloads that take the drawable first and a @ColorRes id after it
 * apply one flat colour. Overloads that take an int resource id before the drawable load a colour
 * state list, so the tint can follow view state. Many overloads delegate to one of the two
 * getTintedDrawable bodies or to tintDrawable with a mode, using SRC_IN when no mode is given.
 * Some variants call mutate() first, while others tint the passed instance directly.
 */
package com.beltetia.beltetia.utils.customization;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.tabs.TabLayout;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.utils.TResources;

public class TintController {

    /**
     * Applies a flat colour from a resource id through the wrapping overload, using SRC_IN.
     */
    public static Drawable getTintedDrawable(@NonNull Drawable drawable, @ColorRes int colorId) {

        return getTintedDrawable(drawable, colorId, PorterDuff.Mode.SRC_IN);
    }

    @Nullable
    public static Drawable tintDrawable(@Nullable Drawable drawable) {
        return tintDrawable(drawable, R.color.colorAccent, PorterDuff.Mode.SRC_IN);
    }

    @Deprecated
    @SuppressWarnings("UnusedReturnValue")
    @Nullable
    public static Drawable tintDrawableFromColorInt(@Nullable Drawable drawable, @ColorInt int color) {
        return tintDrawableFromColorInt(drawable, color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * mutate() gives the drawable its own state, so the tint does not spread to other drawables
     * loaded from the same resource. The mutated instance is returned, or null for null input.
     */
    @Nullable
    public static Drawable tintDrawableWithColor(@Nullable Drawable drawable, @ColorInt int color, PorterDuff.Mode mode) {
        if (drawable != null) {
            Drawable copyDrawable = drawable.mutate();
            DrawableCompat.setTintMode(copyDrawable, mode);
            DrawableCompat.setTint(copyDrawable, color);

            return copyDrawable;
        }
        return null;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void tintImageViewDrawable(@NonNull ImageView imageView) {
        tintImageViewDrawable(imageView, R.color.colorAccent);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @Nullable
    public static Drawable tintDrawable(@Nullable Drawable drawable, PorterDuff.Mode mode) {
        return tintDrawable(drawable, R.color.colorAccent, mode);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    @Nullable
    public static Drawable tintDrawable(@Nullable Drawable drawable, @ColorRes int colorResId) {
        return tintDrawable(drawable, colorResId, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Sets mode and tint on the passed instance itself, without mutate(), and returns that same
     * reference.
     */
    @SuppressWarnings("WeakerAccess")
    @Deprecated
    @Nullable
    public static Drawable tintDrawableFromColorInt(@Nullable Drawable drawable, @ColorInt int color, PorterDuff.Mode mode) {
        if (drawable != null) {
            DrawableCompat.setTintMode(drawable, mode);
            DrawableCompat.setTint(drawable, color);
        }

        return drawable;
    }

    /**
     * The view must already hold a drawable, since getDrawable() is dereferenced here. The result
     * is set back on the view because wrapping may produce a different instance.
     */
    public static void tintImageViewDrawable(@NonNull ImageView imageView, @ColorRes int colorId) {
        Drawable drawable = getTintedDrawable(imageView.getDrawable().mutate(), colorId);
        imageView.setImageDrawable(drawable);
    }

    @Nullable
    public static Drawable tintDrawable(@Nullable Drawable drawable, @ColorRes int colorResId, PorterDuff.Mode mode) {
        if (drawable != null) {
            Drawable copyDrawable = drawable.mutate();
            DrawableCompat.setTintMode(copyDrawable, mode);
            // The colour is resolved through App's context rather than through any view's context.
            DrawableCompat.setTint(copyDrawable, ContextCompat.getColor(App.getContext(), colorResId));

            return copyDrawable;
        }
        return null;
    }

    public static void tintImageViewDrawable(@NonNull ImageView imageView, PorterDuff.Mode mode) {
        // Resolves to the (Drawable, @ColorRes, mode) overload, so the accent colour is applied as
        // a single flat colour.
        Drawable drawable = getTintedDrawable(imageView.getDrawable().mutate(), R.color.colorAccent, mode);
        imageView.setImageDrawable(drawable);
    }

    @Deprecated
    @SuppressWarnings("unused")
    @Nullable
    public static Drawable[] tintDrawable(@Nullable Drawable[] drawables) {
        // A null array yields null. Null entries are skipped, and the others are tinted in place
        // with the accent colour, without mutate(). The same array is returned.
        if (drawables == null) {
            return null;
        }

        for (Drawable drawable : drawables) {
            if (drawable != null) {
                DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
                DrawableCompat.setTint(drawable, ContextCompat.getColor(App.getContext(), R.color.colorAccent));
            }
        }

        return drawables;
    }

    public static void applyTintSelector(int tintResId, @NonNull ImageView... imageViews) {
        // Passing null for mode lets getTintedDrawable fall back to SRC_IN.
        applyTintSelector(tintResId, null, imageViews);
    }

    public static void applyTintSelector(int tintResId, PorterDuff.Mode mode, @NonNull ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            Drawable imageDrawable = imageView.getDrawable();
            if (imageDrawable != null) {
                // Views without a drawable are left untouched.
                imageView.setImageDrawable(getTintedDrawable(tintResId, imageDrawable, mode));
            }
        }
    }

    public static void applyTintSelector(int tintResId, PorterDuff.Mode mode, @NonNull ImageButton... imageButtons) {
        for (ImageView imageButton : imageButtons) {
            Drawable cd = imageButton.getDrawable();
            if (cd != null) {
                imageButton.setImageDrawable(getTintedDrawable(tintResId, cd, mode));
            }
        }
    }

    public static void applyTintSelector(int tintResId, @NonNull Button... buttons) {
        applyTintSelector(tintResId, null, buttons);
    }

    public static void applyTintSelector(int tintResId, PorterDuff.Mode mode, @NonNull Button... buttons) {
        for (TextView button : buttons) {
            Drawable[] cds = button.getCompoundDrawables();
            for (int i = 0; i < cds.length; i++) {
                if (cds[i] != null) {
                    cds[i] = getTintedDrawable(tintResId, cds[i], mode);
                }
            }
            // Sets all four slots back in left, top, right, bottom order. Intrinsic bounds size
            // each drawable to its natural dimensions, and null slots stay empty.
            button.setCompoundDrawablesWithIntrinsicBounds(cds[0], cds[1], cds[2], cds[3]);
        }
    }

    public static void applyTintSelector(int tintResId, @NonNull ToggleButton... toggleButtons) {
        applyTintSelector(tintResId, null, toggleButtons);
    }

    public static void applyTintSelector(int tintResId, PorterDuff.Mode mode, @NonNull ToggleButton... toggleButtons) {
        for (TextView button : toggleButtons) {
            Drawable[] cds = button.getCompoundDrawables();
            for (int i = 0; i < cds.length; i++) {
                if (cds[i] != null) {
                    cds[i] = getTintedDrawable(tintResId, cds[i], mode);
                }
            }
            button.setCompoundDrawablesWithIntrinsicBounds(cds[0], cds[1], cds[2], cds[3]);
        }
    }

    public static void applyTintSelector(int tintResId, @NonNull CheckBox... checkBoxes) {
        applyTintSelector(tintResId, null, checkBoxes);
    }

    public static void applyTintSelector(int tintResId, PorterDuff.Mode mode, @NonNull CheckBox... checkBoxes) {
        for (CheckBox button : checkBoxes) {
            // Moves the tinted compound drawable into the check box's button drawable
            for (Drawable cd : button.getCompoundDrawables()) {
                if (cd != null) {
                    Drawable tintedDrawable = getTintedDrawable(tintResId, cd, mode);
                    // Each non-null compound drawable replaces the previous button drawable, so
                    // the last one in left, top, right, bottom order wins. For example, a box with
                    // left and right drawables ends up with the tinted right one.
                    button.setButtonDrawable(tintedDrawable);
                }
            }
            // Clearing the compound drawables leaves the tinted image only as the button drawable.
            // A box that had no compound drawables keeps its button drawable unchanged.
            button.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Tab icons get the state list with SRC_IN, and tabs without an icon are skipped.
     */
    public static void applyTintSelector(int tintResId, @NonNull TabLayout.Tab... tabs) {
        for (TabLayout.Tab tab : tabs) {
            Drawable icon = tab.getIcon();
            if (icon != null) {
                tab.setIcon(getTintedDrawable(tintResId, icon));
            }
        }
    }

    public static Drawable getTintedDrawable(int tintResId, @NonNull Drawable imageDrawable) {
        return getTintedDrawable(tintResId, imageDrawable, PorterDuff.Mode.SRC_IN);
    }

    public static Drawable getTintedDrawable(@NonNull Drawable imageDrawable, @ColorRes int colorId, PorterDuff.Mode mode) {

        // wrap may return a different object than the one passed, so callers must use the return
        // value. ColorStateList.valueOf makes every state share one colour.
        Drawable drawable = DrawableCompat.wrap(imageDrawable);

        DrawableCompat.setTintMode(drawable, mode);

        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(TResources.getColor(App.getContext(), colorId)));

        return drawable;
    }

    public static Drawable getTintedDrawable(int tintResId, @NonNull Drawable imageDrawable, PorterDuff.Mode mode) {
        Drawable drawable = DrawableCompat.wrap(imageDrawable);

        // A resource id of 0 or less skips the tint list, so only the mode is set.
        if (tintResId > 0) {
            DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(App.getContext(), tintResId));
        }
        if (mode == null) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        DrawableCompat.setTintMode(drawable, mode);

        return drawable;
    }
}
