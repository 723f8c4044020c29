package app.handlers;

import app.core.InappManager;

import com.pelteno.insider.InsiderIdentifiers;
import com.pelteno.insider.X_2;
import com.pelteno.insider.o_2;

/**
 * Queued identity change (kind 15 of InappManager): stores the identifiers under the new user id,
 * records the change, then passes the id down the listener chain.
 */
public final class IdentifyTask implements Runnable {
    public final InappManager owner;
    public final String userId;
    public final InsiderIdentifiers identifiers;
    public final o_2 next;

    public IdentifyTask(InappManager owner, String userId, InsiderIdentifiers identifiers, o_2 next) {
        this.owner = owner;
        this.userId = userId;
        this.identifiers = identifiers;
        this.next = next;
    }

    @Override
    public void run() {
        X_2 insider = (X_2) owner.listener;
        insider.w(userId, identifiers);
        insider.E(2);
        if (next != null) {
            next.propagateId(userId);
        }
    }
}
