package app.lifecycle;

import android.os.Message;

import app.core.InappManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends the session lifecycle messages collected by the client (kind 4 of InappManager): only the
 * latest background (2) and foreground (1) message count, oldest first. They go back into the
 * client's queue, where they wait for the service connection.
 */
public final class MessageSender implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public static final int FOREGROUNDED = 1;
    public static final int BACKGROUNDED = 2;

    private final InappManager client;
    private final ArrayList messages;

    public MessageSender(InappManager client, ArrayList messages, Continuation<?> completion) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        List<Message> latest = new ArrayList<>();
        Message background = InappManager.findLatestMessage(client, messages, BACKGROUNDED);
        Message foreground = InappManager.findLatestMessage(client, messages, FOREGROUNDED);
        if (background != null) {
            latest.add(background);
        }
        if (foreground != null) {
            latest.add(foreground);
        }
        Collections.sort(latest, (a, b) -> Long.compare(a.getWhen(), b.getWhen()));
        for (Message message : latest) {
            client.enqueueMessage(message);
        }
        return Unit.INSTANCE;
    }
}
