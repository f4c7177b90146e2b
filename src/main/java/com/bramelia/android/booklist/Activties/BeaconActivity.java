/*
 * Lists the books of the beacon list and lets the user borrow one by tapping it. onCreate rebuilds
 * the User from the login JSON extra, puts a bare RecyclerView on screen and fills it from the
 * API_BOOKLIST_BEACON answer, with borrow as the tap listener. borrow posts the tapped book's id
 * with the user's parameters and toasts either the server's message or the failure text.
 */
package com.bramelia.android.booklist.Activties;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.booklist.Adapters.BookAdapter;
import com.bramelia.android.booklist.Helpers.BooklistList;
import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.login.Models.User;
import com.google.gson.Gson;

import org.json.JSONObject;

/** The beacon library's books; a tap borrows one into the user's list. */
public class BeaconActivity extends AppCompatActivity {
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must pass the user as JSON under BuildConfig.API_LOGIN, because both requests
        // build their parameters from it.
        user = new Gson().fromJson(getIntent().getStringExtra(BuildConfig.API_LOGIN), User.class);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        Api.post(BuildConfig.API_BOOKLIST_BEACON, Api.params(user), new Api.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                // The books array is turned back into text so that BooklistList.parse can read it
                // with Gson. The list has no adapter, and so no rows, until this answer arrives.
                list.setAdapter(new BookAdapter(BooklistList.parse(answer.optJSONArray("books").toString()), BeaconActivity.this::borrow));
            }

            @Override
            public void onFail(String message) {
                toast(message);
            }
        });
    }

    private void borrow(BooklistListItem book) {
        Api.post(BuildConfig.API_BEACON_BORROW, Api.params(user, "book_id", book.id), new Api.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                toast(answer.optString("message"));
            }

            @Override
            public void onFail(String message) {
                toast(message);
            }
        });
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
