package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;

/**
 * A view binding class for the layout file: booklist_home_pidl_fragment.xml.
 */
public final class BooklistHomePidlFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the same object as homeSl. bind casts it to
     * SwipeRefreshLayout, so the top element of booklist_home_pidl_fragment.xml must stay one.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_button_recent'
     * layout within the booklist_home_pidl_fragment.xml layout file.
     */
    @NonNull
    public final Button booklistHomeFragmentButtonRecent;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_button_recommended'
     * layout within the booklist_home_pidl_fragment.xml layout file.
     */
    @NonNull
    public final Button booklistHomeFragmentButtonRecommended;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_layout_emptyRecent'
     * layout within the booklist_home_pidl_fragment.xml layout file.
     */
    @NonNull
    public final LinearLayout booklistHomeFragmentLayoutEmptyRecent;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_layout_recommended'
     * layout within the booklist_home_pidl_fragment.xml layout file.
     */
    @NonNull
    public final LinearLayout booklistHomeFragmentLayoutRecommended;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_recyclerView_recommended'
     * layout within the booklist_home_pidl_fragment.xml layout file.
     */
    @NonNull
    public final RecyclerView booklistHomeFragmentRecyclerViewRecommended;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_recyvlerView_recent'
     * layout within the booklist_home_pidl_fragment.xml layout file.
     */
    @NonNull
    public final RecyclerView booklistHomeFragmentRecyvlerViewRecent;

    /**
     * This field contains the view binding reference for the 'home_sl'
     * layout within the booklist_home_pidl_fragment.xml layout file.
     */
    @NonNull
    public final SwipeRefreshLayout homeSl;

    /**
     * This field contains the view binding reference for the 'pidl_name'
     * layout within the booklist_home_pidl_fragment.xml layout file.
     */
    @NonNull
    public final TextView pidlName;

    /**
     * Private so that instances only come from bind, which has already null-checked every child
     * view.
     */
    private BooklistHomePidlFragmentBinding(@NonNull SwipeRefreshLayout rootView,
                                            @NonNull Button booklistHomeFragmentButtonRecent,
                                            @NonNull Button booklistHomeFragmentButtonRecommended,
                                            @NonNull LinearLayout booklistHomeFragmentLayoutEmptyRecent,
                                            @NonNull LinearLayout booklistHomeFragmentLayoutRecommended,
                                            @NonNull RecyclerView booklistHomeFragmentRecyclerViewRecommended,
                                            @NonNull RecyclerView booklistHomeFragmentRecyvlerViewRecent,
                                            @NonNull SwipeRefreshLayout homeSl,
                                            @NonNull TextView pidlName) {
        this.rootView = rootView;
        this.booklistHomeFragmentButtonRecent = booklistHomeFragmentButtonRecent;
        this.booklistHomeFragmentButtonRecommended = booklistHomeFragmentButtonRecommended;
        this.booklistHomeFragmentLayoutEmptyRecent = booklistHomeFragmentLayoutEmptyRecent;
        this.booklistHomeFragmentLayoutRecommended = booklistHomeFragmentLayoutRecommended;
        this.booklistHomeFragmentRecyclerViewRecommended = booklistHomeFragmentRecyclerViewRecommended;
        this.booklistHomeFragmentRecyvlerViewRecent = booklistHomeFragmentRecyvlerViewRecent;
        this.homeSl = homeSl;
        this.pidlName = pidlName;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BooklistHomePidlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true while parent is null, addView throws a NullPointerException.
     */
    @NonNull
    public static BooklistHomePidlFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that root is the inflated view, not the parent.
        // Attachment, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.booklist_home_pidl_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child view under rootView in a fixed order. The first absent one
     * stops the search and is reported by resource name.
     */
    @NonNull
    public static BooklistHomePidlFragmentBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block so its resource name can be reported.
        int id;
        // id always holds the ID of the lookup just attempted, so after a break it names the view
        // that was not found.
        missingId: {
            id = R.id.booklist_home_fragment_button_recent;
            Button booklistHomeFragmentButtonRecent = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentButtonRecent == null) {
                break missingId;
            }

            id = R.id.booklist_home_fragment_button_recommended;
            Button booklistHomeFragmentButtonRecommended = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentButtonRecommended == null) {
                break missingId;
            }

            id = R.id.booklist_home_fragment_layout_emptyRecent;
            LinearLayout booklistHomeFragmentLayoutEmptyRecent = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentLayoutEmptyRecent == null) {
                break missingId;
            }

            id = R.id.booklist_home_fragment_layout_recommended;
            LinearLayout booklistHomeFragmentLayoutRecommended = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentLayoutRecommended == null) {
                break missingId;
            }

            id = R.id.booklist_home_fragment_recyclerView_recommended;
            RecyclerView booklistHomeFragmentRecyclerViewRecommended = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentRecyclerViewRecommended == null) {
                break missingId;
            }

            id = R.id.booklist_home_fragment_recyvlerView_recent;
            RecyclerView booklistHomeFragmentRecyvlerViewRecent = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentRecyvlerViewRecent == null) {
                break missingId;
            }

            // home_sl is the root itself, so it is cast rather than searched for below rootView.
            // This cast runs before the pidl_name lookup, so a root of the wrong type throws a
            // ClassCastException even when pidl_name is also missing.
            SwipeRefreshLayout homeSl = (SwipeRefreshLayout) rootView;

            id = R.id.pidl_name;
            TextView pidlName = ViewBindings.findChildViewById(rootView, id);
            if (pidlName == null) {
                break missingId;
            }

            // rootView and homeSl are passed as the same object.
            return new BooklistHomePidlFragmentBinding((SwipeRefreshLayout) rootView,
                    booklistHomeFragmentButtonRecent, booklistHomeFragmentButtonRecommended,
                    booklistHomeFragmentLayoutEmptyRecent, booklistHomeFragmentLayoutRecommended,
                    booklistHomeFragmentRecyclerViewRecommended, booklistHomeFragmentRecyvlerViewRecent,
                    homeSl, pidlName);
        }
        // Turns the numeric ID into its package:type/entry name, for example
        // com.bramelia.android:id/pidl_name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
