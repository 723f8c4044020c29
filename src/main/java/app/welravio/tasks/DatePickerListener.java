package app.welravio.tasks;

/**
 * A listener of a {@link DataStoreValue}: the task steps register and unregister it.
 */
public interface DatePickerListener {
}
