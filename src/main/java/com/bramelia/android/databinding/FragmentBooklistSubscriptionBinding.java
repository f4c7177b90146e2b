/*
 * Binds the subscription fragment layout: a swipe-to-refresh root wrapping a CustomWebView.
 * inflate loads the layout detached, attaches it only when asked, and calls bind. bind requires
 * the web view by id and the root to be a SwipeRefreshLayout. It throws a NullPointerException
 * with the resource name when the web view is missing.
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

public final class FragmentBooklistSubscriptionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CustomWebView booklistSubscriptionFragmentWebview;

  /**
   * Refers to the same view as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final SwipeRefreshLayout subsSwipe;

  private FragmentBooklistSubscriptionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomWebView booklistSubscriptionFragmentWebview,
      @NonNull SwipeRefreshLayout subsSwipe) {
    this.rootView = rootView;
    this.booklistSubscriptionFragmentWebview = booklistSubscriptionFragmentWebview;
    this.subsSwipe = subsSwipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooklistSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooklistSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; a true attachToParent needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_booklist_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooklistSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only child lookup. A null result breaks out of the block to the error path below, with
      // id still set to this view's id.
      id = R.id.booklist_subscription_fragment_webview;
      CustomWebView booklistSubscriptionFragmentWebview = ViewBindings.findChildViewById(rootView, id);
      if (booklistSubscriptionFragmentWebview == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a SwipeRefreshLayout, before any
      // binding is built.
      SwipeRefreshLayout subsSwipe = (SwipeRefreshLayout) rootView;

      return new FragmentBooklistSubscriptionBinding((SwipeRefreshLayout) rootView,
          booklistSubscriptionFragmentWebview, subsSwipe);
    }
    // Names the missing web view's id in the exception so the error points at the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
