/*
 * Click listener whose onClick ignores the clicked view entirely.
 */
package com.android.inputmethod.camera;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
