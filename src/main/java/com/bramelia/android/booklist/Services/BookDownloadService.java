/*
 * Downloads a book's EPUB for the user and book passed as Gson JSON extras, writes it to the path
 * bookFile gives, and then posts one notification for that book. onStartCommand parses both extras
 * on the calling thread. A new thread then runs the blocking Api.download, builds the
 * notification, registers the channel and posts it. stopSelf(startId) ends only that start. The
 * book's numeric id is both the notification id and the PendingIntent request code, so a later
 * download of the same book replaces its earlier notification.
 */
package com.bramelia.android.booklist.Services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.R;
import com.bramelia.android.SplashScreenActivity;
import com.bramelia.android.booklist.Helpers.BooklistItemClick;
import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.login.Models.User;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

/**
 * Downloads a book (user and book as JSON in the intent) on its own thread, then posts a
 * notification; a tap on it starts the app with TAG_BOOK, which opens the book.
 */
public class BookDownloadService extends Service {
    /**
     * Channel id; the channel is created again before each notify, and creating it with the same
     * id does not add a second channel.
     */
    private static final String CHANNEL = "downloads";

    /**
     * Payload put into the tap intent as JSON under TAG_BOOK; this service only ever sets command
     * to 0.
     */
    public static class BookNofitication {
        public int command;
        public BooklistListItem booklist_item;
    }

    /** Where a downloaded book is kept. */
    public static File bookFile(Context context, String id) {
        // Example: id 42 gives books/42.epub under the app's files folder; ReaderActivity reads
        // the same path through this method.
        return new File(context.getFilesDir(), "books/" + id + ".epub");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The user supplies the id and loginkey form fields that the download request sends.
        User user = new Gson().fromJson(intent.getStringExtra(BuildConfig.API_LOGIN), User.class);
        BooklistListItem item = new Gson().fromJson(intent.getStringExtra(BooklistItemClick.BOOK), BooklistListItem.class);
        // Network and file work run off the main thread, with the service itself as the Context
        // for everything inside.
        new Thread(() -> {
            // Built before the attempt so success and failure share the title, icon and
            // auto-cancel, and differ only in text and tap action.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentTitle(item.title)
                    .setAutoCancel(true);
            try {
                File file = bookFile(this, item.id);
                // Creates the books folder on the first download and leaves an existing one as it
                // is.
                file.getParentFile().mkdirs();
                // Blocks until the whole answer is written; an HTTP error or a timeout raises
                // IOException, carrying the server's message where it sent one.
                Api.download(BuildConfig.API_BOOK_DOWNLOAD + item.id, Api.params(user), file);
                BookNofitication notification = new BookNofitication();
                notification.command = 0;
                notification.booklist_item = item;
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
                Intent open = new Intent(this, SplashScreenActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("TAG_BOOK", new Gson().toJson(notification));
                // Only success gets a tap action. The book id as request code keeps one
                // PendingIntent per book, and FLAG_UPDATE_CURRENT puts the latest extras into an
                // existing one.
                builder.setContentText(getString(R.string.download_done))
                        .setContentIntent(PendingIntent.getActivity(this, Integer.parseInt(item.id), open,
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            } catch (IOException e) {
                // The exception's message is formatted into the failure text, and the notification
                // then has no tap action.
                builder.setContentText(getString(R.string.download_failed, e.getMessage()));
            }
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL,
                    NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.download_channel)).build());
            // Uses the same numeric id as the request code, so a repeated attempt on the same book
            // replaces its notification.
            manager.notify(Integer.parseInt(item.id), builder.build());
            // stopSelf with startId stops the service only when no later start has arrived, so
            // parallel downloads keep it running.
            stopSelf(startId);
        }).start();
        // Not restarted after being killed, since the intent that carries the book would not be
        // delivered again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
