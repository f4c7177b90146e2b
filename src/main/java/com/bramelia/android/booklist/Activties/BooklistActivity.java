/*
 * Hosts the logged-in main screen: it reads the user from the launch Intent, swaps content
 * fragments in one container from the bottom navigation, loads the book list and acts on launch
 * and push extras. The book list is first loaded from local storage into booklist_items and
 * refreshed online on each resume. Each successful load is forwarded to whichever fragment has set
 * the matching public listener field, and is used to open a book requested at launch. In-app
 * updates are checked through Play Core, with a snackbar offering a restart once a download is
 * complete. A receiver registered in onCreate and removed in onDestroy enters or leaves lock task
 * mode on beacon broadcasts.
 */
package com.bramelia.android.booklist.Activties;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.R;
import com.bramelia.android.booklist.Fragments.BooklistFragmentHome;
import com.bramelia.android.booklist.Fragments.BooklistFragmentMylibrary;
import com.bramelia.android.booklist.Fragments.BooklistFragmentPromo;
import com.bramelia.android.booklist.Fragments.BooklistFragmentStore;
import com.bramelia.android.booklist.Fragments.BooklistFragmentSubscription;
import com.bramelia.android.booklist.Helpers.BooklistItemClick;
import com.bramelia.android.booklist.Helpers.BooklistList;
import com.bramelia.android.booklist.Helpers.BooklistListHebat;
import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.booklist.Services.BeaconService;
import com.bramelia.android.booklist.Services.BookDownloadService;
import com.bramelia.android.common.Helpers.Alert;
import com.bramelia.android.login.Helpers.LoginHelper;
import com.bramelia.android.login.Models.User;
import com.bramelia.android.profile.ProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;

public class BooklistActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Only touched in onResume, where it is null-checked before its checked state is restored from
     * BeaconService.
     */
    SwitchCompat beaconSwitch;

    /**
     * Set by the startSupportActionMode override so closeActionMode can end whatever action mode a
     * fragment started.
     */
    private ActionMode lastActionMode;

    /**
     * Parsed from the launch Intent in onCreate; nearly every method reads it, so nothing here may
     * run before that parse.
     */
    public User user;
    /**
     * Only one of the two loaders is created, chosen by the isBramelia flag; the other stays null,
     * which is why onResume null-checks both.
     */
    public BooklistList booklist;
    public BooklistListHebat booklistListHebat;

    /**
     * Latest non-null list from either loader, public for fragments; openBookById returns false
     * while it is still null.
     */
    public ArrayList<BooklistListItem> booklist_items;
    /**
     * Book ID from the launch Intent; it stays set until openBookById finds the book, so each
     * later successful load retries it.
     */
    private String openBookByID = null;
    private String appName;

    private BottomNavigationView bottomNavigationView;
    private static final String TAG = "BooklistActivity";

    private AppUpdateManager mAppUpdateManager;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set by fragments that want loader results; the activity's own listener updates its state
     * first and then forwards onSuccess and onFail here.
     */
    public BooklistListHebat.OnBooklistFetchListener onBooklistHebatFetchListener;

    public BooklistList.OnBooklistFetchListener onBooklistFetchListener;

    int updateType = AppUpdateType.IMMEDIATE;

    /**
     * Request code passed to startUpdateFlowForResult and matched in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 11;
    /**
     * Creates the update manager that onResume and the snackbar action use later, so it must run
     * in onCreate before the first onResume. Example: with an update available and IMMEDIATE
     * allowed, isImmediateUpdateNeeded returns true and the blocking flow starts; if only FLEXIBLE
     * is allowed, the flexible flow starts instead.
     */
    private void checkUpdate() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this);

        mAppUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        int updateType;
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && isImmediateUpdateNeeded()) {
                            updateType = AppUpdateType.IMMEDIATE;
                        } else {
                            updateType = AppUpdateType.FLEXIBLE;
                        }
                        try {
                            mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, RC_APP_UPDATE);
                        } catch (IntentSender.SendIntentException e) {
                            Log.e("UpdateChecker", "Error starting update flow: " + e.getMessage());
                        }
                    } else {
                        Log.d("UpdateChecker", "No update available.");
                    }

                    // Checked separately from availability so that an update already downloaded
                    // earlier still gets its restart prompt.
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate();
                    }
                })
                .addOnFailureListener(e -> Log.e("UpdateChecker", "Failed to check for update: " + e.getMessage()));

        // Register the listener
        mAppUpdateManager.registerListener(installStateUpdatedListener);
    }

    /**
     * Tracks the flexible flow: a finished download prompts a restart, and once the update is
     * installed the listener removes itself; every other status is only logged.
     */
    InstallStateUpdatedListener installStateUpdatedListener = new
            InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        // After the update is downloaded, show a notification
                        // and request user confirmation to restart the app.
                        popupSnackbarForCompleteUpdate();
                    } else if (state.installStatus() == InstallStatus.INSTALLED) {
                        if (mAppUpdateManager != null) {
                            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                        }
                    } else {
                        Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
                    }
                }
            };

    /**
     * Displays the snackbar notification and call to action.
     */
    private void popupSnackbarForCompleteUpdate() {
        // Indefinite so the prompt stays until the user acts; it needs a view with id container in
        // the current layout to anchor to.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.container),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction("RESTART", view -> mAppUpdateManager.completeUpdate());
        snackbar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the downloaded check on every return to the foreground, since the download may
        // finish while the activity is paused.
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        });

        // Refreshes from the network each time the screen resumes, using the loader instance that
        // fetchOfflineBooklist built with its listener.
        if (getResources().getBoolean(R.bool.isBramelia)) {
            if(booklistListHebat != null)
                booklistListHebat.requestListOnline();
        } else {
            if(booklist != null)
                booklist.requestListOnline();
        }

        if (beaconSwitch != null) {
            beaconSwitch.setChecked(BeaconService.restoreBeaconState(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booklist_activity);

        // Initialize Firebase
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Requires the launch Intent to carry extras holding the user as JSON under the API_LOGIN
        // key; without them this line throws before anything else is set up.
        user = new Gson().fromJson(getIntent().getExtras().getString(BuildConfig.API_LOGIN),  User.class);
        User.storeLastLoggedin(this, user.id);
        // Kept until a list loads, because the book can only be opened once booklist_items holds
        // it.
        openBookByID = getIntent().getStringExtra(LoginHelper.OPEN_BOOK_ID);
        mFirebaseAnalytics.setUserId(user.id);
        crashlytics.setUserId(user.id);

        bottomNavigationView = findViewById(R.id.bottom_navigation) ;

        appName = getResources().getString(R.string.app_name).toLowerCase();
        // Opens the default fragment; handleFcmNotification below may replace it right away, so
        // the order of these calls matters.
        setupDrawer();

        // Must follow the user parse, since both loaders are built with the user.
        fetchOfflineBooklist();

        handleFcmNotification();
        handleNotifications();
        checkUpdate();

        // Menu positions 2 and 3 are addressed by index, so reordering the bottom navigation menu
        // changes which items these lines affect. Example: a non-premium, subscribed user gets
        // item 2 hidden and item 3 shown with the title Subscription.
        if (getResources().getBoolean(R.bool.isBramelia)) {
            if (user.is_premium){
                bottomNavigationView.getMenu().getItem(2).setVisible(true);
            }
            if (!user.is_premium){
                bottomNavigationView.getMenu().getItem(2).setVisible(false);
            }
            if (user.subscribed) {
                //show my subscription nav item
                bottomNavigationView.getMenu().getItem(3).setVisible(true);
                bottomNavigationView.getMenu().getItem(3).setTitle("Subscription");
            }
            if (!user.subscribed) {
                //show my promo nav item
                bottomNavigationView.getMenu().getItem(3).setVisible(true);
                bottomNavigationView.getMenu().getItem(3).setTitle("Promotions");
            }
        }

        // Runs after the isBramelia block, so if both flags are set this hides both items unless
        // the user is both premium and subscribed.
        if (getResources().getBoolean(R.bool.isBrameliaWhiteLabel)) {
            if (!(user.is_premium && user.subscribed)) {
                bottomNavigationView.getMenu().getItem(3).setVisible(false);
                bottomNavigationView.getMenu().getItem(2).setVisible(false);
            }
        }
        // Paired with unregisterReceiver in onDestroy; on API 33 and above the receiver is
        // registered as not exported, so broadcasts from other apps do not reach it.
        IntentFilter beaconFilter = new IntentFilter(BeaconService.ACTION_BEACON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(beaconBroadcastReceiver, beaconFilter, RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(beaconBroadcastReceiver, beaconFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(beaconBroadcastReceiver);
        if (mAppUpdateManager != null)
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update flow's result is handled; a cancelled or failed update is logged and the
        // activity carries on.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.e(TAG, "onActivityResult: app download failed");
            }
        }
    }

    /**
     * Returns true, so IMMEDIATE is chosen whenever Play allows it and FLEXIBLE is only the
     * fallback.
     */
    private boolean isImmediateUpdateNeeded() {
        return true;
    }

    /**
     * Set by the first back press and cleared 1000 ms later by a posted Runnable; a second press
     * inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                finish();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 1000);
    }


    /**
     * Opens the store first when the isKlibf flag is set, otherwise home, then routes bottom
     * navigation taps; returning true marks the tapped item as selected, and false for an unknown
     * ID leaves the selection unchanged.
     */
    public void setupDrawer() {
        if (getResources().getBoolean(R.bool.isKlibf)) {
            openFragment(new BooklistFragmentStore());
        } else {
            openFragment(new BooklistFragmentHome());
        }

        bottomNavigationView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                gotoHome();
                return true;
            }
            else if (id == R.id.navigation_mylibrary) {
                gotoMyLibrary();
                return true;
            }
            else if (id == R.id.navigation_subscribe) {
                // Outside the white-label build, the subscribe item leads to the subscription
                // screen for subscribed users and to promotions for everyone else; in the
                // white-label build it leads to promotions.
                if (!getResources().getBoolean(R.bool.isBrameliaWhiteLabel)) {
                    if (user.subscribed) {
                        goToSubscription();
                    } else {
                        gotoPromotions();
                    }
                } else {
                    gotoPromotions();
                }
                return true;
            }
            if (id == R.id.navigation_profile) {
                goToProfile();
                return true;
            }
            if (id == R.id.navigation_store) {
                gotoStore();
                return true;
            }
            return false;
        });
    }

    /**
     * Replaces whatever is in the content container and tags the new fragment current_fragment,
     * the tag openBookInStore looks up. commit is asynchronous, so the new fragment cannot be
     * found by tag until the transaction runs.
     */
    public void openFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.booklist_activity_content, fragment, "current_fragment");
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.commit();
    }

    private void goToProfile(){
        Bundle args = new Bundle();
        // user.id must be numeric text; otherwise parseInt throws NumberFormatException and the
        // profile does not open.
        args.putInt("UID",Integer.parseInt(user.id));
        args.putString("LOGIN_KEY",user.loginkey);

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        openFragment(fragment);
    }
    
    private void gotoPromotions(){
        openFragment(new BooklistFragmentPromo());
    }

    private void goToSubscription(){
        openFragment(new BooklistFragmentSubscription());
    }

    public void gotoHome() {
        openFragment(new BooklistFragmentHome());
    }
    public void gotoMyLibrary() {
        openFragment(new BooklistFragmentMylibrary());
    }

        public void gotoStore() {
        openFragment(BooklistFragmentStore.newInstance());
    }

    /**
     * Does nothing when the store is already the current fragment, so the ID is dropped rather
     * than reopening the store on that book.
     */
    public void openBookInStore(String id) {
        if (getSupportFragmentManager().findFragmentByTag("current_fragment") instanceof BooklistFragmentStore)
            return;
        BooklistFragmentStore store = BooklistFragmentStore.newInstanceWithSpecificBookID(id);
        openFragment(store);
    }

    /**
     * Builds a new store fragment even when the store is already showing, so each search replaces
     * the current store instance.
     */
    public void searchStore(String text) {
        BooklistFragmentStore store = BooklistFragmentStore.newInstanceWithSpecificSearchWord(text);
        openFragment(store);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return true;
    }

    /**
     * Both branches do the same work with different loader types: the local list is requested
     * first, and each non-null result updates booklist_items, tries the pending book, then reaches
     * the fragment listener. A null success is only logged, leaving the previous list untouched.
     */
    private void fetchOfflineBooklist(){
        if (getResources().getBoolean(R.bool.isBramelia)) {
            BooklistListHebat.OnBooklistFetchListener listener = new BooklistListHebat.OnBooklistFetchListener() {
                @Override
                public void onSuccess(ArrayList<BooklistListItem> items) {
                    if (items != null){
                        booklist_items = items;
                        // openBookByID is cleared only when the book was found; e.g. if ID "42" is
                        // not in the offline list, it stays set and the next success of this
                        // listener retries it.
                        if (openBookByID != null){
                            if (openBookById(openBookByID)){
                                openBookByID = null;
                            }
                        }
                        if (onBooklistHebatFetchListener != null) {
                            onBooklistHebatFetchListener.onSuccess(items);
                        }
                    } else {
                        Log.d(TAG, "onSuccess: booklist_items is null");
                    }
                }

                @Override
                public void onFail(String error) {
                    // An empty list replaces null only when nothing has loaded yet, so a failed
                    // refresh keeps the books already shown and callers still get a non-null list.
                    if (booklist_items == null)
                        booklist_items = new ArrayList<>();
                    if (onBooklistHebatFetchListener != null) {
                        onBooklistHebatFetchListener.onFail(error);
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onClick(BooklistItemClick bookclick) {

                }
            };
            // The loader is built with this listener, and onResume later calls requestListOnline
            // on this same instance.
            booklistListHebat = new BooklistListHebat(this, user, listener);
            booklistListHebat.requestListOffline();
        } else {
            BooklistList.OnBooklistFetchListener listener = new BooklistList.OnBooklistFetchListener() {
                @Override
                public void onSuccess(ArrayList<BooklistListItem> items) {
                    if (items != null){
                        booklist_items = items;
                        if (openBookByID != null){
                            if (openBookById(openBookByID)){
                                openBookByID = null;
                            }
                        }
                        if (onBooklistFetchListener != null) {
                            onBooklistFetchListener.onSuccess(items);
                        }
                    } else {
                        Log.d(TAG, "onSuccess: booklist_items is null");
                    }
                }

                @Override
                public void onFail(String error) {
                    if (booklist_items == null)
                        booklist_items = new ArrayList<>();
                    if (onBooklistFetchListener != null) {
                        onBooklistFetchListener.onFail(error);
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

            };
            booklist = new BooklistList(this, user, listener);
            booklist.requestListOffline();
        }

    }

    /**
     * A beacon tag takes precedence: when BEACON_TAG_STATE is true, any book notification is
     * ignored. Among book notifications, only command 0 triggers an item click here.
     */
    private void handleNotifications(){
        boolean beaconTag = false;
        BookDownloadService.BookNofitication bookNofitication = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            beaconTag = bundle.getBoolean("BEACON_TAG_STATE");
            bookNofitication = new Gson().fromJson(bundle.getString("TAG_BOOK"), BookDownloadService.BookNofitication.class);

            // Removed from the Intent so a later read of the same Intent does not trigger the
            // beacon screen or the book click again.
            getIntent().removeExtra("BEACON_TAG_STATE");
            getIntent().removeExtra("TAG_BOOK");
        }

        if (beaconTag){
            openBeaconActivity();
        } else {
            if (bookNofitication != null) {
                BooklistItemClick click = new BooklistItemClick(BooklistActivity.this, user, null);
                if (bookNofitication.command == 0) {
                    click.booklistItemClick(bookNofitication.booklist_item, null);
                }
            }
        }
    }

    /**
     * Acts only when both redirect extras are present: premium users get a store fragment built
     * for that promotion, and others are sent to home, replacing the fragment setupDrawer opened.
     */
    private void handleFcmNotification(){
        Bundle extras = getIntent().getExtras();
        String redirectType = extras.getString("redirect_type");
        String redirectTo = extras.getString("redirect_to");
        if (redirectType != null && redirectTo != null){
            if (user.is_premium) {
                openFragment(BooklistFragmentStore.newInstanceWithPromo(redirectType, redirectTo));
            } else {
                openFragment(new BooklistFragmentHome());
            }
        }
    }

    /**
     * Linear scan with case-insensitive ID comparison that opens only the first match; it returns
     * false when the list is not loaded yet or no ID matches, which keeps the pending ID for a
     * later load.
     */
    public boolean openBookById(String id) {
        if (booklist_items == null)
            return false;
        Boolean isBookPresent = false;
        BooklistItemClick bookclick = new BooklistItemClick(this, user, null);
        for (BooklistListItem booklist_item : booklist_items) {
            if (booklist_item.getId().equalsIgnoreCase(id)) {
                bookclick.openBookInfo(booklist_item, null);
                isBookPresent = true;
                break;
            }
        }
        return isBookPresent;
    }

    public void linkToolbar(Toolbar toolbar){
        // Compares the app name as it stands, not the lowercased appName field, so the match is
        // case-sensitive.
        if (getResources().getString(R.string.app_name).equals("PIDL")){
            toolbar.setBackground(getResources().getDrawable(R.drawable.grad1));
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        // Only request code 103 is handled, and only the first result is checked; an empty result
        // array, which arises when the request is interrupted, does nothing.
        switch (permsRequestCode) {
            case 103:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // shouldShowRequestPermissionRationale returns false once the user has denied
                    // with "don't ask again", and in that case the alert points to the settings
                    // screen instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        Alert.alert(this, getString(R.string.location_permission_not_granted), getString(R.string.app_name) + getString(R.string.promote_location_permission));
                    } else {
                        Alert.settingPermissionAlert(this, getString(R.string.location_permission_not_granted), getString(R.string.app_name) + getString(R.string.promote_location_permission) + getString(R.string.promote_setting_activity));
                    }
                }
        }
    }

    private void openBeaconActivity(){
        // Without Bluetooth Low Energy the user only sees an alert and no beacon screen opens.
        if (!BeaconService.hasBLE(BooklistActivity.this)){
            Alert.alert(BooklistActivity.this, getString(R.string.common_sorry), getString(R.string.common_notsupported));
            return;
        }

        Intent intent = new Intent(BooklistActivity.this, BeaconActivity.class);
        // Passes the user on in the same JSON form this activity received it in.
        intent.putExtra(BuildConfig.API_LOGIN, new Gson().toJson(user));
        startActivity(intent);
    }


    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        // Records the mode so closeActionMode can finish it later; each new call overwrites the
        // reference.
        lastActionMode = super.startSupportActionMode(callback);
        return lastActionMode;
    }

    /**
     * Clears the reference after finishing, so a second call does nothing.
     */
    public void closeActionMode() {
        if (lastActionMode != null) {
            lastActionMode.finish();
            lastActionMode = null;
        }
    }

    /**
     * A broadcast carrying a BEACON_TAG_BROADCAST extra pins the app with startLockTask; a
     * broadcast without it unpins, but stopLockTask is called only while lock task mode is active.
     */
    private final BroadcastReceiver beaconBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg_for_me = intent.getStringExtra("BEACON_TAG_BROADCAST");
            if (msg_for_me != null) {
                Log.d(TAG, "Broadcast onReceive: received");
                startLockTask();
            } else {
                if (isAppInLockTaskMode()) {
                    stopLockTask();
                }
            }
        }
    };

    /**
     * Returns true for both pinned and fully locked states, since any state other than
     * LOCK_TASK_MODE_NONE counts.
     */
    public boolean isAppInLockTaskMode() {
        ActivityManager mActivityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        return mActivityManager.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the openStore extra is handled here; setIntent is not called, so getIntent still
        // returns the launch Intent.
        if (intent != null && intent.getStringExtra("openStore") != null) {
            openFragment(new BooklistFragmentStore());
        }
    }
}
