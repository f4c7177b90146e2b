/*
 * Binds the my-library fragment layout to typed fields for its app bar, view pager, tabs, refresh
 * layout and floating buttons. inflate loads the layout without attaching it, adds it to the
 * parent only on request, and passes the root to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id that is missing. Otherwise it builds
 * the instance through the private constructor. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;
import com.bramelia.android.booklist.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class BooklistMylibraryFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is the same object as mainContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final CustomViewPager booklistMylibraryFragmentViewpager;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fab3;

  @NonNull
  public final FloatingActionButton fabMylibfrag;

  @NonNull
  public final SwipeRefreshLayout librarySl;

  /**
   * Filled by casting the root in bind rather than by a child lookup, so it always equals
   * rootView.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  private BooklistMylibraryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout bar, @NonNull CustomViewPager booklistMylibraryFragmentViewpager,
      @NonNull FloatingActionButton fab2, @NonNull FloatingActionButton fab3,
      @NonNull FloatingActionButton fabMylibfrag, @NonNull SwipeRefreshLayout librarySl,
      @NonNull RelativeLayout mainContent, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.bar = bar;
    this.booklistMylibraryFragmentViewpager = booklistMylibraryFragmentViewpager;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fabMylibfrag = fabMylibfrag;
    this.librarySl = librarySl;
    this.mainContent = mainContent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooklistMylibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooklistMylibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.booklist_mylibrary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooklistMylibraryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the first missing view.
      id = R.id.bar;
      AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.booklist_mylibrary_fragment_viewpager;
      // The view found here must be a CustomViewPager, or the assignment throws a
      // ClassCastException instead of the missing-id error.
      CustomViewPager booklistMylibraryFragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (booklistMylibraryFragmentViewpager == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab3;
      FloatingActionButton fab3 = ViewBindings.findChildViewById(rootView, id);
      if (fab3 == null) {
        break missingId;
      }

      id = R.id.fab_mylibfrag;
      FloatingActionButton fabMylibfrag = ViewBindings.findChildViewById(rootView, id);
      if (fabMylibfrag == null) {
        break missingId;
      }

      id = R.id.library_sl;
      SwipeRefreshLayout librarySl = ViewBindings.findChildViewById(rootView, id);
      if (librarySl == null) {
        break missingId;
      }

      // No lookup for the root itself, since the search covers only its descendants; the cast
      // throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new BooklistMylibraryFragmentBinding((RelativeLayout) rootView, bar,
          booklistMylibraryFragmentViewpager, fab2, fab3, fabMylibfrag, librarySl, mainContent,
          tabs);
    }
    // Reached only through a break; converts the failed id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
