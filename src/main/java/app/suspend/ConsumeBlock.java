package app.suspend;

import app.core.InappManager;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

/**
 * The consumer loop of a message queue (InappManager kind 12): takes messages until the count
 * of queued ones drops to 0, handing each to the consumer.
 */
public final class ConsumeBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final InappManager actor;

    public ConsumeBlock(InappManager actor, Continuation<?> completion) {
        this.actor = actor;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Channel channel = (Channel) actor.queue;
        AtomicInteger remaining = (AtomicInteger) actor.listener;
        ValueConsumer consumer = (ValueConsumer) actor.store;
        do {
            Object value = channel.poll();
            if (value != null) {
                consumer.consume((DataStoreValue) value);
            }
        } while (remaining.decrementAndGet() != 0);
        return Unit.INSTANCE;
    }
}
