/*
 * Shows the user's books as the only page of a view pager, under tabs that take that page's title.
 * The RecyclerView is made in onCreateView, handed out by the pager adapter and filled by
 * showBooks. listen calls showBooks at once with the activity's current list and again on each
 * later fetch result. A tap goes to BooklistItemClick.booklistItemClick, which reads a downloaded
 * book or starts its download.
 */
package com.bramelia.android.booklist.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bramelia.android.R;
import com.bramelia.android.booklist.Adapters.BookAdapter;
import com.bramelia.android.booklist.Helpers.BooklistItemClick;
import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.databinding.BooklistMylibraryFragmentBinding;

import java.util.ArrayList;

/** My library: the user's books, one page "My books" in the view pager under the tabs. */
public class BooklistFragmentMylibrary extends BooklistListFragment {
    private RecyclerView books;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BooklistMylibraryFragmentBinding binding = BooklistMylibraryFragmentBinding.inflate(inflater, container, false);
        // Created before listen runs, because listen calls showBooks straight away and showBooks
        // needs this view.
        books = new RecyclerView(inflater.getContext());
        books.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.booklistMylibraryFragmentViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own key, since instantiateItem returns the view it adds.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Always adds the one shared RecyclerView. destroyItem removes it again, so the
                // container never holds it twice.
                container.addView(books);
                return books;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.mylibrary_my_books);
            }
        });
        // The tabs take their labels from getPageTitle, which gives one tab here.
        binding.tabs.setupWithViewPager(binding.booklistMylibraryFragmentViewpager);
        listen(binding.librarySl);
        return binding.getRoot();
    }

    @Override
    protected void showBooks(ArrayList<BooklistListItem> items) {
        books.setAdapter(new BookAdapter(items,
                item -> new BooklistItemClick(activity, activity.user, null).booklistItemClick(item, null)));
    }
}
