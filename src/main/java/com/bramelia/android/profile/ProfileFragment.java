package com.bramelia.android.profile;

import androidx.fragment.app.Fragment;

public class ProfileFragment extends Fragment {
}
