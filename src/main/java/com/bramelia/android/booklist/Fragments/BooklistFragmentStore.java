/*
 * Opens the store in a web view, either at the store_url string or at that address with a path
 * added. The factories put the path in the arguments under PATH, encoding each piece with
 * Uri.encode, and onCreateView appends it. For example, newInstanceWithSpecificBookID("42") loads
 * store_url followed by "/book/42".
 */
package com.bramelia.android.booklist.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bramelia.android.R;
import com.bramelia.android.databinding.BooklistStoreFragmentBinding;

/** The store's web page, or a page below it that the arguments name. */
public class BooklistFragmentStore extends Fragment {
    private static final String PATH = "PATH";

    public static BooklistFragmentStore newInstance() {
        return new BooklistFragmentStore();
    }

    public static BooklistFragmentStore newInstanceWithSpecificBookID(String id) {
        return at("/book/" + Uri.encode(id));
    }

    public static BooklistFragmentStore newInstanceWithSpecificSearchWord(String word) {
        // The word is encoded, so "red fox" becomes red%20fox in the query.
        return at("/search?q=" + Uri.encode(word));
    }

    public static BooklistFragmentStore newInstanceWithPromo(String redirectType, String redirectTo) {
        return at("/" + Uri.encode(redirectType) + "/" + Uri.encode(redirectTo));
    }

    private static BooklistFragmentStore at(String path) {
        BooklistFragmentStore store = new BooklistFragmentStore();
        Bundle args = new Bundle();
        args.putString(PATH, path);
        store.setArguments(args);
        return store;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BooklistStoreFragmentBinding binding = BooklistStoreFragmentBinding.inflate(inflater, container, false);
        // Without arguments, as from newInstance, the path is empty and the base page loads.
        String path = getArguments() == null ? "" : getArguments().getString(PATH);
        binding.booklistStoreFragmentWebview.open(getString(R.string.store_url) + path, binding.storeSwipe);
        return binding.getRoot();
    }
}
