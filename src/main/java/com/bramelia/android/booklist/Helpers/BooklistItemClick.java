package com.bramelia.android.booklist.Helpers;

import android.app.Activity;

import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.login.Models.User;

public class BooklistItemClick {
    public BooklistItemClick(Activity activity, User user, Object unused) {
    }

    public void openBookInfo(BooklistListItem item, Object unused) {
    }

    public void booklistItemClick(BooklistListItem item, Object unused) {
    }
}
