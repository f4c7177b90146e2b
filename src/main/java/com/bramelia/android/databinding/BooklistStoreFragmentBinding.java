/*
 * Binds the store fragment layout: a swipe-to-refresh root that holds a CustomWebView. inflate
 * loads the layout without attaching it, adds it to the parent on request, and hands it to bind.
 * bind looks up the web view by id and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;
import com.bramelia.android.booklist.Fragments.CustomWebView;

public final class BooklistStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CustomWebView booklistStoreFragmentWebview;

  /**
   * The same object as rootView, because bind fills both by casting the root.
   */
  @NonNull
  public final SwipeRefreshLayout storeSwipe;

  private BooklistStoreFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomWebView booklistStoreFragmentWebview,
      @NonNull SwipeRefreshLayout storeSwipe) {
    this.rootView = rootView;
    this.booklistStoreFragmentWebview = booklistStoreFragmentWebview;
    this.storeSwipe = storeSwipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooklistStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooklistStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.booklist_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooklistStoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The web view must be a descendant of the root; the root itself is not searched.
      id = R.id.booklist_store_fragment_webview;
      CustomWebView booklistStoreFragmentWebview = ViewBindings.findChildViewById(rootView, id);
      if (booklistStoreFragmentWebview == null) {
        break missingId;
      }

      // The root is used directly, and the cast throws a ClassCastException if it is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout storeSwipe = (SwipeRefreshLayout) rootView;

      return new BooklistStoreFragmentBinding((SwipeRefreshLayout) rootView,
          booklistStoreFragmentWebview, storeSwipe);
    }
    // Only reached when the web view lookup failed, so id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
