package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Minecraft's DefaultedList: fixed slots that clear() resets to the default. */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initialElement;

    private class_2371(List<E> delegate, E initialElement) {
        this.delegate = delegate;
        this.initialElement = initialElement;
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        Object[] slots = new Object[size];
        Arrays.fill(slots, defaultValue);
        return new class_2371<>((List<E>) Arrays.asList(slots), defaultValue);
    }

    @SafeVarargs
    public static <E> class_2371<E> method_10212(E defaultValue, E... values) { return new class_2371<>(Arrays.asList(values), defaultValue); }

    @Override
    public E get(int index) { return delegate.get(index); }

    /**
     * Takes null here; Minecraft's DefaultedList rejects a null element.
     */
    @Override
    public E set(int index, E element) { return delegate.set(index, element); }

    @Override
    public int size() { return delegate.size(); }

    @Override
    public void clear() {
        for (int i = 0; i < size(); i++) {
            set(i, initialElement);
        }
    }
}
