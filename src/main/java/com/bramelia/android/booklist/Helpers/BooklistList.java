/*
 * Loads a user's book list for a listener, from SharedPreferences or from the server. Each cache
 * is keyed by PREF_BOOKLIST plus the user's id, so users on one device keep separate lists. Both
 * requests call onStart, then onSuccess or onFail, then onFinish. requestListOffline does this
 * synchronously and requestListOnline does it when the API answers. Only requestListOnline writes
 * the cache.
 */
package com.bramelia.android.booklist.Helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bramelia.android.BaseApplication;
import com.bramelia.android.BuildConfig;
import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.login.Models.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The user's books: the copy cached for this user, and the list from API_BOOKLIST that replaces it.
 */
public class BooklistList {
    private static final String PREF_BOOKLIST = "booklist_";

    public interface OnBooklistFetchListener {
        void onSuccess(ArrayList<BooklistListItem> booklist_items);

        void onFail(String error);

        void onStart();

        void onFinish();
    }

    protected final Activity activity;
    protected final User user;
    protected final OnBooklistFetchListener listener;

    public BooklistList(Activity activity, User user, OnBooklistFetchListener listener) {
        this.activity = activity;
        this.user = user;
        this.listener = listener;
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(BaseApplication.PREFS, Context.MODE_PRIVATE);
    }

    /** The list cached for this user, or onFail when there is none. */
    public void requestListOffline() {
        listener.onStart();
        // For user id 7 the key is booklist_7.
        String json = prefs().getString(PREF_BOOKLIST + user.id, null);
        if (json != null)
            listener.onSuccess(parse(json));
        else
            listener.onFail("No saved book list");
        listener.onFinish();
    }

    /** The list from the server, which replaces the cache; a failure leaves the cache as it is. */
    public void requestListOnline() {
        listener.onStart();
        Api.post(BuildConfig.API_BOOKLIST, Api.params(user), new Api.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                // The array is stored as JSON text and parsed from that same text, so the cache
                // and the listener get the same list.
                String json = answer.optJSONArray("books").toString();
                // apply writes to disk in the background. A requestListOffline right afterwards
                // still sees the new value, because the preferences update in memory at once.
                prefs().edit().putString(PREF_BOOKLIST + user.id, json).apply();
                listener.onSuccess(parse(json));
                listener.onFinish();
            }

            @Override
            public void onFail(String message) {
                listener.onFail(message);
                listener.onFinish();
            }
        });
    }

    /**
     * The TypeToken keeps the element type, so Gson builds BooklistListItem objects instead of
     * maps.
     */
    public static ArrayList<BooklistListItem> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<BooklistListItem>>() {
        }.getType());
    }
}
