// Stand-in for the Google sign-in button library (no registry here serves it): a plain button view;
// sign-in services are not rebuilt.
package com.shobhitpuri.custombuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class GoogleSignInButton extends Button {
    public GoogleSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
