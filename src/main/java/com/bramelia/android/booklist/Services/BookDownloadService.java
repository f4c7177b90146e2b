package com.bramelia.android.booklist.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bramelia.android.booklist.Models.BooklistListItem;

public class BookDownloadService extends Service {
    public static class BookNofitication {
        public int command;
        public BooklistListItem booklist_item;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
