/*
 * A growing array of name indexes that doubles its capacity whenever an add finds it full.
 */
package abcd;

import java.util.Arrays;

/**
 * A growing list of name indexes.
 */
public class NameList {
    private int[] items = new int[8];
    private int size;

    public void add(int index) {
        if (size == items.length) {
            // Starting at 8, capacity goes 8, 16, 32 and so on.
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = index;
    }

    public int size() {
        return size;
    }

    public int get(int i) {
        return items[i];
    }
}
