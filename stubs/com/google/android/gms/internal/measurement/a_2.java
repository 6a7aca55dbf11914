// Stand-in for the Google measurement SDK's script list value (shrunk name a_2), a values.Value.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import values.Value;

public class a_2 extends Value {
    private final ArrayList<Value> elements = new ArrayList<>();

    /** Sets the element at index, filling any gap before it with UNDEFINED. */
    public void F(int index, Value value) {
        while (elements.size() <= index) {
            elements.add(Value.UNDEFINED);
        }
        elements.set(index, value);
    }

    /** The length. */
    public int r() {
        return elements.size();
    }

    @Override
    public String asString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            text.append(i == 0 ? "" : ",").append(elements.get(i).asString());
        }
        return text.toString();
    }
}
