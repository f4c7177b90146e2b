/*
 * Loads the subscription checker page in a web view, with the user's request parameters added as a
 * query string after "?". It casts the host to BooklistActivity to read the user, so it works only
 * inside that activity.
 */
package com.bramelia.android.booklist.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.booklist.Activties.BooklistActivity;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.databinding.FragmentBooklistSubscriptionBinding;

/** The user's subscription status page. */
public class BooklistFragmentSubscription extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBooklistSubscriptionBinding binding = FragmentBooklistSubscriptionBinding.inflate(inflater, container, false);
        String query = Api.query(Api.params(((BooklistActivity) getActivity()).user));
        binding.booklistSubscriptionFragmentWebview.open(Api.url(BuildConfig.SUBSCRIPTION_CHECKER) + "?" + query, binding.subsSwipe);
        return binding.getRoot();
    }
}
