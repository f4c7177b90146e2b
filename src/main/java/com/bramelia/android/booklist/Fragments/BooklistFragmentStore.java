package com.bramelia.android.booklist.Fragments;

import androidx.fragment.app.Fragment;

public class BooklistFragmentStore extends Fragment {
    public static BooklistFragmentStore newInstance() {
        return new BooklistFragmentStore();
    }

    public static BooklistFragmentStore newInstanceWithSpecificBookID(String id) {
        return new BooklistFragmentStore();
    }

    public static BooklistFragmentStore newInstanceWithSpecificSearchWord(String word) {
        return new BooklistFragmentStore();
    }

    public static BooklistFragmentStore newInstanceWithPromo(String redirectType, String redirectTo) {
        return new BooklistFragmentStore();
    }
}
