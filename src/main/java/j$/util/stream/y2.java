/*
 * Buffers every element in a list, sorts it with comparator b when end is called, and then pushes
 * the sorted elements to the downstream a. It passes the element count to a.f before the first
 * push.
 */
package j$.util.stream;

import j$.util.Collection$_EL;
import j$.util.List$_EL;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

final class y2 extends q2 {
    private ArrayList d;

    y2(c2 downstream, Comparator comparator) {
        super(downstream, comparator);
    }

    public final void accept(Object obj) {
        this.d.add(obj);
    }

    public final void end() {
        List$_EL.sort(this.d, this.b);
        this.a.f(this.d.size());
        // When c is set, h on the downstream is checked before each push and the loop stops at the
        // first true; otherwise the whole list goes to Collection$_EL.a with no checks.
        if (this.c) {
            // Stop pushing elements once the downstream reports h().
            Iterator it = this.d.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!this.a.h()) {
                    this.a.accept(next);
                } else {
                    break;
                }
            }
        } else {
            ArrayList list = this.d;
            c2 downstream = this.a;
            Collection$_EL.a(list, new a_2(3, downstream));
        }
        this.a.end();
        // Once the buffer is released, a later accept would throw NullPointerException.
        this.d = null;
    }

    public final void f(long size) {
        // For example, a size of 10 presizes the list to 10 and a size of -1 gives a
        // default-capacity list, while 2147483639 or more is rejected.
        if (size < 2147483639) {
            if (size >= 0) {
                this.d = new ArrayList((int) size);
            } else {
                this.d = new ArrayList();
            }
        } else {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
    }
}
