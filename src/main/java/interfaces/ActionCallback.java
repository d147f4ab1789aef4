package interfaces;

/** The two actions of a confirm dialog (exit, rate us). */
public interface ActionCallback {
    void onPrimaryAction();

    void onSecondaryAction();
}
