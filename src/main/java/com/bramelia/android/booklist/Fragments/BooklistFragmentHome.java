/*
 * Builds the home tab from three book lists. The recent list is the activity's own, which arrives
 * through listen and showBooks. The editors' and recommended lists are fetched here each time the
 * view is created. Every row opens the book's info screen, and the header buttons call the
 * activity's gotoMyLibrary or gotoStore.
 */
package com.bramelia.android.booklist.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.booklist.Adapters.BookAdapter;
import com.bramelia.android.booklist.Helpers.BooklistItemClick;
import com.bramelia.android.booklist.Helpers.BooklistList;
import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.databinding.BooklistHomeFragmentBinding;

import org.json.JSONObject;

import java.util.ArrayList;

/** Home: the user's recent books, the editors' choice and the recommended books. */
public class BooklistFragmentHome extends BooklistListFragment {
    private BooklistHomeFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BooklistHomeFragmentBinding.inflate(inflater, container, false);
        // listen must come after binding is set, because it calls showBooks at once and showBooks
        // uses binding.
        listen(binding.homeSl);
        loadBooks(BuildConfig.API_BOOKLIST_EDITORS, binding.booklistHomeFragmentRecyclerViewEditors);
        loadBooks(BuildConfig.API_BOOKLIST_RECOMENDED, binding.booklistHomeFragmentRecyclerViewRecommended);
        binding.booklistHomeFragmentButtonRecent.setOnClickListener(v -> activity.gotoMyLibrary());
        binding.booklistHomeFragmentButtonEditors.setOnClickListener(v -> activity.gotoStore());
        binding.booklistHomeFragmentButtonRecommended.setOnClickListener(v -> activity.gotoStore());
        return binding.getRoot();
    }

    @Override
    protected void showBooks(ArrayList<BooklistListItem> items) {
        // An empty list hides the recent rows and shows the empty layout in their place.
        show(items, binding.booklistHomeFragmentRecyvlerViewRecent);
        boolean none = items.isEmpty();
        binding.booklistHomeFragmentRecyvlerViewRecent.setVisibility(none ? View.GONE : View.VISIBLE);
        binding.booklistHomeFragmentLayoutEmptyRecent.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    private void show(ArrayList<BooklistListItem> items, RecyclerView list) {
        // Each call sets a new layout manager and adapter, so a later result replaces the rows
        // instead of adding to them.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new BookAdapter(items,
                item -> new BooklistItemClick(activity, activity.user, null).openBookInfo(item, null)));
    }

    private void loadBooks(String address, RecyclerView list) {
        Api.post(address, Api.params(activity.user), new Api.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                // The books array is turned back into text for BooklistList.parse. A failure only
                // toasts and leaves that list empty.
                show(BooklistList.parse(answer.optJSONArray("books").toString()), list);
            }

            @Override
            public void onFail(String message) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
