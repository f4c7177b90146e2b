/*
 * Turns a tap on a book into an intent carrying the user and the book as JSON extras. openBookInfo
 * always opens BooklistInfoActivity. booklistItemClick checks the book's file from
 * BookDownloadService.bookFile: if it exists it opens ReaderActivity, otherwise it starts
 * BookDownloadService and toasts that the download began.
 */
package com.bramelia.android.booklist.Helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.R;
import com.bramelia.android.booklist.Activties.BooklistInfoActivity;
import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.booklist.Services.BookDownloadService;
import com.bramelia.android.login.Models.User;
import com.bramelia.android.reader.ReaderActivity;
import com.google.gson.Gson;

/** What a tap on a book does: its info screen, or the book itself (read when downloaded, else downloaded). */
public class BooklistItemClick {
    /** The extra that carries the book as JSON. */
    public static final String BOOK = "book";

    /**
     * Serves as the intents' context and starts the activities or the service.
     */
    private final Activity activity;
    private final User user;

    public BooklistItemClick(Activity activity, User user, Object unused) {
        this.activity = activity;
        this.user = user;
    }

    public void openBookInfo(BooklistListItem item, View view) {
        activity.startActivity(intent(BooklistInfoActivity.class, item));
    }

    public void booklistItemClick(BooklistListItem item, View view) {
        if (BookDownloadService.bookFile(activity, item.id).exists()) {
            activity.startActivity(intent(ReaderActivity.class, item));
        } else {
            activity.startService(intent(BookDownloadService.class, item));
            Toast.makeText(activity, activity.getString(R.string.download_started, item.title), Toast.LENGTH_SHORT).show();
        }
    }

    /** An intent for the target with the user and the book. */
    private Intent intent(Class<?> target, BooklistListItem item) {
        // Receivers read both extras back with Gson, as BooklistInfoActivity does with API_LOGIN
        // and BOOK.
        return new Intent(activity, target)
                .putExtra(BuildConfig.API_LOGIN, new Gson().toJson(user))
                .putExtra(BOOK, new Gson().toJson(item));
    }
}
