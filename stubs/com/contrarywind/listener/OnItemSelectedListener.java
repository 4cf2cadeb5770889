// Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener (not served by
// any registry), written from this app's callers: told the wheel's new current index.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
