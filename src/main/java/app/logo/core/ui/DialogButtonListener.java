package app.logo.core.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog, shown over the given activity, whose button is clicked.
 */
public class DialogButtonListener implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;

    public DialogButtonListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
