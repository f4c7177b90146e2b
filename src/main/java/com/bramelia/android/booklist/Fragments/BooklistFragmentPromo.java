/*
 * Inflates the promo layout and returns its root. The fragment adds no logic, so everything it
 * shows comes from that layout.
 */
package com.bramelia.android.booklist.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bramelia.android.databinding.FragmentPromoBinding;

/** The promotion image (the layout's drawable). */
public class BooklistFragmentPromo extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentPromoBinding.inflate(inflater, container, false).getRoot();
    }
}
