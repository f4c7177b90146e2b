package com.bramelia.android.booklist.Fragments;

import androidx.fragment.app.Fragment;

public class BooklistFragmentMylibrary extends Fragment {
}
