/*
 * Checks the generated resource constants in R by reflection over its nested classes. The first
 * test requires every non-styleable id to carry package byte 0x7f and a type byte that is shared
 * by all fields of its class and distinct between classes, with no id repeated. The second test
 * links each int index in R.styleable to its int[] table by name prefix, and checks that the table
 * slot at that index holds the matching R.attr id.
 */
package com.game.bottlecrush.dapchai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void everyResourceIdIsPackedInItsTypeBlockAndUnique() throws Exception {
        // Records which class first claimed each type byte, so a second class with the same byte
        // fails the test.
        Map<Integer, String> typeOfByte = new HashMap<>();
        Map<Integer, String> nameOfId = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable fields are arrays and small indices, not packed ids, so the byte checks do
            // not apply to them.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the type byte for its class; for example, 0x7f0a0003
                    // gives 0x0a.
                    typeByte = (id >> 16) & 0xff;
                    String other = typeOfByte.put(typeByte, type.getSimpleName());
                    assertTrue(type.getSimpleName() + " shares its type byte with " + other, other == null);
                }
                assertEquals(name + " type byte", (int) typeByte, (id >> 16) & 0xff);
                String other = nameOfId.put(id, name);
                assertTrue(name + " repeats the id of " + other, other == null);
            }
        }
    }

    @Test
    public void everyStyleableIndexPicksItsAttr() throws Exception {
        Map<String, int[]> tables = new HashMap<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() == int[].class) {
                tables.put(field.getName(), (int[]) field.get(null));
            }
        }
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String index = field.getName();
            String table = null;
            for (String candidate : tables.keySet()) {
                // Taking the longest matching table name keeps an index with its own table when
                // one table name is a prefix of another.
                if (index.startsWith(candidate + "_") && (table == null || candidate.length() > table.length())) {
                    table = candidate;
                }
            }
            assertNotNull(index + " names no table", table);
            String attr = index.substring(table.length() + 1);
            // getField throws if the suffix names no R.attr field, which fails the test.
            int expected = R.attr.class.getField(attr).getInt(null);
            assertEquals(index + " picks R.attr." + attr, expected, tables.get(table)[field.getInt(null)]);
        }
    }
}
