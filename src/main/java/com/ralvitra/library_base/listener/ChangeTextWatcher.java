package com.ralvitra.library_base.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose three methods do nothing, so a subclass overrides only the one it needs.
 * Written in Java so Kotlin subclasses may take the CharSequence either as nullable or not.
 */
public class ChangeTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
