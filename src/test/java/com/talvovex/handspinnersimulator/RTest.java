/*
 * Reads every static field of R's nested classes by reflection and asserts that each id carries
 * package byte 0x7f, is unique, and shares one type byte per class that no other class uses.
 */
package com.talvovex.handspinnersimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {
	@Test
	public void idsAreUniqueInPackage7fWithOneTypeBytePerClass() throws Exception {
		Map<Integer, String> names = new HashMap<>();
		Map<Integer, String> types = new HashMap<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Integer typeByte = null;
			for (Field field : type.getDeclaredFields()) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertEquals(name + " outside package 0x7f", 0x7f, id >>> 24);
				String other = names.put(id, name);
				assertTrue(name + " shares its id with " + other, other == null);
				// For 0x7f030005 this gives type byte 0x03.
				int b = (id >>> 16) & 0xff;
				// A class's first field fixes its type byte, so a class with no fields registers
				// none.
				if (typeByte == null) {
					typeByte = b;
					other = types.put(b, type.getSimpleName());
					assertTrue(type.getSimpleName() + " shares its type byte with " + other, other == null);
				}
				assertEquals(name + " has another type byte", (int) typeByte, b);
			}
		}
	}
}
