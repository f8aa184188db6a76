/*
 * Binds the view_fragment_title layout, a LinearLayoutCompat root holding an add image and a title
 * text, to typed fields. inflate builds the layout unattached, attaches it when asked, and passes
 * the root to bind. bind finds both children by ID and throws an exception naming the first
 * missing one.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

/**
 * this is view_fragment_title.xml generated files
 */
public final class ViewFragmentTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView addImageView;

    /**
     * Not a child view: bind assigns the root itself here, so flTop and getRoot refer to the same
     * LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat flTop;

    @NonNull
    public final AppCompatTextView titleTextView;

    private ViewFragmentTitleBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView addImageView, @NonNull LinearLayoutCompat flTop,
            @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.addImageView = addImageView;
        this.flTop = flTop;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false keeps the return value as the layout root. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_fragment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFragmentTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_image_view;
            AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
            if (addImageView == null) {
                break missingId;
            }

            // The root is cast between the two lookups, so a root of another type throws
            // ClassCastException after add_image_view is found and before title_text_view is
            // checked.
            LinearLayoutCompat flTop = (LinearLayoutCompat) rootView;

            id = R.id.title_text_view;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ViewFragmentTitleBinding((LinearLayoutCompat) rootView, addImageView, flTop,
                    titleTextView);
        }
        // Reached only through a break. For example, if title_text_view is absent, id holds
        // R.id.title_text_view here and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
