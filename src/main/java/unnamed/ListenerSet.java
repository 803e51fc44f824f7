/*
 * Keeps a set of listener holders and delivers events to them in queued batches on one owning
 * thread. queueEvent stores each event with a snapshot of the current listeners. flushEvents moves
 * the queued events into the runnable queue and runs them in order; a nested flush only appends,
 * and the outer loop runs what it added. When an EventLogger is set, flushing also puts message 1
 * at the front of the handler's queue if none is waiting. release marks the set and every holder
 * as released and then clears the listeners.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public final CopyOnWriteArraySet listeners;
    public final Object lock;
    public final EventLogger eventLogger;
    public final ArrayDeque queuedEvents;
    public final ArrayDeque runnableQueue;
    /**
     * When true, queueEvent, flushEvents and release each check that they run on thread.
     */
    public final boolean checkThread;
    public final Thread thread;
    public boolean released;
    public final HandlerWrapper handler;

    public ListenerSet(Thread thread) {
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public ListenerSet(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, Thread thread, ListenerHandlerFactory listenerHandlerFactory, EventLogger eventLogger, boolean z) {
        this.thread = thread;
        this.listeners = copyOnWriteArraySet;
        this.eventLogger = eventLogger;
        this.lock = new Object();
        this.runnableQueue = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        // The handler is created only when a factory, a looper and a logger are all given.
        this.handler = listenerHandlerFactory != null && looper != null && eventLogger != null ? listenerHandlerFactory.createHandler(looper, new ListenerCallback(0, this)) : null;
        this.checkThread = z;
    }

    public final void registerListener(Object obj) {
        obj.getClass();
        // Registration holds lock so that it cannot add a listener after release has set released.
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            this.listeners.add(new ValueHolder7(obj));
        }
    }

    public final void flushEvents() {
        if (this.checkThread) {
            Preconditions.checkState(Thread.currentThread() == this.thread);
        }
        ArrayDeque arrayDeque = this.queuedEvents;
        if (arrayDeque.isEmpty()) {
            return;
        }
        EventLogger eventLogger = this.eventLogger;
        if (eventLogger != null) {
            HandlerWrapper handlerWrapper = this.handler;
            handlerWrapper.getClass();
            Handler handler = handlerWrapper.handler;
            if (!handler.hasMessages(1)) {
                MessageWrapper obtainMessage = handlerWrapper.obtainMessage(1);
                Message message = obtainMessage.message;
                message.getClass();
                handler.sendMessageAtFrontOfQueue(message);
                obtainMessage.recycle();
            }
        }
        ArrayDeque arrayDeque2 = this.runnableQueue;
        // Emptiness is checked before adding to make flushing reentrant. If a runnable queues and
        // flushes more events, the nested call finds the queue non-empty and only appends.
        // Removing each runnable after it runs keeps the queue non-empty while it executes.
        boolean isEmpty = arrayDeque2.isEmpty();
        arrayDeque2.addAll(arrayDeque);
        arrayDeque.clear();
        if (isEmpty) {
            while (!arrayDeque2.isEmpty()) {
                ((Runnable) arrayDeque2.peekFirst()).run();
                arrayDeque2.removeFirst();
            }
        }
    }

    public final void queueEvent(int i, ListenerEvent listenerEvent) {
        if (this.checkThread) {
            Preconditions.checkState(Thread.currentThread() == this.thread);
        }
        // The copy is taken when the event is queued, so the event carries the listener set as it
        // stood then.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(this.listeners);
        this.queuedEvents.add(new QueuedEvent(i, 3, copyOnWriteArraySet, listenerEvent));
    }

    public final void queueAndFlush(int i, ListenerEvent listenerEvent) {
        queueEvent(i, listenerEvent);
        flushEvents();
    }

    public final void release() {
        if (this.checkThread) {
            Preconditions.checkState(Thread.currentThread() == this.thread);
        }
        synchronized (this.lock) {
            this.released = true;
        }
        for (ValueHolder7 holder : (CopyOnWriteArraySet<ValueHolder7>) this.listeners) {
            EventLogger eventLogger = this.eventLogger;
            holder.released = true;
            // A holder with a pending flush gets one last logger call with its built flags before
            // the set is emptied.
            if (eventLogger != null && holder.pendingFlush) {
                holder.pendingFlush = false;
                eventLogger.invoke(holder.listener, holder.flags.build());
            }
        }
        this.listeners.clear();
    }
}
