package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;

/**
 * A view binding class for the layout file: booklist_home_fragment.xml.
 */
public final class BooklistHomeFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout. The same object is also exposed as homeSl, and bind casts it to
     * SwipeRefreshLayout, so the top element of booklist_home_fragment.xml must stay one.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_button_editors'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final Button booklistHomeFragmentButtonEditors;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_button_recent'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final Button booklistHomeFragmentButtonRecent;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_button_recommended'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final Button booklistHomeFragmentButtonRecommended;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_layout_editors'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final LinearLayout booklistHomeFragmentLayoutEditors;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_layout_emptyRecent'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final LinearLayout booklistHomeFragmentLayoutEmptyRecent;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_layout_promo'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final LinearLayout booklistHomeFragmentLayoutPromo;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_layout_recommended'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final LinearLayout booklistHomeFragmentLayoutRecommended;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_recyclerView_editors'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final RecyclerView booklistHomeFragmentRecyclerViewEditors;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_recyclerView_recommended'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final RecyclerView booklistHomeFragmentRecyclerViewRecommended;

    /**
     * This field contains the view binding reference for the 'booklist_home_fragment_recyvlerView_recent'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final RecyclerView booklistHomeFragmentRecyvlerViewRecent;

    /**
     * This field contains the view binding reference for the 'booklist_promo_img'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final ImageView booklistPromoImg;

    /**
     * This field contains the view binding reference for the 'home_sl'
     * layout within the booklist_home_fragment.xml layout file.
     */
    @NonNull
    public final SwipeRefreshLayout homeSl;

    private BooklistHomeFragmentBinding(@NonNull SwipeRefreshLayout rootView,
                                        @NonNull Button booklistHomeFragmentButtonEditors,
                                        @NonNull Button booklistHomeFragmentButtonRecent,
                                        @NonNull Button booklistHomeFragmentButtonRecommended,
                                        @NonNull LinearLayout booklistHomeFragmentLayoutEditors,
                                        @NonNull LinearLayout booklistHomeFragmentLayoutEmptyRecent,
                                        @NonNull LinearLayout booklistHomeFragmentLayoutPromo,
                                        @NonNull LinearLayout booklistHomeFragmentLayoutRecommended,
                                        @NonNull RecyclerView booklistHomeFragmentRecyclerViewEditors,
                                        @NonNull RecyclerView booklistHomeFragmentRecyclerViewRecommended,
                                        @NonNull RecyclerView booklistHomeFragmentRecyvlerViewRecent,
                                        @NonNull ImageView booklistPromoImg,
                                        @NonNull SwipeRefreshLayout homeSl) {
        this.rootView = rootView;
        this.booklistHomeFragmentButtonEditors = booklistHomeFragmentButtonEditors;
        this.booklistHomeFragmentButtonRecent = booklistHomeFragmentButtonRecent;
        this.booklistHomeFragmentButtonRecommended = booklistHomeFragmentButtonRecommended;
        this.booklistHomeFragmentLayoutEditors = booklistHomeFragmentLayoutEditors;
        this.booklistHomeFragmentLayoutEmptyRecent = booklistHomeFragmentLayoutEmptyRecent;
        this.booklistHomeFragmentLayoutPromo = booklistHomeFragmentLayoutPromo;
        this.booklistHomeFragmentLayoutRecommended = booklistHomeFragmentLayoutRecommended;
        this.booklistHomeFragmentRecyclerViewEditors = booklistHomeFragmentRecyclerViewEditors;
        this.booklistHomeFragmentRecyclerViewRecommended = booklistHomeFragmentRecyclerViewRecommended;
        this.booklistHomeFragmentRecyvlerViewRecent = booklistHomeFragmentRecyvlerViewRecent;
        this.booklistPromoImg = booklistPromoImg;
        this.homeSl = homeSl;
    }

    /**
     * Returns the same root instance on every call. It is the same object as homeSl.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The caller must attach the returned root, and the layout_*
     * attributes on the root element get no parent to turn them into layout params.
     */
    @NonNull
    public static BooklistHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true while parent is null, addView throws a NullPointerException. A
     * non-null parent is used for layout params even when nothing is attached.
     */
    @NonNull
    public static BooklistHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is always false here. With true, the inflater would return the parent
        // instead of the new root, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.booklist_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child view under rootView in a fixed order. The first absent one
     * stops the search, so only that ID is reported even when several are missing.
     */
    @NonNull
    public static BooklistHomeFragmentBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block so its resource name can be reported.
        int id;
        // id always holds the ID of the lookup just attempted, so after a break it names the view
        // that was not found.
        missingId: {
            id = R.id.booklist_home_fragment_button_editors;
            Button booklistHomeFragmentButtonEditors = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentButtonEditors == null) {
                break missingId;
            }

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

            id = R.id.booklist_home_fragment_layout_editors;
            LinearLayout booklistHomeFragmentLayoutEditors = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentLayoutEditors == null) {
                break missingId;
            }

            id = R.id.booklist_home_fragment_layout_emptyRecent;
            LinearLayout booklistHomeFragmentLayoutEmptyRecent = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentLayoutEmptyRecent == null) {
                break missingId;
            }

            id = R.id.booklist_home_fragment_layout_promo;
            LinearLayout booklistHomeFragmentLayoutPromo = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentLayoutPromo == null) {
                break missingId;
            }

            id = R.id.booklist_home_fragment_layout_recommended;
            LinearLayout booklistHomeFragmentLayoutRecommended = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentLayoutRecommended == null) {
                break missingId;
            }

            id = R.id.booklist_home_fragment_recyclerView_editors;
            RecyclerView booklistHomeFragmentRecyclerViewEditors = ViewBindings.findChildViewById(rootView, id);
            if (booklistHomeFragmentRecyclerViewEditors == null) {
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

            id = R.id.booklist_promo_img;
            ImageView booklistPromoImg = ViewBindings.findChildViewById(rootView, id);
            if (booklistPromoImg == null) {
                break missingId;
            }

            // home_sl is the root element itself. ViewBindings.findChildViewById searches only
            // below rootView and would not find it, so the root is cast instead. A root of another
            // type throws a ClassCastException here, after all eleven child lookups have passed.
            SwipeRefreshLayout homeSl = (SwipeRefreshLayout) rootView;

            // The first and last arguments are the same object, because rootView and homeSl both
            // refer to the root SwipeRefreshLayout.
            return new BooklistHomeFragmentBinding((SwipeRefreshLayout) rootView,
                    booklistHomeFragmentButtonEditors, booklistHomeFragmentButtonRecent,
                    booklistHomeFragmentButtonRecommended, booklistHomeFragmentLayoutEditors,
                    booklistHomeFragmentLayoutEmptyRecent, booklistHomeFragmentLayoutPromo,
                    booklistHomeFragmentLayoutRecommended, booklistHomeFragmentRecyclerViewEditors,
                    booklistHomeFragmentRecyclerViewRecommended, booklistHomeFragmentRecyvlerViewRecent,
                    booklistPromoImg, homeSl);
        }
        // Turns the numeric ID into its package:type/entry name, for example
        // com.bramelia.android:id/booklist_promo_img, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
