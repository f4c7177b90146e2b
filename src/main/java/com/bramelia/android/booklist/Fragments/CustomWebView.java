/*
 * A WebView that open sets up and loads, tied to a SwipeRefreshLayout for reloading and the
 * spinner.
 */
package com.bramelia.android.booklist.Fragments;

import android.content.Context;
import android.util.AttributeSet;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomWebView extends WebView {
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the page here with JavaScript on, keeping links inside; pulling the layout down reloads. */
    public void open(String url, SwipeRefreshLayout swipe) {
        getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps link loads in this view, and the spinner stops when any page
        // finishes.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                swipe.setRefreshing(false);
            }
        });
        // Pulling down reloads the current page, which may differ from the first url.
        swipe.setOnRefreshListener(this::reload);
        loadUrl(url);
    }
}
