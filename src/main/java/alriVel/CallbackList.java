package alriVel;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class CallbackList extends AbstractList<PriteRia_2> implements RandomAccess {
    final PriteRia_2[] callbacks;

    private CallbackList(PriteRia_2[] callbacks) {
        this.callbacks = callbacks;
    }

    public static CallbackList of(PriteRia_2... callbacks) {
        return new CallbackList(callbacks.clone());
    }

    public PriteRia_2 getCallback(int index) {
        return callbacks[index];
    }

    @Override
    public int size() {
        return callbacks.length;
    }

    @Override
    public PriteRia_2 get(int i) {
        return getCallback(i);
    }
}
