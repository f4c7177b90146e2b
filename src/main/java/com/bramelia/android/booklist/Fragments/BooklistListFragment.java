/*
 * Base for tabs that show the activity's book list. A subclass calls listen from onCreateView once
 * its views exist. listen installs one listener on the activity, chosen by the isBramelia
 * resource, so that later list results reach showBooks. It also wires pull-to-refresh to the
 * matching list's requestListOnline. The activity field holds only the listener of the last
 * fragment that called listen.
 */
package com.bramelia.android.booklist.Fragments;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramelia.android.R;
import com.bramelia.android.booklist.Activties.BooklistActivity;
import com.bramelia.android.booklist.Helpers.BooklistItemClick;
import com.bramelia.android.booklist.Helpers.BooklistListHebat;
import com.bramelia.android.booklist.Models.BooklistListItem;

import java.util.ArrayList;

/**
 * A tab showing the activity's book list: it shows the list loaded so far, hears the later results
 * of the list for the running flavour, and pulling it down asks the server again.
 */
public abstract class BooklistListFragment extends Fragment {
    protected BooklistActivity activity;

    protected abstract void showBooks(ArrayList<BooklistListItem> items);

    protected void listen(SwipeRefreshLayout refresh) {
        activity = (BooklistActivity) getActivity();
        // The same flag picks both the listener field and the list that a refresh asks.
        boolean hebat = getResources().getBoolean(R.bool.isBramelia);
        // The Hebat listener is also a BooklistList listener, so one object serves either field.
        BooklistListHebat.OnBooklistFetchListener listener = new BooklistListHebat.OnBooklistFetchListener() {
            @Override
            public void onSuccess(ArrayList<BooklistListItem> booklist_items) {
                showBooks(booklist_items);
                // Every outcome stops the spinner; onFinish also follows onSuccess and onFail.
                refresh.setRefreshing(false);
            }

            @Override
            public void onFail(String error) {
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                refresh.setRefreshing(false);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                refresh.setRefreshing(false);
            }

            @Override
            public void onClick(BooklistItemClick bookclick) {
            }
        };
        if (hebat)
            activity.onBooklistHebatFetchListener = listener;
        else
            activity.onBooklistFetchListener = listener;
        refresh.setOnRefreshListener(() -> {
            if (hebat)
                activity.booklistListHebat.requestListOnline();
            else
                activity.booklist.requestListOnline();
        });
        // Shows the list the activity already holds, so a new view does not wait for a fetch.
        showBooks(activity.booklist_items);
    }
}
