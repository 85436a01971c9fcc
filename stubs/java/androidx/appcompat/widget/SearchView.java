// Stand-in for androidx.appcompat.widget.SearchView: a query field whose text changes and submits go to the
// e3_2 listener; O is the iconified flag (false: the field is open for typing).
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public boolean O;
    final EditText query;
    e3_2 listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        query = new EditText(context);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(query, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.o(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        query.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                return listener != null && listener.q(query.getText().toString());
            }
            return false;
        });
    }

    public void setOnQueryTextListener(e3_2 listener) {
        this.listener = listener;
    }

    public void setQuery(CharSequence text, boolean submit) {
        query.setText(text);
        // Submits even empty or blank text. AppCompat only submits text with a non-blank
        // character, and it launches the search intent when the listener returns false.
        if (submit && listener != null) {
            listener.q(text.toString());
        }
    }
}
