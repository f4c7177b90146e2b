/*
 * Binds the views of the reader_activity layout to typed fields over a CoordinatorLayout root,
 * including a nested ToolbarBinding and a ReaderViewPager. The inflate methods build the layout
 * and delegate to bind. bind resolves eleven children by id in a fixed order and wraps the toolbar
 * view in its own binding. It returns an instance only when every lookup succeeds; otherwise it
 * throws, naming the first id that was not found.
 */
package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;
import com.bramelia.android.reader.Views.ReaderViewPager;

public final class ReaderActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton readerBackButtonEbookPlus;

  @NonNull
  public final ImageButton readerImageButtonToc;

  @NonNull
  public final LinearLayout readerLayoutBottomBar;

  @NonNull
  public final LinearLayout readerLayoutBottomBarLayout;

  /**
   * Same object as rootView: bind casts the root once for each of the two constructor slots.
   */
  @NonNull
  public final CoordinatorLayout readerLayoutRoot;

  @NonNull
  public final LinearLayout readerLayoutTopBar;

  @NonNull
  public final ConstraintLayout readerLayoutTopBarEbookPlus;

  @NonNull
  public final ImageButton readerPlusButtonEbookPlus;

  @NonNull
  public final SeekBar readerSeekbar;

  @NonNull
  public final TextView readerTextViewSeekbar;

  /**
   * Holds the nested binding rather than the raw toolbar view, so callers reach the toolbar's
   * children through it.
   */
  @NonNull
  public final ToolbarBinding readerToolbar;

  @NonNull
  public final ReaderViewPager readerViewpager;

  /**
   * Private, so the only route to an instance is bind, which null-checks every view before calling
   * this.
   */
  private ReaderActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton readerBackButtonEbookPlus,
      @NonNull ImageButton readerImageButtonToc, @NonNull LinearLayout readerLayoutBottomBar,
      @NonNull LinearLayout readerLayoutBottomBarLayout,
      @NonNull CoordinatorLayout readerLayoutRoot, @NonNull LinearLayout readerLayoutTopBar,
      @NonNull ConstraintLayout readerLayoutTopBarEbookPlus,
      @NonNull ImageButton readerPlusButtonEbookPlus, @NonNull SeekBar readerSeekbar,
      @NonNull TextView readerTextViewSeekbar, @NonNull ToolbarBinding readerToolbar,
      @NonNull ReaderViewPager readerViewpager) {
    this.rootView = rootView;
    this.readerBackButtonEbookPlus = readerBackButtonEbookPlus;
    this.readerImageButtonToc = readerImageButtonToc;
    this.readerLayoutBottomBar = readerLayoutBottomBar;
    this.readerLayoutBottomBarLayout = readerLayoutBottomBarLayout;
    this.readerLayoutRoot = readerLayoutRoot;
    this.readerLayoutTopBar = readerLayoutTopBar;
    this.readerLayoutTopBarEbookPlus = readerLayoutTopBarEbookPlus;
    this.readerPlusButtonEbookPlus = readerPlusButtonEbookPlus;
    this.readerSeekbar = readerSeekbar;
    this.readerTextViewSeekbar = readerTextViewSeekbar;
    this.readerToolbar = readerToolbar;
    this.readerViewpager = readerViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attachment happens through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    // For example, if the seek bar is absent, the six lookups before it pass, id becomes
    // reader_seekbar, and control leaves the block for the error below.
    missingId: {
      id = R.id.reader_backButtonEbookPlus;
      ImageButton readerBackButtonEbookPlus = ViewBindings.findChildViewById(rootView, id);
      if (readerBackButtonEbookPlus == null) {
        break missingId;
      }

      id = R.id.reader_imageButton_toc;
      ImageButton readerImageButtonToc = ViewBindings.findChildViewById(rootView, id);
      if (readerImageButtonToc == null) {
        break missingId;
      }

      id = R.id.reader_layout_bottomBar;
      LinearLayout readerLayoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (readerLayoutBottomBar == null) {
        break missingId;
      }

      id = R.id.reader_layout_bottomBarLayout;
      LinearLayout readerLayoutBottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (readerLayoutBottomBarLayout == null) {
        break missingId;
      }

      // Casting the root does not touch id and sits between lookups without affecting them; a root
      // of another type fails here with ClassCastException instead of the named error.
      CoordinatorLayout readerLayoutRoot = (CoordinatorLayout) rootView;

      id = R.id.reader_layout_topBar;
      LinearLayout readerLayoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (readerLayoutTopBar == null) {
        break missingId;
      }

      id = R.id.reader_layout_topBarEbookPlus;
      ConstraintLayout readerLayoutTopBarEbookPlus = ViewBindings.findChildViewById(rootView, id);
      if (readerLayoutTopBarEbookPlus == null) {
        break missingId;
      }

      id = R.id.reader_plusButtonEbookPlus;
      ImageButton readerPlusButtonEbookPlus = ViewBindings.findChildViewById(rootView, id);
      if (readerPlusButtonEbookPlus == null) {
        break missingId;
      }

      id = R.id.reader_seekbar;
      SeekBar readerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (readerSeekbar == null) {
        break missingId;
      }

      id = R.id.reader_textView_seekbar;
      TextView readerTextViewSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (readerTextViewSeekbar == null) {
        break missingId;
      }

      id = R.id.reader_toolbar;
      // Found as a plain View and checked only for presence here; the next line turns it into a
      // ToolbarBinding. Anything that call throws propagates directly instead of reaching the
      // named error at the end.
      View readerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (readerToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_readerToolbar = ToolbarBinding.bind(readerToolbar);

      id = R.id.reader_viewpager;
      ReaderViewPager readerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (readerViewpager == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as readerLayoutRoot, so getRoot and that
      // field return the same instance.
      return new ReaderActivityBinding((CoordinatorLayout) rootView, readerBackButtonEbookPlus,
          readerImageButtonToc, readerLayoutBottomBar, readerLayoutBottomBarLayout,
          readerLayoutRoot, readerLayoutTopBar, readerLayoutTopBarEbookPlus,
          readerPlusButtonEbookPlus, readerSeekbar, readerTextViewSeekbar, binding_readerToolbar,
          readerViewpager);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
