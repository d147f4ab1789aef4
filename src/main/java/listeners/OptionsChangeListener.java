package listeners;

/** The language, tone and prompt chosen in the email options. */
public interface OptionsChangeListener {
    void onOptionsChanged(String language, String tone, String prompt);
}
