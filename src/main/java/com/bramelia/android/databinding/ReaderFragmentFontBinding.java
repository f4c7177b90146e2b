/*
 * Holds typed references to the views of the reader_fragment_font layout, whose root is a
 * ScrollView. Either inflate overload inflates that layout and hands the new view to bind, which
 * looks up the twenty-one required child views by resource ID in a fixed order and passes them,
 * with the root, to the private constructor. If any lookup yields null, bind stops at that ID and
 * throws a NullPointerException naming its resource, so a binding object exists only when every
 * field was found. The fields are final and set once, so callers read them after creating the
 * binding but cannot replace them.
 */
package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot without
 * knowing the concrete view fields.
 */
public final class ReaderFragmentFontBinding implements ViewBinding {
  /**
   * The inflated root itself; kept private and exposed only through getRoot, which narrows the
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton readerFragmentFontButtonPaged;

  @NonNull
  public final ImageButton readerFragmentFontButtonScroll;

  @NonNull
  public final Button readerFragmentFontButtonThemeBlack;

  @NonNull
  public final Button readerFragmentFontButtonThemeSepia;

  @NonNull
  public final Button readerFragmentFontButtonThemeWhite;

  @NonNull
  public final ImageView readerFragmentFontImageViewAlign;

  @NonNull
  public final ImageView readerFragmentFontImageViewFace;

  @NonNull
  public final ImageView readerFragmentFontImageViewSizeBigger;

  @NonNull
  public final ImageView readerFragmentFontImageViewSizeSmaller;

  @NonNull
  public final ImageView readerFragmentFontImageViewSpaceBigger;

  @NonNull
  public final ImageView readerFragmentFontImageViewSpaceSmaller;

  /**
   * A LinearLayout found by its own ID among the root's descendants, so it is a different object
   * from rootView, which is the ScrollView.
   */
  @NonNull
  public final LinearLayout readerFragmentFontLayoutRoot;

  @NonNull
  public final RelativeLayout readerFragmentFontLayoutThemeBlack;

  @NonNull
  public final RelativeLayout readerFragmentFontLayoutThemeSepia;

  @NonNull
  public final RelativeLayout readerFragmentFontLayoutThemeWhite;

  @NonNull
  public final SeekBar readerFragmentFontSeekBarSize;

  @NonNull
  public final SeekBar readerFragmentFontSeekbarSpace;

  @NonNull
  public final Spinner readerFragmentFontSpinnerAlign;

  @NonNull
  public final Spinner readerFragmentFontSpinnerFace;

  @NonNull
  public final TextView readerFragmentFontTextViewSize;

  @NonNull
  public final TextView readerFragmentFontTextViewSpace;

  /**
   * Private so that instances come only from bind, after every child lookup there has been checked
   * for null; the constructor only stores each reference.
   */
  private ReaderFragmentFontBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton readerFragmentFontButtonPaged,
      @NonNull ImageButton readerFragmentFontButtonScroll,
      @NonNull Button readerFragmentFontButtonThemeBlack,
      @NonNull Button readerFragmentFontButtonThemeSepia,
      @NonNull Button readerFragmentFontButtonThemeWhite,
      @NonNull ImageView readerFragmentFontImageViewAlign,
      @NonNull ImageView readerFragmentFontImageViewFace,
      @NonNull ImageView readerFragmentFontImageViewSizeBigger,
      @NonNull ImageView readerFragmentFontImageViewSizeSmaller,
      @NonNull ImageView readerFragmentFontImageViewSpaceBigger,
      @NonNull ImageView readerFragmentFontImageViewSpaceSmaller,
      @NonNull LinearLayout readerFragmentFontLayoutRoot,
      @NonNull RelativeLayout readerFragmentFontLayoutThemeBlack,
      @NonNull RelativeLayout readerFragmentFontLayoutThemeSepia,
      @NonNull RelativeLayout readerFragmentFontLayoutThemeWhite,
      @NonNull SeekBar readerFragmentFontSeekBarSize, @NonNull SeekBar readerFragmentFontSeekbarSpace,
      @NonNull Spinner readerFragmentFontSpinnerAlign, @NonNull Spinner readerFragmentFontSpinnerFace,
      @NonNull TextView readerFragmentFontTextViewSize,
      @NonNull TextView readerFragmentFontTextViewSpace) {
    this.rootView = rootView;
    this.readerFragmentFontButtonPaged = readerFragmentFontButtonPaged;
    this.readerFragmentFontButtonScroll = readerFragmentFontButtonScroll;
    this.readerFragmentFontButtonThemeBlack = readerFragmentFontButtonThemeBlack;
    this.readerFragmentFontButtonThemeSepia = readerFragmentFontButtonThemeSepia;
    this.readerFragmentFontButtonThemeWhite = readerFragmentFontButtonThemeWhite;
    this.readerFragmentFontImageViewAlign = readerFragmentFontImageViewAlign;
    this.readerFragmentFontImageViewFace = readerFragmentFontImageViewFace;
    this.readerFragmentFontImageViewSizeBigger = readerFragmentFontImageViewSizeBigger;
    this.readerFragmentFontImageViewSizeSmaller = readerFragmentFontImageViewSizeSmaller;
    this.readerFragmentFontImageViewSpaceBigger = readerFragmentFontImageViewSpaceBigger;
    this.readerFragmentFontImageViewSpaceSmaller = readerFragmentFontImageViewSpaceSmaller;
    this.readerFragmentFontLayoutRoot = readerFragmentFontLayoutRoot;
    this.readerFragmentFontLayoutThemeBlack = readerFragmentFontLayoutThemeBlack;
    this.readerFragmentFontLayoutThemeSepia = readerFragmentFontLayoutThemeSepia;
    this.readerFragmentFontLayoutThemeWhite = readerFragmentFontLayoutThemeWhite;
    this.readerFragmentFontSeekBarSize = readerFragmentFontSeekBarSize;
    this.readerFragmentFontSeekbarSpace = readerFragmentFontSeekbarSpace;
    this.readerFragmentFontSpinnerAlign = readerFragmentFontSpinnerAlign;
    this.readerFragmentFontSpinnerFace = readerFragmentFontSpinnerFace;
    this.readerFragmentFontTextViewSize = readerFragmentFontTextViewSize;
    this.readerFragmentFontTextViewSpace = readerFragmentFontTextViewSpace;
  }

  /**
   * Returns the same ScrollView that bind received, typed as ScrollView rather than View through a
   * covariant override.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must add the returned view to a hierarchy itself.
   */
  @NonNull
  public static ReaderFragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderFragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachToRoot is false so inflate returns the new root rather than the parent; attaching,
    // when asked for, happens in the explicit step below.
    View root = inflater.inflate(R.layout.reader_fragment_font, parent, false);
    // When attachToParent is true the parent is dereferenced directly, so a non-null parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderFragmentFontBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still holds the ID that failed; the
    // first missing view in lookup order is the one reported, even if later ones are also absent.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it without
    // nested ifs; finishing the block normally always means returning from inside it.
    missingId: {
      id = R.id.reader_fragment_font_button_paged;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID; the result is assigned to the declared widget type, so a view of another
      // type under this ID fails with a ClassCastException instead of a null.
      ImageButton readerFragmentFontButtonPaged = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontButtonPaged == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_button_scroll;
      ImageButton readerFragmentFontButtonScroll = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontButtonScroll == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_button_themeBlack;
      Button readerFragmentFontButtonThemeBlack = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontButtonThemeBlack == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_button_themeSepia;
      Button readerFragmentFontButtonThemeSepia = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontButtonThemeSepia == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_button_themeWhite;
      Button readerFragmentFontButtonThemeWhite = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontButtonThemeWhite == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_imageView_align;
      ImageView readerFragmentFontImageViewAlign = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontImageViewAlign == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_imageView_face;
      ImageView readerFragmentFontImageViewFace = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontImageViewFace == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_imageView_size_bigger;
      ImageView readerFragmentFontImageViewSizeBigger = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontImageViewSizeBigger == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_imageView_size_smaller;
      ImageView readerFragmentFontImageViewSizeSmaller = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontImageViewSizeSmaller == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_imageView_space_bigger;
      ImageView readerFragmentFontImageViewSpaceBigger = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontImageViewSpaceBigger == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_imageView_space_smaller;
      ImageView readerFragmentFontImageViewSpaceSmaller = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontImageViewSpaceSmaller == null) {
        break missingId;
      }

      // Looked up like the other children, so this LinearLayout must lie below the ScrollView
      // root; the root itself would not be matched by this search.
      id = R.id.reader_fragment_font_layout_root;
      LinearLayout readerFragmentFontLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontLayoutRoot == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_layout_themeBlack;
      RelativeLayout readerFragmentFontLayoutThemeBlack = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontLayoutThemeBlack == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_layout_themeSepia;
      RelativeLayout readerFragmentFontLayoutThemeSepia = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontLayoutThemeSepia == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_layout_themeWhite;
      RelativeLayout readerFragmentFontLayoutThemeWhite = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontLayoutThemeWhite == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_seekBar_size;
      SeekBar readerFragmentFontSeekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontSeekBarSize == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_seekbar_space;
      SeekBar readerFragmentFontSeekbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontSeekbarSpace == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_spinner_align;
      Spinner readerFragmentFontSpinnerAlign = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontSpinnerAlign == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_spinner_face;
      Spinner readerFragmentFontSpinnerFace = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontSpinnerFace == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_textView_size;
      TextView readerFragmentFontTextViewSize = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontTextViewSize == null) {
        break missingId;
      }

      id = R.id.reader_fragment_font_textView_space;
      TextView readerFragmentFontTextViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (readerFragmentFontTextViewSpace == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, so bind must be given the root of this layout;
      // another view type throws ClassCastException after all twenty-one lookups have already
      // succeeded.
      return new ReaderFragmentFontBinding((ScrollView) rootView, readerFragmentFontButtonPaged,
          readerFragmentFontButtonScroll, readerFragmentFontButtonThemeBlack,
          readerFragmentFontButtonThemeSepia, readerFragmentFontButtonThemeWhite,
          readerFragmentFontImageViewAlign, readerFragmentFontImageViewFace,
          readerFragmentFontImageViewSizeBigger, readerFragmentFontImageViewSizeSmaller,
          readerFragmentFontImageViewSpaceBigger, readerFragmentFontImageViewSpaceSmaller,
          readerFragmentFontLayoutRoot, readerFragmentFontLayoutThemeBlack,
          readerFragmentFontLayoutThemeSepia, readerFragmentFontLayoutThemeWhite,
          readerFragmentFontSeekBarSize, readerFragmentFontSeekbarSpace,
          readerFragmentFontSpinnerAlign, readerFragmentFontSpinnerFace,
          readerFragmentFontTextViewSize, readerFragmentFontTextViewSpace);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form so the message is readable, for example ending in
    // id/reader_fragment_font_seekbar_space when that seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block, yet a layout
    // lacking a required view fails at binding time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
