/*
 * Opens BooklistActivity through TestSupport.booklist with users signed in on the StubServer. Each
 * test checks part of the screen: the bottom navigation, the fragment swapped in under the tag
 * current_fragment, WebView URLs, list rows, toasts, dialogs and finishing. The private helpers
 * follow one pattern: act on a view, idle the main looper so fragment transactions commit, then
 * read the result. Network results arrive later, so tests wrap list counts in await. The users
 * alice, budi and citra differ in the accounts the server returns, and the assertions pin how the
 * screen reacts to each.
 */
package com.bramelia.android.booklist.Activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bramelia.android.R.id.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.TestSupport;
import com.bramelia.android.booklist.Fragments.BooklistFragmentHome;
import com.bramelia.android.booklist.Fragments.BooklistFragmentMylibrary;
import com.bramelia.android.booklist.Fragments.BooklistFragmentStore;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.login.LoginActivity;
import com.bramelia.android.login.Models.User;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.io.IOException;
import java.lang.reflect.Field;

/** The main screen as LoginHelper.access opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BooklistActivityTest extends TestSupport {
    /**
     * Idles the main looper first because fragment transactions are committed on it; without the
     * idle the previous fragment could still be found.
     */
    private static Fragment current(BooklistActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("current_fragment");
    }

    private static Fragment tap(BooklistActivity activity, int id) {
        activity.findViewById(id).performClick();
        return current(activity);
    }

    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A list whose adapter is not set yet counts as zero rows, so await can poll it before the
        // first response arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String url(Activity activity, int id) {
        // Reads the last URL handed to the WebView from Robolectric's shadow; no page is fetched.
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadedUrl();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of a view of the latest dialog. */
    private static String alertText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Pulling down; Robolectric draws no frames, so the spinner's animation never ends to call the listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reaches the private field mListener by reflection; setting refreshing first puts the
        // spinner in the state a real pull would show before the listener runs.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void menuAccountAndFirstTabFollowTheUser() throws Exception {
        BooklistActivity alice = booklist(signIn("alice", "alice123"), null).get();
        Menu menu = ((BottomNavigationView) alice.findViewById(bottom_navigation)).getMenu();
        // Menu index 2 and the title at index 3 depend on the account: alice sees item 2 and
        // Subscription, while citra below gets Promotions and no item 2.
        assertTrue(menu.getItem(2).isVisible());
        assertEquals("Subscription", menu.getItem(3).getTitle());
        // After one sign-in, the id 1001 must be set for analytics and crash reporting and stored
        // as the last logged-in id.
        assertEquals("1001", FirebaseAnalytics.getInstance(alice).getUserId());
        assertEquals("1001", FirebaseCrashlytics.getInstance().getUserId());
        assertEquals("1001", User.restoreLastLoggedin(alice));

        // Citra is neither premium nor subscribed, and has no books.
        BooklistActivity citra = booklist(signIn("citra", "citra123"), null).get();
        menu = ((BottomNavigationView) citra.findViewById(bottom_navigation)).getMenu();
        assertFalse(menu.getItem(2).isVisible());
        assertEquals("Promotions", menu.getItem(3).getTitle());
        // Editors' picks load even for a user without books, so waiting for their two rows shows
        // that the home responses have arrived before the empty-recent checks run.
        await(() -> rows(citra, booklist_home_fragment_recyclerView_editors) == 2);
        assertTrue(citra.findViewById(booklist_home_fragment_layout_emptyRecent).isShown());
        assertFalse(citra.findViewById(booklist_home_fragment_recyvlerView_recent).isShown());
        screenshot(citra, "home-empty");
        tap(citra, navigation_subscribe);
        assertTrue(citra.findViewById(booklist_promo_image).isShown());
        screenshot(citra, "promo");
    }

    @Test
    public void homeListsBooksAndSeeAllNavigates() throws Exception {
        BooklistActivity activity = booklist(signIn("alice", "alice123"), null).get();
        // The condition waits for all three lists at once, so the placeholder check runs only
        // after every list has filled.
        await(() -> rows(activity, booklist_home_fragment_recyvlerView_recent) == 2
                && rows(activity, booklist_home_fragment_recyclerView_editors) == 2
                && rows(activity, booklist_home_fragment_recyclerView_recommended) == 2);
        assertFalse(activity.findViewById(booklist_home_fragment_layout_emptyRecent).isShown());
        screenshot(activity, "home");

        // Each "see all" button swaps the fragment; returning home between taps brings the next
        // button back on screen.
        assertTrue(tap(activity, booklist_home_fragment_button_recent) instanceof BooklistFragmentMylibrary);
        tap(activity, navigation_home);
        assertTrue(tap(activity, booklist_home_fragment_button_editors) instanceof BooklistFragmentStore);
        tap(activity, navigation_home);
        assertTrue(tap(activity, booklist_home_fragment_button_recommended) instanceof BooklistFragmentStore);
    }

    @Test
    public void eachTabShowsItsContent() throws Exception {
        User user = signIn("alice", "alice123");
        BooklistActivity activity = booklist(user, null).get();
        // Reading booklist_items directly shows the booklist response has landed before My library
        // is opened.
        await(() -> activity.booklist_items.size() == 2);

        tap(activity, navigation_mylibrary);
        assertEquals("My books", ((TabLayout) activity.findViewById(tabs)).getTabAt(0).getText());
        ViewGroup pager = activity.findViewById(booklist_mylibrary_fragment_viewpager);
        // The pager's first child is the My books list, and it must hold the same two books.
        assertEquals(2, ((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount());
        screenshot(activity, "mylibrary");

        String store = activity.getString(com.bramelia.android.R.string.store_url);
        tap(activity, navigation_store);
        assertEquals(store, url(activity, booklist_store_fragment_webview));
        screenshot(activity, "store");
        // The query must be percent-encoded: spaces become %20 and & becomes %26, giving
        // search?q=sea%20%26%20stars.
        activity.searchStore("sea & stars");
        // Called only to idle the looper, so that the store fragment has loaded the new URL.
        current(activity);
        assertEquals(store + "/search?q=sea%20%26%20stars", url(activity, booklist_store_fragment_webview));
        tap(activity, navigation_home);
        // Called while the home tab is showing, openBookInStore must still switch to the store and
        // load store_url plus /book/102.
        activity.openBookInStore("102");
        current(activity);
        assertEquals(store + "/book/102", url(activity, booklist_store_fragment_webview));

        tap(activity, navigation_subscribe);
        // The subscription page is built on the server's address rather than store_url, and
        // carries the user id and login key as query parameters.
        assertEquals(server.address() + "/legacy/subscription_status?id=1001&loginkey=" + user.loginkey,
                url(activity, booklist_subscription_fragment_webview));
        screenshot(activity, "subscription");
    }

    @Test
    public void listIsCachedRefreshedAndKeptOnFailure() throws Exception {
        User alice = signIn("alice", "alice123");
        BooklistActivity first = booklist(alice, null).get();
        await(() -> rows(first, booklist_home_fragment_recyvlerView_recent) == 2);

        // Her session ends elsewhere: pulling down is refused and the loaded list stays.
        Api.postNow(BuildConfig.API_LOGOUT, Api.params(alice));
        // The logout above ends the session on the server only; the activity still holds the old
        // user.
        SwipeRefreshLayout refresh = first.findViewById(home_sl);
        pull(refresh);
        await(() -> "Your session has expired. Please sign in again.".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal must stop the spinner as well as show the toast, and the two rows already
        // shown stay.
        assertFalse(refresh.isRefreshing());
        assertEquals(2, rows(first, booklist_home_fragment_recyvlerView_recent));

        // With the server down, a fresh activity still shows two rows, so the earlier list must
        // have been kept locally; the toast carries the connection error text.
        server.stop();
        BooklistActivity second = booklist(alice, null).get();
        await(() -> ShadowToast.showedToast("Connection refused"));
        assertEquals(2, rows(second, booklist_home_fragment_recyvlerView_recent));
    }

    @Test
    public void redirectOrNewIntentOpensStoreOnlyWhenAsked() throws Exception {
        // redirect_type and redirect_to become path segments after store_url, giving
        // /promo/ramadan.
        Intent redirect = new Intent().putExtra("redirect_type", "promo").putExtra("redirect_to", "ramadan");
        BooklistActivity alice = booklist(signIn("alice", "alice123"), redirect).get();
        assertTrue(current(alice) instanceof BooklistFragmentStore);
        assertEquals(alice.getString(com.bramelia.android.R.string.store_url) + "/promo/ramadan", url(alice, booklist_store_fragment_webview));

        // The same redirect for budi keeps the home tab, so whether a redirect is honoured depends
        // on the account the server returns.
        ActivityController<BooklistActivity> controller = booklist(signIn("budi", "budi123"), redirect);
        BooklistActivity budi = controller.get();
        assertTrue(current(budi) instanceof BooklistFragmentHome);

        // The running screen gets a new intent: the tab changes only when it asks for the store.
        controller.newIntent(new Intent(budi, BooklistActivity.class));
        assertTrue(current(budi) instanceof BooklistFragmentHome);
        // Only an openStore extra switches to the store; an intent without it leaves home in
        // place.
        controller.newIntent(new Intent(budi, BooklistActivity.class).putExtra("openStore", "1"));
        assertTrue(current(budi) instanceof BooklistFragmentStore);
    }

    @Test
    public void updateCheckFailsQuietlyAndADownloadedUpdateOffersRestart() throws Exception {
        BooklistActivity activity = booklist(signIn("budi", "budi123"), null).get();
        // The first UpdateChecker log line must report the failure, so the check has already run
        // and failed during setup.
        assertTrue(ShadowLog.getLogsForTag("UpdateChecker").get(0).msg.startsWith("Failed to check for update"));

        // What Play's client reports once a flexible update has downloaded.
        activity.installStateUpdatedListener.onStateUpdate(new InstallState() {
            public int installErrorCode() { return 0; }
            public int installStatus() { return InstallStatus.DOWNLOADED; }
            public long bytesDownloaded() { return 1; }
            public long totalBytesToDownload() { return 1; }
            public String packageName() { return activity.getPackageName(); }
        });
        // Idling lets the snackbar posted by the listener attach before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("An update has just been downloaded.", text(activity, snackbar_text));
    }

    @Test
    public void backTwiceExits() throws Exception {
        BooklistActivity activity = booklist(signIn("budi", "budi123"), null).get();
        // The first back press only warns by toast; a second press right after finishes the
        // activity.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedLocationPermissionExplainsOrOffersSettings() throws Exception {
        BooklistActivity activity = booklist(signIn("budi", "budi123"), null).get();
        ShadowApplicationPackageManager packages = Shadow.extract(activity.getPackageManager());
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // When Android reports that a rationale should be shown, a denial for request code 103
        // brings up an explanation dialog.
        packages.setShouldShowRequestPermissionRationale(location[0], true);
        activity.onRequestPermissionsResult(103, location, denied);
        assertEquals("Location permission not granted", alertText(alertTitle));
        ShadowDialog.getLatestDialog().dismiss();

        // With no rationale allowed, the dialog explains where to grant the permission, and its
        // positive button opens the app details settings screen.
        packages.setShouldShowRequestPermissionRationale(location[0], false);
        activity.onRequestPermissionsResult(103, location, denied);
        assertEquals("Location permission not granted", alertText(alertTitle));
        assertEquals("Bramelia needs the location permission to find the beacon libraries near you. You can allow it in the app's settings.",
                alertText(android.R.id.message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void profileShowsAccountAndLogsOut() throws Exception {
        User user = signIn("alice", "alice123");
        BooklistActivity activity = booklist(user, null).get();
        tap(activity, navigation_profile);
        assertEquals("Alice Tan", text(activity, profile_name));
        assertEquals("alice@mail.test", text(activity, profile_email));
        screenshot(activity, "profile");

        // Logout must finish the screen, start LoginActivity and clear the stored user; after it
        // the old session is refused, so the API call with the old key throws IOException.
        activity.findViewById(profile_logout).performClick();
        await(activity::isFinishing);
        follow(activity, LoginActivity.class);
        assertNull(User.restoreLastLoggedin(activity));
        assertThrows(IOException.class, () -> Api.postNow(BuildConfig.API_BOOKLIST, Api.params(user)));
    }
}
