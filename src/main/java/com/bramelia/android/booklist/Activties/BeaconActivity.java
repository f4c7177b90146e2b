package com.bramelia.android.booklist.Activties;

import androidx.appcompat.app.AppCompatActivity;

public class BeaconActivity extends AppCompatActivity {
}
