/*
 * Click listener whose onClick ignores every click.
 */
package com.android.inputmethod.cropimage;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
