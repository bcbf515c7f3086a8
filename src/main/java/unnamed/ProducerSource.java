package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The search field's EditText and what it is joined to: typed text goes to the query state, the keyboard's
 * search action to onSearch. Cleanup 0 hides the keyboard, cleanup 1 detaches the text watcher.
 */
public final class ProducerSource {
    public EditText field;
    public MutableState query;
    public Callback onSearch;
    final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            query.setValue(text.toString());
        }
    };

    /** The AndroidView factory: a one-line field whose keyboard action searches. */
    public EditText create(Context context) {
        field = new EditText(context);
        field.setSingleLine(true);
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        field.addTextChangedListener(watcher);
        field.setOnEditorActionListener((view, action, event) -> {
            if (action != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            onSearch.invoke(view.getText().toString());
            return true;
        });
        return field;
    }

    /** A tap on the field: focus and the keyboard. */
    public Object focus() {
        field.requestFocus();
        keyboard().showSoftInput(field, 0);
        return kotlin.Unit.INSTANCE;
    }

    private InputMethodManager keyboard() {
        return (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** The cleanups when the field leaves the screen. */
    public void release(int kind) {
        if (field == null) {
            return;
        }
        if (kind == 0) {
            keyboard().hideSoftInputFromWindow(field.getWindowToken(), 0);
        } else {
            field.removeTextChangedListener(watcher);
        }
    }
}
