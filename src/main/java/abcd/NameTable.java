package abcd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interns names and literal texts, giving each distinct string one index.
 */
public class NameTable {
    private final Map<String, Integer> indexes = new HashMap<>();
    private final List<String> names = new ArrayList<>();

    /** Returns the index of the name, adding it when it is new. */
    public int indexOf(String name) {
        Integer index = indexes.get(name);
        if (index == null) {
            index = names.size();
            names.add(name);
            indexes.put(name, index);
        }
        return index;
    }

    public String nameAt(int index) {
        return names.get(index);
    }
}
