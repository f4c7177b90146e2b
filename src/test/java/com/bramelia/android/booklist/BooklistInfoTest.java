/*
 * Opens the book info screen the way a deep link does: booklist gets OPEN_BOOK_ID 101, the main
 * screen starts BooklistInfoActivity, and follow builds it. The test checks the title and ISBN,
 * then toggles between returning and getting the book, confirming each change on the server's
 * booklist. It also posts reviews through the add-review dialog. find searches the dialog's view
 * tree by type to reach its rating bar and text field.
 */
package com.bramelia.android.booklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.R;
import com.bramelia.android.TestSupport;
import com.bramelia.android.booklist.Activties.BooklistActivity;
import com.bramelia.android.booklist.Activties.BooklistInfoActivity;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.login.Helpers.LoginHelper;
import com.bramelia.android.login.Models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The info screen as a deep link to a book opens it from the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BooklistInfoTest extends TestSupport {
    @Test
    public void infoShowsTheBookReturnsAndGetsItAndTakesReviews() throws Exception {
        User alice = signIn("alice", "alice123");
        BooklistActivity main = booklist(alice, new Intent().putExtra(LoginHelper.OPEN_BOOK_ID, "101")).get();
        // The info screen starts only after the main screen has handled the book id, so the test
        // waits for the started intent before following it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        BooklistInfoActivity info = follow(main, BooklistInfoActivity.class);
        RecyclerView reviews = info.findViewById(R.id.booklist_info_activity_recyclerview);
        await(() -> reviews.getAdapter().getItemCount() == 1);
        assertEquals("The River Garden", text(info.findViewById(R.id.booklist_info_activity_textview_title)));
        assertEquals("ISBN: 9780000000101", text(info.findViewById(R.id.booklist_info_activity_textview_isbn)));
        View get = info.findViewById(R.id.booklist_info_activity_button_getbook);
        View giveBack = info.findViewById(R.id.booklist_info_activity_button_returnBook);
        // Alice already owns 101, so at first only the return button shows.
        assertEquals(View.GONE, get.getVisibility());

        giveBack.performClick();
        await(() -> get.getVisibility() == View.VISIBLE && giveBack.getVisibility() == View.GONE);
        // The id is matched in quotes so that 101 cannot match inside a longer number.
        assertFalse(serverBooks(alice).contains("\"101\""));
        get.performClick();
        await(() -> giveBack.getVisibility() == View.VISIBLE && get.getVisibility() == View.GONE);
        assertTrue(serverBooks(alice).contains("\"101\""));

        // A blank review of a single space is refused with review_empty and adds no row, which is
        // why one valid review later gives two.
        review(info, " ");
        assertEquals(info.getString(R.string.review_empty), ShadowToast.getTextOfLatestToast());
        review(info, "Worth every page.");
        await(() -> reviews.getAdapter().getItemCount() == 2);
        screenshot(info, "info");
        // The new review comes second, showing the author's name and the four-star rating as 4.0.
        assertEquals("Alice Tan (4.0)", text(reviews.getChildAt(1).findViewById(android.R.id.text1)));
        assertEquals("Worth every page.", text(reviews.getChildAt(1).findViewById(android.R.id.text2)));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String serverBooks(User user) throws Exception {
        return Api.postNow(BuildConfig.API_BOOKLIST, Api.params(user)).toString();
    }

    /** Fills in the add-review dialog (four stars) and sends it. */
    private static void review(BooklistInfoActivity info, String text) {
        info.findViewById(R.id.booklist_info_activity_Imagebutton_addreview).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rating bar and text field are the first RatingBar and the first EditText in
        // depth-first order.
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(4);
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search: returns the view itself if it matches, otherwise the first match
        // among its children in order, or null when there is none.
        if (type.isInstance(view))
            return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }
}
