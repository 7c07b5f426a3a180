/*
 * Resolves the seven required children of the postcard_profile_views layout, a nested
 * ConstraintLayout plus six text views, into final fields of one binding object. inflate creates
 * the view tree and hands it to bind. bind looks each child up by id in a fixed order and calls
 * the private constructor only once all seven are found. The first absent id aborts the whole bind
 * with a NullPointerException naming that id, so callers either get a complete binding or none.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardProfileViewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * containerEnd is a child ConstraintLayout inside the root; the root itself is reachable only
     * through getRoot.
     */
    @NonNull
    public final ConstraintLayout containerEnd;

    @NonNull
    public final AppCompatTextView textCount;

    @NonNull
    public final AppCompatTextView textPro;

    @NonNull
    public final AppCompatTextView textProgressSubtitle;

    @NonNull
    public final AppCompatTextView textProgressTitle;

    @NonNull
    public final AppCompatTextView textSubtitle;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public static PostcardProfileViewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes in XML are not turned into layout
        // params, so whoever adds the view later decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostcardProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root; attaching is done separately so
        // bind never receives the parent.
        View root = inflater.inflate(R.layout.postcard_profile_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private PostcardProfileViewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerEnd, @NonNull AppCompatTextView textCount,
            @NonNull AppCompatTextView textPro, @NonNull AppCompatTextView textProgressSubtitle,
            @NonNull AppCompatTextView textProgressTitle, @NonNull AppCompatTextView textSubtitle,
            @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.containerEnd = containerEnd;
        this.textCount = textCount;
        this.textPro = textPro;
        this.textProgressSubtitle = textProgressSubtitle;
        this.textProgressTitle = textProgressTitle;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @NonNull
    public static PostcardProfileViewsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId: {
            // id is written before each lookup. If container_end resolves but text_pro does not,
            // the break leaves id as R.id.text_pro, and the message names text_pro, not a later
            // view that may also be missing.
            id = R.id.container_end;
            ConstraintLayout containerEnd = ViewBindings.findChildViewById(rootView, id);
            if (containerEnd == null) {
                break missingId;
            }

            id = R.id.text_count;
            AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
            if (textCount == null) {
                break missingId;
            }

            id = R.id.text_pro;
            AppCompatTextView textPro = ViewBindings.findChildViewById(rootView, id);
            if (textPro == null) {
                break missingId;
            }

            id = R.id.text_progress_subtitle;
            AppCompatTextView textProgressSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textProgressSubtitle == null) {
                break missingId;
            }

            id = R.id.text_progress_title;
            AppCompatTextView textProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (textProgressTitle == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new PostcardProfileViewsBinding((ConstraintLayout) rootView, containerEnd,
                    textCount, textPro, textProgressSubtitle, textProgressTitle, textSubtitle,
                    textTitle);
        }
        // getResourceName needs the id to exist in rootView's resources; it turns the int into
        // package:id/entry text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
