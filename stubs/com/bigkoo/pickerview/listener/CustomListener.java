// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (not served by
// any registry), written from this app's callers: gets the picker's own layout once inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
