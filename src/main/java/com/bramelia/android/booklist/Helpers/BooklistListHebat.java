/*
 * A BooklistList whose constructor takes the wider listener, so a caller must also supply onClick.
 * Loading and caching are inherited unchanged.
 */
package com.bramelia.android.booklist.Helpers;

import android.app.Activity;

import com.bramelia.android.login.Models.User;

/**
 * The book list of the Bramelia flavour: BooklistList's work, with a listener that also hears
 * clicks.
 */
public class BooklistListHebat extends BooklistList {
    public interface OnBooklistFetchListener extends BooklistList.OnBooklistFetchListener {
        void onClick(BooklistItemClick bookclick);
    }

    public BooklistListHebat(Activity activity, User user, OnBooklistFetchListener listener) {
        super(activity, user, listener);
    }
}
