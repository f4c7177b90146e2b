/*
 * Binds the two child views of the toolbar layout. bind looks up the font button and the title by
 * id under the given root and returns them together with the root as a Toolbar. A missing view
 * ends the lookup early and throws NullPointerException naming that id's resource name.
 */
package com.bramelia.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;

/**
 * A view binding class for the layout file: toolbar.xml.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ImageButton toolbarButtonFont;

    @NonNull
    public final TextView toolbarTitle;

    private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton toolbarButtonFont,
                           @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarButtonFont = toolbarButtonFont;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out while id still holds the view that was not found, so the
        // error after the block can name it.
        missingId: {
            id = R.id.toolbar_button_font;
            ImageButton toolbarButtonFont = ViewBindings.findChildViewById(rootView, id);
            if (toolbarButtonFont == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root itself must be a Toolbar, or this cast throws ClassCastException.
            return new ToolbarBinding((Toolbar) rootView, toolbarButtonFont, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
