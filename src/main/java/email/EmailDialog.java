package email;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.chat.gpt.ai.assistant.R;

import app.clicklistener.ClickDispatcher;
import interfaces.EmailCallback;

/**
 * The e-mail options dialog (layout_email_select_type): language, tone and length, each picked
 * from its R.array list. The apply button (app.clicklistener.ClickDispatcher, default kind) hands
 * the three choices to emailType and closes the dialog.
 */
public final class EmailDialog extends Dialog {
    /** The ClickDispatcher kind of the apply button (any kind past the screen cases). */
    public static final int DEFAULT_EMAIL_ID = 8;

    public EmailCallback emailType;
    public String language = "English";
    public String tone = "Formal";
    /** The chosen length, the third value handed on. */
    public String prompt = "Short";

    public EmailDialog(Context context, Activity activity) {
        super(context);
        setContentView(R.layout.layout_email_select_type);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        Spinner languageSpinner = findViewById(R.id.selectLanguageSpinner);
        Spinner toneSpinner = findViewById(R.id.selectToneSpinner);
        Spinner lengthSpinner = findViewById(R.id.selectTextLengthSpinner);
        fill(activity, languageSpinner, R.array.spinner_items_language_type1, 0);
        fill(activity, toneSpinner, R.array.tone_type, 1);
        fill(activity, lengthSpinner, R.array.length_type, 2);
        TextView applyTv = findViewById(R.id.applyTv);
        applyTv.setOnClickListener(new ClickDispatcher(this, DEFAULT_EMAIL_ID));
    }

    private void fill(Activity activity, Spinner spinner, int arrayId, final int field) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, arrayId, R.layout.spinner_dropdown_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = parent.getItemAtPosition(position).toString();
                if (field == 0) {
                    language = value;
                } else if (field == 1) {
                    tone = value;
                } else {
                    prompt = value;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
