/*
 * Binds the promo fragment layout, a scroll view root holding one required ImageView. inflate
 * loads the layout detached, adds it to the parent only on request, and passes it to bind. bind
 * finds the image by id and casts the root to ScrollView. It throws a NullPointerException naming
 * the id if the image is missing.
 */
package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;

public final class FragmentPromoBinding implements ViewBinding {
  /**
   * Kept only for getRoot, since no public field exposes the scroll view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView booklistPromoImage;

  private FragmentPromoBinding(@NonNull ScrollView rootView,
      @NonNull ImageView booklistPromoImage) {
    this.rootView = rootView;
    this.booklistPromoImage = booklistPromoImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.booklist_promo_image;
      ImageView booklistPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (booklistPromoImage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ScrollView.
      return new FragmentPromoBinding((ScrollView) rootView, booklistPromoImage);
    }
    // Runs only after the image lookup returned null; the exception names that resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
