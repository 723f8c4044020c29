package O6;

import app.database.TagDatabase;

import com.alnovik.welravio.database.FMTDatabase;

import io.reactivex.exceptions.Exceptions;

/**
 * Shared helpers of the tag SDK's screens: the tag database and the rethrowing of fatal errors.
 */
public final class d_2 {
    private d_2() {
    }

    /** The tag database built at start-up. */
    public static FMTDatabase A() {
        return TagDatabase.getInstance();
    }

    /** Rethrows errors that must never be swallowed (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void l0(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
