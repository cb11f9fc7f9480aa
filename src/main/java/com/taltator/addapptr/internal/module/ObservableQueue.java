/*
 * A LinkedList that reports size changes to a listener. Each notifying override records size(),
 * calls the LinkedList method, reads size() again and calls onListSizeChanged(old, new) only when
 * the two differ. Calls that change nothing, such as clear on an empty queue or removeAll with no
 * match, stay silent. The listener is required and fixed at construction.
 */
package com.taltator.addapptr.internal.module;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedList;

public final class ObservableQueue<E> extends LinkedList<E> {
    private final Listener listener;

    public interface Listener {
        void onListSizeChanged(int oldSize, int newSize);
    }

    public ObservableQueue(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public boolean add(E e) {
        int oldSize = size();
        boolean returnValue = super.add(e);
        int newSize = size();
        // The event depends on the size comparison, not on the return value; LinkedList.add always
        // grows the list by one, so here the listener gets (n, n+1).
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize);
        }
        return returnValue;
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        int oldSize = size();
        boolean returnValue = super.addAll(elements);
        int newSize = size();
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize);
        }
        return returnValue;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        int newSize = size();
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize);
        }
    }

    public final Listener getListener() {
        return this.listener;
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public boolean offer(E e) {
        int oldSize = size();
        boolean returnValue = super.offer(e);
        int newSize = size();
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize);
        }
        return returnValue;
    }

    @Override
    public E poll() {
        int oldSize = size();
        // Example: polling a queue of 3 returns its head and reports (3, 2); polling an empty
        // queue returns null and reports nothing.
        E element = (E) super.poll();
        int newSize = size();
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize);
        }
        return element;
    }

    @Override
    public final E remove(int i) {
        return (E) removeAt(i);
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        int oldSize = size();
        boolean returnValue = super.removeAll(elements);
        int newSize = size();
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize);
        }
        return returnValue;
    }

    public Object removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        int oldSize = size();
        // retainAll drops the elements that are absent from the argument; an argument that holds
        // every element leaves the size equal and sends no event.
        boolean returnValue = super.retainAll(elements);
        int newSize = size();
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize);
        }
        return returnValue;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public E remove() {
        int oldSize = size();
        E element = (E) super.remove();
        int newSize = size();
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize);
        }
        return element;
    }

    @Override
    public boolean remove(Object obj) {
        int oldSize = size();
        boolean returnValue = super.remove(obj);
        int newSize = size();
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize);
        }
        return returnValue;
    }
}
