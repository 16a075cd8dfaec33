// Stand-in for the SweetAlert library's SweetAlertDialog: a plain Dialog with a title and an OK button.
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the library's dialog, this one has no alert types, content text, cancel button or
 * animations. Without a listener, the confirm button dismisses the dialog at once.
 */
public class SweetAlertDialog extends Dialog {
    private final TextView title;
    private OnSweetClickListener confirmListener;

    public SweetAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setId(android.R.id.title);
        Button confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText("OK");
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(this);
            else dismiss();
        });
        content.addView(title);
        content.addView(confirm);
        setContentView(content);
    }

    /** setTitleText */
    public SweetAlertDialog a(String text) {
        title.setText(text);
        return this;
    }

    /** setConfirmClickListener: the confirm button calls it instead of dismissing. */
    public SweetAlertDialog b(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog dialog);
    }
}
