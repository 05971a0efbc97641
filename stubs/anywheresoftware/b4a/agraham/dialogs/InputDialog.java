/*
 * Stand-in for the B4X Dialogs library: modal dialogs that return the user's answer to their
 * caller (a text input and a dialog holding one custom view).
 */
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class InputDialog {
    private String input = "";
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private boolean passwordMode;

    public void setInput(String text) {
        input = text;
    }

    public String getInput() {
        return input;
    }

    public void setInputType(int type) {
        inputType = type;
    }

    public void setPasswordMode(boolean password) {
        passwordMode = password;
    }

    /** Shows the text input and returns a DialogResponse; the text is kept only on OK. */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        // The icon argument is ignored in this stub, while the Dialogs library shows an icon that
        // is not Null in the dialog's title.
        EditText et = new EditText(ba.context);
        et.setText(input);
        et.setInputType(passwordMode ? inputType | InputType.TYPE_TEXT_VARIATION_PASSWORD : inputType);
        int result = Common.showModal(buttons(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(et), positive, cancel, negative));
        if (result == Common.DialogResponse.POSITIVE) input = et.getText().toString();
        return result;
    }

    static AlertDialog.Builder buttons(AlertDialog.Builder b, String positive, String cancel, String negative) {
        if (positive.length() > 0) b.setPositiveButton(positive, null);
        if (cancel.length() > 0) b.setNeutralButton(cancel, null);
        if (negative.length() > 0) b.setNegativeButton(negative, null);
        return b;
    }

    public static class CustomDialog2 {
        private View view;
        private int width, height;

        public void AddView(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        /**
         * As in Show above, icon is ignored here.
         */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            android.widget.FrameLayout holder = new android.widget.FrameLayout(ba.context);
            holder.addView(view, new android.widget.FrameLayout.LayoutParams(width, height));
            return Common.showModal(buttons(new AlertDialog.Builder(ba.context).setTitle(title).setView(holder), positive, cancel, negative));
        }
    }
}
