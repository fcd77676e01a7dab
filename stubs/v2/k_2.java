// Stand-in for the one-item immutable list that Play Billing's shaded list helper makes.
package v2;

import java.util.AbstractList;

public class k_2<E> extends AbstractList<E> {

    private final E item;

    public k_2(E item) {
        this.item = item;
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index + ", size 1");
        }
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
