package alriVel;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class CallbackList extends AbstractList<Bytes> implements RandomAccess {
    final Bytes[] callbacks;

    private CallbackList(Bytes[] callbacks) {
        this.callbacks = callbacks;
    }

    public static CallbackList of(Bytes... callbacks) {
        return new CallbackList(callbacks.clone());
    }

    public Bytes getCallback(int index) {
        return callbacks[index];
    }

    @Override
    public int size() {
        return callbacks.length;
    }

    @Override
    public Bytes get(int i) {
        return getCallback(i);
    }
}
