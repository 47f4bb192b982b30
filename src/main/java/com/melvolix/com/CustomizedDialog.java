/*
 * Creates a dialog with no behaviour beyond the platform Dialog.
 */
package com.melvolix.com;

import android.app.Dialog;
import android.content.Context;

public class CustomizedDialog extends Dialog {

    public CustomizedDialog(Context context) {
        super(context);
    }
}
