/*
 * Connects the booklist info screen's inflated layout to typed fields, so callers can reach each
 * widget without their own lookups. Either inflate method loads the layout and hands its root to
 * bind. bind finds every required child by resource id, in a fixed order, and builds the instance
 * only when all of them are present. The first id that cannot be found stops the lookup and is
 * reported by name in a NullPointerException. All fields are final and set once in the private
 * constructor, so a binding never changes after bind returns.
 */
package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;
import com.bramelia.android.common.Views.CoverImageView;

public final class BooklistInfoActivityBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; bind fills it by casting the view
   * it was given, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button booklistInfoActivityButtonGetbook;

  @NonNull
  public final Button booklistInfoActivityButtonReturnBook;

  @NonNull
  public final ImageView booklistInfoActivityImagebuttonAddreview;

  @NonNull
  public final CoverImageView booklistInfoActivityImageviewCover;

  @NonNull
  public final ImageView booklistInfoActivityImageviewOptions;

  @NonNull
  public final ImageView booklistInfoActivityImageviewStatus;

  @NonNull
  public final FrameLayout booklistInfoActivityLayoutCover;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by a child lookup,
   * because the root view is not one of its own children.
   */
  @NonNull
  public final LinearLayout booklistInfoActivityLayoutRoot;

  @NonNull
  public final LinearLayout booklistInfoActivityLayoutTitles;

  @NonNull
  public final ProgressBar booklistInfoActivityProgressBarStatus;

  @NonNull
  public final RatingBar booklistInfoActivityRatingbar;

  @NonNull
  public final RecyclerView booklistInfoActivityRecyclerview;

  @NonNull
  public final NestedScrollView booklistInfoActivityScrollview;

  @NonNull
  public final TextView booklistInfoActivityTextViewSynopsis;

  @NonNull
  public final TextView booklistInfoActivityTextviewAuthor;

  @NonNull
  public final TextView booklistInfoActivityTextviewBy;

  @NonNull
  public final TextView booklistInfoActivityTextviewCategory;

  @NonNull
  public final TextView booklistInfoActivityTextviewIsbn;

  @NonNull
  public final TextView booklistInfoActivityTextviewPublisher;

  @NonNull
  public final TextView booklistInfoActivityTextviewRating;

  @NonNull
  public final TextView booklistInfoActivityTextviewTitle;

  @NonNull
  public final TextView booklistInfoActivityTextviewType;

  private BooklistInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button booklistInfoActivityButtonGetbook, @NonNull Button booklistInfoActivityButtonReturnBook,
      @NonNull ImageView booklistInfoActivityImagebuttonAddreview,
      @NonNull CoverImageView booklistInfoActivityImageviewCover,
      @NonNull ImageView booklistInfoActivityImageviewOptions,
      @NonNull ImageView booklistInfoActivityImageviewStatus,
      @NonNull FrameLayout booklistInfoActivityLayoutCover,
      @NonNull LinearLayout booklistInfoActivityLayoutRoot,
      @NonNull LinearLayout booklistInfoActivityLayoutTitles,
      @NonNull ProgressBar booklistInfoActivityProgressBarStatus,
      @NonNull RatingBar booklistInfoActivityRatingbar,
      @NonNull RecyclerView booklistInfoActivityRecyclerview,
      @NonNull NestedScrollView booklistInfoActivityScrollview,
      @NonNull TextView booklistInfoActivityTextViewSynopsis,
      @NonNull TextView booklistInfoActivityTextviewAuthor,
      @NonNull TextView booklistInfoActivityTextviewBy,
      @NonNull TextView booklistInfoActivityTextviewCategory,
      @NonNull TextView booklistInfoActivityTextviewIsbn,
      @NonNull TextView booklistInfoActivityTextviewPublisher,
      @NonNull TextView booklistInfoActivityTextviewRating,
      @NonNull TextView booklistInfoActivityTextviewTitle,
      @NonNull TextView booklistInfoActivityTextviewType) {
    this.rootView = rootView;
    this.booklistInfoActivityButtonGetbook = booklistInfoActivityButtonGetbook;
    this.booklistInfoActivityButtonReturnBook = booklistInfoActivityButtonReturnBook;
    this.booklistInfoActivityImagebuttonAddreview = booklistInfoActivityImagebuttonAddreview;
    this.booklistInfoActivityImageviewCover = booklistInfoActivityImageviewCover;
    this.booklistInfoActivityImageviewOptions = booklistInfoActivityImageviewOptions;
    this.booklistInfoActivityImageviewStatus = booklistInfoActivityImageviewStatus;
    this.booklistInfoActivityLayoutCover = booklistInfoActivityLayoutCover;
    this.booklistInfoActivityLayoutRoot = booklistInfoActivityLayoutRoot;
    this.booklistInfoActivityLayoutTitles = booklistInfoActivityLayoutTitles;
    this.booklistInfoActivityProgressBarStatus = booklistInfoActivityProgressBarStatus;
    this.booklistInfoActivityRatingbar = booklistInfoActivityRatingbar;
    this.booklistInfoActivityRecyclerview = booklistInfoActivityRecyclerview;
    this.booklistInfoActivityScrollview = booklistInfoActivityScrollview;
    this.booklistInfoActivityTextViewSynopsis = booklistInfoActivityTextViewSynopsis;
    this.booklistInfoActivityTextviewAuthor = booklistInfoActivityTextviewAuthor;
    this.booklistInfoActivityTextviewBy = booklistInfoActivityTextviewBy;
    this.booklistInfoActivityTextviewCategory = booklistInfoActivityTextviewCategory;
    this.booklistInfoActivityTextviewIsbn = booklistInfoActivityTextviewIsbn;
    this.booklistInfoActivityTextviewPublisher = booklistInfoActivityTextviewPublisher;
    this.booklistInfoActivityTextviewRating = booklistInfoActivityTextviewRating;
    this.booklistInfoActivityTextviewTitle = booklistInfoActivityTextviewTitle;
    this.booklistInfoActivityTextviewType = booklistInfoActivityTextviewType;
  }

  /**
   * Returns the outermost view, the one to place on screen or attach to a parent; it is the same
   * object as booklistInfoActivityLayoutRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static BooklistInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static BooklistInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater returns the layout's own root rather
    // than the parent; the parent still supplies layout parameters when it is given. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.booklist_info_activity, parent, false);
    // Adding the view only after inflation keeps the returned root the layout's own view in both
    // cases, so bind below always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and wraps them in a binding. Any missing id ends in
   * a NullPointerException, and a root that is not a LinearLayout ends in a ClassCastException at
   * the cast.
   */
  @NonNull
  public static BooklistInfoActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it still names
    // the view that was not found.
    int id;
    // Every failed lookup leaves this block early with break; only a complete run reaches the
    // return inside it, and falling out of the block always means a view was missing.
    missingId: {
      // Each step sets id, searches the root's descendants for that id, and breaks out on null.
      // The order matters only for which id is reported: if both the get-book and return-book
      // buttons were missing, only the get-book id would appear in the message.
      id = R.id.booklist_info_activity_button_getbook;
      Button booklistInfoActivityButtonGetbook = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityButtonGetbook == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_button_returnBook;
      Button booklistInfoActivityButtonReturnBook = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityButtonReturnBook == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_Imagebutton_addreview;
      ImageView booklistInfoActivityImagebuttonAddreview = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityImagebuttonAddreview == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_imageview_cover;
      // The lookup returns whatever type the variable declares. If the view with this id is not a
      // CoverImageView, the assignment fails with a ClassCastException rather than the missing-id
      // error.
      CoverImageView booklistInfoActivityImageviewCover = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityImageviewCover == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_imageview_options;
      ImageView booklistInfoActivityImageviewOptions = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityImageviewOptions == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_imageview_status;
      ImageView booklistInfoActivityImageviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityImageviewStatus == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_layout_cover;
      FrameLayout booklistInfoActivityLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityLayoutCover == null) {
        break missingId;
      }

      // The root has no lookup step of its own, since the search covers only its descendants. The
      // cast is done before any id check that follows, so a root of the wrong type fails here once
      // the earlier views are found.
      LinearLayout booklistInfoActivityLayoutRoot = (LinearLayout) rootView;

      id = R.id.booklist_info_activity_layout_titles;
      LinearLayout booklistInfoActivityLayoutTitles = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityLayoutTitles == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_progressBar_status;
      ProgressBar booklistInfoActivityProgressBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityProgressBarStatus == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_ratingbar;
      RatingBar booklistInfoActivityRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityRatingbar == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_recyclerview;
      // The list and the scroll view that follow are required like every other view; a layout
      // without them cannot be bound at all.
      RecyclerView booklistInfoActivityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityRecyclerview == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_scrollview;
      NestedScrollView booklistInfoActivityScrollview = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityScrollview == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_textView_synopsis;
      TextView booklistInfoActivityTextViewSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityTextViewSynopsis == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_textview_author;
      TextView booklistInfoActivityTextviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityTextviewAuthor == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_textview_by;
      TextView booklistInfoActivityTextviewBy = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityTextviewBy == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_textview_category;
      TextView booklistInfoActivityTextviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityTextviewCategory == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_textview_isbn;
      TextView booklistInfoActivityTextviewIsbn = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityTextviewIsbn == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_textview_publisher;
      TextView booklistInfoActivityTextviewPublisher = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityTextviewPublisher == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_textview_rating;
      TextView booklistInfoActivityTextviewRating = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityTextviewRating == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_textview_title;
      TextView booklistInfoActivityTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityTextviewTitle == null) {
        break missingId;
      }

      id = R.id.booklist_info_activity_textview_type;
      TextView booklistInfoActivityTextviewType = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoActivityTextviewType == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and
      // booklistInfoActivityLayoutRoot end up referring to the same LinearLayout.
      return new BooklistInfoActivityBinding((LinearLayout) rootView,
          booklistInfoActivityButtonGetbook, booklistInfoActivityButtonReturnBook,
          booklistInfoActivityImagebuttonAddreview, booklistInfoActivityImageviewCover,
          booklistInfoActivityImageviewOptions, booklistInfoActivityImageviewStatus,
          booklistInfoActivityLayoutCover, booklistInfoActivityLayoutRoot,
          booklistInfoActivityLayoutTitles, booklistInfoActivityProgressBarStatus,
          booklistInfoActivityRatingbar, booklistInfoActivityRecyclerview,
          booklistInfoActivityScrollview, booklistInfoActivityTextViewSynopsis,
          booklistInfoActivityTextviewAuthor, booklistInfoActivityTextviewBy,
          booklistInfoActivityTextviewCategory, booklistInfoActivityTextviewIsbn,
          booklistInfoActivityTextviewPublisher, booklistInfoActivityTextviewRating,
          booklistInfoActivityTextviewTitle, booklistInfoActivityTextviewType);
    }
    // Turns the numeric id left in id into its full resource name, so the error names the view
    // that was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a partly filled binding, so code using the @NonNull
    // fields never meets a null view later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
