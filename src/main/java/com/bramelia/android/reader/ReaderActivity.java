package com.bramelia.android.reader;

import androidx.appcompat.app.AppCompatActivity;

public class ReaderActivity extends AppCompatActivity {
}
