package app.host;

/** Marks an activity that may show the order commands' dialogs (app.commands.BaseDialogClick). */
public interface DialogHost {
}
