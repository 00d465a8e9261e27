package util.collections;

/**
 * Maps int keys to objects in two parallel arrays kept sorted by key. Removal only marks a slot
 * DELETED. Such slots keep their key, so binary search still works, and gc() compacts them away
 * before growth or index-based access.
 */
public final class SparseObjectArray implements Cloneable {

    /**
     * Sentinel value used to mark a slot as deleted.
     * When garbage collection is needed, this value is removed from the array.
     */
    private static final Object DELETED = new Object();

    /**
     * Flag indicating whether garbage collection is needed due to deleted entries.
     */
    private boolean garbage = false;

    /**
     * Array of integer keys (assumed to be sorted in ascending order).
     */
    private int[] keys;

    /**
     * Array of objects corresponding to the keys.
     */
    private Object[] values;

    /**
     * Number of used slots in the arrays, including entries that are marked as deleted
     * and not yet garbage-collected.
     */
    private int size;

    /**
     * Constructs a SparseObjectArray with the given initial capacity.
     *
     * @param initialCapacity The desired starting capacity (in element count).
     */
    public SparseObjectArray(int initialCapacity) {
        // Zero capacity shares the empty arrays. The first put replaces them with new ones, so
        // they are never written.
        if (initialCapacity == 0) {
            keys = ContainerHelpers.EMPTY_INTS;
            values = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            // Convert desired element count into bytes: 4 bytes per entry
            int capacityBytes = idealIntArraySize(4 * initialCapacity);
            // Capacity is rounded up in bytes and converted back to slots: 10 requested gives 40
            // bytes, rounded to 52, so 13 slots.
            int capacity = capacityBytes / 4;

            keys = new int[capacity];
            values = new Object[capacity];
        }
    }

    /**
     * Default constructor. Initializes an array with an initial capacity of 10.
     */
    public SparseObjectArray() {
        this(10);
    }

    /**
     * Appends a key/value pair at the end of the array.
     * Avoids a binary search when the key is greater than all existing keys;
     * otherwise falls back to {@link #insert(int, Object)}.
     *
     * @param key   The integer key to insert.
     * @param value The object to associate with the key.
     */
    public final void put(int key, Object value) {
        int i = size;
        // Appending a key larger than the last stored key keeps the order without a search. The
        // last slot may be DELETED, but its key still bounds the order.
        if (i == 0 || key > keys[i - 1]) {
            // Compacting only when full lets deleted slots be reclaimed instead of growing the
            // arrays.
            if (garbage && size >= keys.length) {
                gc();
            }
            // gc() may have shrunk size, so the append position is read again.
            i = size;
            if (i >= keys.length) {
                // Growth uses the same byte rounding: with 13 slots full, 56 bytes round up to
                // 124, giving 31 slots.
                int capacityBytes = idealIntArraySize((i + 1) * 4);
                int capacity = capacityBytes / 4;

                int[] newKeys = new int[capacity];
                Object[] newValues = new Object[capacity];

                System.arraycopy(keys, 0, newKeys, 0, keys.length);
                System.arraycopy(values, 0, newValues, 0, values.length);

                keys = newKeys;
                values = newValues;
            }
            keys[i] = key;
            values[i] = value;
            size = i + 1;
        } else {
            insert(key, value);
        }
    }

    /**
     * Inserts or updates the given key/value pair.
     * If the key is already present, its value is updated.
     *
     * @param key   The integer key to insert or update.
     * @param value The object to associate with the key.
     */
    public final void insert(int key, Object value) {
        int[] array = keys;
        int high = size;
        int index = ContainerHelpers.binarySearch(high, key, array);
        // A found key has its value overwritten even when the slot was DELETED, which revives the
        // entry.
        if (index >= 0) {
            values[index] = value;
        } else {
            // binarySearch returns ~insertionPoint, so converting back:
            int insertionIndex = ~index;
            // A DELETED slot at the insertion point is reused in place. Its key is greater than
            // the new key and the key before it is smaller, so order holds without shifting.
            if (insertionIndex < size && values[insertionIndex] == DELETED) {
                keys[insertionIndex] = key;
                values[insertionIndex] = value;
            } else {
                // Compaction moves entries, so the insertion point found before gc() is stale and
                // must be searched again.
                if (garbage && size >= keys.length) {
                    gc();
                    int[] newArray = keys;
                    insertionIndex = ~ContainerHelpers.binarySearch(size, key, newArray);
                }
                int i = size;
                if (i >= keys.length) {
                    int n = idealIntArraySize((i + 1) * 4);
                    int capacity = n / 4;

                    int[] newKeys = new int[capacity];
                    Object[] newValues = new Object[capacity];

                    System.arraycopy(keys, 0, newKeys, 0, keys.length);
                    System.arraycopy(values, 0, newValues, 0, values.length);

                    keys = newKeys;
                    values = newValues;
                }
                // Entries from the insertion point onward shift one slot right to open a gap while
                // keeping the keys sorted.
                int copyLength = size - insertionIndex;
                if (copyLength != 0) {
                    int startIndex = insertionIndex + 1;
                    System.arraycopy(keys, insertionIndex, keys, startIndex, copyLength);
                    System.arraycopy(values, insertionIndex, values, startIndex, size - insertionIndex);
                }
                keys[insertionIndex] = key;
                values[insertionIndex] = value;
                size++;
            }
        }
    }

    /**
     * Rounds a requested size in bytes up to the next power of two minus 12 bytes.
     *
     * @param elementsBytes The requested size in bytes.
     *
     * @return The rounded size in bytes, or the requested size if no step fits.
     */
    private static int idealIntArraySize(int elementsBytes) {
        // Round up to the next power-of-two and subtract overhead (12 bytes).
        for (int shift = 4; shift < 32; shift++) {
            // Returns the smallest power of two minus 12 that holds the request: 40 gives 52, 53
            // gives 116. Zero or negative requests give 4.
            int ideal = (1 << shift) - 12;
            if (elementsBytes <= ideal) {
                return ideal;
            }
        }
        return elementsBytes;
    }

    /**
     * Garbage-collects the array by removing deleted entries.
     */
    private void gc() {
        // Live entries keep their original order, each moved down over the gaps. A moved-from slot
        // is nulled so the old position holds no reference.
        int newSize = 0;
        int keysSize = size;
        int[] keys = this.keys;
        Object[] values = this.values;
        for (int i = 0; i < keysSize; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != newSize) {
                    keys[newSize] = keys[i];
                    values[newSize] = value;
                    values[i] = null;
                }
                newSize++;
            }
        }
        // Slots at or past the new size may still hold DELETED or stale keys. They lie outside
        // size and are never read as entries.
        garbage = false;
        size = newSize;
    }

    /**
     * Clears the array, removing all key/value pairs.
     */
    public final void clear() {
        // Values are nulled to release references. Keys and capacity stay as they are.
        int n = size;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        size = 0;
        garbage = false;
    }

    /**
     * Creates a shallow clone of this array.
     *
     * @return A new SparseObjectArray instance that is a clone of this one.
     */
    @Override
    public final SparseObjectArray clone() {
        try {
            // Copying both arrays keeps later puts and removes on one instance from affecting the
            // other. The stored objects themselves are shared, and size and the garbage flag are
            // copied as they are.
            SparseObjectArray clone = (SparseObjectArray) super.clone();
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Retrieves the value associated with the given key.
     * If no mapping is present, the provided defaultValue is returned.
     *
     * @param key          The key to look up.
     * @param defaultValue Value to return if the key is not found.
     *
     * @return The object associated with the key, or defaultValue.
     */
    public final Object getOrDefault(int key, Integer defaultValue) {
        int index = ContainerHelpers.binarySearch(size, key, keys);
        // A DELETED slot counts as absent.
        if (index >= 0 && values[index] != DELETED) {
            return values[index];
        }
        return defaultValue;
    }

    /**
     * Returns the key at the given index.
     *
     * @param index The index in the array.
     *
     * @return The key stored at that index.
     */
    public final int keyAt(int index) {
        // Compacting first makes the index count only live entries. It must be below size().
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    /**
     * Removes the key/value pair associated with the given key if present.
     * Instead of immediately shifting elements, the entry is marked as deleted.
     *
     * @param key The key to remove.
     */
    public final void remove(int key) {
        // Removal is lazy: the slot is marked and the arrays stay untouched until gc().
        int index = ContainerHelpers.binarySearch(size, key, keys);
        if (index >= 0 && values[index] != DELETED) {
            values[index] = DELETED;
            garbage = true;
        }
    }

    /**
     * Returns the number of key/value pairs in the array.
     * Performs garbage collection if deleted entries exist.
     *
     * @return The number of active entries.
     */
    public final int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    /**
     * Returns the object stored at the given index.
     *
     * @param index The index in the array.
     *
     * @return The object stored at that index.
     */
    public final Object valueAt(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }

    /**
     * Returns a string representation of this array.
     * For example: "{1=SomeValue, 2=AnotherValue}"
     *
     * @return The string representation of the array.
     */
    @Override
    public final String toString() {
        // size() compacts first, so this.size in the loop is the live count and keyAt/valueAt do
        // not compact again.
        int size = size();
        if (size <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored inside itself prints as a label instead of recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
