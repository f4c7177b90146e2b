/*
 * Holds typed references to the views of the search_item layout, whose root is a FrameLayout. The
 * inflate overloads inflate that layout and pass it to bind, which finds the cover, logo, author
 * and title views among the root's descendants, throws a NullPointerException naming the first
 * missing ID, and otherwise builds the binding through the private constructor.
 */
package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;
import com.bramelia.android.common.Views.CoverImageView;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's CoverImageView, so the view under the cover ID must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final CoverImageView searchItemImageViewCover;

  /**
   * Refers to the same FrameLayout object as rootView, since bind takes it from the root instead
   * of a lookup.
   */
  @NonNull
  public final FrameLayout searchItemLayoutRoot;

  @NonNull
  public final ImageView searchItemLogo;

  @NonNull
  public final TextView searchItemTextViewAuthor;

  @NonNull
  public final TextView searchItemTextViewTitle;

  private SearchItemBinding(@NonNull FrameLayout rootView,
      @NonNull CoverImageView searchItemImageViewCover,
      @NonNull FrameLayout searchItemLayoutRoot, @NonNull ImageView searchItemLogo,
      @NonNull TextView searchItemTextViewAuthor, @NonNull TextView searchItemTextViewTitle) {
    this.rootView = rootView;
    this.searchItemImageViewCover = searchItemImageViewCover;
    this.searchItemLayoutRoot = searchItemLayoutRoot;
    this.searchItemLogo = searchItemLogo;
    this.searchItemTextViewAuthor = searchItemTextViewAuthor;
    this.searchItemTextViewTitle = searchItemTextViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and leaves attaching to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_item_imageView_cover;
      CoverImageView searchItemImageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (searchItemImageViewCover == null) {
        break missingId;
      }

      // Cast from the root instead of searched, since findChildViewById looks only below the root;
      // id is left unchanged, and a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout searchItemLayoutRoot = (FrameLayout) rootView;

      id = R.id.search_item_Logo;
      ImageView searchItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (searchItemLogo == null) {
        break missingId;
      }

      id = R.id.search_item_textView_author;
      TextView searchItemTextViewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTextViewAuthor == null) {
        break missingId;
      }

      id = R.id.search_item_textView_title;
      TextView searchItemTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTextViewTitle == null) {
        break missingId;
      }

      return new SearchItemBinding((FrameLayout) rootView, searchItemImageViewCover,
          searchItemLayoutRoot, searchItemLogo, searchItemTextViewAuthor, searchItemTextViewTitle);
    }
    // Reached only after a break, with id holding the first absent child in the order cover, logo,
    // author, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
