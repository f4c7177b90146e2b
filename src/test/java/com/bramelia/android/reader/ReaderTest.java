/*
 * Runs the book download flow end to end under Robolectric. Each test signs in, loads the book
 * list, then calls download, which opens the my-library tab, clicks the first book, runs the
 * BookDownloadService that the click asked for and returns the first notification posted. The
 * success test replays that notification's saved intent through SplashScreenActivity and
 * BooklistActivity into ReaderActivity, then checks paging, the table of contents and the sepia
 * theme. The refusal test first returns book 101 on the server, so the same download is turned
 * down.
 */
package com.bramelia.android.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.R;
import com.bramelia.android.SplashScreenActivity;
import com.bramelia.android.TestSupport;
import com.bramelia.android.booklist.Activties.BooklistActivity;
import com.bramelia.android.booklist.Services.BookDownloadService;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.login.Models.User;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A tap on an undownloaded book in my library: the download, its notification, and the reader it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest extends TestSupport {
    @Test
    public void downloadedBookOpensFromTheNotificationInTheReader() throws Exception {
        User alice = signIn("alice", "alice123");
        BooklistActivity main = booklist(alice, null).get();
        Notification done = download(main);
        // The file check relies on the service having finished writing before it posted the
        // notification that download waited for.
        assertTrue(BookDownloadService.bookFile(main, "101").exists());
        // getSavedIntent reads the Intent wrapped in the PendingIntent without firing it, so the
        // tap can be replayed by hand below.
        Intent tap = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        // A substring check on the JSON extra, so it depends on the JSON being written with no
        // space after the colon.
        assertTrue(tap.getStringExtra("TAG_BOOK").contains("\"command\":0"));

        // setup() takes the activity through create, start and resume, so the splash handles the
        // tap intent as it would on launch.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get();
        // The nesting sets the expected hop order: splash to book list, then book list to reader.
        ReaderActivity reader = follow(follow(splash, BooklistActivity.class), ReaderActivity.class);
        ViewPager pager = reader.findViewById(R.id.reader_viewpager);
        TextView seek = reader.findViewById(R.id.reader_textView_seekbar);
        // The pager count and the seek label must agree before any move: 3 pages, with the first
        // one shown.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Page 1 of 3", seek.getText().toString());

        reader.findViewById(R.id.reader_imageButton_toc).performClick();
        // getLatestDialog gives the most recently shown dialog, so the contents dialog must be the
        // last one opened here.
        AlertDialog contents = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Autumn", contents.getListView().getAdapter().getItem(2));
        // Position 2 with id 2; a null view is enough to reach the item click listener. Position 2
        // moves the pager to index 2, and the label counts from 1, giving "Page 3 of 3".
        contents.getListView().performItemClick(null, 2, 2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Page 3 of 3", seek.getText().toString());

        reader.findViewById(R.id.toolbar_button_font).performClick();
        // The font dialog may show later; waiting until the latest dialog is no longer the
        // contents dialog keeps the next lookup from searching the wrong dialog.
        await(() -> ShadowDialog.getLatestDialog() != contents);
        ShadowDialog.getLatestDialog().findViewById(R.id.reader_fragment_font_button_themeSepia).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        screenshot(reader, "reader");
        // Only the pages that the pager has built as children are checked, and each must have been
        // reloaded with the sepia background.
        for (int i = 0; i < pager.getChildCount(); i++)
            assertTrue(shadowOf((WebView) pager.getChildAt(i)).getLastLoadDataWithBaseURL().data.contains("background:#F4ECD8"));
        // This assumes the pager's last child holds the third page, the one the contents jump
        // moved to.
        assertTrue(shadowOf((WebView) pager.getChildAt(pager.getChildCount() - 1)).getLastLoadDataWithBaseURL().data
                .contains("<h1>Autumn</h1><p>They gathered what the floods had left"));
    }

    @Test
    public void refusedDownloadPostsNoOpenNotification() throws Exception {
        User alice = signIn("alice", "alice123");
        BooklistActivity main = booklist(alice, null).get();
        // Returned elsewhere after the list was loaded.
        await(() -> main.booklist_items != null && !main.booklist_items.isEmpty());
        // The app's loaded list still holds book 101 while the server no longer does, so the tap
        // in download starts a download that the server turns down.
        Api.postNow(BuildConfig.API_RETURN, Api.params(alice, "book_id", "101"));
        Notification failed = download(main);
        // A null content intent means tapping the failure notification opens nothing.
        assertNull(failed.contentIntent);
        // No partial book file may be left behind after the refusal.
        assertFalse(BookDownloadService.bookFile(main, "101").exists());
        assertTrue(failed.extras.getString(Notification.EXTRA_TEXT).contains("not in your library"));
    }

    /** Taps the user's first book in my library, runs the download service that starts, and answers its notification. */
    private static Notification download(BooklistActivity main) {
        // Rows exist only after the list has loaded; clicking earlier would find nothing.
        await(() -> main.booklist_items != null && !main.booklist_items.isEmpty());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_mylibrary);
        // The library pager exists only once the my-library tab has built its fragment, hence the
        // wait after switching tabs.
        await(() -> main.findViewById(R.id.booklist_mylibrary_fragment_viewpager) != null);
        RecyclerView books = (RecyclerView) ((ViewPager) main.findViewById(R.id.booklist_mylibrary_fragment_viewpager)).getChildAt(0);
        // Measuring and laying out at 480 by 800 makes the RecyclerView bind its rows now; before
        // a layout pass it has no children and getChildAt(0) would be null.
        books.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        books.layout(0, 0, 480, 800);
        books.getChildAt(0).performClick();
        // Robolectric records the started service but does not run it, which is why the service is
        // built and driven by hand below.
        Intent start = shadowOf(main).getNextStartedService();
        assertEquals(BookDownloadService.class.getName(), start.getComponent().getClassName());
        // create() runs onCreate, then startCommand runs onStartCommand with the captured intent,
        // flags 0 and start id 1.
        Robolectric.buildService(BookDownloadService.class, start).create().startCommand(0, 1);
        NotificationManager manager = main.getSystemService(NotificationManager.class);
        // The service may finish its work off the main thread, so poll until a notification
        // appears.
        await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        // The first notification is taken as the download's, so any notification posted earlier
        // would be returned instead.
        return shadowOf(manager).getAllNotifications().get(0);
    }
}
