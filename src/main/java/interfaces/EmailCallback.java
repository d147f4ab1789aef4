package interfaces;

/** The options chosen in the email dialog. */
public interface EmailCallback {
    void onSelected(String language, String tone, String prompt);
}
